/*
 * An ImageView whose height follows its measured width: widthRatio and heightRatio come from XML
 * attributes, and onMeasure keeps the width the parent gave and sets the height to width ×
 * widthRatio / heightRatio.
 */
package com.test.opensetdemo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.shck.ouyinapp.R;

@SuppressLint("AppCompatCustomView")
public class CustomImageView extends ImageView {
    public float widthRatio,heightRatio;
    public CustomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.R);
        // Read with getDimension, default 0, so any unit written in XML is converted to pixels
        // before the ratio is formed.
        widthRatio = ta.getDimension(R.styleable.R_widthRatio, 0);
        heightRatio = ta.getDimension(R.styleable.R_heightRatio, 0);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // For example a width of 300 with widthRatio 4 and heightRatio 3 gives (int)(300 ×
        // 1.3333334) = 400.
        int measuredHeight = (int) (measuredWidth * (widthRatio / heightRatio));
        setMeasuredDimension(measuredWidth, measuredHeight);
    }


}
