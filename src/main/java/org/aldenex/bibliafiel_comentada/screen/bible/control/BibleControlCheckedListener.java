/*
 * Forwards checked-state changes of a compound button, along with the new state, to a handler on
 * either BibleControlFragment or TagEditorFragment, selected by an integer code.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control;

import android.widget.CompoundButton;

import org.aldenex.bibliafiel_comentada.base.BaseFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor.TagEditorFragment;

public final class BibleControlCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /** Selects which fragment handler this listener forwards to. */
    public final int origin;
    /**
     * Typed as BaseFragment and cast in onCheckedChanged. Code 0 needs a BibleControlFragment and
     * any other code needs a TagEditorFragment; otherwise the cast throws ClassCastException on
     * the first change.
     */
    public final BaseFragment fragment;


    public BibleControlCheckedListener(BaseFragment baseFragment, int i) {
        this.origin = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.origin) {
            case 0:
                BibleControlFragment.initViews$lambda$2$lambda$1$lambda$0((BibleControlFragment) this.fragment, compoundButton, z);
                break;
            default:
                TagEditorFragment.initObservers$lambda$10((TagEditorFragment) this.fragment, compoundButton, z);
                break;
        }
    }
}
