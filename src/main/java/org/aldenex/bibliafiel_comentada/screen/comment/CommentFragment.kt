/*
 * Shows the commentary for one verse in a bottom sheet, turns the verse references inside the
 * comment text into clickable links, and lets the user select text to highlight, copy, share or
 * annotate it. The arguments from newInstance give the book, chapter and verse. fetchInitialData
 * hands them to CommentViewModel, whose LiveData drive the loading overlay, the reference title
 * and the comments. setComment renders the comments through generateLinkReferences and
 * addReferenceToView, which register link spans on BibleTextView. Text selection and highlight
 * taps swap a TextSelectionOptionFragment or HighlightSelectionOptionFragment into a sliding panel
 * tracked by mSelectionOptionFragment. A clicked link is parsed in onVerseLinkClicked into chapter
 * and verse numbers; Portuguese (pt_BR) text finds references by matching written patterns, while
 * every other language reads explicit [title](route) markers.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import android.os.Build
import android.text.Html
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.text.toSpannable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseBottomSheetDialogFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.Highlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation
import org.aldenex.bibliafiel_comentada.databinding.FragmentCommentBinding
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.aldenex.bibliafiel_comentada.extension.enableVerticalIndicators
import org.aldenex.bibliafiel_comentada.extension.safeNavigate
import org.aldenex.bibliafiel_comentada.extension.setPaddingBottom
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.bible.BibleFragmentDirections
import org.aldenex.bibliafiel_comentada.screen.noteviewer.NoteViewerFragment
import org.aldenex.bibliafiel_comentada.screen.selectionoption.SelectionOptionFragment
import org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight.HighlightSelectionOptionFragment
import org.aldenex.bibliafiel_comentada.screen.selectionoption.text.TextSelectionOptionFragment
import org.aldenex.bibliafiel_comentada.util.AnimationUtil
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView

/**
 * Overrides the base class hooks that load data, observe the view model and wire the text view. A
 * resolved link leaves through the hosting activity, and a saved highlight through setResult, both
 * as integer result codes.
 */
class CommentFragment : BaseBottomSheetDialogFragment<FragmentCommentBinding>() {

    /**
     * The option panel currently placed in flCommentContainer, or null when there is none.
     * hideSelectionOptions clears it in its animation callback. showHighlightSelectionOptions uses
     * the null check to choose between creating a panel and updating the one already shown.
     */
    private var mSelectionOptionFragment: SelectionOptionFragment? = null
    /**
     * Link shapes, written with the leading word and every number replaced by #, that a
     * parenthesized Portuguese reference may take without its abbreviation being looked up as a
     * book. generateLinkReferences compares each match's pattern string against this list.
     */
    private val acceptableLinkPatterns = listOf(
        "# #.#-#; #.#; #.#; # #.#", // Pattern for links like "livro capítulo.versículo-versículo; capítulo.versículo; capítulo.versículo; livro capítulo.versículo"
        "# #.#; #.#", // Pattern for links like "livro capítulo.versículo; capítulo.versículo"
        "# #.#-#",  // Pattern for links like "livro capítulo.versículo-versículo"
        "# #.#,#",  // Pattern for links like "livro capítulo.versículo,versículo"
        "# #.#", // Pattern for links like "livro capítulo.versículo"
        "#.#,#",  // Pattern for links like "capítulo.versículo,versículo"
        "#.#-#",  // Pattern for links like "capítulo.versículo-versículo"
        "# #", // Pattern for links like "livro capítulo"
        "#.#" // Pattern for links like "capítulo.versículo"
    )
    override val viewModel: CommentViewModel by viewModel()

    /**
     * Receives the highlight-color and note requests raised from the text selection panel. When it
     * is unset, a color tap only hides the panel and a note tap does nothing.
     */
    var onCommentActionListener: OnCommentActionListener? = null

    /**
     * Handed on to each NoteViewerFragment when showNoteViewer opens it, so only the value set at
     * that moment reaches the viewer.
     */
    var onNoteViewerActionListener: NoteViewerFragment.OnNoteViewerActionListener? = null

    override val bindingInflater: (LayoutInflater) -> FragmentCommentBinding
        get() = FragmentCommentBinding::inflate

    override val module: Module = commentModule

