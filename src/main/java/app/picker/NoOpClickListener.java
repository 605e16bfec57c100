/*
 * A click listener that does nothing, so a view can be clickable while ignoring taps.
 */
package app.picker;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
