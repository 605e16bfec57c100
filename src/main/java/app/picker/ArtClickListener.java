/*
 * Handles a tap on an art card. It takes the asset path for the tapped position, derives a row
 * count from the path, and shows or hides the grid's second and third rows. It then resizes the
 * grid frame and preview to match and loads that asset, untinted, into the activity's art image.
 * State is shared through InstaGridActivity's static rowCount, gridFrame, gridPreview and
 * appContext, and through fields of the activity held by the callback. The adapter's listener must
 * be an InstaGridBorderCallback.
 */
package app.picker;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import app.handlers.InstaGridBorderCallback;
import app.util.GridSizeUtil;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

import java.io.IOException;
import java.io.InputStream;

public final class ArtClickListener implements View.OnClickListener {
    public final ArtAdapter adapter;
    public final ArtAdapter.ArtViewHolder holder;

    public ArtClickListener(ArtAdapter adapter, ArtAdapter.ArtViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ArtAdapter.ArtListener listener = adapter.listener;
        int number = holder.getAdapterPosition();
        InstaGridBorderCallback callback = (InstaGridBorderCallback) listener;
        // The path comes from the activity's artPaths rather than the adapter's paths, so both
        // lists must be in the same order for the tap to match the card shown.
        String path = callback.activity.artPaths.get(number);
        InstaGridActivity activity = callback.activity;
        // The asset file name carries a number that selects the row count; if it can't be parsed the position is used
        try {
            // Takes the two characters at offsets 18 and 19. If they read "30", number becomes 30
            // and the grid gets two rows. A path shorter than 20 characters throws
            // StringIndexOutOfBoundsException, which this catch does not handle.
            number = Integer.parseInt(path.substring(18, 20));
        } catch (NumberFormatException e) {
        }
        // Thresholds: below 24 gives 3 rows, 24 to 44 gives 2, and 45 or more gives 1. For
        // example, a fallback position of 5 gives 3.
        if (number < 24) {
            InstaGridActivity.rowCount = 3;
        } else if (number < 45) {
            InstaGridActivity.rowCount = 2;
        } else {
            InstaGridActivity.rowCount = 1;
        }
        int rows = InstaGridActivity.rowCount;
        int size;
        // For one row, the six cells of rows two and three are hidden and the frame and preview
        // shrink to a third of gridSize. For example, gridSize 900 gives 300.
        if (rows == 1) {
            activity.secondRowFirst.setVisibility(View.GONE);
            activity.thirdRowFirst.setVisibility(View.GONE);
            activity.secondRowSecond.setVisibility(View.GONE);
            activity.thirdRowSecond.setVisibility(View.GONE);
            activity.secondRowThird.setVisibility(View.GONE);
            activity.thirdRowThird.setVisibility(View.GONE);
            size = activity.gridSize / 3;
            GridSizeUtil.resize(InstaGridActivity.appContext, InstaGridActivity.gridFrame, size);
            GridSizeUtil.resize(InstaGridActivity.appContext, InstaGridActivity.gridPreview, size);
        } else if (rows != 2) {
            activity.secondRowFirst.setVisibility(View.VISIBLE);
            activity.thirdRowFirst.setVisibility(View.VISIBLE);
            activity.secondRowSecond.setVisibility(View.VISIBLE);
            activity.thirdRowSecond.setVisibility(View.VISIBLE);
            activity.secondRowThird.setVisibility(View.VISIBLE);
            activity.thirdRowThird.setVisibility(View.VISIBLE);
            GridSizeUtil.resize(InstaGridActivity.appContext, InstaGridActivity.gridFrame, activity.gridSize);
            GridSizeUtil.resize(InstaGridActivity.appContext, InstaGridActivity.gridPreview, activity.gridSize);
        } else {
            activity.secondRowFirst.setVisibility(View.VISIBLE);
            activity.secondRowSecond.setVisibility(View.VISIBLE);
            activity.secondRowThird.setVisibility(View.VISIBLE);
            activity.thirdRowFirst.setVisibility(View.GONE);
            activity.thirdRowSecond.setVisibility(View.GONE);
            activity.thirdRowThird.setVisibility(View.GONE);
            // Division happens before multiplication: 900 becomes 300 and then 600, while 1000
            // becomes 333 and then 666.
            size = activity.gridSize / 3 * 2;
            GridSizeUtil.resize(InstaGridActivity.appContext, InstaGridActivity.gridFrame, size);
            GridSizeUtil.resize(InstaGridActivity.appContext, InstaGridActivity.gridPreview, size);
        }
        // Resets any zoom and fades the zoom layout to full opacity over 300 ms, so the resized
        // grid starts unscaled.
        activity.zoomLayout.setZoom(1.0F);
        activity.zoomLayout.animate().alpha(1.0F).setDuration(300L).setInterpolator(new AccelerateInterpolator());
        ImageView artView = callback.activity.artImageView;
        Context context = InstaGridActivity.appContext;
        InputStream stream;
        try {
            // A missing asset is handled as in ArtAdapter's binding: the stream stays null and
            // closing is skipped.
            stream = context.getAssets().open(path);
        } catch (IOException e) {
            e.printStackTrace();
            stream = null;
        }
        artView.setImageBitmap(BitmapFactory.decodeStream(stream));
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
