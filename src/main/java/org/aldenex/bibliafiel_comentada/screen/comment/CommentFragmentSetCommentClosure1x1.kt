/*
 * Builds the text of the comment screen. For each verse comment, it adds that comment's saved
 * highlights to the shared highlight list, rewrites the reference text through the fragment's link
 * generation, and collects one note icon labelled with the comment's first word. It then draws the
 * final text, highlights and icons into the BibleTextView in a single call.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextIcon
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentHighlightRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation
import org.aldenex.bibliafiel_comentada.extension.drawableFromIconType
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView

internal class CommentFragmentSetCommentClosure1x1(
    private val comments: List<VerseCommentRelation>,
    private val fragment: CommentFragment,
    private val reference: AtomicReference<String?>,
    private val holder: BibleTextView,
    private val highlights: ArrayList<CommentHighlightRelation>,
    private val icons: ArrayList<TextIcon>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The reference text is rewritten once per comment, and each pass gets all the highlights
        // gathered so far, so highlights from earlier comments are passed again on later passes.
        comments.forEach { item ->

            val saved = item.highlights
            if (saved != null && saved.isNotEmpty()) {

                highlights.addAll(saved)
            }

            // The reference must already hold a non-null string when invoke starts, or this cast
            // fails.
            val text = fragment.generateLinkReferences(reference.get() as String, holder, highlights)
            reference.set(text)

            val notes = item.notes

            when {
                notes != null && notes.size > 1  -> {
                    // Texto del comentario hasta el primer espacio
                    val line = item.comment.text.toString().let {
                        val start = 0
                        // If the text has no space, the whole text becomes the label: "Amén" stays
                        // "Amén", while "Amén dijo" gives "Amén".
                        val end = it.indexOf(" ").takeIf { i -> i >= 0 } ?: it.length

                        it.substring(start, end)
                    }

                    icons.add(TextIcon(R.drawable.ic_multiple_notes, line, item.comment.id))
                }
                // A single note uses its own icon type, and null or empty notes add no icon.
                notes?.getOrNull(0) != null      -> {
                    val line =
                        item.comment.text.toString().let { text ->
                            val start = 0
                            val end = text.indexOf(" ").takeIf { i -> i >= 0 } ?: text.length

                            text.substring(start, end)
                        }
                    val icon = drawableFromIconType(notes[0].icon)

                    icons.add(TextIcon(icon, line, item.comment.id))
                }
            }
        }

        val paragraph = "<p>" + reference.get() + "</p>"
        val textSearched = fragment.arguments?.getString("textSearched")
        // Without fragment arguments, exactly defaults to false and textSearched is null.
        val exactly = fragment.arguments?.getBoolean("exactly") ?: false

        holder.setHtmlTextAndColors(paragraph, textSearched, exactly, highlights = highlights, icons = icons)
    }
}
