/*
 * Tests the preview of saved pieces and the sharing of one piece. preview() replaces
 * GridImageStore.imagePaths with freshly written 8x8 PNGs in the storage folder, filling the list
 * before it builds GridPreviewActivity with a "from" extra. Tapping a tile leads to
 * SharePreviewActivity, whose send intent hands the piece out through a FileProvider content Uri.
 * The back tests check how the origin extra decides where back leads.
 */
package com.renbeto.ninecutforinsta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.utils.GridImageStore;

import com.renbeto.ninecutforinsta.activities.*;

import f6.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewShareTest {

    static GridPreviewActivity preview(String from, int pieces) throws Exception {
        // Each call makes a new list, so pieces from an earlier call never remain in the store.
        GridImageStore.imagePaths = new ArrayList<>();
        File dir = new File(StorageUtils.getStoragePath(RuntimeEnvironment.getApplication()));
        dir.mkdirs();
        for (int i = 0; i < pieces; i++) {
            File f = new File(dir, "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            GridImageStore.imagePaths.add(f.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPreviewActivity.class).putExtra("from", from);
        GridPreviewActivity activity = Robolectric.buildActivity(GridPreviewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void numberedTilesTapSharesPieceThroughFileProvider() throws Exception {
        GridPreviewActivity activity = preview("main", 9);
        assertEquals(3, ((GridLayoutManager) activity.previewList.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        View tile = activity.previewList.getChildAt(0);
        // Tiles are numbered from the end: position 0 shows "9" and position 8 shows "1", that is,
        // the piece count minus the position.
        assertEquals("9", ((TextView) tile.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("1", ((TextView) activity.previewList.getChildAt(8).findViewById(R.id.tv_num)).getText().toString());

        // Tapping the icon highlights the tile and opens the share screen with piece 0's path.
        tile.findViewById(R.id.iv_category_icon).performClick();
        assertEquals(activity.getColor(R.color.orange_trans),
                ((ColorDrawable) tile.findViewById(R.id.view).getBackground()).getColor());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SharePreviewActivity.class.getName(), next.getComponent().getClassName());
        String path = GridImageStore.imagePaths.get(0);
        assertEquals(path, next.getStringExtra("path"));

        // As in a new process: FileProvider caches its roots, which lie in each test's own data dir.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new java.util.HashMap<>());
        Robolectric.setupContentProvider(FileProvider.class);
        SharePreviewActivity share = Robolectric.buildActivity(SharePreviewActivity.class, next).setup().get();
        assertEquals(path, share.imagePath);
        assertNotNull(share.imageView.getDrawable());
        share.shareButton.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri, not a file Uri, and reading it must return exactly the
        // file's bytes.
        assertEquals("content", uri.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes());
        }

        share.backButton.performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void backByOrigin() throws Exception {
        // Covers both the system back key and the on-screen back button for each origin.
        for (boolean key : new boolean[]{true, false}) {
            // Each preview() call resets the store, so both activities see a one-piece list.
            GridPreviewActivity creation = preview("creation", 1);
            GridPreviewActivity main = preview("editor", 1);
            for (GridPreviewActivity a : new GridPreviewActivity[]{creation, main}) {
                if (key) a.onBackPressed(); else a.backButton.performClick();
                // Origin "creation" only finishes, without starting another activity.
                if (a == creation) assertNull(shadowOf(a).getNextStartedActivity());
            }
            assertTrue(creation.isFinishing());
            // Any other origin, here "editor", starts MainActivity with exactly these three flags,
            // which clear the task back to a fresh home screen.
            Intent home = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        }
    }
}
