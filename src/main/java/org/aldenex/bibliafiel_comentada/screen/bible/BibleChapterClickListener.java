package org.aldenex.bibliafiel_comentada.screen.bible;

import android.view.View;

import java.util.ArrayList;

public final class BibleChapterClickListener implements View.OnClickListener {
    /** Selects which handler this listener forwards to. */
    public final int origin;
    /** An ArrayList when origin is 0, otherwise a BibleAdapter. */
    public final Object first;
    /** A BibleFragment when origin is 0, otherwise a ChapterViewHolder. */
    public final Object second;

    public BibleChapterClickListener(int i, Object obj, Object obj2) {
        this.origin = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.origin) {
            case 0:
                BibleFragment$initObservers$23.initObservers$lambda$33$lambda$30((ArrayList) this.first, (BibleFragment) this.second, view);
                break;
            default:
                BibleAdapter.ChapterViewHolder.bind$lambda$4((BibleAdapter) this.first, (BibleAdapter.ChapterViewHolder) this.second, view);
                break;
        }
    }
}
