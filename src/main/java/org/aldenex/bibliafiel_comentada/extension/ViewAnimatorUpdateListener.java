/*
 * Forwards every update frame of a ValueAnimator, together with the view captured at construction,
 * to one of two static handlers chosen by kind. The listener itself reads no animated value.
 */
package org.aldenex.bibliafiel_comentada.extension;

import android.animation.ValueAnimator;
import android.view.View;

import org.aldenex.bibliafiel_comentada.util.widget.NavigationView;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * The same view is passed on every frame. It is fixed at construction and never replaced.
     */
    public final View view;

    public ViewAnimatorUpdateListener(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ViewExtensionKt.applyAnimatedBackgroundColor(this.view, valueAnimator);
                return;
            default:
                NavigationView.applyAnimationUpdate(this.view, valueAnimator);
                return;
        }
    }
}
