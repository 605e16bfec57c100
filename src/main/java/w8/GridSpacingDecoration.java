package w8;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a thin gap around every tile of a grid.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing = 2;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
