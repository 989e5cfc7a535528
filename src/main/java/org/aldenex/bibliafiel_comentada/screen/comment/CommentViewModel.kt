/*
 * Backs a comment screen: it loads the comments for a whole chapter or for one verse, publishes
 * them and the selected language through LiveData, and lets the user save a highlight of comment
 * text. fetchCommentsAndTextSetting is the entry point. It posts the language first and then runs
 * fetchComments, which records startCommentId and starts generateReference for the first comment
 * it finds. Reference building and both link-summary lookups run in closure classes that receive
 * this ViewModel as an argument. createCommentHighlight works separately from loading and posts
 * commentHighlightSaved only after the repository save returns.
 */
package org.aldenex.bibliafiel_comentada.screen.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.comment.CommentHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.summary.Summary
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.VerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.extension.isNullOrZero
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.book.BookHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class CommentViewModel(
    internal val bibleHelper: BibleHelper,
    private val bookHelper: BookHelper,
    internal val repository: CommentContract.Repository,
    private val preferencesHelper: PreferencesHelper
) : BaseViewModel(repository), CommentContract.ViewModel {

    /**
     * Internal rather than private, so code in the same module, such as the closure classes that
     * receive this ViewModel, can reach it. Observers see it only through the read-only reference
     * property.
     */
    internal val mReference = MutableLiveData<String>()
    var bibleTextSelection: BibleTextSelection? = null
    /**
     * Holds the id of the first comment from the latest load that found any comments. It stays 0
     * until such a load happens, and only this class can change it.
     */
    var startCommentId: Long = 0
        private set
    
    private val mVerseComments = MutableLiveData<List<VerseCommentRelation>>()
    private val mCommentLinkReference = MutableLiveData<Summary>()
    private val mSelectedLanguage = MutableLiveData<String>()
    private val mCommentHighlightSaved = MutableLiveData<Unit>()

    /** O comentário é mostrado sem quebrar palavras com hífen no fim da linha */
    val fixHyphenatedWords: Boolean = true

    private suspend fun fetchComments(
        bookId: Long,
        bookName: String?,
        chapterId: Long?,
        chapterNumber: Int?,
        verseNumber: Int?
    ) {
        // If either value is null, the method returns without posting anything, so comments keeps
        // whatever value it held before.
        chapterId ?: return
        chapterNumber ?: return

        // If verseNumber is null or zero, the whole chapter is loaded. Otherwise the verse id is
        // looked up first, which is why the else branch can use !! on verseNumber. For example, 0
        // loads every comment in the chapter, while 5 loads only verse 5's comments.
        val verseComments = if (verseNumber.isNullOrZero()) {
            repository.fetchCommentsByChapterId(chapterId)
        } else {
            val verseIdLong = repository.fetchVerseIdByChapterIdAndVerseNumber(chapterId, verseNumber!!)
            repository.fetchCommentsByVerseId(verseIdLong)
        }

        if (verseComments.isNotEmpty()) {

            mVerseComments.postValue(verseComments)

            startCommentId = verseComments[0].comment.id

            // Only the first comment of the list drives the displayed reference.
            generateReference(bookName, chapterNumber, verseComments[0])

        } else {

            // No comments found by chapter id, look the verse up by book and chapter number instead
            val verseIdLong = repository.fetchVerseIdByChapterNumberAndBookIdAndVerseNumber(
                bookId,
                chapterNumber,
                verseNumber ?: return
            )

            // In this fallback a null verseNumber returns early, so an empty chapter-level result
            // is never posted. A verse lookup, by contrast, posts its list below even when that
            // list is empty.
            val comments = repository.fetchCommentsByVerseId(verseIdLong)

            mVerseComments.postValue(comments)

            // If the fallback list is empty, observers still receive the empty list, but
            // startCommentId and the reference keep their earlier values.
            val firstComment = comments.firstOrNull() ?: return

            startCommentId = firstComment.comment.id

            generateReference(bookName, chapterNumber, firstComment)
        }
    }

    private fun generateReference(
        bookName: String?,
        chapterNumber: Int?,
        commentRelation: VerseCommentRelation
    ) {

        // The launch is not awaited, so fetchComments finishes before the reference is built.
        // Because it runs in viewModelScope, it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            block = CommentViewModelGenerateReferenceClosure(
                commentRelation,
                this,
                bookName,
                chapterNumber
            )
        )
    }

    override fun createCommentHighlight(
        type: Int,
        colorId: Long?,
        title: String?,
        commentId: Long?,
        bookName: String?,
        bookAbbreviation: String?,
        chapterNumber: Int?,
        tagIds: List<Long>?,
        bibleTextSelection: BibleTextSelection?
    ) {
        // A call made while loading is true, or with any of these four arguments null, is dropped
        // without posting a message.
        if (
            loading.value != true
            && colorId != null
            && commentId != null
            && chapterNumber != null
            && bibleTextSelection != null
        ) {
            viewModelScope.launch {
                try {
                    val createAt = DateUtil.getCurrentDateTime(
                        "yyyy-MM-dd HH:mm:ss"
                    )

                    val verseNumber = repository.fetchVerseNumberByCommentId(commentId)

                    // With an empty title, bookName "João", chapter 3 and verse 16, the reference
                    // is "João 3:16". If the verse number is null or 0, it is "João 3". A
                    // non-empty title is used as it stands.
                    val reference = if (title.isNullOrEmpty()) {
                        if (verseNumber.isNullOrZero()) {
                            "$bookName $chapterNumber"
                        } else {
                            "$bookName $chapterNumber:$verseNumber"
                        }
                    } else {
                        title
                    }

                    val book =
                        if (bookName == null) null else repository.fetchBookFromName(bookName)

                    // The abbreviation stored with the book found by name is preferred. The
                    // caller's bookAbbreviation is used only when there is no such book.
                    val abbreviation = book?.abbreviation ?: bookAbbreviation

                    // The start and end positions and the text of the selection are copied from
                    // bibleTextSelection. The language comes from the preferences at the moment of
                    // saving.
                    val commentHighlight = CommentHighlight(
                        0L,
                        null,
                        reference,
                        createAt,
                        bibleTextSelection.startPosition,
                        bibleTextSelection.endPosition,
                        bibleTextSelection.selectText,
                        type,
                        colorId,
                        commentId,
                        null,
                        1,
                        preferencesHelper.getSelectedLanguage(),
                        bookName,
                        abbreviation
                    )

                    repository.saveCommentHighlightLocal(commentHighlight, tagIds)

                    // This is reached only if the save did not throw. Any exception goes to
                    // handleException instead, and commentHighlightSaved is then not posted.
                    postValue(commentHighlightSaved, Unit)

                } catch (exception: Exception) {
                    handleException(exception)
                }
            }
        }
    }

    override fun fetchCommentsAndTextSetting(
        bookId: Long,
        bookName: String?,
        chapterId: Long?,
        chapterNumber: Int?,
        verseNumber: Int?
    ) {
        // Both steps run in one coroutine, so the language is posted before the comment queries
        // start.
        defaultLaunch {
            postValue(selectedLanguage, repository.fetchSelectedLanguage())

            fetchComments(
                bookId,
                bookName,
                chapterId,
                chapterNumber,
                verseNumber
            )
        }
    }

    override fun fetchLinkReferenceSummary(
        chapterNumber: Int,
        verseNumber: Int,
        bookAbbreviation: String?,
        bookNameNullable: String?
    ) {
        // The lookup runs in a closure class, started through BaseViewModel's defaultLaunch, with
        // this ViewModel passed in.
        defaultLaunch(
            block = CommentViewModelFetchLinkReferenceSummaryClosure(
                bookAbbreviation,
                this,
                bookNameNullable,
                chapterNumber,
                verseNumber
            )
        )
    }

    override fun fetchNewLinksReferenceSummary(
        bookNumber: Int,
        testament: Int,
        chapterNumber: Int,
        verseNumber: Int,
        fromSearch: Boolean
    ) {
        defaultLaunch(
            block = CommentViewModelFetchNewLinksReferenceSummaryClosure(
                this,
                bookNumber,
                testament,
                chapterNumber,
                verseNumber,
                fromSearch
            )
        )
    }

    override val reference: LiveData<String>
        get() = mReference

    override val comments: LiveData<List<VerseCommentRelation>>
        get() = mVerseComments

    override val commentLinkReference: LiveData<Summary>
        get() = mCommentLinkReference

    override val commentHighlightSaved: LiveData<Unit>
        get() = mCommentHighlightSaved

    override val selectedLanguage: LiveData<String>
        get() = mSelectedLanguage

    /**
     * Comes from the base class's loadingState. createCommentHighlight reads its current value to
     * refuse a save while loading is true.
     */
    override val loading: LiveData<Boolean>
        get() = loadingState()

    override val message: LiveData<Any>
        get() = messageState()

    /**
     * A suspend function that only forwards the abbreviation to bookHelper and returns its result.
     */
    override suspend fun getBookNameFromReference(bookAbbreviation: String): String? {
        return bookHelper.getBookNameByAbbreviation(bookAbbreviation)
    }
}