    /**
     * Asks the view model for the comments and text settings of the chapter given in the
     * arguments. A missing chapter falls back to book id 1 with null chapter id and number. An
     * absent or null verse number reads as 0, because Bundle.getInt returns its default.
     * onFragmentResult and onSynchronized call this again to reload.
     */
    override fun fetchInitialData() = with(viewModel) {
        val chapter = arguments?.getParcelable<Chapter>(ARG_CHAPTER)
        fetchCommentsAndTextSetting(
            chapter?.bookId ?: 1L,
            arguments?.getString(ARG_BOOK_NAME),
            chapter?.id,
            chapter?.number,
            arguments?.getInt(ARG_VERSE_NUMBER)
        )
    }

    /**
     * Every observer is bound to this fragment: loading toggles the overlay, comments are rendered
     * by setComment, and reference fills the title line.
     */
    override fun initObservers() = with(viewModel) {
        loading.observe(this@CommentFragment, ::changeLoading)
        message.observe(this@CommentFragment) { message ->
            showMessage(message)
        }
        comments.observe(this@CommentFragment, ::setComment)
        reference.observe(this@CommentFragment, ::setReference)
        // A resolved link reference is passed to the activity under result code 9966, and the
        // sheet is dismissed right after.
        commentLinkReference.observe(this@CommentFragment) {
            baseActivity?.callOnFragmentResult(9966, it)
            dismiss()
        }
        // Emits result code 9972, the same code on which onFragmentResult reloads the comments.
        commentHighlightSaved.observe(this@CommentFragment) {
            setResult(9972)
        }
    }

