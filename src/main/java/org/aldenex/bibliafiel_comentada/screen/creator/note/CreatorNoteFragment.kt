/*
 * Lets the user compose or edit a rich-text note for a Bible verse or a comment, and saves the
 * note as plain text, HTML, alignment, line spacing and icon id through CreatorNoteViewModel. When
 * an existing note is opened, its stored HTML is rebuilt into the EditText as spans. After that,
 * every format icon click goes through one shared listener to viewModel.onFormatOptionClicked. The
 * view model answers through the LiveData handlers wired in initObservers. Those handlers either
 * queue a Span in spansToBeSet for text typed next (scheduleChange) or set it on the text at once
 * (changeNow). savedSizeSelectionStart/End keep the user's range while the slider, picker panel or
 * color screen takes focus. imeBottom plus the slider height form bottomSafeArea, which drives
 * scroll padding and caret scrolling.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.slider.Slider
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.Span
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentCreatorNoteBinding
import org.aldenex.bibliafiel_comentada.extension.changeHorizontalConstraints
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.extension.navigateForResult
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.toHtml
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelperImpl
import org.aldenex.bibliafiel_comentada.screen.creator.note.options.ImageListFragment
import org.aldenex.bibliafiel_comentada.screen.creator.note.options.StringListFragment
import org.aldenex.bibliafiel_comentada.screen.successDialog.SuccessDialog
import org.aldenex.bibliafiel_comentada.util.widget.NoSystemActionEditText

/**
 * The view model is resolved by Koin, with createNoteModule exposed through the module override.
 * All mutable fields below live only as long as this fragment instance.
 */
