package app.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the editor's photo: pinching scales it and dragging moves it, always covering the frame.
 */
public final class ZoomLayout extends FrameLayout {
    public float zoom = 1f;
    public float lastX, lastY;
    public final ScaleGestureDetector scaleDetector;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    /**
     * 1 shows the photo fitted to the frame; larger values zoom in, up to 4.
     */
    public final void setZoom(float z) {
        zoom = Math.max(1f, Math.min(4f, z));
        View child = getChildAt(0);
        child.setScaleX(zoom);
        child.setScaleY(zoom);
        moveBy(0, 0);
    }

    /**
     * Moves the photo, keeping its scaled edges outside the frame.
     */
    public final void moveBy(float dx, float dy) {
        View child = getChildAt(0);
        float maxX = child.getWidth() * (zoom - 1f) / 2f;
        float maxY = child.getHeight() * (zoom - 1f) / 2f;
        child.setTranslationX(Math.max(-maxX, Math.min(maxX, child.getTranslationX() + dx)));
        child.setTranslationY(Math.max(-maxY, Math.min(maxY, child.getTranslationY() + dy)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && !scaleDetector.isInProgress()) {
            moveBy(event.getX() - lastX, event.getY() - lastY);
        }
        // When a finger of two lifts, the drag goes on from the finger that stays.
        int i = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(i);
        lastY = event.getY(i);
        return true;
    }
}