    override fun initView() = with(mBinding) {
        // txtComment reports selections and taps to the two listener objects below and is paired
        // with tivComment for its icons.
        txtComment.setTextSelectionListener(onSelectionListener)
        txtComment.setOnTextClickListener(onTextClickListener)
        txtComment.attachTextIconView(tivComment)
        txtComment.setRightIconClickListener(object : TextIconView.OnIconClickListener {
            override fun onIconClick(data: Any) {
                // The icon data is expected to be the verse id as a Long; any other type makes
                // this cast throw.
                val verseId = data as Long
                showNoteViewer(verseId)
            }
        })
        nestedScrollView.enableVerticalIndicators()
        // Starts with no option panel, so the first highlight tap creates a fresh
        // HighlightSelectionOptionFragment.
        mSelectionOptionFragment = null
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        // Codes 9972 and 9978 trigger a full reload; every other code is ignored.
        if (code == 9972 || code == 9978) {
            fetchInitialData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any text selection left when the sheet comes back to the foreground; unSelect
        // waits 700 ms before doing so.
        unSelect()
    }

    override fun onSynchronized() {
        // Reloads everything after a sync, the same way as the initial load.
        fetchInitialData()
    }

    /**
     * Bridges BibleTextView selection events to the option panel. Starting a selection opens the
     * text panel and finishing it hides the panel. Every change is stored in
     * viewModel.bibleTextSelection, which all the option handlers below read.
     */
    private val onSelectionListener = object : BibleTextView.OnTextSelectionListener {
        override fun onFinishSelection() {
            hideSelectionOptions()
        }

        override fun onSelectionChanged(bibleTextSelection: BibleTextSelection) {
            viewModel.bibleTextSelection = bibleTextSelection
        }

        override fun onStartSelection() {
            showSelectionOptions()
        }
    }

    /**
     * Handles taps inside the rendered comment. A tap on a highlighted background shows the
     * highlight panel for those highlights. A tap on a link is parsed into a chapter and verse for
     * a summary request.
     */
    private val onTextClickListener = object : BibleTextView.OnTextClickListener {
        override fun onTextBackgroundColorClick(highlights: List<TextHighlight>) {
            showHighlightSelectionOptions(highlights)
        }

        override fun onVerseLinkClicked(text: String) {
            // In Portuguese the text is read as a written reference such as "(Gn 1.3-5)";
            // otherwise it is read as four dot-separated fields.
            if (viewModel.selectedLanguage.value == "pt_BR") {
                // A space means the text starts with an abbreviation, as in "Gn 1.3". Otherwise
                // the first dot-separated token is taken, which is "v" or "vv" for verse-only
                // links such as "v.3".
                val delimiter = if (text.contains(" ")) " " else "."
                val linkAbbreviation = text
                    .replace("(", "")
                    .replace(")", "")
                    .split(delimiter)[0]
                val patternString = text
                    .replace("(", "")
                    .replace(")", "")
                // Every run of up to four digits becomes #, so "(12.4-6)" gives "#.#-#". Only the
                // two chapter-and-verse shapes without a book are handled by the first branch.
                val newPatternString = patternString.replace(Regex("\\d{1,4}"), "#")


                // A chapter and verse without a book refer to the current book, taken from the
                // arguments with Gênesis as the fallback.
                if (newPatternString == "#.#-#" || newPatternString == "#.#") {
                    val bookName = arguments?.getString(ARG_BOOK_NAME) ?: "Gênesis"
                    val cleanText = text
                        .replace("(", "")
                        .replace(")", "")
                        .split(".")
                    // Example: "(12.4-6)" splits on the dot into "12" and "4-6", giving chapter
                    // 12.
                    val chapterNumber = "${cleanText[0]}".toInt()
                    // A missing verse part defaults to verse 1, and a range keeps only its first
                    // verse, so "4-6" gives 4.
                    val verseNumber =
                        ((if (cleanText.getOrNull(1) == null) "1" else cleanText.getOrNull(1))?.substringBefore(
                            "-"
                        ) ?: "1").toInt()

                    viewModel.fetchLinkReferenceSummary(
                        chapterNumber,
                        verseNumber,
                        bookNameNullable = bookName
                    )
                } else if (linkAbbreviation == "v" || linkAbbreviation == "vv") {
                    // Links such as "v.3" or "vv.3,4" point into the chapter being shown, so the
                    // book and chapter come from the arguments. The verse is the part after the
                    // dot, cut at the first comma or hyphen, which gives 3 for both examples.
                    val bookName = arguments?.getString(ARG_BOOK_NAME) ?: "Gênesis"
                    val chapterNumber = arguments?.getParcelable<Chapter>(ARG_CHAPTER)?.number ?: 1
                    val verseNumber = text
                        .replace("(", "")
                        .replace(")", "")
                        .split(".")[1]
                        .substringBefore(",")
                        .substringBefore("-")
                        .toInt()

                    viewModel.fetchLinkReferenceSummary(
                        chapterNumber,
                        verseNumber,
                        bookNameNullable = bookName
                    )

                } else {
                    // Any other shape is read as abbreviation, space, then chapter.verse. "Gn
                    // 1.3-5" gives chapter 1 and verse 3, and the abbreviation "Gn" is sent in
                    // place of a book name. Without a verse part the verse is 1.
                    val verseData = text
                        .replace("(", "")
                        .replace(")", "")
                        .split(" ")[1]
                        .split(".")

                    val chapterNumber = verseData[0].toInt()
                    val verseNumber = verseData.getOrNull(1)
                        ?.substringBefore("-")
                        ?.substringBefore(",")
                        ?.toInt() ?: 1

                    viewModel.fetchLinkReferenceSummary(
                        chapterNumber,
                        verseNumber,
                        linkAbbreviation
                    )
                }
            } else {
                // Other languages use a route of four dot-separated fields: testament, book
                // number, chapter and verse. An empty field takes its value from the arguments.
                // For example, ".5..12" uses the current testament and chapter with book 5 and
                // verse 12. The verse field must hold digits, or toInt throws.
                val verseData = text
                    .split(".")

                val testament = if (verseData[0].isEmpty()) {
                    arguments?.getInt(ARG_BOOK_TESTAMENT) ?: 0
                } else {
                    verseData[0].toInt()
                }
                val bookNumber = if (verseData[1].isEmpty()) {
                    arguments?.getInt(ARG_BOOK_NUMBER) ?: 0
                } else {
                    verseData[1].toInt()
                }
                val chapterNumber = if (verseData[2].isEmpty()) {
                    // On API 33 and later the class-typed getParcelable overload is used; older
                    // versions use the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable(ARG_CHAPTER, Chapter::class.java)?.number ?: 0
                    } else {
                        arguments?.getParcelable<Chapter>(ARG_CHAPTER)?.number ?: 0
                    }

                } else {
                    verseData[2].toInt()
                }
                val verseNumber = verseData[3].toInt()

                // Links followed from a comment always pass fromSearch as false.
                viewModel.fetchNewLinksReferenceSummary(
                    bookNumber,
                    testament,
                    chapterNumber,
                    verseNumber,
                    fromSearch = false
                )
            }

        }

        override fun onBalloonIconClick(verseNumber: Int) {

        }
    }

