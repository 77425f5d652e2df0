package demo.home.adapter;

/**
 * A live grid cell has no background of its own.
 */
public class LiveGridItem extends MainGridItem {

    public LiveGridItem(String title, int iconRes) {
        super(title, 0, iconRes);
    }
}
