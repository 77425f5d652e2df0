/*
 * Base for the app's fragments: onCreateView inflates the layout named by getLayoutId, sets
 * context, then passes the view to initView, so subclasses can already use context there.
 */
package com.test.opensetdemo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public Context context;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied
        // here.
        View view = inflater.inflate(getLayoutId(),null);
        context = getContext();
        initView(view);
        return view;
    }

    public abstract int getLayoutId();


    public abstract void initView(View view);



}
