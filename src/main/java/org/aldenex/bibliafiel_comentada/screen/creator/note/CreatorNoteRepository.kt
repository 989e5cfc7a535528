/*
 * Builds the readable locations (book name, chapter and verse) shown for notes and comments, and
 * saves Bible notes and comment notes, all through AppDatabase DAOs. Each location lookup goes
 * from verse to chapter to book, and the book name is read in the language from
 * PreferencesHelper.getSelectedLanguage(). fetchCommentLocationById hands off to
 * fetchNoteLocationByVerseId when the comment has a start verse, and otherwise builds a
 * chapter-only location.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note

import org.aldenex.bibliafiel_comentada.base.BaseRepository
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.note.BibleNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.NoteIcon
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper

class CreatorNoteRepository(
    private val preferencesHelper: PreferencesHelper,
    private val appDatabase: AppDatabase
) : BaseRepository(preferencesHelper),
    CreatorNoteContract.Repository {

    override suspend fun fetchCommentLocationById(commentId: Long): String {
        val commentNote = appDatabase.commentDao().fetchById(commentId = commentId)
        // A missing comment and a null start verse both become 0, which counts as no verse and
        // sends the lookup to the chapter branch below.
        val startVerseId = commentNote?.startVerseId ?: 0L
        return if (startVerseId != 0L) {
            fetchNoteLocationByVerseId(verseId = startVerseId)
        } else {
            // Stays empty when the comment is missing or has no chapter, so the caller gets ""
            // instead of an exception.
            var location = ""
            val chapterId = commentNote?.chapterId
            if (chapterId != null) {
                val chapterEntity = appDatabase.chapterDao().fetchById(chapterId)
                val bookId = chapterEntity.bookId ?: -1L
                val chapterNumber = chapterEntity.number
                val bookDomain = appDatabase.bookDao().fetchById(
                    bookId,
                    language = preferencesHelper.getSelectedLanguage()
                )
                // Chapter-level location without a verse, e.g. a book named "John" and chapter 3
                // give "John 3".
                location = String.format("%s %d", bookDomain.name, chapterNumber)
            }
            location
        }
    }

    override suspend fun fetchBibleFromChapterId(chapterId: Long): Bible? {
        return appDatabase.bibleDao().fetchByChapterId(chapterId)
    }

    override suspend fun fetchLanguage(): String {
        return preferencesHelper.getSelectedLanguage()
    }

    override suspend fun fetchBibleNoteById(bibleNoteId: Long): BibleNote {
        return appDatabase.bibleNoteDao().fetchById(bibleNoteId = bibleNoteId).note
    }

    override suspend fun fetchVerseIdByChapterIdAndVerseNumber(
        chapterId: Long,
        verseNumber: Int
    ): Long {
        // A chapter and verse number pair with no matching verse gives 0 instead of null.
        return appDatabase.verseDao()
            .fetchVerseIdByChapterIdAndVerseNumber(chapterId = chapterId, verseNumber = verseNumber) ?: 0L
    }

    override suspend fun fetchNoteIcons(): List<NoteIcon> {
        return appDatabase.noteIconDao().fetchAllNoteIcons()
    }

    override suspend fun fetchNoteLocationByVerseId(verseId: Long): String {
        // The !! throws if the DAO returns null for this id, so the id must point to an existing
        // verse.
        val verseDomain = appDatabase.verseDao().fetchById(verseId = verseId)!!
        val chapterId = verseDomain.chapterId ?: -1L
        val verseNumber = verseDomain.number
        val chapterDomain = appDatabase.chapterDao().fetchById(chapterId)
        val bookId = chapterDomain.bookId ?: -1L
        val chapterNumber = chapterDomain.number
        val bookDomain = appDatabase.bookDao().fetchById(
            bookId,
            language = preferencesHelper.getSelectedLanguage()
        )
        // A book "John", chapter 3 and verse 16 give "John 3:16".
        return String.format("%s %d:%d", bookDomain.name, chapterNumber, verseNumber)
    }

    override suspend fun fetchNoteLocationByVerseText(chapterId: Long?, verseNumber: Int): String {
        // The verse number is first turned into a verse id within the chapter, then that verse is
        // loaded. When nothing matches, the id is 0, and the !! on the next line throws if no
        // verse has that id.
        val verseId = fetchVerseIdByChapterIdAndVerseNumber(chapterId = chapterId ?: 0L, verseNumber = verseNumber)
        val verse = appDatabase.verseDao().fetchById(verseId = verseId)!!
        val chapter = appDatabase.chapterDao().fetchById(chapterId ?: -1L)
        val book = appDatabase.bookDao().fetchById(
            chapter.bookId ?: -1L,
            language = preferencesHelper.getSelectedLanguage()
        )
        // The verse number printed is the one stored on the loaded verse row, not the verseNumber
        // argument.
        return String.format("%s %d:%d", book.name, chapter.number, verse.number)
    }

    override suspend fun saveBibleNoteLocal(bibleNote: BibleNote): Long {
        return appDatabase.bibleNoteDao().insertOrReplace(bibleNote)
    }

    override suspend fun saveCommentNoteLocal(commentNote: CommentNote): Long {
        return appDatabase.commentNoteDao().insertOrReplace(commentNote)
    }
}
