package app.ui.helper;

/**
 * Told when a home notification links to one of the app's tabs.
 */
public interface TabSelectListener {
    void onTabSelected(int position, String tab);
}
