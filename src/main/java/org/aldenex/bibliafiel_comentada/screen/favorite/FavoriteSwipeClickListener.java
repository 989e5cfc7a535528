/*
 * Forwards a click on a swipe row to one of three adapter view holder handlers, passing along the
 * stored SwipeLayout and the clicked view. The handler is chosen by the integer kind fixed at
 * construction. Kind 0 goes to FavoriteAdapter, kind 1 to BaseNoteAdapter, and every other value,
 * negative ones included, to BaseHighlightAdapter.
 */
package org.aldenex.bibliafiel_comentada.screen.favorite;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import org.aldenex.bibliafiel_comentada.screen.highlight.filter.adapter.BaseHighlightAdapter;
import org.aldenex.bibliafiel_comentada.screen.note.BaseNoteAdapter;

public final class FavoriteSwipeClickListener implements View.OnClickListener {
    // Selects which view holder callback the click is forwarded to.
    public final int kind;
    /**
     * Handed unchanged to whichever handler runs; it is stored here without a null check.
     */
    public final SwipeLayout layout;

    /**
     * Arguments arrive as layout then kind, the reverse of the field order.
     */
    public FavoriteSwipeClickListener(SwipeLayout swipeLayout, int i) {
        this.kind = i;
        this.layout = swipeLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FavoriteAdapter.ViewHolder.syncLayoutListener$lambda$0(this.layout, view);
                return;
            case 1:
                BaseNoteAdapter.ViewHolder.pinButtonListener$lambda$0(this.layout, view);
                return;
            default:
                BaseHighlightAdapter.ViewHolder.syncLayoutListener$lambda$0(this.layout, view);
                return;
        }
    }
}