    /**
     * Actions from TextSelectionOptionFragment. Each one reads the current selection from
     * viewModel.bibleTextSelection and the book details from the arguments.
     */
    private val onSelectionOptionClick = object : TextSelectionOptionFragment.OnOptionClickListener {
        override fun onAllColorsClicked() {
            // Opening the full palette navigates away through the BibleFragment graph instead of
            // hiding the panel.
            showColorPalette()
        }

        override fun onColorClicked(color: HighlightColor?) {
            onCommentActionListener?.onHighlightColorClicked(
                viewModel.startCommentId,
                arguments?.getString(ARG_BOOK_NAME),
                arguments?.getString(ARG_BOOK_ABBREVIATION),
                arguments?.getInt(ARG_BOOK_TESTAMENT),
                arguments?.getParcelable(ARG_CHAPTER),
                color,
                viewModel.bibleTextSelection
            )
            // The panel hides whether or not a listener handled the color.
            hideSelectionOptions()
        }

        override fun onCopyClicked() {
            val bookName = arguments?.getString(ARG_BOOK_NAME)
            val verseNumber: Int? = arguments?.getInt(ARG_VERSE_NUMBER)
            val chapter: Chapter? = arguments?.getParcelable(ARG_CHAPTER)
            // Copy and share work through the panel itself, so they do nothing while the panel on
            // screen is not a TextSelectionOptionFragment.
            val textOption = mSelectionOptionFragment as? TextSelectionOptionFragment
            textOption?.copyText(
                1,
                bookName,
                chapter?.number,
                verseNumber,
                viewModel.bibleTextSelection
            )
        }

        override fun onNoteClicked() {
            onCommentActionListener?.onNoteClicked(
                viewModel.startCommentId,
                arguments?.getParcelable(ARG_CHAPTER),
                viewModel.bibleTextSelection
            )
        }

        override fun onSaveHighlight(color: HighlightColor?) {
            // Saving with no color does nothing and leaves the panel open. Otherwise a comment
            // highlight of type 1 is created for startCommentId, and the panel hides.
            if (color != null) {
                val chapter: Chapter? = arguments?.getParcelable(ARG_CHAPTER)
                viewModel.createCommentHighlight(
                    type = 1,
                    colorId = color.id,
                    title = null,
                    viewModel.startCommentId,
                    arguments?.getString(ARG_BOOK_NAME),
                    arguments?.getString(ARG_BOOK_ABBREVIATION),
                    chapter?.number,
                    tagIds = null,
                    viewModel.bibleTextSelection
                )
                hideSelectionOptions()
            }
        }

        override fun onShareClicked() {
            val bookName = arguments?.getString(ARG_BOOK_NAME)
            val verseNumber: Int? = arguments?.getInt(ARG_VERSE_NUMBER)
            val chapter: Chapter? = arguments?.getParcelable(ARG_CHAPTER)
            // Like copy, the verse number comes from the arguments, not from the selection, and
            // reads as 0 when it was stored as null.
            val textOption = mSelectionOptionFragment as? TextSelectionOptionFragment
            textOption?.shareText(
                1,
                bookName,
                chapter?.number,
                verseNumber,
                viewModel.bibleTextSelection
            )
        }
    }

    /**
     * Implemented by the host to act on highlight-color and note choices. Every parameter except
     * commentId may be null.
     */
    interface OnCommentActionListener {
        fun onHighlightColorClicked(
            commentId: Long,
            bookName: String?,
            bookAbbreviation: String?,
            testament: Int?,
            chapter: Chapter?,
            color: HighlightColor?,
            bibleTextSelection: BibleTextSelection?
        )

        fun onNoteClicked(
            commentId: Long,
            chapter: Chapter?,
            bibleTextSelection: BibleTextSelection?
        )
    }

