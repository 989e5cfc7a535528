/*
 * Fills a highlight card from a Bible highlight relation or a comment highlight relation. Both
 * entry points build a reference string and pass it to setData. setData sets the title, date, year
 * and text, then paints the whole text as one highlight. setSelection and setViewAdjustment tune
 * the same card afterwards for multi-select lists or for showing it alone.
 */
package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightBibleRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightCommentRelation
import org.aldenex.bibliafiel_comentada.databinding.ViewHighlightBinding

/** Cartão de um destaque (da Bíblia ou de um comentário): data, título, referência e o texto destacado na sua cor */
class HighlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = ViewHighlightBinding.inflate(LayoutInflater.from(context), this)

    fun setBibleHighlight(item: HighlightBibleRelation) = with(item.bibleHighlight) {
        // The related book and chapter names take precedence over the values stored in the
        // highlight, and the verse comes only from the relation.
        val reference = reference(
            item.book?.name ?: bookName, item.chapter?.number ?: chapterNumber, item.verse?.number
        )
        setData(title, createdAt, reference, textHighlighted, type, item.highlightColor?.hexadecimal)
    }

    fun setCommentHighlight(item: HighlightCommentRelation) = with(item.commentHighlight) {
        // Comment highlights have no stored chapter to fall back on, so the chapter shows only
        // when the relation supplies it.
        val reference = reference(item.book?.name ?: book, item.chapter?.number, item.verse?.number)
        setData(title, createdAt, reference, textHighlighted, type, item.highlightColor?.hexadecimal)
    }

    /** No modo de seleção múltipla mostra a caixa de seleção, marcada se [isSelected] */
    fun setSelection(isSelected: Boolean, isMultiSelectionMode: Boolean) {
        mBinding.cbSelected.isVisible = isMultiSelectionMode
        mBinding.cbSelected.isChecked = isSelected
    }

    /** Ajusta o cartão para ser mostrado sozinho: o texto aparece inteiro */
    fun setViewAdjustment() {
        mBinding.txtTextHighlighted.maxLines = Int.MAX_VALUE
    }

    /**
     * Skips missing parts. For example, ("Gênesis", 1, 3) gives "Gênesis 1:3", (null, 1, null)
     * gives "1", and all nulls give "".
     */
    private fun reference(book: String?, chapter: Int?, verse: Int?): String = listOfNotNull(
        book, listOfNotNull(chapter, verse).joinToString(":").takeIf { it.isNotEmpty() }
    ).joinToString(" ")

    private fun setData(
        title: String?, createdAt: String?, reference: String, text: String?, type: Int?, color: String?
    ) = with(mBinding) {
        txtTitleHighlight.text = title
        txtTitleHighlight.isVisible = !title.isNullOrBlank()
        txtReference.text = reference
        calHighlight.setDate(createdAt)
        // Keeps the first four characters of createdAt, which is the year when the string starts
        // with it.
        txtYearHighlight.text = createdAt?.take(4)
        txtTextHighlighted.setSingleText(text)
        // The length is read back from the view after setSingleText, so the highlight spans the
        // text as shown, from 0 to its end.
        val length = txtTextHighlighted.text?.length
        txtTextHighlighted.setTextHighlight(TextHighlight(type, 0, length, color, length))
    }
}
