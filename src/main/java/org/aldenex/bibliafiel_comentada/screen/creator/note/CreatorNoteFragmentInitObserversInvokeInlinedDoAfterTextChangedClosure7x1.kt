/*
 * Text watcher for the note field that, after each edit, applies the spans queued on the fragment
 * and then places the cursor. Only afterTextChanged does any work. Empty text clears the
 * formatting icon selection and returns early, so the queue stays in place for the next edit.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher

class CreatorNoteFragmentInitObserversInvokeInlinedDoAfterTextChangedClosure7x1(
    private val fragment: CreatorNoteFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    // Applies the pending spans to the updated text and restores the cursor after the first one.
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()

        if (text.isEmpty()) {
            fragment.clearIconsSelection()
            return
        }

        fragment.spansToBeSet.forEachIndexed { index, span ->
            val spannableEditable = fragment.mBinding.edtNote.text as Spannable

            val textLen = spannableEditable.length
            // Both ends are clamped into 0..length so stale offsets cannot make setSpan throw; for
            // example, 3..10 on six characters becomes 3..6, and a range that clamps to zero width
            // is skipped.
            val safeStart = span.start.coerceAtLeast(0).coerceAtMost(textLen)
            val safeEnd = span.end.coerceAtLeast(0).coerceAtMost(textLen)
            if (safeStart < safeEnd) {
                spannableEditable.setSpan(span.what, safeStart, safeEnd, span.flags)
            }

            // Only the first span moves the cursor. With one queued span and end 5,
            // lastSelectedPosition becomes 4 and the cursor goes to 5. Otherwise, with no saved
            // position (-1), end 5 and length 10, the cursor goes to 6.
            if (index == 0) {
                if (fragment.lastSelectedPosition == -1 && safeEnd < fragment.mBinding.edtNote.length()) {
                    fragment.lastSelectedPosition = safeEnd
                }
                if (fragment.spansToBeSet.size == 1) {
                    fragment.lastSelectedPosition = safeEnd - 1
                }
                fragment.mBinding.edtNote.setSelection(
                    (fragment.lastSelectedPosition + 1).coerceAtMost(fragment.mBinding.edtNote.length())
                )
                // Resets the saved position so the next edit starts fresh.
                fragment.lastSelectedPosition = -1
            }
        }
        // Emptying the queue keeps these spans from being applied again on the next edit.
        fragment.spansToBeSet.clear()
    }
}
