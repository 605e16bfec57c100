/*
 * Drives the grid editor activity under Robolectric on a 360x640 dp xxhdpi screen, starting each
 * test from a generated four-colour photo. open() writes the photo and launches the editor with
 * it. pick() and click() act on the options list and buttons, then drain the main looper so posted
 * work has run before any assertion. saveAndCheck() presses save and inspects the saved pieces and
 * the preview intent. The tests read static editor state (gridFrame, rowCount) and the static
 * GridImageStore.imagePaths list, always right after the action that set them.
 */
package com.renbeto.ninecutforinsta;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import app.utils.GridImageStore;

import com.renbeto.ninecutforinsta.activities.GridPreviewActivity;
import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

import f6.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GridEditorTest {
    // The photo's quadrants: top-left, top-right, bottom-left, bottom-right.
    static final int[] QUAD = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /**
     * Paints a 90x90 photo in four 45x45 quadrants and saves it as a JPEG in the app cache. It
     * then starts the editor with both the file path and a file Uri as extras, and idles the main
     * looper so work the editor posted during setup has finished.
     */
    InstaGridActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(photo);
        for (int i = 0; i < 4; i++) {
            Paint p = new Paint();
            p.setColor(QUAD[i]);
            // Quadrant i spans x from i % 2 * 45 and y from i / 2 * 45; for i = 3 that is 45..90
            // on both axes, the yellow bottom-right square.
            c.drawRect(i % 2 * 45, i / 2 * 45, i % 2 * 45 + 45, i / 2 * 45 + 45, p);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy, so decoded colours drift a little from QUAD, which is why assertColor
            // allows a tolerance.
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstaGridActivity.class)
                .putExtra("path", file.getAbsolutePath()).putExtra("imageUri", Uri.fromFile(file));
        InstaGridActivity a = Robolectric.buildActivity(InstaGridActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Scrolling first and idling lets the list lay out position i;
     * findViewHolderForAdapterPosition returns null for an unbound position, and the click would
     * then throw.
     */
    static void pick(InstaGridActivity a, int i) {
        a.optionsList.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        a.optionsList.findViewHolderForAdapterPosition(i).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16) within 24 each and ignores
     * alpha, so a red decoded as 0xFFF40203 still matches Color.RED.
     */
    static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 24);
        }
    }

    // Saves and checks the corner pieces hold the photo's quadrant colours, top-left first.
    static void saveAndCheck(InstaGridActivity a, int pieces) {
        click(a.saveButton);
        assertEquals(pieces, GridImageStore.imagePaths.size());
        String dir = StorageUtils.getStoragePath(a);
        int last = pieces - 1;
        // Indices 0, 2, last - 2 and last are the corner pieces of a three-column grid: 0, 2, 6, 8
        // for nine pieces. For three pieces they are 0, 2, 0, 2, so a single row checks its two
        // ends twice.
        for (int i : new int[]{0, 2, last - 2, last}) {
            File f = new File(GridImageStore.imagePaths.get(i));
            assertEquals(dir, f.getParent());
            Bitmap b = BitmapFactory.decodeFile(f.getPath());
            assertEquals(360, b.getWidth());
            assertEquals(360, b.getHeight());
            // Column i % 3 > 0 adds 1 and row i / 3 > 0 adds 2 to the QUAD index, so piece 8 gives
            // 1 + 2 = 3 (yellow) and piece 2 gives 1 (green). Pixel (180, 90) is the horizontal
            // centre of a 360-pixel piece, a quarter of the way down.
            assertColor(QUAD[(i % 3 > 0 ? 1 : 0) + (i / 3 > 0 ? 2 : 0)], b.getPixel(180, 90));
        }
        // Saving must also open the preview, and not with the "creation" origin that the
        // saved-creations screen passes.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GridPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals("creation", next.getStringExtra("from"));
    }

    @Test
    public void editsAndSaves() throws Exception {
        InstaGridActivity a = open();
        assertNotNull(a.photoView.getDrawable());
        // 360 dp at xxhdpi's density of 3 is 1080 pixels, so the default square frame spans the
        // full screen width.
        assertEquals(1080, InstaGridActivity.gridFrame.getWidth());
        assertEquals(1080, InstaGridActivity.gridFrame.getHeight());
        assertEquals(View.VISIBLE, a.adContainer.getVisibility());
        assertSame(a.gridAdapter, a.optionsList.getAdapter());

        // Every third mode click shows the interstitial and loads the next.
        Object ad = a.interstitialAd;
        assertNotNull(ad);
        click(a.modeArtButton);
        assertSame(a.artAdapter, a.optionsList.getAdapter());
        click(a.modeColorButton);
        assertSame(a.colorAdapter, a.optionsList.getAdapter());
        assertEquals(View.VISIBLE, a.opacitySeekBar.getVisibility());
        assertSame(ad, a.interstitialAd);
        click(a.modeArtButton);
        assertNotNull(a.interstitialAd);
        assertNotSame(ad, a.interstitialAd);

        // Nine pieces for the default three-row frame, then three once a one-row frame is picked.
        saveAndCheck(a, 9);
        pick(a, 2); // frames/grid_frame_50.png: one row
        saveAndCheck(a, 3);

        click(a.backButton);
        assertTrue(a.isFinishing());
    }

    @Test
    public void artPicksRowsAndPhotoZooms() throws Exception {
        InstaGridActivity a = open();
        click(a.modeArtButton);
        int[] rows = {3, 2, 1};
        for (int i = 0; i < 3; i++) {
            // Zoom is set to 2 before each pick, and the scale check below expects 1, so picking
            // an art frame must reset the photo's zoom.
            a.zoomLayout.setZoom(2);
            pick(a, i);
            assertEquals(rows[i], InstaGridActivity.rowCount);
            // Each row is 360 pixels high, giving 1080, 720 and then 360 for the three frames.
            assertEquals(360 * rows[i], InstaGridActivity.gridFrame.getHeight());
            // The second row's cells show only with two or more rows, and the third row's only
            // with three.
            assertEquals(rows[i] > 1, a.secondRowSecond.isShown());
            assertEquals(rows[i] > 2, a.thirdRowThird.isShown());
            assertEquals(1f, a.photoView.getScaleX(), 0);
            assertNotNull(a.artImageView.getDrawable());
        }
        // Pinching scales the photo; when the first finger lifts, dragging goes on from the other,
        // never uncovering the frame.
        View f = InstaGridActivity.gridFrame;
        touch(f, MotionEvent.ACTION_DOWN, 0, 400, 100);
        // POINTER_DOWN with index 1 shifted into bits 8 and up: the second finger, id 1, lands at
        // x = 600 while the first stays at 400.
        touch(f, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 0, 400, 100, 600, 100);
        for (int i = 1; i <= 10; i++) {
            // Each step moves the fingers 20 pixels further apart each way, so their gap grows
            // from 200 to 600 by the tenth step.
            touch(f, MotionEvent.ACTION_MOVE, 0, 400 - 20 * i, 100, 600 + 20 * i, 100);
        }
        float z = a.zoomLayout.zoom;
        assertTrue(z > 1.1f);
        assertEquals(z, a.photoView.getScaleX(), 0);
        // POINTER_UP without index bits lifts pointer index 0, the first finger; the event still
        // carries both fingers at their last positions.
        touch(f, MotionEvent.ACTION_POINTER_UP, 0, 200, 100, 800, 100);
        // Only finger 1 is left, and it moves 10 pixels right from 800, so the photo follows by
        // exactly 10 pixels, within the room the zoom leaves.
        touch(f, MotionEvent.ACTION_MOVE, 1, 810, 100);
        assertEquals(10f, a.photoView.getTranslationX(), 0);
        // A 400-pixel drag down is clamped to 360 * (z - 1) / 2, half of what a 360-pixel height
        // grows by at zoom z; for z = 2 that limit is 180.
        touch(f, MotionEvent.ACTION_MOVE, 1, 810, 500);
        assertEquals(360 * (z - 1) / 2, a.photoView.getTranslationY(), 1e-3);
    }

    /**
     * Sends one MotionEvent with a pointer for each (x, y) pair in xy, with ids counting up from
     * id. Times, meta state, device, source and flags are all zero, and both precisions are 1.
     */
    static void touch(View v, int action, int id, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = id + i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void coloursGoToGridOrArt() throws Exception {
        InstaGridActivity a = open();
        pick(a, 4); // two rows, "1,0,1,0,1,0,0,0,0"
        assertEquals(2, InstaGridActivity.rowCount);
        assertEquals(720, InstaGridActivity.gridFrame.getHeight());
        assertFalse(a.thirdRowFirst.isShown());
        click(a.modeColorButton);
        pick(a, 2);
        // Pattern "1,0,1,0,1,0,0,0,0" switches on cells 0, 2 and 4, which take the picked colour
        // while the others stay transparent.
        for (int i = 0; i < 9; i++) {
            boolean on = i == 0 || i == 2 || i == 4;
            assertEquals(on ? a.colors[2] : Color.TRANSPARENT, ((ColorDrawable) a.cells[i].getBackground()).getColor());
        }
        // Cell alpha follows the opacity bar as progress / 255; left untouched, the bar gives 135
        // / 255.
        assertEquals(135 / 255f, a.cells[4].getAlpha(), 1e-6);
        // A cell coloured by a later pattern takes the bar's opacity too.
        a.opacitySeekBar.setProgress(51);
        click(a.modeGridButton);
        pick(a, 1); // three rows, "0,1,0,1,1,1,0,1,0"
        assertTrue(a.thirdRowFirst.isShown());
        assertEquals(a.colors[2], ((ColorDrawable) a.cells[1].getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) a.cells[0].getBackground()).getColor());
        // Progress 51 gives 51 / 255 = 0.2, so the new pattern's lit cells take both the colour
        // chosen earlier and the current bar value.
        assertEquals(0.2f, a.cells[1].getAlpha(), 1e-6);

        click(a.modeArtButton);
        pick(a, 1);
        click(a.modeColorButton);
        pick(a, 3);
        // In art mode a colour tints the frame image through a MULTIPLY filter instead of filling
        // cells.
        assertEquals(new PorterDuffColorFilter(a.colors[3], PorterDuff.Mode.MULTIPLY), a.artImageView.getColorFilter());
        assertEquals(135 / 255f, a.artImageView.getAlpha(), 1e-6);
        a.opacitySeekBar.setProgress(255);
        assertEquals(1f, a.artImageView.getAlpha(), 0);
        // Moving the bar in art mode changes only the art image's alpha; the cell set earlier
        // keeps its colour and its 0.2 alpha.
        assertEquals(a.colors[2], ((ColorDrawable) a.cells[1].getBackground()).getColor());
        assertEquals(0.2f, a.cells[1].getAlpha(), 1e-6);
    }
}
