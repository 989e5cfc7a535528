/*
 * Wraps one nullable resource string in an event object, with companion constants giving the
 * string values that name each kind of synced data.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.event

class SyncEvent(
    val resource: String?
) {

    /**
     * Each constant is a compile-time string inlined at every use, for comparing with or passing
     * as resource.
     */
    companion object {
        const val USER_RESOURCE = "bible_highlight"
        const val HIGHLIGHT_RESOURCE = "bible_highlight"
        const val HIGHLIGHT_CATEGORY_RESOURCE = "bible_category"
        const val HISTORIC_RESOURCE = "history"
        const val FAVORITES_RESOURCE = "favorite"
        const val BREAD_RESOURCE = "daily_teachings"
        const val BIBLE_NOTE_RESOURCE = "bible_note"
        const val VERSE_FAVORITE_RESOURCE = "bible_verse_favorite"
        const val COMMENT_NOTE_RESOURCE = "comment_note"
        const val COMMENT_HIGHLIGHT_RESOURCE = "comment_highlight"
        const val TAG_RESOURCE = "tag"
    }
}
