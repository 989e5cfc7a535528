/*
 * Wraps one of two spinner listener setup steps on HighlightFilterFragment as a Runnable that
 * holds only the fragment. Kind 0 runs the tag spinner helper, and any other value runs the
 * category spinner helper.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter;

public final class HighlightFilterRunnable implements Runnable {
    // Selects which spinner setup step is run.
    public final int kind;
    public final HighlightFilterFragment fragment;

    /**
     * Arguments arrive as fragment then kind; nothing is run until run is called.
     */
    public HighlightFilterRunnable(HighlightFilterFragment highlightFilterFragment, int i) {
        this.kind = i;
        this.fragment = highlightFilterFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HighlightFilterFragment.setupTagSpinnerListener$lambda$5(this.fragment);
                return;
            default:
                HighlightFilterFragment.setupCategorySpinnerListener$lambda$3(this.fragment);
                return;
        }
    }
}
