/*
 * Hands every touch on the view to disallowParentIntercept and returns its result as whether the
 * event was consumed.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note;

import android.view.MotionEvent;
import android.view.View;

public final class CreatorNoteTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CreatorNoteFragment.disallowParentIntercept(view, motionEvent);
    }
}
