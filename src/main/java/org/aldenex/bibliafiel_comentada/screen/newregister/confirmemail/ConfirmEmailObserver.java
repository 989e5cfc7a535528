/*
 * Routes values emitted by Android LiveData to per-screen handling chosen by an integer fixed at
 * construction, so one Observer class serves many registration and note screens. Each call to
 * onChanged passes the stored Function1 and the emitted value to a static helper on
 * ConfirmEmailFragment, NameRegisterFragment, PasswordRegisterFragment, NoteFragment,
 * NoteBibleFragment, NoteCommentFragment or NoteViewerFragment, or invokes the callback directly.
 * The index and callback never change, so each registration site must pass the index that matches
 * the helper it expects.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import org.aldenex.bibliafiel_comentada.screen.newregister.emailregister.EmailRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.nameregister.NameRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister.PasswordRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.note.NoteFragment;
import org.aldenex.bibliafiel_comentada.screen.note.bible.NoteBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.note.comment.NoteCommentFragment;
import org.aldenex.bibliafiel_comentada.screen.noteviewer.NoteViewerFragment;

public final class ConfirmEmailObserver implements Observer {

    /**
     * Selects the dispatch branch; it is not range-checked, so any value outside 0 to 28 silently
     * lands in the default branch.
     */
    public final int mIndex;
    /**
     * Handed unchanged to whichever helper the index selects; for indexes 4 to 6 it receives the
     * emitted value directly.
     */
    public final Function1 mCallback;

    /**
     * Neither argument is validated here, so a wrong index or handler only shows up when the first
     * value is emitted.
     */
    public ConfirmEmailObserver(int index, Function1 handler) {
        mIndex = index;
        mCallback = handler;
    }

    @Override
    public void onChanged(Object object) {
        // The branch is chosen again on every emission from the same stored index; for example, an
        // observer built with 16 always forwards to NoteBibleFragment.forwardLoadingValue.
        switch (mIndex) {
            case 0:
                ConfirmEmailFragment.dispatchRedirectToNext(mCallback, object);
                break;

            case 1:
                ConfirmEmailFragment.dispatchRestartTimer(mCallback, object);
                break;

            case 2:
                ConfirmEmailFragment.dispatchPreRegister(mCallback, object);
                break;

            case 3:
                ConfirmEmailFragment.dispatchLoading(mCallback, object);
                break;

            // Cases 4, 5 and 6 behave identically: no helper is involved and the raw emitted
            // object is passed straight to the callback.
            case 4:
                mCallback.invoke(object);
                break;

            case 5:
                mCallback.invoke(object);
                break;

            case 6:
                mCallback.invoke(object);
                break;

            // Indexes 7 to 9 belong to NameRegisterFragment, 10 and 11 to
            // PasswordRegisterFragment, and 12 to 15 to NoteFragment.
            case 7:
                NameRegisterFragment.invokeRedirectObserver(mCallback, object);
                break;

            case 8:
                NameRegisterFragment.invokeLoadingObserver(mCallback, object);
                break;

            case 9:
                NameRegisterFragment.invokePreRegisterObserver(mCallback, object);
                break;

            case 10:
                PasswordRegisterFragment.invokeRedirectObserver(mCallback, object);
                break;

            case 11:
                PasswordRegisterFragment.invokeLoadingObserver(mCallback, object);
                break;

            case 12:
                NoteFragment.invokeObserverHandler(mCallback, object);
                break;

            case 13:
                NoteFragment.invokeObserverCallback(mCallback, object);
                break;

            case 14:
                NoteFragment.invokeObserverAction(mCallback, object);
                break;

            case 15:
                NoteFragment.invokeObserverFunction(mCallback, object);
                break;

            // Indexes 16 to 20 go to NoteBibleFragment and 21 to 25 to NoteCommentFragment.
            case 16:
                NoteBibleFragment.forwardLoadingValue(mCallback, object);
                break;

            case 17:
                NoteBibleFragment.forwardNotFoundValue(mCallback, object);
                break;

            case 18:
                NoteBibleFragment.forwardFetchedValue(mCallback, object);
                break;

            case 19:
                NoteBibleFragment.forwardRelationValue(mCallback, object);
                break;

            case 20:
                NoteBibleFragment.forwardDeletedValue(mCallback, object);
                break;

            case 21:
                NoteCommentFragment.forwardLoadingCallback(mCallback, object);
                break;

            case 22:
                NoteCommentFragment.forwardDeletedCallback(mCallback, object);
                break;

            case 23:
                NoteCommentFragment.forwardNotFoundCallback(mCallback, object);
                break;

            case 24:
                NoteCommentFragment.forwardFetchedCallback(mCallback, object);
                break;

            case 25:
                NoteCommentFragment.forwardCommentRelationCallback(mCallback, object);
                break;

            // Indexes 26 to 28 go to NoteViewerFragment.
            case 26:
                NoteViewerFragment.forwardLoading(mCallback, object);
                break;

            case 27:
                NoteViewerFragment.forwardBibleNotes(mCallback, object);
                break;

            case 28:
                NoteViewerFragment.forwardCommentNotes(mCallback, object);
                break;

            // Catches every index not listed above, including negatives; an observer built with 29
            // or -1 forwards to NoteViewerFragment.forwardReference.
            default:
                NoteViewerFragment.forwardReference(mCallback, object);
        }
    }
}
