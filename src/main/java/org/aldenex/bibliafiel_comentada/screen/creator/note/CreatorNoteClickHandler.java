/*
 * Routes clicks in the note creator to seven static CreatorNoteFragment actions chosen by index.
 * These are tapping the note field, copying, cutting and pasting text, and three ways of hiding
 * the options box.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note;

import android.view.View;

public final class CreatorNoteClickHandler implements View.OnClickListener {
    public final CreatorNoteFragment fragment;
    public final int index;

    public CreatorNoteClickHandler(CreatorNoteFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 4 and 5 and the default all hide the options box, each reached from a different
        // view. Index 6 and every unlisted value end in hideOptionsOnLayoutClick.
        switch (this.index) {
            case 0:
                CreatorNoteFragment.onNoteFieldTapped(this.fragment, view);
                return;
            case 1:
                CreatorNoteFragment.copySelectedText(this.fragment, view);
                return;
            case 2:
                CreatorNoteFragment.cutSelectedText(this.fragment, view);
                return;
            case 3:
                CreatorNoteFragment.pasteText(this.fragment, view);
                return;
            case 4:
                CreatorNoteFragment.hideOptionsBox(this.fragment, view);
                return;
            case 5:
                CreatorNoteFragment.hideOptionsOnLayoutTap(this.fragment, view);
                return;
            default:
                CreatorNoteFragment.hideOptionsOnLayoutClick(this.fragment, view);
                return;
        }
    }
}
