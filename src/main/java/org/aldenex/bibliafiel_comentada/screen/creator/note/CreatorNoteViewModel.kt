/*
 * Backs the note editor screen. It saves a note by either updating an existing comment or Bible
 * note or creating a new one, loads the note's location text and the list of note icons, and
 * drives the formatting toolbar. Every save goes through launchValidated with the note text and a
 * closure object that receives this view model. Toolbar taps either post a unit event for a
 * picker, or end or split the bold, italic or color span at the selection in the Editable the view
 * passes in. Replacement spans are sent out through addSpan, and the view observes the LiveData
 * fields to apply spans and toggle icon selection.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.Span
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.util.SingleLiveData

/**
 * Constructing the view model starts the icon fetch, so noteIcons is filled without any call from
 * the view.
 */
class CreatorNoteViewModel(
    internal val bibleTextHelper: BibleTextHelper,
    private val validatorHelper: BaseValidatorHelper,
    internal val repository: CreatorNoteContract.Repository
) : BaseViewModel(repository),
    CreatorNoteContract.ViewModel {

    /**
     * Mutable backing for the saved-note results, exposed read-only below. It is internal rather
     * than private, so code outside the class in the same module can set it.
     */
    internal val mBibleNoteSaved = MutableLiveData<BibleNote>()
    internal val mCommentNoteSaved = MutableLiveData<CommentNote>()
    override val bibleNoteSaved: LiveData<BibleNote>
        get() = mBibleNoteSaved
    override val commentNoteSaved: LiveData<CommentNote>
        get() = mCommentNoteSaved
    /**
     * Declared as LiveData, but it holds a mutable instance; this class writes to it through
     * postValue.
     */
    override val noteIcons: LiveData<List<NoteIcon>> = MutableLiveData()

    override val noteLocation: LiveData<String> = MutableLiveData()
    /**
     * Receives spans from addSpan whose range was empty (a bare cursor). They arrive already
     * widened by one character and flagged exclusive-inclusive.
     */
    override val noteFormatScheduleChange: LiveData<Span> = MutableLiveData()
    /**
     * Receives every span from addSpan that is applied as given: a non-empty range, or a call made
     * with changeSpans false.
     */
    override val noteFormatChangeNow: LiveData<Span> = MutableLiveData()
    override val fontIconSelected: LiveData<Unit> = SingleLiveData()
    override val sizeIconSelected: LiveData<Unit> = SingleLiveData()
    override val alignmentIconSelected: LiveData<Unit> = SingleLiveData()
    override val lineSpacingIconSelected: LiveData<Unit> = SingleLiveData()
    override val boldSelected: LiveData<Boolean> = MutableLiveData()
    override val italicSelected: LiveData<Boolean> = MutableLiveData()
    override val textColorIconSelected: LiveData<Unit> = SingleLiveData()
    /**
     * Pairs a toolbar view id with a selected flag. Within this class, only false is posted, to
     * deselect an icon.
     */
    override val setIconSelectionById: LiveData<Pair<Int, Boolean>> = MutableLiveData()
    override val setTextColorSelected: LiveData<Int> = MutableLiveData()
    override val clearAllIcons: LiveData<Unit> = SingleLiveData()

    init {
        fetchNoteIcons()
    }

    override fun saveNote(
        note: String?,
        htmlNote: String?,
        textAlignment: String,
        lineSpacing: Int,
        icon: Long,
        creatorNote: CreatorNote?
    ) {
        // The order is fixed: an existing comment note with an apiId that passes both checks is
        // updated, and the method returns. Otherwise an existing Bible note is updated the same
        // way. Only when neither applies is a new note created.
        creatorNote?.commentNoteRelation?.note?.takeIf { commentNote ->
            commentNote.apiId != null && !commentNote.apiId.isNullOrZero()
        }?.apply {
            // The chosen icon is written onto the existing note object before the update runs.
            this.icon = icon
            updateCommentNote(this, note, htmlNote, textAlignment, lineSpacing)
            return
        }
        creatorNote?.bibleNoteRelation?.note?.takeIf { bibleNote ->
            bibleNote.apiId != null && !bibleNote.apiId.isNullOrZero()
        }?.apply {
            this.icon = icon
            updateBibleNote(this, note, htmlNote, textAlignment, lineSpacing)
            return
        }
        // apply returns its non-null receiver, so createBibleNote after the elvis runs only when
        // creatorNote is null or its commentId is null or rejected by isNullOrZero.
        creatorNote?.takeIf {
            it.commentId != null && !it.commentId.isNullOrZero()
        }?.apply {
            createCommentNote(
                note,
                htmlNote,
                textAlignment,
                lineSpacing,
                this.commentId,
                this.textSelection,
                icon
            )
        } ?: createBibleNote(
            creatorNote?.chapter?.id,
            note,
            htmlNote,
            textAlignment,
            lineSpacing,
            creatorNote?.textSelection,
            icon
        )
    }

    override fun fetchCommentById(commentId: Long) {
        // The location lookup runs on the IO dispatcher, so the result is sent with postValue
        // rather than set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCommentLocationById(commentId).let { location ->
                noteLocation.postValue(location)
            }
        }
    }

    private fun updateBibleNote(
        bibleNote: BibleNote,
        note: String?,
        htmlNote: String?,
        textAlignment: String,
        lineSpacing: Int
    ) {
        // The note text is the only value passed for validation. The actual update is done by the
        // closure, which gets the note, this view model and the formatting values.
        launchValidated(
            validatorHelper,
            arrayOf(note),
            CreatorNoteViewModelUpdateBibleNoteClosure(bibleNote, this, note, htmlNote, textAlignment, lineSpacing)
        )
    }

    private fun createBibleNote(
        chapterId: Long?,
        note: String?,
        htmlNote: String?,
        textAlignment: String,
        lineSpacing: Int,
        textSelection: BibleTextSelection?,
        icon: Long
    ) {
        // The request is dropped silently while loadingLiveData reports true, or when there is no
        // chapter id or text selection to attach the note to.
        if (loadingLiveData().value == true || chapterId == null || textSelection == null) return
        launchValidated(
            validatorHelper,
            arrayOf(note),
            CreatorNoteViewModelCreateBibleNoteClosure(
                icon,
                chapterId,
                htmlNote,
                textAlignment,
                lineSpacing,
                note,
                textSelection,
                this
            )
        )
    }

    private fun createCommentNote(
        note: String?,
        htmlNote: String?,
        textAlignment: String,
        lineSpacing: Int,
        commentId: Long?,
        textSelection: BibleTextSelection?,
        icon: Long
    ) {
        // Unlike the Bible path, there is no loading or null guard here; commentId and
        // textSelection go to the closure as they are, nullable.
        launchValidated(
            validatorHelper,
            arrayOf(note),
            CreatorNoteViewModelCreateCommentNoteClosure(
                icon,
                commentId,
                note,
                htmlNote,
                textAlignment,
                lineSpacing,
                textSelection,
                this
            )
        )
    }

    override fun fetchNoteLocation(note: CreatorNote?) {
        // This runs on viewModelScope's default main dispatcher, not on IO.
        viewModelScope.launch {
            try {
                // A missing selection becomes an empty source text and position 0. Only the first
                // value of the returned pair is passed to the repository, together with the
                // chapter id.
                bibleTextHelper.getVerseNumberAndVersePosition(
                    note?.textSelection?.sourceText ?: "",
                    note?.textSelection?.startPosition ?: 0
                ).run {
                    repository.fetchNoteLocationByVerseText(
                        note?.chapter?.id,
                        this.first
                    )
                }.let {
                    noteLocation.postValue(it)
                }
            } catch (ex: Exception) {
                // On any exception the trace is printed and noteLocation keeps its previous value.
                ex.printStackTrace()
            }
        }
    }

    override fun fetchNoteLocation(noteId: Long) {
        defaultLaunch {
            repository.fetchCommentLocationById(noteId).let {
                noteLocation.postValue(it)
            }
        }
    }

    private fun fetchNoteIcons() {
        viewModelScope.launch(Dispatchers.IO) {
            // The whole icon list from the repository replaces the current value at once.
            noteIcons.postValue(repository.fetchNoteIcons())
        }
    }

    private fun updateCommentNote(
        commentNote: CommentNote,
        note: String?,
        htmlNote: String?,
        textAlignment: String,
        lineSpacing: Int
    ) {
        launchValidated(
            validatorHelper,
            arrayOf(note),
            CreatorNoteViewModelUpdateCommentNoteClosure(commentNote, this, note, htmlNote, textAlignment, lineSpacing)
        )
    }

    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override fun onFormatOptionClicked(
        view: View,
        note: String?,
        text: Editable?,
        startPosition: Int,
        endPosition: Int
    ) {
        // Without text there is nothing to restyle, so the tap does nothing. View ids not listed
        // below are ignored as well.
        if (text == null) return
        when (view.id) {
            // The selection state posted is the boolean from stopStyledSpannable. It is true when
            // a matching span was found and ended or split.
            R.id.ivBold -> boldSelected.postValue(
                text.stopStyledSpannable(startPosition, endPosition, Typeface.BOLD)
            )
            R.id.ivFont -> fontIconSelected.postUnit()
            R.id.ivItalic -> italicSelected.postValue(
                text.stopStyledSpannable(startPosition, endPosition, Typeface.ITALIC)
            )
            R.id.ivLineSpacing -> lineSpacingIconSelected.postUnit()
            R.id.ivTextAlignment -> alignmentIconSelected.postUnit()
            R.id.ivTextColor -> textColorIconSelected.postUnit()
            R.id.ivTextSize -> sizeIconSelected.postUnit()
        }
    }

    // Ends or splits the style span covering the selection; returns true when one was found.
    private fun Editable.stopStyledSpannable(
        startPosition: Int,
        endPosition: Int,
        typeface: Int
    ): Boolean {
        var isFinal = false
        // Every StyleSpan over the full text is collected. The typeface argument then picks only
        // spans whose style equals it, such as Typeface.BOLD.
        val styleSpans = this.getSpans(0, this.length, StyleSpan::class.java)
        if (styleSpans.isNotEmpty()) {
            // A cursor at the very end means the user wants to stop the style for newly typed
            // text, so the span that reaches the end is looked for.
            if (startPosition == this.length) {
                var currentSpan: StyleSpan? = null
                for (style in styleSpans) {
                    if (this.getSpanEnd(style) == this.length) if (style.style == typeface) {
                        currentSpan = style
                        break
                    }
                }
                if (currentSpan != null) {
                    val currentStart = this.getSpanStart(currentSpan)
                    val currentEnd = this.getSpanEnd(currentSpan)
                    // The span keeps its range but is re-added as inclusive-exclusive, so text
                    // typed after it no longer takes the style. For example, bold 3..10 in a
                    // 10-character text stays 3..10 and stops growing.
                    val lastSpan = Span(StyleSpan(typeface), currentStart, currentEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    this.removeSpan(currentSpan)
                    // Passing false makes addSpan post the span to noteFormatChangeNow unchanged.
                    addSpan(lastSpan, false)
                    val iconId = if (typeface == Typeface.BOLD) R.id.ivBold else R.id.ivItalic
                    setIconSelectionById.postValue(iconId to false)
                    isFinal = true
                } else
                    isFinal = false
            } else {
                var actualStyle: StyleSpan? = null
                for (style in styleSpans) {
                    // Only the first span of the same style that covers the whole selection is
                    // used. A span that only partly overlaps it is left alone.
                    if (this.getSpanStart(style) <= startPosition && this.getSpanEnd(style) >= endPosition) if (style.style == typeface) {
                        actualStyle = style
                        break
                    }
                }
                if (actualStyle != null) {
                    // Despite the names, end holds the span's start and start holds its end.
                    val end = this.getSpanStart(actualStyle)
                    val start = this.getSpanEnd(actualStyle)
                    this.removeSpan(actualStyle)
                    // The span is cut around the selection. For example, bold 2..10 with a
                    // selection of 5..7 in a 20-character text becomes 2..5 and 7..10, and 5..7
                    // loses bold.
                    if (startPosition > end) {
                        val firstSpan = Span(StyleSpan(typeface), end, startPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        addSpan(firstSpan, false)
                    }
                    // When the selection ends at the text's end, no trailing piece is added.
                    if (endPosition != this.length) {
                        val secondSpan = Span(StyleSpan(typeface), endPosition, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        addSpan(secondSpan, false)
                    }
                    isFinal = true
                } else
                    isFinal = false
            }
        } else
            isFinal = false

        return isFinal
    }

    override fun onNoteFieldCLicked(selectionStart: Int, text: Editable?) {
        // The work is done by a closure launched on viewModelScope, which receives the text, this
        // view model and the cursor position.
        viewModelScope.launch(block = CreatorNoteViewModelOnNoteFieldCLickedClosure(text, this, selectionStart))
    }

    // Ends or splits the color span covering the selection; returns true only for a missing text.
    fun Editable?.stopColoredSpannable(startPosition: Int, endPosition: Int): Boolean {
        if (this == null) return true
        var isFinal = true
        // This mirrors stopStyledSpannable but matches any ForegroundColorSpan. Each piece keeps
        // the original foregroundColor value.
        val colorSpans = this.getSpans(0, this.length, ForegroundColorSpan::class.java)
        if (colorSpans.isNotEmpty()) {
            if (startPosition == this.length) {
                var currentSpan: ForegroundColorSpan? = null
                for (color in colorSpans) {
                    if (this.getSpanEnd(color) == this.length) {
                        currentSpan = color
                        break
                    }
                }
                if (currentSpan != null) {
                    val currentStart = this.getSpanStart(currentSpan)
                    val currentEnd = this.getSpanEnd(currentSpan)
                    val lastSpan = Span(ForegroundColorSpan(currentSpan.foregroundColor), currentStart, currentEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    this.removeSpan(currentSpan)
                    addSpan(lastSpan, false)
                    // Only the end-of-text case deselects the color icon; the split case below
                    // posts no icon change.
                    setIconSelectionById.postValue(R.id.ivTextColor to false)
                    isFinal = false
                } else
                    isFinal = false
            } else if (colorSpans.isNotEmpty()) {
                var actualColor: ForegroundColorSpan? = null
                for (style in colorSpans) {
                    if (this.getSpanStart(style) <= startPosition && this.getSpanEnd(style) >= endPosition) {
                        actualColor = style
                        break
                    }
                }
                if (actualColor != null) {
                    val end = this.getSpanStart(actualColor)
                    val start = this.getSpanEnd(actualColor)
                    this.removeSpan(actualColor)
                    if (startPosition > end) {
                        val firstSpan =
                            Span(ForegroundColorSpan(actualColor.foregroundColor), end, startPosition, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        addSpan(firstSpan, false)
                    }
                    if (endPosition != this.length) {
                        val secondSpan =
                            Span(ForegroundColorSpan(actualColor.foregroundColor), endPosition, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        addSpan(secondSpan, false)
                    }
                    isFinal = false
                } else
                    isFinal = false
            }
        } else
            isFinal = false

        return isFinal
    }

    fun addSpan(span: Span, changeSpans: Boolean = true) {
        // A zero-length range, such as a cursor at 4..4, becomes 4..5 with exclusive-inclusive
        // flags and is posted as a scheduled change. This only happens when changeSpans is true.
        if (span.start == span.end && changeSpans) {
            span.flags = Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            span.end += 1
            noteFormatScheduleChange.postValue(span)
        } else {
            noteFormatChangeNow.postValue(span)
        }
    }

    internal fun clearIconsSelections() {
        clearAllIcons.postUnit()
    }

    override fun checkIconsToUnselect(span: Span) {
        with(span) {
            // Maps the span's type to the toolbar icon to deselect. A StyleSpan with a style other
            // than bold or italic deselects both icons. Any other span type posts nothing.
            when (this.what) {
                is ForegroundColorSpan -> setIconSelectionById.postValue(R.id.ivTextColor to false)
                is TypefaceSpan -> setIconSelectionById.postValue(R.id.ivFont to false)
                is StyleSpan -> when ((this.what as StyleSpan).style) {
                    Typeface.BOLD -> setIconSelectionById.postValue(R.id.ivBold to false)
                    Typeface.ITALIC -> setIconSelectionById.postValue(R.id.ivItalic to false)
                    else -> {
                        setIconSelectionById.postValue(R.id.ivBold to false)
                        setIconSelectionById.postValue(R.id.ivItalic to false)
                    }
                }
                is AbsoluteSizeSpan -> setIconSelectionById.postValue(R.id.ivTextSize to false)
            }
        }
    }
}
