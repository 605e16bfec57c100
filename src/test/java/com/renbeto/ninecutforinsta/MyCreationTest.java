/*
 * Checks the saved-creations screen against files placed in the app's storage folder. open()
 * writes one-byte .jpg files there and starts MyCreationActivity. It then waits for the background
 * scan through scanned() and idles the main looper so the scan's result reaches the fragment.
 * page() takes the first fragment, which holds the grid.
 */
package com.renbeto.ninecutforinsta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.photos.PhotoGridFragment;
import app.picker.CategoryAdapter;
import app.utils.GridImageStore;

import com.renbeto.ninecutforinsta.activities.*;

import f6.StorageUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyCreationTest {

    static MyCreationActivity open(int pieces) throws Exception {
        File dir = new File(StorageUtils.getStoragePath(RuntimeEnvironment.getApplication()));
        dir.mkdirs();
        // Files are named 0.jpg, 1.jpg and so on, one byte each.
        for (int i = 0; i < pieces; i++) Files.write(new File(dir, i + ".jpg").toPath(), new byte[]{1});
        MyCreationActivity activity = Robolectric.setupActivity(MyCreationActivity.class);
        scanned();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    // LoadPhotosTask runs on AsyncTask's serial executor: wait for it; its result waits on the main looper.
    static void scanned() throws Exception {
        // A no-op task queued behind the scan: the serial executor runs tasks in order, so get()
        // returns only after every task queued before it has finished.
        FutureTask<Object> queued = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        queued.get();
    }

    static PhotoGridFragment page(MyCreationActivity activity) {
        return (PhotoGridFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void emptyFolderShowsNoDataAndBackFinishes() throws Exception {
        MyCreationActivity activity = open(0);
        PhotoGridFragment page = page(activity);
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        assertEquals(View.GONE, page.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void piecesShowInGridAndTapOpensPreview() throws Exception {
        MyCreationActivity activity = open(3);
        PhotoGridFragment page = page(activity);
        assertEquals(View.GONE, page.emptyView.getVisibility());
        // Three columns, and one item per file.
        assertEquals(3, ((GridLayoutManager) page.recyclerView.getLayoutManager()).getSpanCount());
        assertTrue(page.recyclerView.getAdapter() instanceof CategoryAdapter);
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());

        // Child 1 is the second piece; the preview gets origin "creation", and the store is filled
        // with the fragment's paths.
        page.recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GridPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("creation", intent.getStringExtra("from"));
        assertEquals(page.photoPaths, GridImageStore.imagePaths);
        GridPreviewActivity preview = Robolectric.buildActivity(GridPreviewActivity.class, intent).setup().get();
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void resumesWhilePiecesAreSavedKeepFolderOrder() throws Exception {
        PhotoGridFragment page = page(open(1));
        File dir = new File(StorageUtils.getStoragePath(page.activity));
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            Files.write(new File(dir, name).toPath(), new byte[]{1});
            page.onResume(); // each scan sees a new count before the last one's result is shown
            scanned();
        }
        ShadowLooper.idleMainLooper();
        java.util.List<String> listed = new java.util.ArrayList<>();
        // The expected order is whatever dir.list() returns, and the item count is the one file
        // from open() plus the two added here.
        for (String name : dir.list()) listed.add(dir.getPath() + "/" + name);
        assertEquals(listed, page.photoPaths);
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
    }
}
