/*
 * Draws each GridItemModel as a small three-by-three preview of blocks and dividers. The item's
 * rows hides unused rows, and its comma-separated pattern colours each block red or orange. Each
 * card gets a GridClickListener that hands the tapped position to the activity, so the listener
 * must be an InstaGridOptionsCallback. Because getItemViewType returns the position, each holder
 * is only rebound to the position it was built for.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.ninecutforinsta.R;

import java.util.ArrayList;

import app.model.GridCatalog.GridItemModel;

public final class GridAdapter extends RecyclerView.Adapter {
    public Context context;
    public GridListener listener;
    /**
     * The constructor replaces this empty list with the caller's own list, which is not copied.
     */
    public ArrayList<GridItemModel> items = new ArrayList();

    /**
     * Declares no methods; GridClickListener casts it to InstaGridOptionsCallback.
     */
    public interface GridListener {
    }

    /**
     * The blocks are numbered row by row: 0 to 2 in the first row, 3 to 5 in row2 and 6 to 8 in
     * row3, matching the order of entries in a pattern.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frameGrid;
        public LinearLayout block0;
        public LinearLayout block1;
        public LinearLayout block2;
        public LinearLayout block3;
        public LinearLayout block4;
        public LinearLayout block5;
        public LinearLayout block6;
        public LinearLayout block7;
        public LinearLayout block8;
        /**
         * Binding hides divider3 together with row2 and divider6 together with row3, so those two
         * belong to the row breaks. The other six are never hidden.
         */
        public View divider1;
        public View divider2;
        public View divider3;
        public View divider4;
        public View divider5;
        public View divider6;
        public View divider7;
        public View divider8;
        public LinearLayout row2;
        public LinearLayout row3;

        public GridViewHolder(View view) {
            super(view);
            frameGrid = (FrameLayout) view.findViewById(R.id.frame_grid);
            block0 = (LinearLayout) view.findViewById(R.id.block_0);
            divider1 = view.findViewById(R.id.view_1);
            block1 = (LinearLayout) view.findViewById(R.id.block_1);
            divider2 = view.findViewById(R.id.view_2);
            block2 = (LinearLayout) view.findViewById(R.id.block_2);
            divider3 = view.findViewById(R.id.view_3);
            row2 = (LinearLayout) view.findViewById(R.id.row_2);
            block3 = (LinearLayout) view.findViewById(R.id.block_3);
            divider4 = view.findViewById(R.id.view_4);
            block4 = (LinearLayout) view.findViewById(R.id.block_4);
            divider5 = view.findViewById(R.id.view_5);
            block5 = (LinearLayout) view.findViewById(R.id.block_5);
            divider6 = view.findViewById(R.id.view_6);
            row3 = (LinearLayout) view.findViewById(R.id.row_3);
            block6 = (LinearLayout) view.findViewById(R.id.block_6);
            divider7 = view.findViewById(R.id.view_7);
            block7 = (LinearLayout) view.findViewById(R.id.block_7);
            divider8 = view.findViewById(R.id.view_8);
            block8 = (LinearLayout) view.findViewById(R.id.block_8);
        }
    }

    public GridAdapter(Context context, ArrayList<GridItemModel> items, GridListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder gridHolder = (GridViewHolder) holder;
        GridItemModel item = items.get(position);
        // With 1 row, rows two and three and both row dividers are hidden; with 2, only row three
        // and divider6. Any other value, such as 3, leaves the layout as inflated. No branch sets
        // anything back to VISIBLE, which relies on holders being reused only for the same
        // position.
        int i = item.rows;
        if (i == 1) {
            gridHolder.row2.setVisibility(View.GONE);
            gridHolder.row3.setVisibility(View.GONE);
            gridHolder.divider3.setVisibility(View.GONE);
            gridHolder.divider6.setVisibility(View.GONE);
        } else if (i == 2) {
            gridHolder.row3.setVisibility(View.GONE);
            gridHolder.divider6.setVisibility(View.GONE);
        }
        // For the pattern "1,0,0,0,1,0,0,0,1", blocks 0, 4 and 8 turn red and the rest orange. Any
        // entry other than exactly "0" counts as red, including " 0" with a space. Entries after
        // the ninth match no case and are ignored. A block with no entry keeps its inflated
        // colour.
        String[] split = item.pattern.split(",");
        for (int i2 = 0; i2 < split.length; i2++) {
            switch (i2) {
                case 0:
                    if (!split[i2].equals("0")) {
                        gridHolder.block0.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block0.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 1:
                    if (!split[i2].equals("0")) {
                        gridHolder.block1.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block1.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 2:
                    if (!split[i2].equals("0")) {
                        gridHolder.block2.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block2.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 3:
                    if (!split[i2].equals("0")) {
                        gridHolder.block3.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block3.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 4:
                    if (!split[i2].equals("0")) {
                        gridHolder.block4.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block4.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 5:
                    if (!split[i2].equals("0")) {
                        gridHolder.block5.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block5.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 6:
                    if (!split[i2].equals("0")) {
                        gridHolder.block6.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block6.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 7:
                    if (!split[i2].equals("0")) {
                        gridHolder.block7.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block7.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
                case 8:
                    if (!split[i2].equals("0")) {
                        gridHolder.block8.setBackgroundColor(context.getResources().getColor(R.color.red));
                        break;
                    }
                    gridHolder.block8.setBackgroundColor(context.getResources().getColor(R.color.orange));
                    break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_grid, parent, false);
        GridViewHolder gridHolder = new GridViewHolder(view);
        view.setOnClickListener(new GridClickListener(this, gridHolder));
        return gridHolder;
    }
}
