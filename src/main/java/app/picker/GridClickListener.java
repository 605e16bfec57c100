/*
 * On a tap on a grid card, clears the art image, stores the tapped position as the activity's
 * selectedGridIndex, and calls selectGrid with it. The adapter's listener must be an
 * InstaGridOptionsCallback.
 */
package app.picker;

import android.view.View;

import app.handlers.InstaGridOptionsCallback;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

public final class GridClickListener implements View.OnClickListener {
    public final GridAdapter adapter;
    public final GridAdapter.GridViewHolder holder;

    public GridClickListener(GridAdapter adapter, GridAdapter.GridViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GridAdapter.GridListener listener = adapter.listener;
        int position = holder.getAdapterPosition();
        InstaGridOptionsCallback callback = (InstaGridOptionsCallback) listener;
        // The art is cleared before the new grid is selected, so no earlier art stays shown over
        // it.
        callback.activity.artImageView.setImageBitmap(null);
        InstaGridActivity activity = callback.activity;
        activity.selectedGridIndex = position;
        activity.selectGrid(position);
    }
}
