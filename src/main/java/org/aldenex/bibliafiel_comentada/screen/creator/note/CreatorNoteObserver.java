/*
 * Acts as the observer for the note creator's many observed values. Each instance pairs an index
 * with a target and forwards every emitted value to the static CreatorNoteFragment helper for that
 * index. Indexes 0 to 16 cover formatting icons (font, text color, alignment, size, line spacing,
 * bold, italic), note location and icons, the two save results, scheduling and loading. Any other
 * index shows a message.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CreatorNoteObserver implements Observer {
    /**
     * Holds a Kotlin Function1 for indexes 0 to 16 and the fragment itself otherwise. The cast is
     * made on each onChanged call, so pairing an index with the wrong target type throws
     * ClassCastException only when a value is emitted, not at construction.
     */
    public final Object target;
    public final int index;

    public CreatorNoteObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // For example, index 10 sends a value to dispatchBibleNoteSaved and index 11 to
        // dispatchCommentNoteSaved. Index 17, or a negative index, reaches showMessage, which
        // needs the target to be a CreatorNoteFragment. A new stream needs its own case before
        // default, or its values are treated as messages.
        switch (this.index) {
            case 0:
                CreatorNoteFragment.dispatchFontIcon((Function1) this.target, obj);
                return;
            case 1:
                CreatorNoteFragment.dispatchTextColorIcon((Function1) this.target, obj);
                return;
            case 2:
                CreatorNoteFragment.dispatchAlignmentIcon((Function1) this.target, obj);
                return;
            case 3:
                CreatorNoteFragment.dispatchSizeIcon((Function1) this.target, obj);
                return;
            case 4:
                CreatorNoteFragment.dispatchLineSpacingIcon((Function1) this.target, obj);
                return;
            case 5:
                CreatorNoteFragment.dispatchIconSelectionById((Function1) this.target, obj);
                return;
            case 6:
                CreatorNoteFragment.dispatchTextColorSelected((Function1) this.target, obj);
                return;
            case 7:
                CreatorNoteFragment.dispatchClearAllIcons((Function1) this.target, obj);
                return;
            case 8:
                CreatorNoteFragment.dispatchNoteLocation((Function1) this.target, obj);
                return;
            case 9:
                CreatorNoteFragment.dispatchNoteIcons((Function1) this.target, obj);
                return;
            case 10:
                CreatorNoteFragment.dispatchBibleNoteSaved((Function1) this.target, obj);
                return;
            case 11:
                CreatorNoteFragment.dispatchCommentNoteSaved((Function1) this.target, obj);
                return;
            case 12:
                CreatorNoteFragment.dispatchScheduleChange((Function1) this.target, obj);
                return;
            case 13:
                CreatorNoteFragment.dispatchChangeNow((Function1) this.target, obj);
                return;
            case 14:
                CreatorNoteFragment.dispatchBoldSelected((Function1) this.target, obj);
                return;
            case 15:
                CreatorNoteFragment.dispatchItalicSelected((Function1) this.target, obj);
                return;
            case 16:
                CreatorNoteFragment.dispatchLoading((Function1) this.target, obj);
                return;
            default:
                CreatorNoteFragment.showMessage((CreatorNoteFragment) this.target, obj);
                return;
        }
    }
}
