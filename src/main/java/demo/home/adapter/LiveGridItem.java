package demo.home.adapter;

public class LiveGridItem {
    public String title;
    public int iconRes;

    public LiveGridItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
