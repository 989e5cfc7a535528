/*
 * Lets one Observer class feed observed values into thirty different fragments. The selector,
 * fixed at construction, picks which fragment's static handler receives the value, and owner is
 * cast to that fragment type on every onChanged call. The value is passed through untouched, null
 * included, so each handler decides how to read it. Selectors 0 through 28 have explicit cases,
 * and every other int falls through to NoteCommentFragment.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.summary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import org.aldenex.bibliafiel_comentada.screen.audioBible.summary.book.SummaryAudioBookFragment;
import org.aldenex.bibliafiel_comentada.screen.bible.control.BibleControlFragment;
import org.aldenex.bibliafiel_comentada.screen.bible.dailyreading.BibleDailyReadingFragment;
import org.aldenex.bibliafiel_comentada.screen.bread.BreadFragment;
import org.aldenex.bibliafiel_comentada.screen.bread.reminder.BreadReminderFragment;
import org.aldenex.bibliafiel_comentada.screen.color.ColorPaletteFragment;
import org.aldenex.bibliafiel_comentada.screen.comment.CommentFragment;
import org.aldenex.bibliafiel_comentada.screen.creator.highlight.CreatorHighlightFragment;
import org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory.CreatorHighlightCategoryDialog;
import org.aldenex.bibliafiel_comentada.screen.creator.tag.CreatorTagDialogFragment;
import org.aldenex.bibliafiel_comentada.screen.favorite.FavoriteFragment;
import org.aldenex.bibliafiel_comentada.screen.forgotpassword.ForgotPasswordFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.all.AllHighlightFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.all.bible.AllHighlightBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.all.comment.AllHighlightCommentFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.category.HighlightCategoryFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.category.editor.HighlightCategoryEditorFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.category.move.MoveHighlightCategoryFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.color.bible.HighlightColorBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.color.comment.HighlightColorCommentFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.filter.HighlightFilterFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.tag.HighlightTagFragment;
import org.aldenex.bibliafiel_comentada.screen.highlight.tag.editor.TagEditorFragment;
import org.aldenex.bibliafiel_comentada.screen.historic.HistoricFragment;
import org.aldenex.bibliafiel_comentada.screen.login.LoginFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.emailregister.EmailRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.newregister.passwordregister.PasswordRegisterFragment;
import org.aldenex.bibliafiel_comentada.screen.note.bible.NoteBibleFragment;
import org.aldenex.bibliafiel_comentada.screen.note.comment.NoteCommentFragment;

public final class SummaryObserver implements Observer {

    /**
     * Typed as the common Fragment base so that any of the targets fits. Only the cast inside
     * onChanged checks the concrete type, so a mismatched owner and selector throws a
     * ClassCastException on the first emitted value.
     */
    public final Fragment owner;
    /**
     * Must be in 0..28 to reach an explicit handler; any other int, negative or above 28, selects
     * the NoteCommentFragment branch.
     */
    public final int selector;

    public SummaryObserver(Fragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        // Case numbers only mean something against this switch, and renumbering a case changes
        // which fragment every existing construction site reaches. For example, an observer built
        // with selector 2 calls BibleControlFragment.onMessageObserved with its owner cast and the
        // value.
        switch (selector) {
            case 0:
                SummaryAudioFragment.showMessageObserver((SummaryAudioFragment) owner, o);
                break;
            case 1:
                SummaryAudioBookFragment.onMessageReceived((SummaryAudioBookFragment) owner, o);
                break;
            case 2:
                BibleControlFragment.onMessageObserved((BibleControlFragment) owner, o);
                break;
            case 3:
                BibleDailyReadingFragment.forwardError((BibleDailyReadingFragment) owner, o);
                break;
            case 4:
                BreadFragment.forwardErrorMessage((BreadFragment) owner, o);
                break;
            // Selector 5 with a BreadReminderFragment owner calls showErrorMessage, but the same
            // selector with a BreadFragment owner fails the cast and never reaches
            // forwardErrorMessage.
            case 5:
                BreadReminderFragment.showErrorMessage((BreadReminderFragment) owner, o);
                break;
            case 6:
                ColorPaletteFragment.showFragmentMessage((ColorPaletteFragment) owner, o);
                break;
            case 7:
                CommentFragment.showMessageObserver((CommentFragment) owner, o);
                break;
            case 8:
                CreatorHighlightFragment.onMessageObserved((CreatorHighlightFragment) owner, o);
                break;
            case 9:
                CreatorHighlightCategoryDialog.forwardMessage((CreatorHighlightCategoryDialog) owner, o);
                break;
            case 10:
                CreatorTagDialogFragment.showMessageFromObserver((CreatorTagDialogFragment) owner, o);
                break;
            case 11:
                FavoriteFragment.dispatchMessage((FavoriteFragment) owner, o);
                break;
            case 12:
                ForgotPasswordFragment.showObservedMessage((ForgotPasswordFragment) owner, o);
                break;
            case 13:
                AllHighlightFragment.onMessageObserved((AllHighlightFragment) owner, o);
                break;
            case 14:
                AllHighlightBibleFragment.onErrorMessage((AllHighlightBibleFragment) owner, o);
                break;
            case 15:
                AllHighlightCommentFragment.invokeMessage((AllHighlightCommentFragment) owner, o);
                break;
            case 16:
                HighlightCategoryFragment.onMessageObserved((HighlightCategoryFragment) owner, o);
                break;
            // With owner a HighlightCategoryEditorFragment and value v, selector 17 ends in
            // HighlightCategoryEditorFragment.showMessage(owner, v). The observer keeps no record
            // of earlier values, so each emission is handled on its own.
            case 17:
                HighlightCategoryEditorFragment.showMessage((HighlightCategoryEditorFragment) owner, o);
                break;
            case 18:
                MoveHighlightCategoryFragment.invokeErrorObserver((MoveHighlightCategoryFragment) owner, o);
                break;
            case 19:
                HighlightColorBibleFragment.showObservedMessage((HighlightColorBibleFragment) owner, o);
                break;
            case 20:
                HighlightColorCommentFragment.showMessageFromObserver((HighlightColorCommentFragment) owner, o);
                break;
            case 21:
                HighlightFilterFragment.showErrorFromObserver((HighlightFilterFragment) owner, o);
                break;
            case 22:
                HighlightTagFragment.onMessageObserved((HighlightTagFragment) owner, o);
                break;
            case 23:
                // Selectors 1 and 23 both call a method named onMessageReceived, but on different
                // classes, so the case decides the target, not the method name.
                TagEditorFragment.onMessageReceived((TagEditorFragment) owner, o);
                break;
            case 24:
                HistoricFragment.forwardErrorToFragment((HistoricFragment) owner, o);
                break;
            case 25:
                LoginFragment.onMessageChanged((LoginFragment) owner, o);
                break;
            // Cases 26 and 27 both call a method named showSuccessMessage, each on its own
            // fragment class.
            case 26:
                EmailRegisterFragment.showSuccessMessage((EmailRegisterFragment) owner, o);
                break;
            case 27:
                PasswordRegisterFragment.showSuccessMessage((PasswordRegisterFragment) owner, o);
                break;
            case 28:
                NoteBibleFragment.showErrorMessage((NoteBibleFragment) owner, o);
                break;
            // Reached by selector 29 and by any out-of-range value, so a wrong constructor
            // argument lands here and fails the NoteCommentFragment cast unless the owner happens
            // to be one.
            default:
                NoteCommentFragment.forwardErrorCallback((NoteCommentFragment) owner, o);
                break;
        }
    }
}
