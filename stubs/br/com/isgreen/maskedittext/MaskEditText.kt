// Stands in for isgreen's MaskEditText (br.com.isgreen.maskedittext), which no registry here serves.
// Written from the app's use of it (the profile's phone field): an EditText that writes the digits typed
// into the layout's mask (app:mask, '#' for a digit), e.g. "(11) 98765-4321".
package br.com.isgreen.maskedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import org.aldenex.bibliafiel_comentada.R

class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private val mask: String? = context.obtainStyledAttributes(attrs, R.styleable.MaskEditText).run {
        getString(R.styleable.MaskEditText_mask).also { recycle() }
    }
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                if (formatting || mask == null) return
                val masked = applyMask(mask, s.filter { it.isDigit() }.toString())
                if (masked != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, masked)
                    formatting = false
                }
            }
        })
    }

    private fun applyMask(mask: String, digits: String): String {
        val out = StringBuilder()
        var next = 0
        for (symbol in mask) {
            if (next == digits.length) break
            if (symbol == '#') out.append(digits[next++]) else out.append(symbol)
        }
        return out.toString()
    }
}