class CreatorNoteFragment :
    BaseFragment<FragmentCreatorNoteBinding>() {

    /**
     * Caret position recorded just before a bold or italic click. changeNow moves the caret here
     * and then sets it to -1, which means "fall back to the span's end".
     */
    internal var lastSelectedPosition: Int = 0
    /**
     * Must be assigned by dispatchNoteIcons before createNote reads noteIconId, because lateinit
     * access before assignment throws.
     */
    internal lateinit var selectedIcon: NoteIcon
    /**
     * Holds one of "left", "center" or "right", and is sent unchanged to saveNote.
     */
    internal var alignment: String = "left"
    /**
     * Stored line spacing sent with the note. It is replaced by the note's own value when an
     * existing note is edited.
     */
    internal var lineSpacing: Int = 4
    private val defaultSizeSp = 16f
    /**
     * Last value chosen on the size slider. It is reset to defaultSizeSp whenever a new non-empty
     * selection is made, so the slider opens at 16 for a fresh range.
     */
    private var currentTextSizeSp = defaultSizeSp
    private val mSystemHelper: SystemHelper by lazy { SystemHelperImpl(context) }
    /**
     * Range the user selected before a size or font action took focus. A null start or end means
     * there is nothing to restore.
     */
    private var savedSizeSelectionStart: Int? = null
    private var savedSizeSelectionEnd: Int? = null

    /**
     * Drawables shown, in this order, by the image picker for line spacing.
     */
    private val spacingList = arrayListOf(
        R.drawable.ic_text_spacing_small,
        R.drawable.ic_text_spacing_medium,
        R.drawable.ic_text_spacing_big
    )

    /**
     * Labels shown, in this order, by the string picker for fonts.
     */
    private val fontList = arrayListOf(
        "Roboto",
        "Serif",
        "Monospace"
    )

    private val alignmentList = arrayListOf(
        R.drawable.ic_text_alignment_left,
        R.drawable.ic_text_alignment_center,
        R.drawable.ic_text_alignment_right
    )

    override val module: Module = createNoteModule

    override val viewModel: CreatorNoteViewModel by viewModel()

    /**
     * Spans waiting for the next typed character. scheduleChange adds, toggles and replaces
     * entries here.
     */
    internal val spansToBeSet = ArrayList<Span>()

    /**
     * Handle returned by KeyboardVisibilityEvent. It is replaced on every resume and unregistered
     * on every pause.
     */
    private var mKeyboardListener: Unregistrar? = null

    /**
     * argCreatorNote may be null, or may carry a bible note relation, a comment note relation, or
     * only a commentId for a new comment note.
     */
    private val args: CreatorNoteFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater) -> FragmentCreatorNoteBinding =
        CreatorNoteFragmentBindingInflaterClosure

    /**
     * Each LiveData drives exactly one handler. The owner is the fragment itself, so these
     * observers stay active until the fragment is destroyed, not only while its view exists.
     */
    override fun initObservers() {
        viewModel.loading.observe(this, Observer(::changeLoading))
        viewModel.message.observe(this, Observer { message -> showMessage(message) })
        viewModel.noteLocation.observe(this, Observer(::dispatchNoteLocation))
        viewModel.noteIcons.observe(this, Observer(::dispatchNoteIcons))
        viewModel.bibleNoteSaved.observe(this, Observer(::dispatchBibleNoteSaved))
        viewModel.commentNoteSaved.observe(this, Observer(::dispatchCommentNoteSaved))
        viewModel.noteFormatScheduleChange.observe(this, Observer(::scheduleChange))
        viewModel.noteFormatChangeNow.observe(this, Observer(::changeNow))
        viewModel.boldSelected.observe(this, Observer(::boldSelected))
        viewModel.italicSelected.observe(this, Observer(::italicSelected))
        viewModel.fontIconSelected.observe(this, Observer(::fontIcon))
        viewModel.textColorIconSelected.observe(this, Observer(::textColorIcon))
        viewModel.alignmentIconSelected.observe(this, Observer(::alignmentIcon))
        viewModel.sizeIconSelected.observe(this, Observer(::sizeIcon))
        viewModel.lineSpacingIconSelected.observe(this, Observer(::lineSpacingIcon))
        viewModel.setIconSelectionById.observe(this, Observer(::setIconSelectionById))
        viewModel.setTextColorSelected.observe(this, Observer(::setTextColorSelected))
        viewModel.clearAllIcons.observe(this, Observer(::clearAllIcons))
    }

    /**
     * Order matters here: icons are reset, an empty spannable is installed, listeners are
     * attached, any stored note is restored, and only then is focus requested and formatting
     * wired.
     */
    override fun initView() {
        mBinding.run {
            // Starts with every format icon gray, so tints from an earlier state do not carry
            // over.
            clearIconsSelection()
            val spannableStringBuilder = SpannableStringBuilder()
            // Stores the keyboard height in imeBottom, which bottomSafeArea reads, and runs the
            // closure once layout settles. The insets are returned unchanged so child views still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(mBinding.clNotesRoot) { _, insets ->
                imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                mBinding.clNotesRoot.doOnNextLayoutStable(
                    CreatorNoteFragmentInitViewClosure1x1(this@CreatorNoteFragment)
                )
                insets
            }

            // Stops the parent from stealing vertical drags, so the note scrolls inside itself.
            // Returning false lets the EditText still handle the touch.
            edtNote.setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            // BufferType.SPANNABLE is used even for a new, empty note, so later setSpan and
            // getSpans calls always act on a span-capable editable.
            edtNote.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

            // A non-empty range resets the slider size, saves the range for later restore and
            // shows the copy/cut/paste bar. A collapsed caret or a -1 start hides the bar.
            edtNote.setSelectionListener(object : NoSystemActionEditText.OnSelectionChangedListener {
                override fun onSelectionChanged(selStart: Int, selEnd: Int) {
                    if (selStart >= 0 && selStart < selEnd) {
                        currentTextSizeSp = defaultSizeSp
                        savedSizeSelectionStart = selStart
                        savedSizeSelectionEnd = selEnd
                        showCustomActionBar()
                    } else {
                        hideCustomActionBar()
                    }
                }
            })

            // Copy leaves the bar visible, unlike cut and paste, which hide it after acting.
            customActionBar.btnCopy.setOnClickListener {
                val start = edtNote.selectionStart
                val end = edtNote.selectionEnd
                if (start < end) {
                    edtNote.text?.let { text ->
                        val selectedText = text.subSequence(start, end).toString()
                        mSystemHelper.copy(selectedText)
                    }
                }
            }


            customActionBar.btnCut.setOnClickListener {
                mSystemHelper.cut(edtNote)
                hideCustomActionBar()
            }

            customActionBar.btnPaste.setOnClickListener {
                mSystemHelper.paste(edtNote)
                hideCustomActionBar()
            }

            // Tapping the background, the verse area or the bottom area closes the floating
            // options panel.
            clNotesRoot.setOnClickListener {
                flOptions.visibility = View.GONE
            }

            llVerse.setOnClickListener {
                flOptions.visibility = View.GONE
            }

            clBottomData.setOnClickListener {
                flOptions.visibility = View.GONE
            }

            // The location is first requested with the whole argument. The relation branches below
            // may request it again by id.
            args.argCreatorNote?.let {
                txtSelectedText.setSingleText(it.textSelection?.selectText)
                viewModel.fetchNoteLocation(it)
            }

            // The title says edit when either relation is present; otherwise it says create.
            val toolbarTitle = args.argCreatorNote?.bibleNoteRelation?.let {
                getString(R.string.edit_note)
            } ?: args.argCreatorNote?.commentNoteRelation?.let {
                getString(R.string.edit_note)
            } ?: getString(R.string.create_note)

            getToolbarBinding().toolbar.activity(getAppCompatActivity())
                .homeIcon(R.drawable.ic_back)
                .title(toolbarTitle)
                .config()

            // Restores an existing Bible note. The verse text replaces the selected-text label
            // shown earlier.
            args.argCreatorNote?.bibleNoteRelation?.let {
                txtSelectedText.setSingleText(it.verse.text)
                // Prefers the HTML form so spans survive. It falls back to plain text, and then to
                // "" when both are null.
                val htmlToBeRestored = if (it.note.htmlText.isNullOrEmpty()) {
                    it.note.text ?: ""
                } else {
                    it.note.htmlText ?: ""
                }
                // fromHtml returns a Spanned. Wrapping it in SpannableStringBuilder gives an
                // editable copy that the format actions can add spans to.
                val spannableStringBuilder = SpannableStringBuilder(
                    HtmlCompat.fromHtml(
                        htmlToBeRestored,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
                edtNote.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

                // Any value other than "right" or "center", including null, is treated as left
                // alignment.
                when (it.note.allignment) {
                    "right" -> {
                        edtNote.gravity = Gravity.RIGHT + Gravity.TOP
                        alignment = "right"
                    }
                    "center" -> {
                        edtNote.gravity = Gravity.CENTER_HORIZONTAL + Gravity.TOP
                        alignment = "center"
                    }
                    else -> {
                        edtNote.gravity = Gravity.LEFT + Gravity.TOP
                        alignment = "left"
                    }
                }
                // The stored value is added to each line's height, with a multiplier of 1f.
                edtNote.setLineSpacing(it.note.lineSpacing.toFloat(), 1f)
                lineSpacing = it.note.lineSpacing
                // Asks for the location by verse id only if the label is still blank at this
                // point.
                tvNoteLocation.text.apply {
                    if (this.isBlank()) viewModel.fetchNoteLocation(it.verse.id)
                }
            }
            // Restores an existing comment note the same way, but always requests the location by
            // comment id.
            args.argCreatorNote?.commentNoteRelation?.let {
                txtSelectedText.text = it.comment.text
                val htmlToBeRestored = if (it.note.htmlText.isNullOrEmpty()) {
                    it.note.text ?: ""
                } else {
                    it.note.htmlText ?: ""
                }
                val spannableStringBuilder = SpannableStringBuilder(
                    HtmlCompat.fromHtml(
                        htmlToBeRestored,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
                edtNote.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)

                when (it.note.allignment) {
                    "right" -> {
                        edtNote.gravity = Gravity.RIGHT + Gravity.TOP
                        alignment = "right"
                    }
                    "center" -> {
                        edtNote.gravity = Gravity.CENTER_HORIZONTAL + Gravity.TOP
                        alignment = "center"
                    }
                    else -> {
                        edtNote.gravity = Gravity.LEFT + Gravity.TOP
                        alignment = "left"
                    }
                }
                edtNote.setLineSpacing(it.note.lineSpacing.toFloat(), 1f)
                lineSpacing = it.note.lineSpacing
                viewModel.fetchNoteLocation(it.comment.id)
            }

            // Fallback: fetch comment label when none has been set yet.
            tvNoteLocation.text.apply {
                if (this.isBlank() && !args.argCreatorNote?.commentId.isNullOrZero()
                    && args.argCreatorNote?.commentNoteRelation == null
                    && args.argCreatorNote?.bibleNoteRelation == null) {
                    viewModel.fetchCommentById(args.argCreatorNote?.commentId!!)
                }
            }

            // Focus is requested only after the text is restored, so the keyboard opens on the
            // final content.
            edtNote.requestFocus()
            initListeners()
            setupTextFormatting()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_creator_highlight, menu)
    }

    /**
     * The save item and the keyboard Done action (see initListeners) both end in createNote.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_save -> {
                createNote()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keyboard tracking is paired with the resume/pause cycle, so each resume registers exactly
     * one listener.
     */
    override fun onPause() {
        super.onPause()
        unregisterKeyboardListener()
    }

    override fun onResume() {
        super.onResume()
        registerKeyboardListener()
    }

    /**
     * Comment notes are labelled through the bible_comments_in format string; Bible notes show the
     * raw location. Comment notes here means either an existing comment relation, or a new note
     * that has a commentId but no relation.
     */
    private fun dispatchNoteLocation(location: String?) {
        if (args.argCreatorNote?.commentNoteRelation != null
            || (!args.argCreatorNote?.commentId.isNullOrZero()
                    && args.argCreatorNote?.commentNoteRelation == null
                    && args.argCreatorNote?.bibleNoteRelation == null)
        ) {
            mBinding.tvNoteLocation.text = getString(R.string.bible_comments_in, location)
        } else {
            mBinding.tvNoteLocation.text = location
        }
    }

    /**
     * Picks the icon whose noteIconId matches the stored note's icon, falling back to the first
     * icon. The list must not be empty, since list[0] would throw.
     */
    private fun dispatchNoteIcons(list: List<NoteIcon>) {
        arguments?.let { bundle ->
            CreatorNoteFragmentArgs.fromBundle(bundle).argCreatorNote?.bibleNoteRelation?.let { relation ->
                selectedIcon = list.firstOrNull { it.noteIconId == relation.note.icon } ?: list[0]
            }
            CreatorNoteFragmentArgs.fromBundle(bundle).argCreatorNote?.commentNoteRelation?.let { relation ->
                selectedIcon = list.firstOrNull { it.noteIconId == relation.note.icon } ?: list[0]
            }
        }
        // A new note has no stored icon, so it defaults to the first one. The isInitialized check
        // keeps an icon chosen from a relation.
        if (!::selectedIcon.isInitialized) {
            selectedIcon = list[0]
        }
        // The flag is set before setData, so the adapter draws this icon as selected from the
        // start.
        selectedIcon.isSelected = true
        val adapter: BaseAdapter<NoteIcon> =
            NoteIconAdapter(CreatorNoteFragmentInitObserversAdapterClosure4x1(this))
        adapter.setData(list)
        mBinding.rvNoteIcons.adapter = adapter
    }

    /**
     * Shows the success animation, then runs the closure after the delay set in showSuccessDialog.
     */
    private fun dispatchBibleNoteSaved(note: BibleNote) {
        showSuccessDialog(CreatorNoteFragmentInitObserversClosure5x1(this, note))
    }

    private fun dispatchCommentNoteSaved(note: CommentNote) {
        showSuccessDialog(CreatorNoteFragmentInitObserversClosure6x1(this, note))
    }

    /**
     * Handles a format request made with no text to apply it to. It toggles or replaces spans
     * queued for the next character appended at the end. Queued means the same span class, with
     * end == length + 1 and start == end - 1. For example, with text length 5, a queued span
     * covers 5..6.
     */
    private fun scheduleChange(span: Span) {
        mBinding.run {
            edtNote.addTextChangedListener(
                CreatorNoteFragmentInitObserversInvokeInlinedDoAfterTextChangedClosure7x1(this@CreatorNoteFragment)
            )
            // Only queued spans of the same class as the request are compared against it.
            val spanList = spansToBeSet.filter {
                it.what::class.java == span.what::class.java
                        && it.end == edtNote.length() + 1
                        && it.start == it.end - 1
            }

            val spansToRemove = arrayListOf<Span>()

            spansToRemove.addAll(spanList)

            // Same class and same value: the queued span is dropped and its icon unselected, so
            // the request works as a toggle off. A different StyleSpan (italic vs bold) is kept
            // alongside the new one. A different size, font or color replaces the old one.
            spanList.forEach { spanToRemove ->
                if (spanToRemove.what is StyleSpan && span.what is StyleSpan) {
                    if (spanToRemove.what.style == span.what.style) {
                        viewModel.checkIconsToUnselect(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    } else {
                        spansToRemove.remove(spanToRemove)
                    }
                } else if (spanToRemove.what is AbsoluteSizeSpan && span.what is AbsoluteSizeSpan) {
                    if (spanToRemove.what.size == span.what.size) {
                        viewModel.checkIconsToUnselect(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    } else {
                        spansToRemove.remove(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    }
                } else if (spanToRemove.what is TypefaceSpan && span.what is TypefaceSpan) {
                    if (spanToRemove.what.family == span.what.family) {
                        viewModel.checkIconsToUnselect(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    } else {
                        spansToRemove.remove(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    }
                } else if (spanToRemove.what is ForegroundColorSpan && span.what is ForegroundColorSpan) {
                    if (spanToRemove.what.foregroundColor == span.what.foregroundColor) {
                        viewModel.checkIconsToUnselect(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    } else {
                        spansToRemove.remove(spanToRemove)
                        spansToBeSet.remove(spanToRemove)
                    }
                } else {
                    viewModel.checkIconsToUnselect(spanToRemove)
                    spansToBeSet.remove(spanToRemove)
                }
            }

            // The new span is queued only when nothing was toggled off. Example: queued bold plus
            // a bold request queues nothing. Queued size 20 plus size 24 leaves only 24.
            if (spansToRemove.isEmpty()) {
                spansToBeSet.add(span)
            }
            // A toolbar click can move the caret, so the range saved for sizing is put back.
            restoreSelectionForSizeIfNeeded(force = true)
        }
    }

    /**
     * Sets a span on existing text immediately.
     */
    private fun changeNow(span: Span) {
        mBinding.run {
            val editable = edtNote.text ?: return

            val textLength = editable.length

            // Start and end are ordered and clamped to the current length, so a range captured
            // before text was deleted cannot go past the end. For example, 3..10 on text of length
            // 8 becomes 3..8.
            val start = min(span.start, span.end)
            val end = max(span.start, span.end)
            val safeStart = start.coerceAtMost(textLength)
            val safeEnd = end.coerceAtMost(textLength)

            editable.setSpan(span.what, safeStart, safeEnd, span.flags)
            // The caret returns to where it was before the bold or italic click, if that was
            // recorded; otherwise it goes to the span's end. The marker is then cleared.
            val targetPosition = when {
                lastSelectedPosition != -1 -> lastSelectedPosition
                else -> safeEnd
            }.coerceAtMost(textLength)
            edtNote.setSelection(targetPosition)
            lastSelectedPosition = -1
            restoreSelectionForSizeIfNeeded(force = true)
        }
    }

    /**
     * When selectedClick is false, a bold span over the current selection is sent to addSpan. In
     * both cases the icon tint flips between golden and gray.
     */
    private fun boldSelected(selectedClick: Boolean) {
        mBinding.run {
            flOptions.visibility = View.GONE
            lastSelectedPosition = edtNote.selectionEnd
            if (!selectedClick) {
                viewModel.addSpan(
                    Span(
                        StyleSpan(Typeface.BOLD),
                        edtNote.selectionStart,
                        edtNote.selectionEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                )
            }
            toggleIconTint(ivBold, R.color.golden, R.color.gray)
        }
    }

    private fun italicSelected(selectedClick: Boolean) {
        mBinding.run {
            flOptions.visibility = View.GONE
            lastSelectedPosition = edtNote.selectionEnd
            if (!selectedClick) {
                viewModel.addSpan(
                    Span(
                        StyleSpan(Typeface.ITALIC),
                        edtNote.selectionStart,
                        edtNote.selectionEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                )
            }
            toggleIconTint(ivItalic, R.color.golden, R.color.gray)
        }
    }

    /**
     * Collapses the selection and drops the saved range, hides the size slider, and opens the font
     * picker. The picker is constrained between ivFont and ivLineSpacing.
     */
    private fun fontIcon(unit: Unit) {
        mBinding.run {
            clearSelection(force = true)
            groupSliderTextSize.visibility = View.GONE
            setIconTint(ivTextSize, false)
            showOptions(
                ivFont,
                fontList,
                true,
                ivLineSpacing,
                CreatorNoteFragmentInitObserversClosure11x2(this@CreatorNoteFragment)
            )
        }
    }

    /**
     * The selection is captured before the keyboard is hidden and the color screen opens, because
     * both can move focus. The closure gets these values when the result for the
     * "ColorPickFragment.Color_Selected" key comes back.
     */
    private fun textColorIcon(unit: Unit) {
        mBinding.run {
            val selectionStart = edtNote.selectionStart
            val selectionEnd = edtNote.selectionEnd
            hideKeyboard()
            navigateForResult(
                "ColorPickFragment.Color_Selected",
                CreatorNoteFragmentDirections.actionCreatorNoteFragmentToColorPickFragment(),
                CreatorNoteFragmentInitObserversClosure12x1(this@CreatorNoteFragment, selectionStart, selectionEnd)
            )
        }
    }

    /**
     * Opens the alignment picker. The closure receives the chosen drawable value.
     */
    private fun alignmentIcon(unit: Unit) {
        mBinding.run {
            showImageOptions(
                ivTextAlignment,
                alignmentList,
                CreatorNoteFragmentInitObserversClosure13x1(this@CreatorNoteFragment)
            )
        }
    }

    /**
     * Toggles the size slider group. isVisible holds the state before the toggle, so true means
     * the slider is being hidden.
     */
    private fun sizeIcon(unit: Unit) {
        mBinding.run {
            flOptions.visibility = View.GONE
            val isVisible = groupSliderTextSize.visibility == View.VISIBLE
            groupSliderTextSize.visibility = if (isVisible) View.GONE else View.VISIBLE
            setIconTint(ivTextSize, true)
            // On hide: forgets the saved range, recomputes scroll padding without the slider,
            // turns the icon gray, and runs the closure once the scroll view has laid out.
            if (isVisible) {
                clearSavedSizeSelection()
                updateScrollBottomInset()
                setIconTint(ivTextSize, false)
                svNote.doOnNextLayoutStable(CreatorNoteFragmentInitObserversClosure14x1(this@CreatorNoteFragment))
            } else {
                // On show: saves the selection before the slider takes touch focus, and starts the
                // slider at the last chosen size.
                savedSizeSelectionStart = edtNote.selectionStart
                savedSizeSelectionEnd = edtNote.selectionEnd
                groupSliderTextSize.doOnNextLayoutStable(
                    CreatorNoteFragmentInitObserversClosure14x2(this@CreatorNoteFragment)
                )
                sliderTextSize.value = currentTextSizeSp
                tvSliderSizeValue.text = currentTextSizeSp.toInt().toString()
                // Old listeners are cleared so only one is active. The listener ignores changes
                // that are not from the user, so setting value in code does not apply a size.
                sliderTextSize.clearOnChangeListeners()
                sliderTextSize.addOnChangeListener(
                    Slider.OnChangeListener { _, value, fromUser ->
                        if (!fromUser) return@OnChangeListener
                        currentTextSizeSp = value
                        tvSliderSizeValue.text = value.toInt().toString()
                        // The range is restored first, so applyTextSize sees the user's selection
                        // rather than a collapsed caret.
                        restoreSelectionForSizeIfNeeded(force = false)
                        applyTextSize(value)
                        adjustLineSpacingForTextSizes()
                    }
                )
            }
        }
    }

    private fun lineSpacingIcon(unit: Unit) {
        mBinding.run {
            showImageOptions(
                ivLineSpacing,
                spacingList,
                CreatorNoteFragmentInitObserversClosure15x1(this@CreatorNoteFragment)
            )
        }
    }

    /**
     * The pair is (view id, selected). The view is looked up in the whole activity hierarchy.
     */
    private fun setIconSelectionById(pair: Pair<Int, Boolean>) {
        val (iconId, isSelected) = pair
        setIconTint(requireActivity().findViewById(iconId), isSelected)
    }

    /**
     * Stores the color resource id in a tag, so toggleIconTint can read the current state later.
     */
    internal fun setIconTint(icon: ImageView, isSelected: Boolean) {
        val color = if (isSelected) R.color.golden else R.color.gray
        icon.setColorFilter(ContextCompat.getColor(requireContext(), color), PorterDuff.Mode.SRC_IN)
        icon.setTag(R.id.icon_tint_state, color)
    }

    /**
     * An icon with no tag counts as unselected, so its first toggle turns it golden. The state is
     * compared by resource id, not by resolved color.
     */
    private fun toggleIconTint(icon: ImageView, selectedColor: Int, unselectedColor: Int) {
        val context = icon.context
        val currentTintColor = (icon.getTag(R.id.icon_tint_state) as? Int) ?: unselectedColor
        val newTintColor = if (currentTintColor == selectedColor) unselectedColor else selectedColor
        val colorInt = ContextCompat.getColor(context, newTintColor)
        icon.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        icon.setTag(R.id.icon_tint_state, newTintColor)
    }

    /**
     * The swatch next to the color icon takes the chosen color int.
     */
    private fun setTextColorSelected(color: Int) {
        setIconTint(mBinding.ivTextColor, true)
        mBinding.viewSelectedTextColor.backgroundTintList = ColorStateList.valueOf(color)
        mBinding.viewSelectedTextColor.visibility = View.VISIBLE
    }

    /**
     * Alignment and line-spacing icons are not reset here.
     */
    internal fun clearIconsSelection() {
        mBinding.run {
            setIconTint(ivFont, false)
            setIconTint(ivTextSize, false)
            setIconTint(ivTextColor, false)
            setIconTint(ivBold, false)
            setIconTint(ivItalic, false)
        }
    }

    private fun clearAllIcons(unit: Unit) {
        mBinding.run {
            viewSelectedTextColor.visibility = View.GONE
            groupSliderTextSize.visibility = View.GONE
            clearIconsSelection()
        }
    }

    /**
     * Collapses the selection to a caret at its end, clamped to the text length. It also drops the
     * saved range, so later restore calls do nothing until a new range is saved.
     */
    private fun clearSelection(force: Boolean) {
        mBinding.run {
            val editable = edtNote.text ?: return
            val selectionEnd = edtNote.selectionEnd
            val safeEnd = min(selectionEnd, editable.length)
            edtNote.requestFocus()
            Selection.setSelection(editable, safeEnd)
            // Clear the saved size selection.
            savedSizeSelectionStart = null
            savedSizeSelectionEnd = null
            if (force) {
                edtNote.invalidate()
                edtNote.requestLayout()
            }
        }
    }

    /**
     * Reapplies the saved range, clamped to the current text. For example, 4..12 after the text
     * shrinks to 9 becomes 4..9, and 12..15 becomes a caret at 9. The saved values are kept, so
     * repeated calls reuse them.
     */
    internal fun restoreSelectionForSizeIfNeeded(force: Boolean) {
        val start = savedSizeSelectionStart ?: return
        val end = savedSizeSelectionEnd ?: return
        val edtNote = mBinding.edtNote
        val editable = edtNote.text ?: return
        val textLength = editable.length
        val safeStart = start.coerceAtMost(textLength)
        val safeEnd = end.coerceAtMost(textLength)
        edtNote.requestFocus()
        // A range that collapses after clamping is set as a caret instead of an empty selection.
        if (safeStart < safeEnd) {
            Selection.setSelection(editable, safeStart, safeEnd)
        } else {
            Selection.setSelection(editable, safeStart)
        }
        if (force) {
            edtNote.invalidate()
            edtNote.requestLayout()
        }
    }

    /**
     * Does nothing when the fragment has no arguments. It sends trimmed plain text together with
     * the HTML built by toHtml, so both forms are stored.
     */
    private fun createNote() {
        mBinding.run {
            val bundle = arguments ?: return
            val text = edtNote.toHtml()
            viewModel.saveNote(
                edtNote.text?.toString()?.trim()?.toString(),
                text,
                alignment,
                lineSpacing,
                selectedIcon.noteIconId,
                CreatorNoteFragmentArgs.fromBundle(bundle).argCreatorNote
            )
        }
    }

    private fun unregisterKeyboardListener() {
        mKeyboardListener?.unregister()
    }

    /**
     * Defers an action to a global layout callback on this view, wrapped by the closure class.
     */
    internal fun View.doOnNextLayoutStable(action: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(CreatorNoteFragmentDoOnNextLayoutStableClosure(this, action))
    }

    /**
     * Bottom padding equals keyboard height plus the visible slider height, so the last lines can
     * scroll above both.
     */
    internal fun updateScrollBottomInset() {
        mBinding.run {
            svNote.setPadding(
                svNote.paddingLeft,
                svNote.paddingTop,
                svNote.paddingRight,
                bottomSafeArea
            )
        }
    }

    /**
     * Scrolls so the line holding the caret's end sits above the keyboard and slider with a 16dp
     * margin.
     */
    internal fun ensureSelectionVisible() {
        mBinding.run {
            val layout = edtNote.layout ?: return
            val selectionEnd = edtNote.selectionEnd
            if (selectionEnd < 0) return

            val lineBottom = layout.getLineBottom(layout.getLineForOffset(selectionEnd))
            val location = IntArray(2)
            edtNote.getLocationOnScreen(location)
            // Example at density 3: edit top 200, line bottom 900 and safe area 600 give 200 + 900
            // - 600 - 48 = 452. Negative results are clamped to 0.
            val targetY = location[1] + lineBottom - bottomSafeArea - dp(16)
            svNote.smoothScrollTo(0, targetY.coerceAtLeast(0))
        }
    }

    private fun clearSavedSizeSelection() {
        savedSizeSelectionStart = null
        savedSizeSelectionEnd = null
    }

    /**
     * Truncates toward zero. For example, 16dp at density 2.75 gives 44px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /**
     * Increases line spacing with the largest size span in the whole text, so large text is not
     * clipped. The lineSpacing field is not changed by this.
     */
    private fun adjustLineSpacingForTextSizes() {
        mBinding.run {
            val editable = edtNote.text ?: return
            if (editable.isEmpty()) return
            var maxSize = 16
            // Starts from 16, so only sizes above 16 have any effect.
            editable.getSpans(0, editable.length, AbsoluteSizeSpan::class.java).forEach { span ->
                if (span.size > maxSize) {
                    maxSize = span.size
                }
            }
            val baseSize = 16
            val extra = max(0, maxSize - baseSize)
            // Each size unit above 16 adds 0.6 to line spacing. For example, a largest size of 26
            // gives 10 * 0.6 = 6.
            val extraPx = extra * 0.6f
            edtNote.setLineSpacing(extraPx, 1f)
        }
    }

    /**
     * Space hidden at the bottom: the keyboard height plus the slider group height when it is
     * visible.
     */
    private val bottomSafeArea: Int
        get() = mBinding.run {
            val groupHeight = if (groupSliderTextSize.visibility == View.VISIBLE) {
                groupSliderTextSize.height
            } else {
                0
            }
            imeBottom + groupHeight
        }

    /**
     * Updated from the window insets listener set up in initView.
     */
    private var imeBottom: Int = 0

    /**
     * Only an opening keyboard is handled: padding is updated, the caret is scrolled into view and
     * the options panel is closed.
     */
    private fun registerKeyboardListener() {
        mKeyboardListener = KeyboardVisibilityEvent.registerEventListener(
            activity,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        updateScrollBottomInset()
                        ensureSelectionVisible()
                        mBinding.flOptions.visibility = View.GONE
                    }
                }
            }
        )
    }

    /**
     * Binds the included toolbar view afresh on each call.
     */
    private fun getToolbarBinding(): AppbarAndToolbarBinding =
        AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun hideCustomActionBar() {
        mBinding.customActionBar.actionBar.visibility = View.GONE
    }

    /**
     * The keyboard Done action saves the note, just like the menu item.
     */
    private fun initListeners() {
        mBinding.edtNote.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createNote()
                true
            } else {
                false
            }
        }
    }

    /**
     * Editing is disabled while loading, and the keyboard is hidden on every loading change.
     */
    private fun changeLoading(isLoading: Boolean) {
        hideKeyboard()
        mBinding.edtNote.isEnabled = !isLoading
    }

    /**
     * Wraps onSelected in the listener closure and places the panel. isFormattingTextOption is
     * passed through to StringListFragment.
     */
    private fun showOptions(
        view: ImageView,
        options: ArrayList<String>,
        isFormattingTextOption: Boolean,
        viewEnd: View?,
        onSelected: (String) -> Unit
    ) {
        val fragment = StringListFragment.newInstance(options, isFormattingTextOption)
        fragment.mListener = CreatorNoteFragmentShowOptionsClosure(onSelected, this, view)
        changeOptionsBoxPosition(view, fragment, viewEnd)
    }

    private fun showImageOptions(
        view: ImageView,
        options: ArrayList<Int>,
        onSelected: (Int) -> Unit
    ) {
        val fragment = ImageListFragment.newInstance(options)
        fragment.mListener = CreatorNoteFragmentShowImageOptionsClosure(onSelected, this, view)
        changeOptionsBoxPosition(view, fragment, null)
    }

    /**
     * Hides the panel, moves it under the anchor icon, swaps in the picker, and shows it again
     * once the transaction commits. This keeps old content from flashing at the new spot.
     */
    private fun changeOptionsBoxPosition(view: View, fragment: Fragment, viewEnd: View?) =
        with(mBinding) {
            flOptions.visibility = View.GONE
            flOptions.changeHorizontalConstraints(view, viewEnd)
            // replace keeps at most one picker fragment in flOptions.
            childFragmentManager.beginTransaction().replace(flOptions.id, fragment)
                .runOnCommit { flOptions.visibility = View.VISIBLE }
                .commit()
        }

    /**
     * Shows the success dialog with a circular reveal from the container's center, then runs
     * delayedAction after 3000ms on the main thread.
     */
    private fun showSuccessDialog(delayedAction: () -> Unit) {
        val fragment = SuccessDialog()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.flSuccess, fragment)
            commit()
        }

        mBinding.run {
            val centerX = flSuccess.width / 2
            val centerY = flSuccess.height / 2
            // The radius is half the diagonal, so the circle reaches the corners. For example,
            // 1080x1920 gives centers 540 and 960 and a radius of about 1101.
            val radius = hypot(centerX.toDouble(), centerY.toDouble()).toFloat()

            ViewAnimationUtils.createCircularReveal(flSuccess, centerX, centerY, 0f, radius).apply {
                duration = 400
            }.run {
                flSuccess.visibility = View.VISIBLE
                start()
            }
        }
        // The delay is not tied to the lifecycle. The action runs 3000ms later whatever the
        // fragment's state is by then.
        Handler(Looper.getMainLooper()).postDelayed({ delayedAction() }, 3000)
    }

    /**
     * One listener serves all seven format icons. It passes the clicked view, the selected
     * substring, the editable and the range to the view model, which decides which LiveData to
     * fire.
     */
    private fun setupTextFormatting() {
        mBinding.run {
            val listener = View.OnClickListener {
                val selectionStart = edtNote.selectionStart
                val selectionEnd = edtNote.selectionEnd
                // The substring call uses selectionStart and selectionEnd as they are, so start
                // must not exceed end.
                viewModel.onFormatOptionClicked(
                    it,
                    edtNote.text.toString().substring(selectionStart, selectionEnd),
                    edtNote.text,
                    selectionStart,
                    selectionEnd
                )
            }
            ivFont.setOnClickListener(listener)
            ivTextSize.setOnClickListener(listener)
            ivBold.setOnClickListener(listener)
            ivItalic.setOnClickListener(listener)
            ivTextColor.setOnClickListener(listener)
            ivTextAlignment.setOnClickListener(listener)
            ivLineSpacing.setOnClickListener(listener)
            // Tapping the note reports the caret to the view model, then triggers a long click on
            // the field.
            edtNote.setOnClickListener {
                viewModel.onNoteFieldCLicked(edtNote.selectionStart, edtNote.text)
                edtNote.performLongClick()
            }
        }
    }

    /**
     * The value is used as a dip size, because the span is built with dip set to true. For
     * example, slider value 24 gives AbsoluteSizeSpan(24, true).
     */
    private fun applyTextSize(sizePx: Float) {
        mBinding.run {
            currentTextSizeSp = sizePx
            val editable = edtNote.text ?: return
            if (editable.isEmpty()) return
            var selectionStart = edtNote.selectionStart
            var selectionEnd = edtNote.selectionEnd
            // When the live selection is collapsed, for example after slider focus, the saved
            // range is used instead.
            if (selectionStart >= selectionEnd) {
                selectionStart = savedSizeSelectionStart ?: selectionStart
                selectionEnd = savedSizeSelectionEnd ?: selectionEnd
            }
            val safeStart = selectionStart.coerceAtMost(editable.length)
            val safeEnd = selectionEnd.coerceAtMost(editable.length)
            // getSpans returns every size span that overlaps the range, and each one is removed
            // whole, including any part outside the range.
            if (safeStart < safeEnd) {
                // Old size spans are removed first, so only the new size applies inside the range.
                editable.getSpans(safeStart, safeEnd, AbsoluteSizeSpan::class.java).forEach {
                    editable.removeSpan(it)
                }
                editable.setSpan(
                    AbsoluteSizeSpan(sizePx.toInt(), true),
                    safeStart,
                    safeEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                edtNote.requestFocus()
                edtNote.setSelection(safeStart, safeEnd)
            } else {
                // With no range, the size is sent to the view model as an empty span at the caret,
                // for text typed next.
                viewModel.addSpan(
                    Span(
                        AbsoluteSizeSpan(sizePx.toInt(), true),
                        safeStart,
                        safeStart,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                )
                edtNote.requestFocus()
                edtNote.setSelection(safeStart)
            }
            // After relayout at the new size, the caret is scrolled into view and the copy bar is
            // repositioned.
            edtNote.doOnNextLayoutStable {
                ensureSelectionVisible()
                showCustomActionBar()
            }
        }
    }

    /**
     * Places the copy/cut/paste bar near the selection end. It tries below the line first and
     * above it second, and hides the bar when neither fits in the visible part of the note.
     */
    internal fun showCustomActionBar() {
        mBinding.run {
            val editText = edtNote
            val actionBarView = customActionBar.root
            val rootView = clNotesRoot
            val selectionStart = editText.selectionStart
            val selectionEnd = editText.selectionEnd
            // No range, or a -1 start, means there is nothing to act on.
            if (selectionStart >= selectionEnd || selectionStart < 0) {
                actionBarView.visibility = View.GONE
                return
            }
            val layout = editText.layout ?: return

            // Measuring with UNSPECIFIED gives the bar's natural size even while it is GONE.
            actionBarView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val actionBarWidth = actionBarView.measuredWidth
            val actionBarHeight = actionBarView.measuredHeight
            if (actionBarWidth <= 0 || actionBarHeight <= 0) return

            val anchorOffset = selectionEnd
            val line = layout.getLineForOffset(anchorOffset)
            val anchorX = layout.getPrimaryHorizontal(anchorOffset)
            val lineTop = layout.getLineTop(line)
            val lineBottom = layout.getLineBottom(line)
            val location = IntArray(2)
            editText.getLocationOnScreen(location)
            val rootLocation = IntArray(2)
            rootView.getLocationOnScreen(rootLocation)

            // Centers the bar horizontally on the selection end, in screen coordinates.
            val desiredScreenX = location[0] + editText.totalPaddingLeft + anchorX - actionBarWidth / 2f

            // Two candidate Y positions, both in screen coordinates:
            //   aboveScreenY — bar is placed ABOVE the line top with an 8dp gap.
            //   belowScreenY — bar is placed BELOW the line bottom with an 8dp gap.
            val belowScreenY = location[1] + editText.totalPaddingTop + lineBottom + dp(8)
            val aboveScreenY = location[1] + editText.totalPaddingTop + lineTop - actionBarHeight - dp(8)

            // Translation is relative to the root view, so the root's screen offset is subtracted.
            val desiredX = desiredScreenX - rootLocation[0]
            val desiredAboveY = aboveScreenY - rootLocation[1]
            val desiredBelowY = belowScreenY - rootLocation[1]

            // If the root is narrower than the bar plus padding, no horizontal position is valid.
            val minX = rootView.paddingLeft.toFloat()
            val maxX = rootView.width - rootView.paddingRight - actionBarWidth.toFloat()
            if (maxX <= minX) {
                actionBarView.visibility = View.GONE
                return
            }

            // The top limit keeps an 8dp gap under the root's top padding.
            val minY = rootView.paddingTop + dp(8)

            // Visible bottom of editText in root coordinates, minus an 8dp gap.
            val editTextVisibleRect = android.graphics.Rect()
            // A note that is fully scrolled off or covered has no visible rectangle, so the bar is
            // hidden.
            val editTextVisible = editText.getGlobalVisibleRect(editTextVisibleRect)
            if (!editTextVisible) {
                actionBarView.visibility = View.GONE
                return
            }
            val gap = dp(8)
            // The lower limit is the visible bottom of the note, which can be above the keyboard,
            // so the bar is not drawn over it.
            val maxY = editTextVisibleRect.bottom - rootLocation[1] - gap

            // A placement is usable when its top edge lies between minY and maxY.
            fun fits(y: Float): Boolean = y <= maxY && y >= minY

            // Below first, then above as a fallback.
            val belowFits = fits(desiredBelowY.toFloat())
            val aboveFits = fits(desiredAboveY.toFloat())
            // Below wins when both fit. Above is used only when below would pass maxY.
            val targetY: Float? = when {
                belowFits -> desiredBelowY.toFloat()
                aboveFits -> desiredAboveY.toFloat()
                else -> null
            }
            if (targetY == null) {
                actionBarView.visibility = View.GONE
                return
            }

            // X is clamped into the root. For example, width 1080 with no padding and a 400 wide
            // bar gives maxX 680, so a desired 900 becomes 680.
            actionBarView.translationX = desiredX.coerceIn(minX, maxX)
            actionBarView.translationY = targetY
            actionBarView.visibility = View.VISIBLE
        }
    }

    /**
     * String constants scoped to this class.
     */
    companion object {
        private const val MEDIUM = "médio"
        private const val SMALL = "pequeno"
    }
}
