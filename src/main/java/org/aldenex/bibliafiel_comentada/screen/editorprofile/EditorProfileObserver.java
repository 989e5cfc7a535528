/*
 * Forwards each value observed in the profile editor to a static EditorProfileFragment helper
 * picked by index. Image resource, loading, name, email, user and profile response go with a
 * Kotlin function, and every other index shows a message through the fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EditorProfileObserver implements Observer {
    /**
     * A Function1 for indexes 0 to 5 and the EditorProfileFragment otherwise. The cast runs on
     * every onChanged, so a mismatch surfaces only when a value arrives.
     */
    public final Object handler;
    public final int index;

    public EditorProfileObserver(int index, Object handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 6 and any value outside 0 to 5 reach onMessageObserved.
        switch (this.index) {
            case 0:
                EditorProfileFragment.dispatchImageResource((Function1) this.handler, obj);
                return;
            case 1:
                EditorProfileFragment.dispatchLoading((Function1) this.handler, obj);
                return;
            case 2:
                EditorProfileFragment.dispatchName((Function1) this.handler, obj);
                return;
            case 3:
                EditorProfileFragment.dispatchEmail((Function1) this.handler, obj);
                return;
            case 4:
                EditorProfileFragment.dispatchUser((Function1) this.handler, obj);
                return;
            case 5:
                EditorProfileFragment.dispatchProfileResponse((Function1) this.handler, obj);
                return;
            default:
                EditorProfileFragment.onMessageObserved((EditorProfileFragment) this.handler, obj);
                return;
        }
    }
}
