/*
 * Shows an int array of colours as swatches, each filled with its own colour. Every swatch gets a
 * ColorClickListener, which reads the listener here on each tap.
 */
package app.picker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.ninecutforinsta.R;

public final class ColorAdapter extends RecyclerView.Adapter {
    public Context context;
    public int[] colors;
    public ColorListener listener;

    /**
     * Declares no methods; ColorClickListener casts it to InstaGridSizeCallback, so any other type
     * fails on tap.
     */
    public interface ColorListener {
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public View swatch;

        public ColorViewHolder(View view) {
            super(view);
            swatch = view.findViewById(R.id.iv_color);
        }
    }

    public ColorAdapter(Context context, int[] colors, ColorListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final int getItemViewType(int position) {
        // The position is the view type, so each swatch keeps its own holders.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        // Logs the colour plus the position as one int sum. Opaque black (-16777216) at position 2
        // logs -16777214.
        Log.d("COLOR", String.valueOf(colors[position] + position));
        // Each entry is a packed ARGB int, used as is for the background.
        colorHolder.swatch.setBackgroundColor(colors[position]);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_color, parent, false);
        ColorViewHolder colorHolder = new ColorViewHolder(view);
        view.setOnClickListener(new ColorClickListener(this, colorHolder));
        return colorHolder;
    }
}
