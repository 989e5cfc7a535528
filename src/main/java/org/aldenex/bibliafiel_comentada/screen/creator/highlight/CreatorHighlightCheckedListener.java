/*
 * Relays check-state changes on the highlight creator to one of three static
 * CreatorHighlightFragment handlers, picked by the construction-time index. It passes on the
 * button and its new checked flag.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlight;

import android.widget.CompoundButton;

public final class CreatorHighlightCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreatorHighlightFragment fragment;
    public final int index;

    public CreatorHighlightCheckedListener(CreatorHighlightFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // 0 handles the highlight toggle and 1 the pinned toggle. Every other index, not just 2,
        // ends in onDefaultChecked.
        switch (this.index) {
            case 0:
                CreatorHighlightFragment.onHighlightChecked(this.fragment, compoundButton, z);
                return;
            case 1:
                CreatorHighlightFragment.onPinnedChecked(this.fragment, compoundButton, z);
                return;
            default:
                CreatorHighlightFragment.onDefaultChecked(this.fragment, compoundButton, z);
                return;
        }
    }
}
