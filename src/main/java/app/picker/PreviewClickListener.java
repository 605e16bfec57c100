/*
 * Reports the position fixed at bind to the adapter's CategorySelectionListener, then tints that
 * card's overlay with orange_trans. Nothing here clears the overlay of a card tapped earlier.
 */
package app.picker;

import android.view.View;

import com.renbeto.ninecutforinsta.R;

public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;
    public final int position;
    public final PreviewAdapter.PreviewViewHolder holder;

    public PreviewClickListener(PreviewAdapter adapter, int position, PreviewAdapter.PreviewViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemSelected(position);
        holder.overlay.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange_trans));
    }
}
