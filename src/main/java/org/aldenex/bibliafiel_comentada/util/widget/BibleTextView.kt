package org.aldenex.bibliafiel_comentada.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIcon
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIconCoordinates

/**
 * Texto bíblico (um capítulo, um comentário ou um trecho) com os destaques do usuário, a busca
 * marcada, links para versículos e, numa [TextIconView] ligada, os ícones de anotações e marcas.
 * No capítulo cada versículo é um parágrafo que começa pelo seu número ("1 texto \n\n2 texto"),
 * a forma que o BibleTextHelper lê. Tocar no número de um versículo, num destaque ou num link avisa o
 * [OnTextClickListener]; com `textIsSelectable`, a seleção é enviada ao [OnTextSelectionListener].
 */
class BibleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialTextView(context, attrs) {

    /**
     * A tap makes at most one of these calls. A link wins over a highlight, and a highlight wins
     * over a verse number; see onTap.
     */
    interface OnTextClickListener {
        fun onBalloonIconClick(verseNumber: Int)
        fun onTextBackgroundColorClick(highlights: List<TextHighlight>)
        fun onVerseLinkClicked(text: String)
    }

    /**
     * onStartSelection runs once when a non-empty selection appears, and onSelectionChanged on
     * each change. onFinishSelection runs when the selection collapses.
     */
    interface OnTextSelectionListener {
        fun onStartSelection()
        fun onFinishSelection()
        fun onSelectionChanged(bibleTextSelection: BibleTextSelection)
    }

    /** Qualquer toque tratado: versículo, destaque, link, ícone ou seleção */
    interface OnAnyActionTakenListener {
        fun onAnyActionTaken()
    }

    interface OnSettingTextListener {
        fun onSetTextCompleted()
    }

    /** Link para um versículo entre [startPosition] e [endPosition]; ao ser tocado envia [route] */
    data class VerseReferenceHighlight(
        val startPosition: Int,
        val endPosition: Int,
        val text: String,
        val route: String
    )

    /** Links do texto, preenchidos por quem o mostra */
    val availableLinks = mutableListOf<VerseReferenceHighlight>()

    private var mOnTextClickListener: OnTextClickListener? = null
    private var mOnTextSelectionListener: OnTextSelectionListener? = null
    private var mOnAnyActionTakenListener: OnAnyActionTakenListener? = null
    private var mOnIconClickListener: TextIconView.OnIconClickListener? = null
    private var mTextIconView: TextIconView? = null
    private var mIsSelecting = false
    private var mHtmlText: String? = null
    /**
     * The text before this view's highlights and search marks. The setters that only change marks
     * reapply them over it.
     */
    private var mBaseText: CharSequence = ""
    private var mHighlights: List<TextHighlight> = emptyList()
    private var mIcons: List<TextIcon> = emptyList()
    private var mMarkers: List<TextIcon> = emptyList()
    /**
     * Only the latest setText job may show its text; any older one is cancelled.
     */
    private var mSetTextJob: Job? = null

    fun setOnTextClickListener(listener: OnTextClickListener?) {
        mOnTextClickListener = listener
    }

    fun setTextSelectionListener(listener: OnTextSelectionListener?) {
        mOnTextSelectionListener = listener
    }

    fun setOnAnyActionTakenListener(listener: OnAnyActionTakenListener?) {
        mOnAnyActionTakenListener = listener
    }

    /** Liga a coluna de ícones que acompanha este texto */
    fun attachTextIconView(textIconView: TextIconView) {
        mTextIconView = textIconView
        // Replaces any listener already on the icon view. Icon taps reach the any-action listener
        // first, then [mOnIconClickListener].
        textIconView.onIconClickListener = object : TextIconView.OnIconClickListener {
            override fun onIconClick(data: Any) {
                mOnAnyActionTakenListener?.onAnyActionTaken()
                mOnIconClickListener?.onIconClick(data)
            }
        }
        // The icon view may be attached after the text is shown. Before the first layout this
        // returns, and onLayout places the icons.
        updateIcons()
    }

    /** Observa o toque nos ícones de anotação da coluna ligada */
    fun setRightIconClickListener(listener: TextIconView.OnIconClickListener?) {
        mOnIconClickListener = listener
    }

