package demo.home.adapter;

/**
 * Receives the title of the tapped grid item.
 */
public interface OnGridItemClickListener {
    void onItemClick(String type);
}
