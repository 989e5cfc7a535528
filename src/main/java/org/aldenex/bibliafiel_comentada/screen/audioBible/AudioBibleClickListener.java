/*
 * Routes control clicks to one of thirteen static handlers in AudioBibleFragment and
 * AudioBibleFragment$setupObserversPlayer$7, each given the fragment and the clicked view. The
 * kind fixed at construction picks the handler, so one class serves every control and many
 * instances may share the same fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible;

import android.view.View;

public final class AudioBibleClickListener implements View.OnClickListener {
    public final AudioBibleFragment fragment;
    public final int kind;

    public AudioBibleClickListener(AudioBibleFragment audioBibleFragment, int i) {
        this.kind = i;
        this.fragment = audioBibleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 go to AudioBibleFragment$setupObserversPlayer$7 and cover play-pause, next
        // and previous, each in a Click and a Tap variant. Kinds 6 to 11 and the default call
        // AudioBibleFragment itself.
        switch (this.kind) {
            case 0:
                AudioBibleFragment$setupObserversPlayer$7.onPlayPauseButtonClick$lambda$13$lambda$12(this.fragment, view);
                return;
            case 1:
                AudioBibleFragment$setupObserversPlayer$7.onNextButtonTap$lambda$8$lambda$7(this.fragment, view);
                return;
            case 2:
                AudioBibleFragment$setupObserversPlayer$7.onPreviousButtonTap$lambda$11$lambda$10(this.fragment, view);
                return;
            case 3:
                AudioBibleFragment$setupObserversPlayer$7.onPlayPauseButtonTap$lambda$18$lambda$17(this.fragment, view);
                return;
            case 4:
                AudioBibleFragment$setupObserversPlayer$7.onNextButtonClick$lambda$10$lambda$9(this.fragment, view);
                return;
            case 5:
                AudioBibleFragment$setupObserversPlayer$7.onPreviousButtonClick$lambda$9$lambda$8(this.fragment, view);
                return;
            case 6:
                AudioBibleFragment.initViewListeners$lambda$10(this.fragment, view);
                return;
            case 7:
                AudioBibleFragment.initViewListeners$lambda$12(this.fragment, view);
                return;
            case 8:
                AudioBibleFragment.onVolumeClick$lambda$24(this.fragment, view);
                return;
            case 9:
                AudioBibleFragment.initViewListeners$lambda$3(this.fragment, view);
                return;
            case 10:
                AudioBibleFragment.onCarModeClick$lambda$18(this.fragment, view);
                return;
            case 11:
                AudioBibleFragment.initViewListeners$lambda$6(this.fragment, view);
                return;
            // Reached by kind 12 and also by any unlisted value, so an out-of-range kind quietly
            // runs this handler instead of failing.
            default:
                AudioBibleFragment.initViewListeners$lambda$8(this.fragment, view);
                return;
        }
    }
}