    /**
     * When using HTML as text for the comment, links are inserted as [ref](reference)
     * Here is where we transform this links into clickable texts to open summary
     */
    private suspend fun generateLinkReferences(
        comment: String,
        textView: BibleTextView,
        highlights: MutableList<TextHighlight>
    ): String {
        // Holds the text to return. Only the non-Portuguese branch rewrites it, so a Portuguese
        // comment comes back unchanged, with its link spans added to highlights and textView.
        var newComment = comment
        if (viewModel.selectedLanguage.value == "pt_BR") {
            // The patterns run from most to least specific, and each one is searched over the
            // whole original comment.
            val listRegex = listOf(
                Regex("v{1,2}\\.\\d{1,2}[,-]\\d{1,2}"), // RegEx for false linkText like "v.01,02" or "v.01-02"
                Regex("v{1,2}\\.\\d{1,2}"), // RegEx for false linkText like "v.01"
                Regex("\\w{1,4} \\d{1,3}\\.\\d{1,3}-\\d{1,3}; \\d{1,3}\\.\\d{1,3}; \\d{1,3}\\.\\d{1,3}; \\w{1,4} \\d{1,3}\\.\\d{1,3}"), // RegEx for linkText like "livro cap.ver-ver; cap.ver; cap.ver; livro cap.ver"
                Regex("\\w{1,4} \\d{1,3}\\.\\d{1,3}[,-]\\d{1,3}"), // RegEx for linkText like "livro cap.ver-ver" ou "livro cap.ver,ver"
                Regex("\\w{1,4} \\d{1,3}\\.\\d{1,3}; \\d{1,3}.\\d{1,3}"), // RegEx for linkText like "livro cap.ver; cap.ver"
                Regex("\\w{1,4} \\d{1,3}\\.\\d{1,3}"), // RegEx for linkText like "livro cap.ver"
                Regex("\\w{1,4} \\d{1,3}"), // RegEx for linkText like "livro cap"
                Regex("\\d{1,3}\\.\\d{1,3}-\\d{1,3}"), // RegEx for linkText like "cap.ver-ver"
                Regex("\\d{1,3}\\.\\d{1,3}") // RegEx for linkText like "cap.ver"
            )

            listRegex.forEach { regex ->

                var foundLinks = regex.findAll(comment)
                for (matchResult in foundLinks) {
                    var linkText = matchResult.value
                    val delimiter = if (linkText.contains(" ")) " " else "."
                    // The abbreviation is the text before the first space, or before the first dot
                    // for verse-only links such as "v.3".
                    val linkAbbreviation = linkText.split(delimiter)[0]
                    val patternString = linkText
                    // The leading word and each digit run become #. "Gn 1.3-5" gives "# #.#-#",
                    // and "12.4" gives "#.#", because \w also matches leading digits.
                    val newPatternString =
                        patternString.replace(Regex("^\\w{1,4}|\\d{1,4}"), "#")

                    // Positions come from the first occurrence of the match in the comment. When
                    // that occurrence sits directly between "(" and ")", the parentheses join the
                    // link text, which lets it qualify through acceptableLinkPatterns below.
                    val startOfMatch = comment.indexOf(linkText) - 1
                    val endOfMatch = comment.indexOf(linkText) + linkText.length
                    if (startOfMatch != -1 && endOfMatch != -1 && comment[startOfMatch] == '(' && comment.getOrNull(endOfMatch) == ')') {
                        linkText = "($linkText)"
                    }

                    // Verse-only links "v" and "vv" are always accepted.
                    if (linkAbbreviation != "v" && linkAbbreviation != "vv") {
                        // Links outside parentheses or with an unknown pattern only count when the abbreviation names a book
                        if (!linkText.contains("(") || !linkText.contains(")") || !acceptableLinkPatterns.contains(
                                newPatternString
                            )
                        ) {
                            val bookName = viewModel.getBookNameFromReference(linkAbbreviation)
                            // Only this exact returned text skips the match; any other returned
                            // name lets it through.
                            if (bookName == "Nenhum livro encontrado") {
                                continue
                            }
                        }

                    }

                    // The pattern string is passed as the route. addReferenceToView uses it in
                    // Portuguese only to detect a ";" list.
                    addReferenceToView(
                        comment,
                        linkText,
                        newPatternString,
                        textView,
                        highlights
                    )
                }
            }

        } else {
            // Replaces the undesired characters and generate an annotation
            Regex("\\[.*?]\\(\\d{0,3}\\.-?\\d{0,3}\\.\\d{0,3}\\.\\d{1,3}\\)") // RegEx for good linkText
                .findAll(comment).forEach { matchResult ->
                    val linkText = matchResult.value
                    val linkData = linkText.replace("[", "").split("]")

                    // The marker is replaced by its title, and U+2028 line separators are removed
                    // from the whole text after each replacement.
                    newComment = newComment.replace(linkText, linkData[0]).replace("\u2028", "")
                    val linkRoute = linkData[1].replace("(", "").replace(")", "")
                    var linkTitle = linkData[0]

                    // The parenthesis check runs on the original comment. A matching pair wraps
                    // only the title, so the wider text is searched for in the rewritten comment.
                    val startOfMatch = comment.indexOf(linkText) - 1
                    val endOfMatch = comment.indexOf(linkText) + linkText.length
                    if (startOfMatch != -1 && endOfMatch != -1 && comment[startOfMatch] == '(' && comment.getOrNull(endOfMatch) == ')') {
                        linkTitle = "($linkTitle)"
                    }
                    // Positions are looked up in newComment as rewritten so far, where this marker
                    // has already become its title.
                    addReferenceToView(
                        newComment,
                        linkTitle,
                        linkRoute,
                        textView,
                        highlights
                    )
                }

        }
        return newComment
    }


