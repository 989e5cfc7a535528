/*
 * Runnable that carries a position and one extra argument so that a BibleFragment scroll step can
 * run later. The constructor that is chosen sets origin, and run then uses origin to pick one of
 * two handlers.
 */
package org.aldenex.bibliafiel_comentada.screen.bible;

import androidx.viewpager2.widget.ViewPager2;

public final class BibleDeferredTask implements Runnable {
    public final int position;
    public final BibleFragment fragment;
    /** A ViewPager2 when origin is 0, otherwise an Integer. */
    public final Object argument;
    /** Selects which fragment handler this task forwards to. */
    public final int origin;


    /**
     * Sets origin 1, so run passes this Integer, which may be null, to
     * scrollBibleToPositionPosted$lambda$19.
     */
    public BibleDeferredTask(BibleFragment bibleFragment, int i, Integer num) {
        this.origin = 1;
        this.fragment = bibleFragment;
        this.position = i;
        this.argument = num;
    }

    /**
     * Sets origin 0, so run casts argument back to ViewPager2.
     */
    public BibleDeferredTask(ViewPager2 viewPager2, int i, BibleFragment bibleFragment) {
        this.origin = 0;
        this.argument = viewPager2;
        this.position = i;
        this.fragment = bibleFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts below match the stored type, since origin is only ever 0 or 1 and each value
        // is set together with its argument type.
        switch (this.origin) {
            case 0:
                BibleFragment.onChapterViewVisibilityChanged$scrollBibleToPositionPosted((ViewPager2) this.argument, this.position, this.fragment);
                break;
            default:
                BibleFragment.scrollBibleToPositionPosted$lambda$19(this.fragment, this.position, (Integer) this.argument);
                break;
        }
    }
}
