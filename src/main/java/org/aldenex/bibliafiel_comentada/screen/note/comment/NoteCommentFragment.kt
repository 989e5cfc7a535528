/*
 * Shows the notes attached to Bible comments for one note icon, read from the fragment arguments,
 * and lets the user open, edit, delete, share or copy each one. Loading starts in onCreate, and
 * again on a matching fragment result, on synchronization or when a new icon is set. Each load
 * asks the view model for the notes. Its LiveData outputs then drive the loading overlay, the
 * adapter contents, the empty or error placeholder and navigation to the note editor. Result
 * counts are reported to an optional Listener after each fetch.
 */
package org.aldenex.bibliafiel_comentada.screen.note.comment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteCommentRelation
import org.aldenex.bibliafiel_comentada.databinding.FragmentNotePageBinding
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.fromHtml
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.comment.CommentFragment
import org.aldenex.bibliafiel_comentada.screen.note.NoteFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.noteviewer.NoteViewerFragment

/**
 * Binds to the shared note page layout; module and viewModel come from Koin, so the view model's
 * outputs are only the LiveData observed in initObservers.
 */
class NoteCommentFragment : BaseFragment<FragmentNotePageBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentNotePageBinding
        get() = FragmentNotePageBinding::inflate

    override val module: Module = noteCommentModule

    override val viewModel: NoteCommentViewModel by viewModel()

    /**
     * Read fresh from the arguments on every access, so a later setSelectedIconArgument call takes
     * effect at once. Without arguments it falls back to NoteIcon(-1L, -1), so the fetch asks for
     * icon id -1.
     */
    private val noteIcon: NoteIcon
        get() = arguments?.getParcelable<NoteIcon>(NOTE_ICON_EXTRA) ?: NoteIcon(-1L, -1)

    /**
     * Created lazily so it is not built before first use. A row click hands only the third
     * callback argument, the note relation, to showComment.
     */
    private val mAdapter by lazy {
        NoteCommentAdapter { _, _, noteQuery -> showComment(noteQuery) }
    }

    /**
     * Forwards comment actions to the creator highlight and creator note screens, passing the
     * values through unchanged.
     */
    private val onCommentAction = object : CommentFragment.OnCommentActionListener {
        override fun onHighlightColorClicked(
            commentId: Long,
            bookName: String?,
            bookAbbreviation: String?,
            testament: Int?,
            chapter: Chapter?,
            color: HighlightColor?,
            bibleTextSelection: BibleTextSelection?
        ) {
            showCreatorHighlight(commentId, bookName, bookAbbreviation, testament, chapter, color, bibleTextSelection)
        }

        override fun onNoteClicked(commentId: Long, chapter: Chapter?, bibleTextSelection: BibleTextSelection?) {
            showCreatorNote(commentId, chapter, bibleTextSelection)
        }
    }

    /**
     * A note from the viewer opens the same editor; exactly one of the two note kinds is passed
     * and the other is null.
     */
    private val onNoteViewerActionListener = object : NoteViewerFragment.OnNoteViewerActionListener {
        override fun onCommentNoteClicked(commentNote: CommentNoteVerseCommentRelation) {
            showEditorNote(null, commentNote)
        }

        override fun onBibleNoteClicked(bibleNote: BibleNoteVerseRelation) {
            showEditorNote(bibleNote, null)
        }
    }

    /**
     * The placeholder is hidden only when loading starts, so it is not drawn under the dimmed
     * overlay. When loading ends it stays hidden until setInList, showError or showNotFoundMessage
     * decides what to show.
     */
    private fun changeLoading(isLoading: Boolean) {
        if (isLoading) {
            mBinding.pvNote.hide()
        }
        mBinding.vwAlphaNote.isVisible = isLoading
        mBinding.lavLoadNote.playOrCancelAnimation(isLoading)
    }

    /**
     * Passes the icon id as an Int, so the Long id is narrowed with toInt.
     */
    private fun fetchIniData() {
        viewModel.fetchAllCommentNotes(noteIcon.noteIconId.toInt())
    }

    /**
     * Builds the text used for Share and Copy. For book "João", chapter 3 and verse 16, the
     * reference argument is João 3:16 followed by a quote character. Comment and note HTML are
     * converted to text, and a null text passes null into the format.
     */
    private fun getFullText(noteCommentRelation: NoteCommentRelation): String {
        val book = noteCommentRelation.book
        val bookName = book.name
        val chapter = noteCommentRelation.chapter
        val chapterNumber = chapter.number
        val verse = noteCommentRelation.verse
        val verseNumber = verse.number
        val noteText = noteCommentRelation.commentNote.text
        val commentText = noteCommentRelation.comment.text

        val bibleReference = getString(R.string.bible_comments_in, "$bookName $chapterNumber:$verseNumber\"")

        return getString(R.string.bible_note_share_text_format,
            bibleReference,
            commentText?.fromHtml,
            noteText?.fromHtml
        )
    }

    /**
     * Called with each fetched list. It hides any placeholder before showing rows and reports the
     * row count to the listener.
     */
    private fun setInList(noteRelation: List<NoteCommentRelation>) {
        mBinding.pvNote.hide()

        mAdapter.setData(noteRelation)

        listener?.onSearchCompleted(noteRelation.size)
    }

    /**
     * Returns to bibleFragment right after setting the result, so the Bible screen receives the
     * book, chapter and verse triple.
     */
    private fun showComment(noteRelation: NoteCommentRelation) {
        // Hands the selected verse back to the Bible screen
        setResult(9994, noteRelation.run { Triple(book, chapter, verse) })
        popUpTo(R.id.bibleFragment)
    }

    private fun showCreatorHighlight(
        commentId: Long,
        bookName: String?,
        bookAbbreviation: String?,
        testament: Int?,
        chapter: Chapter?,
        color: HighlightColor?,
        bibleTextSelection: BibleTextSelection?
    ) {
        // Each navigation helper calls onNavigated after navigate returns.
        navigate(NoteFragmentDirections.actionNoteFragmentToCreatorHighlightFragment(
            CreatorHighlight(commentId, bookName, bookAbbreviation, testament, chapter, color, bibleTextSelection)
        ))
        onNavigated()
    }

    private fun showCreatorNote(commentId: Long, chapter: Chapter?, bibleTextSelection: BibleTextSelection?) {
        navigate(NoteFragmentDirections.actionNoteFragmentToCreatorNoteFragment(
            CreatorNote(commentId, chapter, bibleTextSelection)
        ))
        onNavigated()
    }

    /**
     * CreatorNote built from existing notes opens the editor on that note, unlike showCreatorNote,
     * which starts from a comment id.
     */
    private fun showEditorNote(
        bibleNote: BibleNoteVerseRelation?,
        commentNote: CommentNoteVerseCommentRelation?
    ) {
        navigate(NoteFragmentDirections.actionNoteFragmentToCreatorNoteFragment(
            CreatorNote(bibleNote, commentNote)
        ))
        onNavigated()
    }

    /**
     * An error replaces the list with the placeholder only when there are no rows to keep.
     * Otherwise the rows stay and the message is shown briefly.
     */
    private fun showError(message: Any) {
        if (mAdapter.isEmpty()) {
            mBinding.pvNote.text(message)
                .icon(noteIcon.noteIconId.drawableFromIconType())
                .hideTryAgain()
                .show()
        } else {
            showMessage(message)
        }
    }

    /**
     * Clears any old rows so stale notes are not left under the placeholder, and reports zero
     * results.
     */
    private fun showNotFoundMessage() {

        mAdapter.clearData()

        listener?.onSearchCompleted(0)

        mBinding.pvNote.text(R.string.no_note_text_found)
            .icon(noteIcon.noteIconId.drawableFromIconType())
            .hideTryAgain()
            .show()
    }

    /**
     * Edit does not navigate here: it loads the full relation, and the commentNoteRelation
     * observer opens the editor. Delete also passes the chapter id, and the result arrives through
     * commentNoteDeleted. Any other option is ignored.
     */
    private fun showSwipeOptions(swipeOption: SwipeOption, noteRelation: NoteCommentRelation) {
        when (swipeOption) {
            SwipeOption.Edit -> {
                viewModel.fetchCommentNoteRelationByNoteId(noteRelation.commentNote.id)
            }
            SwipeOption.Delete -> {
                viewModel.deleteCommentNote(noteRelation.commentNote, noteRelation.chapter.id)
            }
            SwipeOption.Share -> {
                viewModel.shareText(getFullText(noteRelation))
            }
            SwipeOption.Copy -> {
                viewModel.copyText(getFullText(noteRelation))
            }
            else -> {}
        }
    }

    /**
     * All observers use the fragment itself as lifecycle owner, so updates stop once it is
     * destroyed.
     */
    override fun initObservers() {
        viewModel.loading.observe(this, ::changeLoading)
        viewModel.message.observe(this) { message -> showError(message) }
        // The result code set here is the same code that onFragmentResult checks before reloading.
        viewModel.commentNoteDeleted.observe(this) {
            showMessage(R.string.note_deleted)
            // Notes changed; the list is reloaded on this result
            setResult(9978)
        }
        viewModel.noteCommentsNotFound.observe(this) { showNotFoundMessage() }
        viewModel.noteCommentsFetched.observe(this, ::setInList)
        viewModel.commentNoteRelation.observe(this) { relation -> showEditorNote(null, relation) }
    }

    override fun initView() {
        mAdapter.swipeOptionsListener = { noteCommentRelation, swipeOption ->
            showSwipeOptions(swipeOption, noteCommentRelation)
        }
        mBinding.rvNote.adapter = mAdapter
    }

    /**
     * Set by the hosting screen; it stays null until then, and counts are dropped while it is
     * unset.
     */
    var listener: Listener? = null

    interface Listener {
        fun onSearchCompleted(quantity: Int)
    }

    /**
     * The first fetch starts in onCreate, before the view exists; results are delivered through
     * the observers set up in initObservers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        if (code == 9978) {
            fetchIniData()
        }
    }

    override fun onSynchronized() {
        fetchIniData()
    }

    /**
     * Replaces the whole arguments bundle, not just the icon entry, and then reloads at once.
     */
    fun setSelectedIconArgument(noteIcon: NoteIcon) {
        val bundle = Bundle()
        bundle.putParcelable(NOTE_ICON_EXTRA, noteIcon)
        arguments = bundle
        fetchIniData()
    }

    companion object {
        /**
         * The one key shared by newInstance, setSelectedIconArgument and the noteIcon getter.
         */
        private const val NOTE_ICON_EXTRA = "NoteCommentFragment.NOTE_ICON_EXTRA"

        fun newInstance(noteIcon: NoteIcon): NoteCommentFragment {
            val fragment = NoteCommentFragment()
            val bundle = Bundle()
            bundle.putParcelable(NOTE_ICON_EXTRA, noteIcon)
            fragment.arguments = bundle
            return fragment
        }
    }
}
