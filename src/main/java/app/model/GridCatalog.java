package app.model;

import java.util.ArrayList;

/**
 * The grid patterns of the editor's first mode.
 */
public final class GridCatalog {

    /**
     * rows: 1 to 3. pattern: nine comma-separated entries, one per cell in row order; "0" leaves
     * the cell clear and anything else colours it.
     */
    public static final class GridItemModel {
        public final int rows;
        public final String pattern;

        public GridItemModel(int rows, String pattern) {
            this.rows = rows;
            this.pattern = pattern;
        }
    }

    public static ArrayList<GridItemModel> items() {
        ArrayList<GridItemModel> items = new ArrayList<>();
        items.add(new GridItemModel(3, "1,0,1,0,1,0,1,0,1"));
        items.add(new GridItemModel(3, "0,1,0,1,1,1,0,1,0"));
        items.add(new GridItemModel(3, "1,1,1,0,0,0,1,1,1"));
        items.add(new GridItemModel(3, "1,0,0,0,1,0,0,0,1"));
        items.add(new GridItemModel(2, "1,0,1,0,1,0,0,0,0"));
        items.add(new GridItemModel(2, "1,1,1,0,0,0,0,0,0"));
        items.add(new GridItemModel(1, "1,0,1,0,0,0,0,0,0"));
        items.add(new GridItemModel(1, "0,1,0,0,0,0,0,0,0"));
        return items;
    }
}