    /**
     * Registers the link in textView.availableLinks and adds one highlight span for it.
     */
    private fun addReferenceToView(
        comment: String,
        linkText: String,
        linkRoute: String,
        textView: BibleTextView,
        highlights: MutableList<TextHighlight>
    ) {
        // The comment is rendered from HTML to plain text first, so the indices count visible
        // characters rather than markup; FROM_HTML_MODE_LEGACY applies from API 24.
        val plainText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(comment, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(comment).toString()
        }
        // Both indices come from the first occurrence of linkText in the rendered text.
        val startIndex = plainText.indexOf(linkText)
        val endIndex = plainText.indexOf(linkText) + linkText.length

        val highlight: TextHighlight
        // Non-Portuguese links keep their route apart from the visible title, and their highlight
        // reaches one character past each end.
        if (viewModel.selectedLanguage.value != "pt_BR") {
            val verseReferenceHighlight = BibleTextView.VerseReferenceHighlight(
                startIndex,
                endIndex,
                linkText,
                linkRoute
            )
            textView.availableLinks.add(verseReferenceHighlight)
            highlight = TextHighlight(
                3,
                startIndex - 1,
                endIndex + 1,
                "#000000",
                endIndex
            )
            highlights.add(highlight)
        } else {
            // In Portuguese the route is the pattern string, so ";" marks a list, and each element
            // gets its own link sharing the whole span. For example, "Gn 1.3-5; 2.4; 3.1; Ex 4.2"
            // registers "Gn 1.3-5", "Gn 2.4", "Gn 3.1" and "Ex 4.2".
            if (linkRoute.contains(";")) {
                // References without a book reuse the last book abbreviation found
                var splitLinkText = ""
                linkText.split(";").forEach {
                    var link = it.trim()
                    if (link.contains(" ")) {
                        splitLinkText = link.substringBefore(" ")
                    } else {
                        link = "$splitLinkText $link"
                    }


                    // The reference text serves as both the title and the route.
                    val verseReferenceHighlight = BibleTextView.VerseReferenceHighlight(
                        startIndex,
                        endIndex,
                        link,
                        link
                    )
                    textView.availableLinks.add(verseReferenceHighlight)
                }
            } else {
                val verseReferenceHighlight = BibleTextView.VerseReferenceHighlight(
                    startIndex,
                    endIndex,
                    linkText,
                    linkText
                )
                textView.availableLinks.add(verseReferenceHighlight)
            }

            // A single highlight covers the full match, even when it holds several links.
            highlight = TextHighlight(
                3,
                startIndex,
                endIndex,
                "#000000",
                endIndex
            )
            highlights.add(highlight)
        }
    }