    /** Topo, no texto, da linha onde começa o parágrafo iniciado por [characters] (o número de um versículo) */
    fun getCharacterTop(characters: String): Int {
        val position = indicatorPosition(characters)
        // Returns 0 before the first layout, or when [characters] is not in the text.
        val layout = layout ?: return 0
        return if (position < 0) 0 else layout.getLineTop(layout.getLineForOffset(position))
    }

    /**
     * Mostra um capítulo: [textSearched] marcado (palavra inteira se [exactly]), a cor de texto [textColor],
     * os destaques, as marcas [markers] (só mostradas) e os ícones de anotação [icons] na coluna ligada
     */
    fun setHtmlTextAndColors(
        htmlText: String?,
        textSearched: String?,
        exactly: Boolean,
        textColor: String? = null,
        highlights: List<TextHighlight>? = null,
        markers: List<TextIcon>? = null,
        icons: List<TextIcon>? = null
    ) {
        // A color that does not parse leaves the current one.
        color(textColor)?.let(::setTextColor)
        show(chapter(htmlText), highlights.orEmpty(), icons.orEmpty(), markers.orEmpty(), listOfNotNull(textSearched), exactly)
    }

    /**
     * Mostra um capítulo sobre o fundo [background]; o HTML só é lido de novo se mudou ou se
     * [isSettingChanged]. [currentVerse] (0 para nenhum) é marcado, como o versículo em leitura.
     */
    fun setHtmlTextAndColors(
        htmlText: String?,
        background: String?,
        isSettingChanged: Boolean,
        lstSearchedText: List<String>?,
        lstTextHighlight: List<TextHighlight>?,
        lstSpeedReadHighlight: List<TextHighlight>?,
        listener: OnSettingTextListener?,
        currentVerse: Int
    ) {
        color(background)?.let(::setBackgroundColor)
        // Skipping chapter() reuses the paragraphs already built. The comparison works because
        // chapter() stores mHtmlText.
        val base = if (!isSettingChanged && htmlText == mHtmlText) mBaseText else chapter(htmlText)
        val highlights = lstTextHighlight.orEmpty() + lstSpeedReadHighlight.orEmpty()
        // Icons and markers carry over from the last call, since this overload does not receive
        // them.
        show(base, highlights, mIcons, mMarkers, lstSearchedText.orEmpty(), false)
        if (currentVerse > 0) {
            val start = indicatorPosition(currentVerse.toString())
            // The verse runs to the next blank line, or to the end of the text for the last verse.
            val end = text.indexOf("\n\n", start).takeIf { it >= 0 } ?: text.length
            // The span goes on the shown text only. mBaseText stays unmarked, so the next show()
            // drops this mark.
            if (start >= 0) (text as? Spannable)?.setSpan(BackgroundColorSpan(markColor()), start, end, EXCLUSIVE)
        }
        listener?.onSetTextCompleted()
    }

    /** Mostra um comentário em HTML, lido fora da thread principal; [fixHyphenatedWords] não quebra palavras com hífen */
    fun setText(
        htmlText: String,
        scope: CoroutineScope,
        highlights: List<TextHighlight>,
        icons: List<TextIcon>,
        fixHyphenatedWords: Boolean,
        listener: OnSettingTextListener?
    ) {
        // hyphenationFrequency exists from API 23 (M) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) hyphenationFrequency =
            if (fixHyphenatedWords) Layout.HYPHENATION_FREQUENCY_NONE else Layout.HYPHENATION_FREQUENCY_NORMAL
        // Cancelling the earlier job keeps an older, slower comment from replacing a newer one.
        mSetTextJob?.cancel()
        mSetTextJob = scope.launch {
            // Only the parse runs on Default. show() runs on the scope's own dispatcher, which
            // must be the main thread because it touches the view.
            val text = withContext(Dispatchers.Default) { html(htmlText) }
            show(text, highlights, icons, emptyList(), emptyList(), false)
            listener?.onSetTextCompleted()
        }
    }

    fun setHtmlText(htmlText: String?) {
        show(html(htmlText), emptyList(), emptyList(), emptyList(), emptyList(), false)
    }

    /** Um trecho em texto simples (um versículo, uma seleção), sem destaques */
    fun setSingleText(text: String?) {
        show(text.orEmpty(), emptyList(), emptyList(), emptyList(), emptyList(), false)
    }

