package app.handlers;

import android.view.View;

/**
 * A no-operation OnClickListener implementation that does nothing when clicked.
 * This class implements View.OnClickListener interface but contains an empty
 * implementation of the onClick method. Useful when a listener object is required
 * but no actual click handling is needed.
 *
 */

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Empty body: a click has no side effect and changes no state.
     */
    @Override
    public final void onClick(View v)
    {
        // do nothing
    }
}