    private fun changeLoading(isLoading: Boolean) {
        // Shows or hides the dim overlay and the progress bar together; nothing changes while the
        // binding is not ready.
        if (isBindingReady()) {
            mBinding.vwAlpha.visibility = if (isLoading) View.VISIBLE else View.GONE
            mBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setComment(commentRelations: List<VerseCommentRelation>) {
        mBinding.llContent.visibility = View.VISIBLE
        with(mBinding.txtComment) {
            // All comments are joined into one HTML text, separated by a blank line from
            // "<br><br>".
            var comment = commentRelations.joinToString("<br><br>", transform = CommentFragmentSetCommentTextClosure1x1)

            val highlights = mutableListOf<TextHighlight>()
            val replacedIcons = mutableListOf<TextIcon>()

            // Link detection is a suspend call, so rendering runs in lifecycleScope. highlights is
            // filled first and then handed to setText together with replacedIcons, which starts
            // empty.
            lifecycleScope.launch {
                comment = generateLinkReferences(comment, this@with, highlights)
                setText(
                    comment,
                    lifecycleScope,
                    highlights,
                    replacedIcons,
                    viewModel.fixHyphenatedWords,
                    object : BibleTextView.OnSettingTextListener {
                        override fun onSetTextCompleted() {
                            // The selection is cleared after rendering unless highlights holds
                            // Highlight.CLICKED_HIGHLIGHT.
                            if (!highlights.contains(Highlight.CLICKED_HIGHLIGHT)) unSelect()
                        }
                    }

                )
            }
        }
    }

    private fun setReference(reference: String) {
        mBinding.txtReference.text = reference
    }

    /**
     * Opens the note viewer for the tapped verse as a child dialog, with the current book name and
     * chapter.
     */
    private fun showNoteViewer(verseId: Long) {
        val chapter = arguments?.getParcelable<Chapter>(ARG_CHAPTER)
        val bookName = arguments?.getString(ARG_BOOK_NAME)
        NoteViewerFragment.newInstance(
            verseId,
            false,
            bookName,
            chapter
        ).apply {
            onNoteViewerActionListener = this@CommentFragment.onNoteViewerActionListener
            show(this@CommentFragment.childFragmentManager, null)
        }
    }

    /**
     * Puts the given panel into flCommentContainer and slides the container up over 300 ms. In the
     * callback the container and divider become visible, the panel's favorite button is hidden,
     * the scroll view gets the given bottom padding and the sheet is expanded. A null fragment
     * replays the animation on the current content.
     */
    private fun showFlContainerWithAnimation(fragment: SelectionOptionFragment?, paddingBottom: Int) {
        fragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.flCommentContainer, it).commit()
        }
        AnimationUtil.showView(
            mBinding.flCommentContainer,
            R.anim.translate_slide_bottom_up,
            300,
            0
        ) {
            mBinding.flCommentContainer.visibility = View.VISIBLE
            mBinding.vwDividerCommentContainer.visibility = View.VISIBLE
            mSelectionOptionFragment?.view?.findViewById<MaterialButton>(R.id.btnFavorite)?.run {
                visibility = View.GONE
            }
            mBinding.nestedScrollView.setPaddingBottom(paddingBottom)
            forceToExpandSheet()
        }
    }

