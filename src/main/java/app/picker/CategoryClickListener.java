package app.picker;

import android.view.View;

/**
 * Passes holder.getAdapterPosition() straight to the adapter's CategorySelectionListener. That listener must be set
 * before any tap.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemSelected(holder.getAdapterPosition());
    }
}
