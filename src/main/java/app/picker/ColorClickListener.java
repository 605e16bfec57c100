/*
 * Applies the tapped swatch's colour. When the static isGridColorMode flag is set, it goes to the
 * current grid; otherwise it becomes a MULTIPLY tint on the art image. It then resets the opacity
 * slider and the matching alpha to 135 out of 255.
 */
package app.picker;

import android.graphics.PorterDuff;
import android.view.View;

import app.handlers.InstaGridSizeCallback;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final ColorAdapter.ColorViewHolder holder;

    public ColorClickListener(ColorAdapter adapter, ColorAdapter.ColorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ColorAdapter.ColorListener listener = adapter.listener;
        int position = holder.getAdapterPosition();
        InstaGridSizeCallback callback = (InstaGridSizeCallback) listener;
        InstaGridActivity activity = callback.activity;
        if (InstaGridActivity.isGridColorMode) {
            // The colour is read from the activity's colors, not the adapter's, so both arrays
            // must share their order.
            InstaGridActivity.selectedColor = activity.colors[position];
            activity.applyGridColor(InstaGridActivity.currentGrid);
        } else {
            activity.artImageView.setColorFilter(activity.colors[position], PorterDuff.Mode.MULTIPLY);
        }
        // Slider and view are set to agree: 135 / 255 = 0.5294118, the alpha given to the art
        // image below.
        callback.activity.opacitySeekBar.setProgress(135);
        if (InstaGridActivity.isGridColorMode) {
            activity.setGridAlpha(135);
        } else {
            activity.artImageView.setAlpha(0.5294118F);
        }
    }
}
