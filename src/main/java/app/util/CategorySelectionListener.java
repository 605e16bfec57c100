package app.util;

/**
 * Told which item of a list was tapped.
 */
public interface CategorySelectionListener {
    void onItemSelected(int position);
}
