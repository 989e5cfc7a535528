package org.aldenex.bibliafiel_comentada.screen.noteviewer

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseBottomSheetDialogFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.databinding.FragmentNoteViewerBinding
import org.aldenex.bibliafiel_comentada.extension.showMessage

/**
 * Muestra la vista previa de las notas asociadas a un verso o comentario.
 */
class NoteViewerFragment : BaseBottomSheetDialogFragment<FragmentNoteViewerBinding>() {
    override val module: Module = noteViewerModule
    override val viewModel: NoteViewerViewModel by viewModel()

    /**
     * Adapter asignado al recyclerview [FragmentNoteViewerBinding.rvNote] que muestra la
     * lista de notas asociadas al verso o comentario.
     */
    private val mAdapter: NoteViewerAdapter by lazy {
        NoteViewerAdapter { _, _, note ->
            val listener: OnNoteViewerActionListener? = mOnNoteViewerActionListener
            when (note) {
                is BibleNoteVerseRelation -> listener?.onBibleNoteClicked(note)
                is CommentNoteVerseCommentRelation -> listener?.onCommentNoteClicked(note)
                else -> {
                }
            }
        }
    }

    private val ARG_BOOK_NAME = "book"
    private val ARG_CHAPTER = "chapter"
    private val ARG_VERSE_ID = "verseId"
    private val ARG_IS_BIBLE = "isBible"

    /**
     * Muestra u oculta el progressbar y la capa vwAlpha segun el estado de carga.
     */
    private fun changeLoading(isLoading: Boolean) {
        with(mBinding) {
            vwAlpha.isVisible = isLoading
            progressBar.isVisible = isLoading
        }
    }

    /**
     * Muestra la referencia al verso o comentario.
     */
    private fun setReference(reference: String) {
        mBinding.txtReference.text = reference
    }

    override fun fetchInitialData() {
        val chapterNumber = arguments?.getParcelable<Chapter>(ARG_CHAPTER)?.number
        viewModel.generateReference(
            id = arguments?.getLong(ARG_VERSE_ID, 0L),
            bookName = arguments?.getString(ARG_BOOK_NAME),
            chapterNumber = chapterNumber,
            isFromBible = arguments?.getBoolean(ARG_IS_BIBLE)
        )
        viewModel.fetchNotes(arguments?.getLong(ARG_VERSE_ID, 0L), arguments?.getBoolean(ARG_IS_BIBLE))
    }

    companion object {
        fun newInstance(
            verseId: Long,
            isFromBible: Boolean,
            bookName: String?,
            chapter: Chapter?,
        ): NoteViewerFragment {
            val fragment = NoteViewerFragment()
            fragment.arguments = bundleOf(
                "verseId" to verseId,
                "isBible" to isFromBible,
                "book" to bookName,
                "chapter" to chapter
            )
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentNoteViewerBinding
        get() = FragmentNoteViewerBinding::inflate

    override fun initObservers() {
        viewModel.loading.observe(this, this@NoteViewerFragment::changeLoading)
        viewModel.message.observe(this) { message ->
            this@NoteViewerFragment.showMessage(message)
        }
        viewModel.bibleNotesFetched.observe(this, mAdapter::setData)
        viewModel.commentNotesFetched.observe(this, mAdapter::setData)
        viewModel.reference.observe(this@NoteViewerFragment, ::setReference)
    }

    override fun initView() {
        mBinding.rvNote.adapter = mAdapter
    }

    /**
     * Vuelve a cargar las notas cuando llega uno de los codigos de resultado esperados.
     */
    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            9978,
            9981,
            -> fetchInitialData()
            else -> return
        }
    }

    /**
     * Copia del listener que usa el adapter para notificar los clicks en las notas.
     */
    private var mOnNoteViewerActionListener: OnNoteViewerActionListener? = null

    public var onNoteViewerActionListener: OnNoteViewerActionListener? = null
        set(value) {
            mOnNoteViewerActionListener = value
            field = value
        }

    /**
     * Interfaz encargada de escuchar los clicks realizado a el item de las notas listadas.
     */
    public interface OnNoteViewerActionListener {
        public fun onBibleNoteClicked(bibleNote: BibleNoteVerseRelation)
        public fun onCommentNoteClicked(commentNote: CommentNoteVerseCommentRelation)
    }

}
