/*
 * Holds one grid cell's title, reported on tap, with its background and icon resource ids.
 */
package demo.home.adapter;

public class MainGridItem {
    public String title;
    public int backgroundRes;
    public int iconRes;

    public MainGridItem(String title, int backgroundRes, int iconRes) {
        this.title = title;
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
    }
}
