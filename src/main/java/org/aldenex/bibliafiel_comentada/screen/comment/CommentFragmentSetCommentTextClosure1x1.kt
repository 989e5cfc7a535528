/*
 * Turns a verse-comment relation into its comment's text, as a function object that fits any
 * (VerseCommentRelation) -> CharSequence parameter.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation

internal object CommentFragmentSetCommentTextClosure1x1 : (VerseCommentRelation) -> CharSequence {

    override fun invoke(commentRelation: VerseCommentRelation): CharSequence {
        val comment = commentRelation.comment
        // toString returns a plain String, whatever type the comment's text has.
        val text = comment.text.toString()

        return text
    }
}
