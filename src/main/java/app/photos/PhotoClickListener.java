package app.photos;

import android.content.Intent;

import com.renbeto.ninecutforinsta.activities.GridPreviewActivity;

import java.util.ArrayList;

import app.util.CategorySelectionListener;
import app.utils.GridImageStore;

/**
 * A tap on a saved piece opens the preview over all the saved pieces.
 */
public final class PhotoClickListener implements CategorySelectionListener {
    public final PhotoGridFragment.LoadPhotosTask task;

    public PhotoClickListener(PhotoGridFragment.LoadPhotosTask task) {
        this.task = task;
    }

    @Override
    public final void onItemSelected(int position) {
        PhotoGridFragment fragment = task.fragment;
        GridImageStore.imagePaths = new ArrayList<>(fragment.photoPaths);
        Intent intent = new Intent(fragment.activity, GridPreviewActivity.class);
        // The preview's back key then returns here.
        intent.putExtra("from", "creation");
        fragment.startActivity(intent);
    }
}