    /**
     * Forces the sheet fully open. The !! makes a dialog without design_bottom_sheet throw.
     */
    private fun forceToExpandSheet() {
        dialog?.let {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Collapses the sheet again when the panel hides; the same !! rule applies.
     */
    private fun forceToCollapseSheet() {
        dialog?.let {
            val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The first highlight tap builds the panel with a bottom padding of 190. Later taps while any
     * panel is open only update it, and do nothing when the open panel is the text-selection one.
     */
    private fun showHighlightSelectionOptions(highlights: List<TextHighlight>) {
        if (mSelectionOptionFragment == null) {
            HighlightSelectionOptionFragment.newInstance(highlights).apply {
                mSelectionOptionFragment = this
                onCloseListener = {
                    hideSelectionOptions()
                }
                showFlContainerWithAnimation(this, 190)
            }
        } else {
            (mSelectionOptionFragment as? HighlightSelectionOptionFragment)?.setHighlights(
                highlights
            )
        }
    }

    /**
     * Every selection start builds a new TextSelectionOptionFragment with a bottom padding of 110,
     * replacing any panel on screen.
     */
    private fun showSelectionOptions() {
        mSelectionOptionFragment = TextSelectionOptionFragment().apply {
            onOptionClickListener = onSelectionOptionClick
        }
        mSelectionOptionFragment?.onCloseListener = {
            hideSelectionOptions()
        }
        showFlContainerWithAnimation(this.mSelectionOptionFragment, 110)
    }

    /**
     * Packs the current comment, book, chapter and selection into a CreatorHighlight with no
     * color, then navigates to the color palette through safeNavigate.
     */
    private fun showColorPalette() {
        val toolbarTitle: String = getString(R.string.create_highlight)
        val highlight = CreatorHighlight(
            commentId = viewModel.startCommentId,
            arguments?.getString(ARG_BOOK_NAME),
            arguments?.getString(ARG_BOOK_ABBREVIATION),
            arguments?.getInt(ARG_BOOK_TESTAMENT),
            arguments?.getParcelable(ARG_CHAPTER),
            highlightColor = null,
            bibleTextSelection = viewModel.bibleTextSelection
        )
        val action = BibleFragmentDirections.actionBibleFragmentToColorPaletteFragment(toolbarTitle, highlight)
        findNavController().safeNavigate(action)
    }

    /**
     * Slides the panel down over 300 ms. Only when the callback runs is the container hidden, the
     * sheet collapsed, the padding reset and mSelectionOptionFragment cleared, so a tap before
     * then still sees the old panel.
     */
    private fun hideSelectionOptions() {
        AnimationUtil.hideView(
            mBinding.flCommentContainer,
            R.anim.translate_slide_bottom_down,
            300,
            0
        ) {
            mBinding.flCommentContainer.visibility = View.GONE
            mBinding.vwDividerCommentContainer.visibility = View.GONE
            forceToCollapseSheet()

            mBinding.nestedScrollView.setPaddingBottom(0)
            mSelectionOptionFragment = null
        }
    }

    /**
     * Collapses the selection to position 0 after a 700 ms delay. It runs in lifecycleScope, so it
     * is cancelled with the lifecycle.
     */
    private fun unSelect() {
        lifecycleScope.launch {
            delay(700)
            Selection.setSelection(mBinding.txtComment.text?.toSpannable(), 0, 0)
        }
    }

    companion object {
        /**
         * Bundle keys written by newInstance and read back under the same names by
         * fetchInitialData and the handlers.
         */
        const val ARG_BOOK_NAME: String = "book"
        const val ARG_BOOK_ABBREVIATION: String = "bookAbbreviation"
        const val ARG_VERSE_NUMBER: String = "verseNumber"
        const val ARG_CHAPTER: String = "chapter"
        const val ARG_BOOK_NUMBER: String = "bookNumber"
        const val ARG_BOOK_TESTAMENT: String = "testament"
        const val ARG_TEXT_SEARCHED: String = "textSearched"
        const val ARG_EXACTLY: String = "exactly"
        const val ARG_FROM_SEARCH: String = "fromSearch"

        fun newInstance(
            bookNumber: Int?,
            bookName: String?,
            bookAbbreviation: String?,
            testament: Int?,
            chapter: Chapter?,
            verseNumber: Int?,
            textSearched: String? = null,
            exactly: Boolean? = null,
            fromSearch: Boolean
        ): CommentFragment {
            // Every value is stored under its key, nulls included; a null verse number later reads
            // as 0 through getInt.
            return CommentFragment().apply {
                arguments = bundleOf(
                    ARG_BOOK_NUMBER to bookNumber,
                    ARG_CHAPTER to chapter,
                    ARG_BOOK_NAME to bookName,
                    ARG_BOOK_ABBREVIATION to bookAbbreviation,
                    ARG_BOOK_TESTAMENT to testament,
                    ARG_VERSE_NUMBER to verseNumber,
                    ARG_TEXT_SEARCHED to textSearched,
                    ARG_EXACTLY to exactly,
                    ARG_FROM_SEARCH to fromSearch
                )
            }
        }
    }


}
