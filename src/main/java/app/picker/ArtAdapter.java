/*
 * Shows a list of asset image paths as tinted thumbnails in a RecyclerView. onCreateViewHolder
 * inflates a card and gives it an ArtClickListener that keeps the holder and this adapter.
 * onBindViewHolder opens the asset for the position, decodes it into the card's ImageView and
 * recolours it. The listener field set here is read by ArtClickListener on each tap, not at
 * creation.
 */
package app.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.ninecutforinsta.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class ArtAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArtListener listener;
    public ArrayList<String> paths = new ArrayList();

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArtViewHolder artHolder = (ArtViewHolder) holder;
        ImageView imageView = artHolder.imageView;
        InputStream stream;
        try {
            // If the asset can't be opened the stream stays null, the decoded result is still
            // passed to the ImageView, and the close below is skipped.
            stream = context.getAssets().open(paths.get(position));
        } catch (IOException e) {
            e.printStackTrace();
            stream = null;
        }
        imageView.setImageBitmap(BitmapFactory.decodeStream(stream));
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // SRC_IN keeps each pixel's alpha but replaces its colour with opaque ARGB(255, 255, 124,
        // 67), so every art shows as a flat, single-colour shape.
        artHolder.imageView.setColorFilter(Color.argb(255, 255, 124, 67), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_art, parent, false);
        ArtViewHolder artHolder = new ArtViewHolder(view);
        // The listener keeps this holder so it reads holder.getAdapterPosition() at tap time rather than at
        // creation.
        view.setOnClickListener(new ArtClickListener(this, artHolder));
        return artHolder;
    }

    public ArtAdapter(Context context, ArrayList<String> paths, ArtListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    /**
     * Declares no methods; ArtClickListener casts it to InstaGridBorderCallback, so a listener of
     * any other type throws ClassCastException on the first tap.
     */
    public interface ArtListener {
    }

    public final class ArtViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ArtViewHolder(View itemView) {
            super(itemView);
            // The card_art layout must hold an ImageView with id iv_art, or the cast fails here.
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_art);
        }
    }
}
