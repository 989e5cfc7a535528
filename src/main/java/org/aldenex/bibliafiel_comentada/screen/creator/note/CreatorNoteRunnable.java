/*
 * Runs a deferred task for the note creator. Index 0 runs a stored Kotlin Function0 through
 * runDelayedAction, and any other index shows the options box; each branch casts the target to the
 * type it needs.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note;

import kotlin.jvm.functions.Function0;

public final class CreatorNoteRunnable implements Runnable {
    public final Object target;
    public final int index;

    public CreatorNoteRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.index != 0) {
            CreatorNoteFragment.showOptionsBox((CreatorNoteFragment) this.target);
        } else {
            CreatorNoteFragment.runDelayedAction((Function0) this.target);
        }
    }
}
