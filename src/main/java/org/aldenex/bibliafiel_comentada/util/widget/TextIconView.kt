package org.aldenex.bibliafiel_comentada.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIconCoordinates

/**
 * Coluna de ícones ao lado de um [BibleTextView]: cada ícone fica na altura da linha do seu texto
 * (um versículo com anotação, um versículo marcado). Os ícones de uma mesma linha ficam lado a lado.
 * Tocar num ícone clicável chama [OnIconClickListener] com os dados do ícone.
 */
class TextIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Observa o toque num ícone */
    interface OnIconClickListener {
        fun onIconClick(data: Any)
    }

    private val mIconSize = resources.getDimensionPixelSize(R.dimen.text_icon_size)
    private var mIcons: List<TextIconCoordinates> = emptyList()
    private var mMarkers: List<TextIconCoordinates> = emptyList()
    private var mPressed: TextIconCoordinates? = null

    internal var onIconClickListener: OnIconClickListener? = null

    /** Os ícones clicáveis [icons] e as marcas [markers], que só são mostradas */
    fun setIcons(icons: List<TextIconCoordinates>, markers: List<TextIconCoordinates>) {
        // updateIcons runs on every layout of the text, so equal lists (by element equals) skip
        // another layout and redraw.
        if (icons == mIcons && markers == mMarkers) return
        mIcons = icons
        mMarkers = markers
        requestLayout()
        invalidate()
    }

    /** Posição de cada ícone: os da mesma linha seguem um ao outro */
    private fun placed(): List<Pair<TextIconCoordinates, Int>> =
        (mMarkers + mIcons).groupBy { it.y }.values.flatMap { line ->
            line.mapIndexed { index, icon -> icon to (icon.x.toInt() + index * mIconSize) }
        }

    /**
     * Height reaches the lowest icon's bottom. Width fits the longest line of icons and is never
     * narrower than one icon.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bottom = (mMarkers + mIcons).maxOfOrNull { it.y.toInt() + mIconSize } ?: 0
        val right = maxOf(mIconSize, placed().maxOfOrNull { (_, left) -> left + mIconSize } ?: 0)
        setMeasuredDimension(
            resolveSize(right + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(bottom + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On each line markers come before icons. One marker and two icons land at x, x + size and
        // x + 2·size.
        placed().forEach { (icon, left) ->
            val drawable = ContextCompat.getDrawable(context, icon.textIcon.iconRes) ?: return@forEach
            val x = paddingLeft + left
            val y = paddingTop + icon.y.toInt()
            drawable.setBounds(x, y, x + mIconSize, y + mIconSize)
            drawable.draw(canvas)
        }
    }

    /**
     * Only clickable icons are hit; markers are drawn but take no touches.
     */
    private fun iconAt(x: Float, y: Float): TextIconCoordinates? = placed().firstOrNull { (icon, left) ->
        icon in mIcons && x - paddingLeft in left.toFloat()..(left + mIconSize).toFloat() &&
            y - paddingTop in icon.y..icon.y + mIconSize
    }?.first

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // A tap counts only when it goes down and up on the same icon.
            MotionEvent.ACTION_DOWN -> mPressed = iconAt(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                val icon = mPressed?.takeIf { it == iconAt(event.x, event.y) }
                mPressed = null
                if (icon != null) onIconClickListener?.onIconClick(icon.textIcon.additionalData)
            }
            MotionEvent.ACTION_CANCEL -> mPressed = null
        }
        // Consuming DOWN on an icon keeps the gesture here, while touches elsewhere pass to the
        // views below.
        return mPressed != null || event.actionMasked == MotionEvent.ACTION_UP
    }
}
