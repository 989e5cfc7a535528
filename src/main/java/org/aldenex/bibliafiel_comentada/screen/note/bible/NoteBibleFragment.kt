/*
 * Shows the Bible-verse notes filed under one note icon in a swipeable list. Taps and swipe
 * actions go either to the view model or to navigation. The icon lives in the fragment arguments
 * and every fetch reads it from there, so setSelectedIconArgument replaces the bundle before it
 * refetches. View-model LiveData drives the screen: loading toggles an overlay, a fetched list
 * fills the adapter and reports its size to the listener, a not-found event clears the list and
 * shows a placeholder, and a fetched relation opens the note editor. Data is fetched in onCreate,
 * on sync, and when result code 9981 arrives.
 */
package org.aldenex.bibliafiel_comentada.screen.note.bible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.swipeoption.SwipeOption
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.note.NoteBibleRelation
import org.aldenex.bibliafiel_comentada.databinding.FragmentNotePageBinding
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.extension.fromHtml
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.withoutBalloonChars
import org.aldenex.bibliafiel_comentada.screen.note.NoteFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.note.comment.NoteCommentFragment

class NoteBibleFragment : BaseFragment<FragmentNotePageBinding>() {

    companion object {
        private const val NOTE_ICON_EXTRA = "NoteBibleFragment.NOTE_ICON_EXTRA"

        /**
         * The icon is stored as a parcelable argument so that noteIcon can read it back on any
         * later access.
         */
        fun newInstance(noteIcon: NoteIcon) = NoteBibleFragment().apply {
            arguments = Bundle().apply {
                putParcelable(NOTE_ICON_EXTRA, noteIcon)
            }
        }
    }

    override val module: Module = noteBibleModule

    /**
     * Gets the number of notes after each successful fetch, and 0 when nothing is found; while it
     * is null, no one is told.
     */
    var listener: NoteCommentFragment.Listener? = null

    /**
     * Read again on every access. Without arguments it falls back to NoteIcon(-1L, -1), so a fetch
     * then asks for icon id -1.
     */
    private val noteIcon get() = arguments?.getParcelable<NoteIcon>(NOTE_ICON_EXTRA) ?: NoteIcon(-1L, -1)

    /**
     * The first two callback values are ignored; a tap jumps to the tapped note's verse.
     */
    private val mAdapter by lazy { NoteBibleAdapter { _, _, noteQuery -> showBible(noteQuery) } }

    override val viewModel: NoteBibleViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentNotePageBinding = FragmentNotePageBinding::inflate

    override fun initObservers() {
        viewModel.loading.observe(this) { changeLoading(it) }
        viewModel.message.observe(this) { showError(it) }
        viewModel.noteBiblesNotFound.observe(this) { showNotFoundMessage() }
        viewModel.noteBiblesFetched.observe(this) { setInList(it) }
        viewModel.bibleNoteRelation.observe(this) { showCreatorNote(it) }
        viewModel.bibleNoteDeleted.observe(this) {
            showMessage(R.string.note_deleted)
            // 9981: result code telling the note screens that a note was deleted
            setFragmentResult(9981, it)
        }
    }

    override fun initView() {
        setViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    /**
     * Only code 9981 triggers a reload; any other code is ignored.
     */
    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            9981 -> fetchIniData()
        }
    }

    override fun onSynchronized() {
        fetchIniData()
    }

    fun copyText(text: String?) {
        viewModel.copyText(text)
    }

    /**
     * Replaces the whole argument bundle, so any other arguments are dropped, then refetches for
     * the new icon.
     */
    fun setSelectedIconArgument(noteIcon: NoteIcon) {
        arguments = Bundle().apply { putParcelable(NOTE_ICON_EXTRA, noteIcon) }
        fetchIniData()
    }

    private fun setViews() {
        mAdapter.swipeOptionsListener = this::showSwipeOptions
        binding.rvNote.adapter = mAdapter
    }

    /**
     * The placeholder is hidden when loading starts; only showError or showNotFoundMessage show it
     * again.
     */
    private fun changeLoading(loading: Boolean) {
        if (loading) binding.pvNote.hide()
        binding.vwAlphaNote.visibility = if (loading) View.VISIBLE else View.GONE
        binding.lavLoadNote.playOrCancelAnimation(loading)
    }

    private fun setInList(noteRelation: List<NoteBibleRelation>) {
        binding.pvNote.hide()
        mAdapter.setData(noteRelation)
        listener?.onSearchCompleted(noteRelation.size)
    }

    private fun fetchIniData() {
        // toInt narrows the icon id to the Int that the view model's fetch takes.
        viewModel.fetchAllBibleNotes(noteIcon.noteIconId.toInt())
    }

    private fun showError(message: Any) {
        // With an empty list, the error fills the placeholder next to the icon's drawable.
        // Otherwise it appears as a message, so the notes already shown stay visible.
        if (mAdapter.isEmpty()) {
            binding.pvNote
                    .text(message)
                    .icon(noteIcon.noteIconId.drawableFromIconType())
                    .hideTryAgain()
                    .show()
        } else showMessage(message)
    }

    private fun showBible(noteRelation: NoteBibleRelation) {
        // 9990: result code asking the Bible screen to go to the given chapter and verse
        setFragmentResult(
                9990,
                noteRelation.chapter.id to noteRelation.verse.number
        )
        // The result pair, for example (chapter id, verse 16), is set before the back stack is
        // popped to bibleFragment.
        popUpTo(R.id.bibleFragment)
    }

    private fun showSwipeOptions(noteRelation: NoteBibleRelation, option: SwipeOption) {
        when (option) {
            // Edit only fetches the relation; navigation happens later, when bibleNoteRelation
            // emits and showCreatorNote runs.
            SwipeOption.Edit -> viewModel.fetchBibleNoteRelation(noteRelation.bibleNote.id)
            // The chapter id is passed along with the note being deleted.
            SwipeOption.Delete -> viewModel.deleteBibleNote(noteRelation.bibleNote,
                    noteRelation.chapter.id)
            SwipeOption.Share -> viewModel.shareText(getFullText(noteRelation))
            SwipeOption.Copy -> viewModel.copyText(getFullText(noteRelation))
        }
    }

    /**
     * Builds a reference such as "John 3:16" from book, chapter and verse. It strips balloon
     * characters from the verse text before the HTML conversion; a null verse or note text reaches
     * the format string as null.
     */
    private fun getFullText(noteRelation: NoteBibleRelation): String {
        val passage = noteRelation.run {
            "${book.name} ${chapter.number}:${verse.number}" to
                    verse.text?.withoutBalloonChars()?.fromHtml
        }

        return getString(R.string.bible_note_share_text_format,
                passage.first, passage.second,
                noteRelation.bibleNote.text?.fromHtml
        )
    }

    private fun showNotFoundMessage() {
        // Clears the old rows first so a not-found result never leaves stale notes on screen, then
        // reports 0 to the listener.
        mAdapter.clearData()
        listener?.onSearchCompleted(0)
        binding.pvNote
                .text(R.string.no_note_text_found)
                .icon(noteIcon.noteIconId.drawableFromIconType())
                .hideTryAgain()
                .show()
    }

    private fun showCreatorNote(bibleNoteVerseRelation: BibleNoteVerseRelation) {
        // Wraps the fetched relation with null as the second value and hands it to the navigation
        // action that opens the note editor.
        CreatorNote(
                bibleNoteVerseRelation, null
        ).run { navigate(NoteFragmentDirections.actionNoteFragmentToCreatorNoteFragment(this)) }

        // The loading state is dismissed only after navigation to the editor has been requested.
        dismissLoading()
    }

}