    /** Aplica só [highlight] ao texto mostrado */
    fun setTextHighlight(highlight: TextHighlight) {
        show(mBaseText, listOf(highlight), mIcons, mMarkers, emptyList(), false)
    }

    /** Marca [textSearched] no texto mostrado: palavra inteira se [exactly], maiúsculas contam se [matchCase] */
    fun setTextBackground(textSearched: String?, exactly: Boolean, matchCase: Boolean) {
        show(mBaseText, mHighlights, mIcons, mMarkers, listOfNotNull(textSearched), exactly, matchCase)
    }

    private fun html(htmlText: String?): CharSequence =
        HtmlCompat.fromHtml(htmlText.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** O capítulo com cada versículo (número em <sup>) começando um parágrafo */
    private fun chapter(htmlText: String?): CharSequence {
        mHtmlText = htmlText
        val text = SpannableStringBuilder(html(htmlText))
        // Inserts go from the last superscript back, so each insert shifts only text after the
        // spans still to visit. A number not at a line start gets a blank line before it: "a 2b"
        // and "a2b" both become "a \n\n2b". A number at offset 0 is left alone.
        text.getSpans(0, text.length, SuperscriptSpan::class.java).map(text::getSpanStart).sortedDescending()
            .forEach { start ->
                if (start > 0 && text[start - 1] != '\n') text.insert(start, if (text[start - 1] == ' ') "\n\n" else " \n\n")
            }
        return text
    }

    private fun show(
        base: CharSequence,
        highlights: List<TextHighlight>,
        icons: List<TextIcon>,
        markers: List<TextIcon>,
        searched: List<String>,
        exactly: Boolean,
        matchCase: Boolean = false
    ) {
        // Stored before any span is added, so later calls reapply marks over this plain base.
        mBaseText = base
        mHighlights = highlights
        mIcons = icons
        mMarkers = markers
        val text = SpannableStringBuilder(base)
        highlights.forEach { highlight ->
            val start = (highlight.startPosition ?: return@forEach).coerceIn(0, text.length)
            // Offsets are clamped into the text, with end never before start. A highlight missing
            // either offset is skipped.
            val end = (highlight.endPosition ?: return@forEach).coerceIn(start, text.length)
            // Any type other than underline or link paints a background, and one whose color does
            // not parse is left out.
            val span: Any = when (highlight.type) {
                TYPE_UNDERLINE -> UnderlineSpan()
                TYPE_LINK -> ForegroundColorSpan(attrColor(R.attr.colorAccent))
                else -> BackgroundColorSpan(color(highlight.color) ?: return@forEach)
            }
            text.setSpan(span, start, end, EXCLUSIVE)
        }
        // Blank words are skipped, since an empty pattern would match at every position. With
        // exactly, a letter or digit on either side rejects a match: "fé" is marked in "a fé." but
        // not in "féria".
        searched.filter { it.isNotBlank() }.forEach { word ->
            val pattern = Regex.escape(word).let { if (exactly) "(?<![\\p{L}\\p{N}])$it(?![\\p{L}\\p{N}])" else it }
            val regex = if (matchCase) Regex(pattern) else Regex(pattern, RegexOption.IGNORE_CASE)
            // range.last is inclusive while the span end is exclusive, hence the + 1.
            regex.findAll(text).forEach { text.setSpan(BackgroundColorSpan(markColor()), it.range.first, it.range.last + 1, EXCLUSIVE) }
        }
        setText(text, BufferType.SPANNABLE)
        // Icons follow the new text. Without a layout yet, onLayout places them.
        updateIcons()
    }

    /** Onde começa o parágrafo iniciado por [characters]; senão, a sua primeira ocorrência */
    private fun indicatorPosition(characters: String): Int {
        val value = text?.toString() ?: return -1
        // Prefers a line start not followed by another digit, so "1" finds verse 1 and not 10 or
        // 11. Otherwise it falls back to the first occurrence anywhere, and returns -1 if there is
        // none.
        return Regex("^" + Regex.escape(characters) + "(?!\\d)", RegexOption.MULTILINE).find(value)?.range?.first
            ?: value.indexOf(characters)
    }

    /** O número do versículo em [offset], se ele estiver no número que abre um parágrafo */
    private fun verseNumberAt(offset: Int): Int? {
        val value = text ?: return null
        // Only a run of digits at the start of the text or right after a newline counts. A digit
        // inside a sentence gives null.
        if (offset !in value.indices || !value[offset].isDigit()) return null
        var start = offset
        while (start > 0 && value[start - 1].isDigit()) start--
        if (start > 0 && value[start - 1] != '\n') return null
        // Scans both ways from the touched digit, so either digit of "12" gives 12.
        var end = offset
        while (end < value.length && value[end].isDigit()) end++
        return value.substring(start, end).toIntOrNull()
    }

    private fun updateIcons() {
        val iconView = mTextIconView ?: return
        val layout = layout ?: return
        // Each icon sits at the top of the line where its characters start a paragraph. Icons
        // whose characters are absent are dropped.
        fun place(icons: List<TextIcon>) = icons.mapNotNull { icon ->
            val position = indicatorPosition(icon.charactersIndicator).takeIf { it >= 0 } ?: return@mapNotNull null
            // x is 0 because TextIconView spreads icons of the same line sideways itself.
            TextIconCoordinates(0f, layout.getLineTop(layout.getLineForOffset(position)).toFloat(), icon)
        }
        iconView.setIcons(place(mIcons), place(mMarkers))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Line tops change with width and text size, so icons are placed again after every layout.
        updateIcons()
    }

    private fun onTap(offset: Int) {
        val listener = mOnTextClickListener ?: return
        // endPosition is exclusive, and only the first link containing the offset is used.
        val link = availableLinks.firstOrNull { offset in it.startPosition until it.endPosition }
        // Link-type highlights are not touchable here. A missing offset counts as 0, so a
        // highlight with neither offset is never hit.
        val touched = mHighlights.filter { it.type != TYPE_LINK && offset in (it.startPosition ?: 0) until (it.endPosition ?: 0) }
        val verse = verseNumberAt(offset)
        // A tap on plain text neither calls any listener nor counts as an action.
        if (link == null && touched.isEmpty() && verse == null) return
        mOnAnyActionTakenListener?.onAnyActionTaken()
        when {
            link != null -> listener.onVerseLinkClicked(link.route)
            touched.isNotEmpty() -> {
                // Each touched highlight's own callback runs before the listener receives them
                // all.
                touched.forEach { it.onClickListener?.invoke() }
                listener.onTextBackgroundColorClick(touched)
            }
            verse != null -> listener.onBalloonIconClick(verse)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Read before super handles the event, so a tap that ends an existing selection is not
        // taken as a text tap.
        val hadSelection = hasSelection()
        val handled = super.onTouchEvent(event)
        // A press held past the long-press timeout belongs to selection, not to a tap.
        if (event.actionMasked == MotionEvent.ACTION_UP && !hadSelection &&
            event.eventTime - event.downTime < ViewConfiguration.getLongPressTimeout()
        ) onTap(getOffsetForPosition(event.x, event.y))
        // With a click listener every event is consumed, so the gesture keeps coming here until
        // ACTION_UP.
        return handled || mOnTextClickListener != null
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Também chamado pelo construtor da superclasse, antes de haver ouvinte
        val listener = mOnTextSelectionListener ?: return
        // A non-empty selection with a valid start. A collapsed cursor or -1 ends an ongoing one.
        if (selStart in 0 until selEnd) {
            if (!mIsSelecting) {
                mIsSelecting = true
                mOnAnyActionTakenListener?.onAnyActionTaken()
                listener.onStartSelection()
            }
            val source = text.toString()
            listener.onSelectionChanged(BibleTextSelection(source.substring(selStart, selEnd), source, selStart, selEnd))
        } else if (mIsSelecting) {
            mIsSelecting = false
            listener.onFinishSelection()
        }
    }

    /**
     * Color.parseColor throws on a bad string; null here means keep the current color.
     */
    private fun color(hex: String?): Int? = hex?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    /**
     * resolveRefs true follows references, so data holds the final color value.
     */
    private fun attrColor(attr: Int): Int = TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data

    /** Cor das marcas da busca e do versículo em leitura */
    private fun markColor(): Int = ColorUtils.setAlphaComponent(attrColor(R.attr.colorAccent), 0x66)

    private companion object {
        // Values of TextHighlight.type. Any other type is drawn as a background color.
        const val TYPE_UNDERLINE = 2
        const val TYPE_LINK = 3
        const val EXCLUSIVE = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    }
}
