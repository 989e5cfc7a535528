/*
 * Forwards RadioGroup checked-state changes to a static handler on one of five fragments, chosen
 * by selector, and passes the group and the checked id unchanged. The owner is stored as a
 * BaseFragment and is only cast to the concrete fragment when a change arrives.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary;

import android.widget.RadioGroup;

import org.aldenex.bibliafiel_comentada.base.BaseFragment;
import org.aldenex.bibliafiel_comentada.screen.bible.control.BibleControlFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.HighlightFragment;
import org.aldenex.bibliafiel_comentada.screen.note.NoteFragment;
import org.aldenex.bibliafiel_comentada.screen.summary.SummaryFragment;

public final class SummaryCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final BaseFragment owner;
    /**
     * Values 0 to 3 pick fixed fragments, and any other value, including negatives, goes to
     * SummaryFragment.
     */
    public final int selector;

    public SummaryCheckedChangeListener(BaseFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // If a selector is paired with the wrong owner type, the first change throws a
        // ClassCastException rather than construction failing.
        switch (selector) {
            case 0:
                SummaryAudioFragment.handleCheckedChange((SummaryAudioFragment) owner, group, checkedId);
                break;
            case 1:
                BibleControlFragment.onRadioCheckedChanged((BibleControlFragment) owner, group, checkedId);
                break;
            case 2:
                HighlightFragment.handleCheckedChange((HighlightFragment) owner, group, checkedId);
                break;
            case 3:
                NoteFragment.dispatchCheckedChange((NoteFragment) owner, group, checkedId);
                break;
            default:
                SummaryFragment.onRadioChecked((SummaryFragment) owner, group, checkedId);
                break;
        }
    }
}
