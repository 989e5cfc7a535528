/*
 * Shows the Bible reader screen: a horizontal pager of chapters that the user cannot swipe, filled
 * from the view model, with floating buttons, toolbar reference labels and back and forward page
 * history for moving between chapters. The fragment observes many view-model LiveData streams and
 * turns them into UI: loading state, text settings, reading mode switched by collapsing the app
 * bar, chapter changes, and alerts shown as dialogs or bottom sheets. Selecting text in a chapter
 * slides up a child options panel, whose actions open highlight, note, comment and palette screens
 * through navigation. Results from other screens arrive as numeric codes in onFragmentResult and
 * mostly trigger a chapter refetch or a deferred coroutine. The visible chapter's scroll position
 * is saved to BibleVisibility when the view is destroyed and restored on the next scroll made
 * without a verse.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.PreviousChapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightColor
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.BibleTextSelection
import org.aldenex.bibliafiel_comentada.data.local.model.domain.text.TextHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.BibleNoteVerseRelation
import org.aldenex.bibliafiel_comentada.data.local.model.relation.comment.CommentNoteVerseCommentRelation
import org.aldenex.bibliafiel_comentada.data.remote.model.device.UserDevice
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleIconbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleToolbarBinding
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.hideWithAnimation
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.setHexBackground
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.showWithAnimation
import org.aldenex.bibliafiel_comentada.screen.bible.adapter.DevicesAdapter
import org.aldenex.bibliafiel_comentada.screen.bible.bottomsheet.AppliedGiftCodeBottomSheet
import org.aldenex.bibliafiel_comentada.screen.bible.bottomsheet.AppliedVoucherBottomSheet
import org.aldenex.bibliafiel_comentada.screen.bible.bottomsheet.ApplySubscriptionBottomSheet
import org.aldenex.bibliafiel_comentada.screen.bible.control.BibleControlFragment
import org.aldenex.bibliafiel_comentada.screen.comment.CommentFragment
import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel
import org.aldenex.bibliafiel_comentada.screen.noteviewer.NoteViewerFragment
import org.aldenex.bibliafiel_comentada.screen.selectionoption.highlight.HighlightSelectionOptionFragment
import org.aldenex.bibliafiel_comentada.screen.selectionoption.text.TextSelectionOptionFragment
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.Util
import org.aldenex.bibliafiel_comentada.util.appbarlayout.AppBarStateChangeListener
import org.aldenex.bibliafiel_comentada.util.bible.BibleHorizontalLayoutManager
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogSubscriptionRenewFailed
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogTwoButtons
import org.aldenex.bibliafiel_comentada.util.dialogs.setupInfoNewSessionStarted
import org.aldenex.bibliafiel_comentada.util.dialogs.showCustomDialogMessage
import org.aldenex.bibliafiel_comentada.util.widget.BibleTextView
import org.aldenex.bibliafiel_comentada.util.widget.TextIconView
import java.util.ArrayList
import java.util.Calendar

/**
 * Extends BaseFragment with FragmentBibleBinding; module, viewModel and bindingInflater are the
 * overridden members the base class asks for, and onFragmentResult receives the numeric result
 * codes handled further down.
 */
class BibleFragment : BaseFragment<FragmentBibleBinding>() {

    companion object {
        /**
         * Tag under which the text-settings control fragment is added to flContainerTop, so
         * showOrHideBibleControl can find an existing instance instead of attaching a second one.
         */
        private const val BIBLE_CONTROL_TAG = "BIBLE_CONTROL_TAG"
    }

    private var mBibleLayoutManager: BibleHorizontalLayoutManager? = null
    private var mBibleControlFragment: BibleControlFragment? = null
    /**
     * Non-null only while a text-selection panel has been created and not yet hidden;
     * hideSelectionOptions clears it, so the next selection builds a fresh panel.
     */
    private var mTextSelectionOptionFragment: TextSelectionOptionFragment? = null
    /**
     * Same lifecycle as the text panel reference, for the panel listing the highlights under a
     * tapped background.
     */
    private var mHighlightSelectionOptionsFragment: HighlightSelectionOptionFragment? = null
    /**
     * Animation running on flContainer, or null when idle; showFlContainerWithAnimation reads it
     * to tell a settled visible panel from one still sliding.
     */
    private var mSelectionOptionsAnimation: Animation? = null
    /**
     * Set the first time setupDialogDevices builds the dialog; the userDeviceDeleted observer
     * ignores deletions while this is still null.
     */
    private var userDevicesDialog: AlertDialog? = null
    /**
     * Set by onSynchronized and consumed by the next scrollToNextChapter or
     * scrollToPreviousChapter, which then clear it instead of recording the page they leave.
     */
    internal var isSynchronizing = false

    override val module: Module = bibleModule

    override val viewModel: BibleViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentBibleBinding
        get() = BibleFragmentBindingInflaterClosure

    internal val mAdapter: BibleAdapter by lazy(BibleFragmentMAdapterClosure2)
    /**
     * Koin shared view model scoped to the host activity, so the bottom-navigation visibility
     * observed here is the same value other screens of that activity publish.
     */
    internal val mHomeSharedViewModel: HomeSharedViewModel by sharedViewModel()
    /**
     * Forward history for the return-next button, holding at most five entries, each a pager page
     * plus the vertical scroll offset inside that chapter.
     */
    private val mNextPagesList: ArrayList<PreviousChapter> = ArrayList()
    internal var isOpeningApp = true

    /**
     * Connects every view-model stream to a UI reaction; warnings and saved items are passed to
     * the host through setResult or sendResult with a numeric code rather than handled here.
     */
    override fun initObservers() {

        viewModel.message.observe(this) { showMessage(it) }
        viewModel.loading.observe(this) { changeLoading(it) }
        viewModel.readingModeStarted.observe(this) { startReadingMode() }
        viewModel.readingModeFinished.observe(this) { finishReadingMode() }
        viewModel.warnIsNotSubscribed.observe(this) { setResult(9989) }
        viewModel.warnCommentNotOwned.observe(this) { setResult(9964) }
        viewModel.warnNotAuthenticated.observe(this) { setResult(9984) }
        viewModel.userAvatar.observe(this) { setDataInView(it) }
        viewModel.favoriteSaved.observe(this) { sendResult(9976, it) }
        viewModel.bibleHighlightSaved.observe(this) { sendResult(9973, it) }
        viewModel.redirectToBibleDailyReading.observe(this) { showBibleDailyReading() }
        viewModel.redirectToChangeLanguage.observe(this) { showChangeLanguage() }
        viewModel.controlRedirect.observe(this) { showOrHideBibleControl(it) }
        viewModel.showNavigationBarBottom.observe(this) { showNavigationBarBottom(true) }
        viewModel.currentChapterVisibleChanged.observe(this) { onActionChapterVisibleChanged(it) }
        // A null setting is ignored, so the adapter and page background keep their last values.
        viewModel.textSetting.observe(this) { it?.let { textSetting -> changeTextSettings(textSetting) } }
        viewModel.nextVisibilityChanged.observe(this) { changeFabVisibility(mBinding.fabNext, it) }
        viewModel.previousVisibilityChanged.observe(this) { changeFabVisibility(mBinding.fabPrevious, it) }
        // Toggles the badge on the profile icon from the view model's notification check.
        viewModel.showHasZendeskNotification.observe(this) {
            includeToolbarIconBar.txtProfileBadge.isVisible = it
        }

        // Pair of the chapter list and the chapter id to open. Clearing before adding makes a
        // refetch, such as the one after onSynchronized, replace the pages instead of appending to
        // them; the pager becomes visible only once the scroll has been scheduled.
        viewModel.chaptersFetched.observe(this) {
            mAdapter.clearData()
            mAdapter.addData(it.first)
            viewModel.checkCanShowScrollButtons(false)
            scrollToChapter(chapterId = it.second)
            mBinding.vpBible.isVisible = true
        }

        viewModel.redirectToComment.observe(this) {
            // Uses the chapter at the adapter's current selection position and the verse stored by
            // the balloon listener; the verse is reset to 0 afterwards so a later redirect does
            // not reuse it.
            val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
            val chapter = bible.chapter
            showComment(
                bookNumber = bible.book.number,
                bookName = bible.book.name,
                bookAbbreviation = bible.book.abbreviation,
                testament = bible.book.testament,
                chapter = chapter,
                verseNumber = viewModel.lastVerseNumberClicked
            )

            viewModel.lastVerseNumberClicked = 0
        }

        // Mirrors the bottom navigation's visibility in vwMockNavBottom, which the bottom barrier
        // references, so the content's bottom edge follows whether that bar is shown.
        mHomeSharedViewModel.bottomNavigationVisible.observe(this) {
            mBinding.vwMockNavBottom.isVisible = it
        }

        // Pair of the user's subscription data, which may be null, and one alert; alert.type picks
        // the dialog. Each dialog button receives a callback object built from this fragment and
        // the alert. Alert types not listed here show nothing.
        viewModel.alerts.observe(this) { pair ->
            val icon = R.drawable.ic_info_yellow
            val alert = pair.second
            when (alert.type) {
                "subscription_renew_failed" -> {
                    setupDialogSubscriptionRenewFailed(
                        BibleFragmentInitObserversClosure25x1x7(this, alert),
                        BibleFragmentInitObserversClosure25x1x8(this, alert)
                    )
                }

                "voucher_expiring",
                "voucher_applied_by_admin" -> {
                    // Voucher alerts are not shown directly: the alert goes to fetchUserDetails,
                    // and the showAlertsVoucher observer below handles these same two types.
                    viewModel.fetchUserDetails(pair.second)
                }

                "subscription_applied_to_user" -> {
                    val fragment = ApplySubscriptionBottomSheet(
                        activity,
                        requireContext(),
                        onClick = BibleFragmentInitObserversFragmentClosure25x1x1(this, alert)
                    )
                    fragment.show()
                }

                "gift_code_applied_to_user" -> {
                    val fragment = AppliedGiftCodeBottomSheet(
                        activity,
                        requireContext(),
                        onClick = BibleFragmentInitObserversFragmentClosure25x1x2(this, alert)
                    )
                    fragment.show()
                }

                "subscription_ends_today" -> {
                    val firstMessage = getString(R.string.subscription_ends_today_first_message)
                    val secondMessage = getString(R.string.subscription_ends_today_second_message)
                    setupDialogTwoButtons(
                        firstMessage,
                        getString(R.string.no),
                        BibleFragmentInitObserversClosure25x1x3(this, secondMessage, alert),
                        getString(R.string.yes),
                        BibleFragmentInitObserversClosure25x1x4(this, alert)
                    )
                }

                "gift_code_renew_subscription_reminder" -> {
                    showCustomDialogMessage(
                        icon,
                        getString(R.string.bottom_sheet_gift_code_expire_title),
                        getString(R.string.bottom_sheet_gift_code_expire_description),
                        getString(R.string.btn_update_payment),
                        BibleFragmentInitObserversClosure25x1x10(this, alert),
                        getString(R.string.btn_leave_it_for_later),
                        BibleFragmentInitObserversClosure25x1x11(this, alert),
                        false
                    )
                }

                "you_were_disconnected" -> {
                    setupInfoNewSessionStarted(BibleFragmentInitObserversClosure25x1x9(this, alert))
                }

                "subscription_ends_tomorrow" -> {
                    // Day count for the message: the end date, or now when endsAt is null, is
                    // moved back by today's day of month and its day field is read. For example,
                    // an end on the 20th with today the 12th moves back 12 days to the 8th, so "8"
                    // is shown.
                    val date = pair.first?.endsAt
                    val calendar = Calendar.getInstance()
                    if (date != null) calendar.time = date
                    calendar.add(Calendar.DAY_OF_MONTH, -Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                    val firstMessage = getString(
                        R.string.subscription_ends_tomorrow_first_message,
                        calendar.get(Calendar.DAY_OF_MONTH).toString()
                    )
                    val secondMessage = getString(R.string.subscription_ends_tomorrow_second_message)
                    setupDialogTwoButtons(
                        firstMessage,
                        getString(R.string.no),
                        BibleFragmentInitObserversClosure25x1x5(this, secondMessage, alert),
                        getString(R.string.yes),
                        BibleFragmentInitObserversClosure25x1x6(this, alert)
                    )
                }

                "choose_one_device_to_remove" -> {
                    // Loads the device list; the answer arrives on userDevices, whose observer
                    // builds the device dialog.
                    viewModel.getUserDevices(alert.id)
                }

                "renew_subscription_reminder" -> {
                    // Same day arithmetic as the ends-tomorrow case; the formatted message is also
                    // handed to the remind-later callback.
                    val date = pair.first?.endsAt
                    val calendar = Calendar.getInstance()
                    if (date != null) calendar.time = date
                    calendar.add(Calendar.DAY_OF_MONTH, -Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                    val message = getString(
                        R.string.warning_expires_in,
                        calendar.get(Calendar.DAY_OF_MONTH).toString()
                    )
                    showCustomDialogMessage(
                        icon,
                        null,
                        message,
                        getString(R.string.renew_subscription),
                        BibleFragmentInitObserversClosure25x1x1(this, alert),
                        getString(R.string.remind_me_again),
                        BibleFragmentInitObserversClosure25x1x2(this, message, alert)
                    )
                }
            }
        }

        // Observed with the activity as lifecycle owner, so adapter item updates keep arriving
        // across this fragment's view lifecycle; when baseActivity is null no observer is added.
        baseActivity?.let {
            viewModel.bibleRefreshed.observe(it) { pair ->
                mAdapter.updateItem(pair.first, pair.second)
            }
        }

        // Content is a pair of the alert and the available voucher; when getContentIfNotHandled
        // returns null, nothing is shown.
        viewModel.showAlertsVoucher.observe(this) { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                val type = content.first.type
                if (type == "voucher_applied_by_admin") {
                    val fragment = AppliedVoucherBottomSheet(
                        activity,
                        requireContext(),
                        onClick = BibleFragmentInitObserversFragmentClosure26x1x1(this, content),
                        availableVoucher = content.second
                    )
                    fragment.show()
                } else if (type == "voucher_expiring") {
                    // The discount text inside the message is painted in the status color by
                    // colorPartOfString; a null expiration date passes null into the format
                    // arguments.
                    val color = requireContext().getColor(R.color.green_status)
                    val formattedDiscount = content.second.formattedDiscount
                    val expirationDate = content.second.expirationDate
                    val message = getString(
                        R.string.message_dialog_voucher_expiring,
                        formattedDiscount,
                        expirationDate?.let { DateUtil.formatDateBR(it) }
                    )
                    val coloredMessage = Util.colorPartOfString(message, content.second.formattedDiscount, color)
                    showCustomDialogMessage(
                        R.drawable.ic_info_yellow,
                        getString(R.string.title_dialog_voucher_expiring),
                        coloredMessage,
                        getString(R.string.subscribe_now),
                        BibleFragmentInitObserversClosure26x1x1(this, content),
                        getString(R.string.btn_leave_it_for_later),
                        BibleFragmentInitObserversClosure26x1x2(this, content),
                        false
                    )
                }
            }
        }

        // Logout is handled by the profile screen, reached here with "logout" as its argument.
        viewModel.redirectLogout.observe(this) {
            findNavController().navigate(BibleFragmentDirections.actionBibleFragmentToProfileFragment("logout"))
        }

        // A null list is ignored; otherwise the device dialog is built or rebuilt.
        viewModel.userDevices.observe(this) {
            it ?: return@observe
            setupDialogDevices(it)
        }

        // After a deletion, while the dialog exists, a toast confirms it and the list is refetched
        // with the pair's second value, which rebuilds the dialog through userDevices.
        viewModel.userDeviceDeleted.observe(this) {
            if (userDevicesDialog == null) return@observe

            Toast.makeText(requireContext(), getString(R.string.message_device_disconnected), Toast.LENGTH_LONG).show()

            viewModel.getUserDevices(it.second)
        }

        // Shows the return-to-previous-page icon; the list behind it arrives through
        // previousChaptersList.
        viewModel.previousChapterVisible.observe(this) {
            toolbarBinding.imgReturnPage.isVisible = it
        }

        viewModel.previousChaptersList.observe(this, BibleFragmentInitObserversClosure23(this))
    }

    /**
     * Binds click handlers, sizes the top control container from the current controlRedirect value
     * and attaches the app-bar listener, then sets up the pager before requesting chapters so the
     * chaptersFetched observer finds the adapter already attached.
     */
    override fun initView() {

        includeToolbarIconBar.imgTranslate.setOnClickListener { showChangeLanguage() }
        includeToolbarIconBar.imgSearch.setOnClickListener { showSearch() }
        includeToolbarIconBar.imgHistory.setOnClickListener { showHistory() }
        includeToolbarIconBar.imgProfile.setOnClickListener { showProfile() }
        includeToolbarIconBar.avatarView.setOnClickListener { showProfile() }
        toolbarBinding.btnReference.setOnClickListener { showSummary() }
        toolbarBinding.vwOptionBar.setOnClickListener { switchReadMode() }
        mBinding.fabNext.setOnClickListener { scrollToNextChapter() }
        mBinding.txtReferenceBible.setOnClickListener { showSummary() }
        mBinding.flReferenceBible.setOnClickListener { switchReadMode() }
        mBinding.fabPrevious.setOnClickListener { scrollToPreviousChapter() }
        includeToolbarIconBar.imgDailyReading.setOnClickListener { showBibleDailyReading() }
        // The settings checkbox keeps its own selected state; the toggled value is passed to
        // onSettingClicked.
        includeToolbarIconBar.cbBibleSetting.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            viewModel.onSettingClicked(view.isSelected)
        }

        val flContainerToolbar = toolbarBinding.flContainerTop
        // The LiveData may have no value yet, so a missing value counts as hidden.
        val controlRedirect = (viewModel.controlRedirect.value as Boolean?) ?: false
        flContainerToolbar.visibility = if (!controlRedirect) View.GONE else View.VISIBLE

        // Expanding on start puts the app bar in the state that appBarStateChange maps to
        // changeMode(false).
        toolbarBinding.root.apply {
            addOnOffsetChangedListener(appBarStateChange)
            setExpanded(true)
        }

        initViewPager()
        viewModel.fetchAllChapters()
    }

    /**
     * Taps inside a chapter's text: the balloon icon stores the verse and asks the view model
     * whether a comment may open, which answers on redirectToComment; a tap on a highlighted
     * background opens the highlight options.
     */
    private val onTextClickListener =
        object : BibleTextView.OnTextClickListener {
            override fun onBalloonIconClick(verseNumber: Int) {
                viewModel.lastVerseNumberClicked = verseNumber
                viewModel.checkCanShowComment()
            }

            override fun onTextBackgroundColorClick(highlights: List<TextHighlight>) {
                showHighlightSelectionOptions(highlights)
            }

            override fun onVerseLinkClicked(text: String) {

            }
        }

    /**
     * Note icons carry the verse id as their data; it is cast to Long for the note viewer.
     */
    private val onNoteIconClickListener =
        object : TextIconView.OnIconClickListener {
            override fun onIconClick(data: Any) {
                showNoteViewer(data as Long)
            }
        }

    /**
     * Each selection change stores the selection in the view model and calls showSelectionOptions,
     * which builds the panel only the first time, so later changes just update the stored
     * selection; ending the selection hides the panel.
     */
    private val onSelectionActionListener =
        object : BibleTextView.OnTextSelectionListener {
            override fun onStartSelection() {

            }

            override fun onFinishSelection() {
                hideSelectionOptions()
            }

            override fun onSelectionChanged(bibleTextSelection: BibleTextSelection) {
                viewModel.bibleTextSelection = bibleTextSelection
                showSelectionOptions()
            }
        }

    /**
     * Settings changed in the control panel are applied at once and forwarded to the host with
     * code 9979.
     */
    private val onTextSettingChanged =
        object : BibleControlFragment.OnTextSettingChangedListener {
            override fun onTextSettingChanged(textSetting: TextSetting) {
                changeTextSettings(textSetting)
                sendResult(9979, textSetting)
            }
        }

    /**
     * Called by the selection panel's favorite action; returns the visible chapter's id paired
     * with the current selection.
     */
    private val onSelectionFavoriteClickCallback = {
        val currentChapterVisible = mAdapter.currentChapterVisible
        Pair(currentChapterVisible.chapter.id, viewModel.bibleTextSelection)
    }

    /**
     * Actions of the text-selection panel. Most read the item at the adapter's current selection
     * position and cast it to Bible.
     */
    private val onSelectionOptionClick =
        object : TextSelectionOptionFragment.OnOptionClickListener {
            override fun onAllColorsClicked() {
                showColorPalette()
            }

            // Builds a highlight of the selected text with commentId 0 and the tapped color, then
            // opens the highlight creator.
            override fun onColorClicked(color: HighlightColor?) {
                val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
                showCreatorHighlight(
                    CreatorHighlight(
                        commentId = 0L,
                        bookName = bible.book.name,
                        bookAbbreviation = bible.book.abbreviation,
                        testament = bible.book.testament,
                        chapter = bible.chapter,
                        highlightColor = color,
                        bibleTextSelection = viewModel.bibleTextSelection
                    )
                )
            }

            override fun onShareClicked() {
                val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
                mTextSelectionOptionFragment?.shareText(
                    0,
                    bible.book.name,
                    bible.chapter.number,
                    bibleTextSelection = viewModel.bibleTextSelection
                )
            }

            override fun onCopyClicked() {
                val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
                mTextSelectionOptionFragment?.copyText(
                    0,
                    bible.book.name,
                    bible.chapter.number,
                    bibleTextSelection = viewModel.bibleTextSelection
                )
            }

            override fun onNoteClicked() {
                showCreatorNote()
            }

            // Saves the highlight directly instead of opening a screen; a negative selection
            // position falls back to item 0, so -1 uses the first chapter. A null color does
            // nothing.
            override fun onSaveHighlight(color: HighlightColor?) {
                if (color != null) {
                    val bible = mAdapter.data[if (mAdapter.currentSelectionPosition < 0) 0 else mAdapter.currentSelectionPosition] as Bible
                    viewModel.createBibleHighlight(
                        1,
                        color.id,
                        null,
                        bible.book.name,
                        bible.book.abbreviation,
                        bible.book.testament,
                        bible.chapter,
                        null,
                        viewModel.bibleTextSelection
                    )
                    onNavigateAway()
                    hideBars()
                }
            }
        }

    /**
     * Callbacks from the comment sheet; both go through helpers that hide the selection panel
     * before navigating.
     */
    private val onCommentAction =
        object : CommentFragment.OnCommentActionListener {
            override fun onHighlightColorClicked(
                commentId: Long,
                bookName: String?,
                bookAbbreviation: String?,
                testament: Int?,
                chapter: Chapter?,
                color: HighlightColor?,
                bibleTextSelection: BibleTextSelection?
            ) {
                callCreatorHighlight(
                    commentId = commentId,
                    bookName = bookName,
                    bookAbbreviation = bookAbbreviation,
                    testament = testament,
                    chapter = chapter,
                    color = color,
                    bibleTextSelection = bibleTextSelection
                )
            }

            override fun onNoteClicked(
                commentId: Long,
                chapter: Chapter?,
                bibleTextSelection: BibleTextSelection?
            ) {
                showCreatorNote(
                    commentId = commentId,
                    chapter = chapter,
                    bibleTextSelection = bibleTextSelection
                )
            }
        }

    /**
     * Note taps from the viewer or comment sheet open the note editor with exactly one of the two
     * relations set.
     */
    private val onNoteViewerActionListener =
        object : NoteViewerFragment.OnNoteViewerActionListener {
            override fun onBibleNoteClicked(bibleNote: BibleNoteVerseRelation) {
                showEditorNote(bibleNote, null)
            }

            override fun onCommentNoteClicked(commentNote: CommentNoteVerseCommentRelation) {
                showEditorNote(null, commentNote)
            }
        }

    /**
     * Maps app-bar state to mode: expanding or expanded calls changeMode(false), collapsing or
     * collapsed calls changeMode(true). switchReadMode toggles mode by expanding or collapsing the
     * bar, which comes back through here.
     */
    private val appBarStateChange =
        object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.EXPANDING || state == State.EXPANDED) {
                    viewModel.changeMode(false)
                } else if (state == State.COLLAPSING || state == State.COLLAPSED) {
                    viewModel.changeMode(true)
                }
            }
        }

    /**
     * Avatar, text settings and alerts are refetched on every resume, so alerts raised while the
     * user was on another screen show on return.
     */
    override fun onResume() {
        super.onResume()
        fetchIniData()
        fetchAlerts()
    }

    private fun fetchAlerts() {
        viewModel.getAlerts()
    }

    /**
     * Before super: hide any leftover panel, let the bottom barrier reference only the mock
     * navigation view, and start text-setting and location loading. After 500 ms, with the
     * keyboard hidden, the mode is rechecked, the settings checkbox is unselected and flContainer
     * joins the barrier.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideSelectionOptions()
        mBinding.barrierBibleBottom.setReferencedIds(intArrayOf(R.id.vwMockNavBottom))
        viewModel.setupTextSettings()
        viewModel.fetchLocation()
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            hideKeyboard()
            delay(500)
            viewModel.checkMode()
            includeToolbarIconBar.cbBibleSetting.isSelected = false
            mBinding.barrierBibleBottom.setReferencedIds(intArrayOf(R.id.vwMockNavBottom, R.id.flContainer))
        }

        // The closure is started only once the lifecycle reaches the resumed state.
        lifecycleScope.launchWhenResumed(BibleFragmentOnViewCreatedClosure2(this))
    }

    /**
     * Results from other screens, keyed by code. Codes that carry a chapter id refetch that
     * chapter, and data that is not a Long becomes null; the others defer a closure until resumed,
     * or until started for 9991, so it does not run against a paused screen.
     */
    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            9958 -> {
                viewModel.fetchSingleChapter(data as? Long, true)
            }

            // The theme id must be an Int; any other data is ignored.
            9960 -> {
                val id = data as? Int
                if (id != null) viewModel.refreshTheme(id)
            }

            9973,
            9976,
            9981 -> {
                viewModel.fetchSingleChapter(data as? Long, false)
            }

            9986 -> {
                lifecycleScope.launchWhenResumed(BibleFragmentOnFragmentResultClosure3(data, this))
            }

            9966 -> {
                lifecycleScope.launchWhenResumed(BibleFragmentOnFragmentResultClosure4(data, this))
            }

            9967 -> {
                viewModel.checkHasNotification()
            }

            9975 -> {
                viewModel.fetchSingleChapter(data as? Long, true)
            }

            9990 -> {
                lifecycleScope.launchWhenResumed(BibleFragmentOnFragmentResultClosure2(data, this))
            }

            9991 -> {
                lifecycleScope.launchWhenStarted(BibleFragmentOnFragmentResultClosure6(data, this))
            }

            9993 -> {
                lifecycleScope.launchWhenResumed(BibleFragmentOnFragmentResultClosure5(data, this))
            }

            9994 -> {
                lifecycleScope.launchWhenResumed(BibleFragmentOnFragmentResultClosure7(data, this))
            }

            9995 -> {
                lifecycleScope.launchWhenResumed(BibleFragmentOnFragmentResultClosure(data, this))
            }
        }
    }

    /**
     * After a sync all chapters are refetched; isSynchronizing makes the next chapter button skip
     * recording history once.
     */
    override fun onSynchronized() {
        isSynchronizing = true

        viewModel.fetchAllChapters()
    }

    /**
     * Swiping is disabled, so chapters change only through the buttons and code; two pages on each
     * side stay laid out, which lets the scroll helpers find neighbouring holders. Reaching the
     * end of a chapter rechecks whether the scroll buttons show.
     */
    private fun initViewPager() {
        mBinding.vpBible.apply {
            adapter = mAdapter

            offscreenPageLimit = 2

            isUserInputEnabled = false

            mAdapter.onTextClickListener = onTextClickListener

            mAdapter.onIconClickListenerView = onNoteIconClickListener

            mAdapter.onTextSelectionListener = onSelectionActionListener

            mAdapter.onScrollToEndListener = {
                viewModel.checkCanShowScrollButtons(true)
            }

            mAdapter.onBalloonIconClickListener = { _, _, _ ->
                viewModel.checkCanShowComment()
            }
        }

        mBibleLayoutManager = BibleHorizontalLayoutManager(context).apply { setScrollEnabled(false) }
    }

    /**
     * Runs after delayMillis so the pager has laid out; child 0 of the ViewPager2 is its internal
     * RecyclerView. With a verse number the adapter scrolls to it. Without one, the position saved
     * in BibleVisibility.lastVerseViewed is restored 500 ms later on the current chapter's holder,
     * or the chapter goes to the top when nothing was saved. Index and null errors from views not
     * yet present are logged and dropped.
     */
    internal fun scrollToVerse(chapterPosition: Int, verseNumber: Int?, delayMillis: Long) {
        mBinding.vpBible.postDelayed({
            try {
                val recyclerView = mBinding.vpBible[0] as? RecyclerView
                val viewHolder = recyclerView?.findViewHolderForLayoutPosition(chapterPosition)
                if (verseNumber != null) {
                    mAdapter.scrollToVerse(verseNumber, viewHolder)
                } else {
                    when (val verse = BibleVisibility.lastVerseViewed) {
                        null -> mAdapter.scrollItemToTop(viewHolder)
                        else -> {
                            Handler(Looper.getMainLooper()).postDelayed({
                                val holder = getViewHolderForCurrentChapter()
                                if (holder != null) mAdapter.scrollToY(verse.scrollY, holder)
                            }, 500)
                        }
                    }
                }
            } catch (ex: IndexOutOfBoundsException) {
                ex.printStackTrace()
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
            }
        }, delayMillis)
    }

    /**
     * Launches a coroutine built from these arguments; the default delay is 400 ms.
     */
    internal fun scrollToChapter(
        chapterId: Long?,
        verseNumber: Int? = null,
        textToHighlight: String? = null,
        delayMillis: Long = 400,
        exactly: Boolean? = null
    ) {
        lifecycleScope.launch(
            block = BibleFragmentScrollToChapterClosure(
                this, textToHighlight, exactly, verseNumber, delayMillis, chapterId
            )
        )
    }

    /**
     * Jumps without smooth scrolling, then posts so the holder exists after layout before
     * scrolling it to the top; a missing RecyclerView child is logged and ignored.
     */
    private fun scrollBibleToPosition(position: Int) {
        mBinding.vpBible.apply {
            setCurrentItem(position, false)
            post {
                try {
                    val recyclerView = this[0] as RecyclerView
                    val viewHolder = recyclerView.findViewHolderForLayoutPosition(position)
                    mAdapter.scrollItemToTop(viewHolder)
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Common cleanup before leaving: the selection panel, the settings checkbox and the navigation
     * bars.
     */
    private fun hideBars() {
        hideSelectionOptions()
        hideControlByChecking()
        hideNavigationBars()
    }

    /**
     * Only clears the checkbox's visual state; onSettingClicked is not called.
     */
    private fun hideControlByChecking() {
        includeToolbarIconBar.cbBibleSetting.isSelected = false
    }

    /**
     * If visible, slides the panel down over 300 ms; at the end it is hidden, the text panel is
     * removed if still referenced, and the view model checks whether the bottom navigation may
     * show. Both references are cleared right away, not at the end, so a selection during the
     * slide creates a new panel.
     */
    private fun hideSelectionOptions() {
        if (mBinding.flContainer.visibility == View.VISIBLE) {
            mSelectionOptionsAnimation = mBinding.flContainer.hideWithAnimation(R.anim.translate_slide_bottom_down, 300L, 0L) {
                mBinding.flContainer.isVisible = false
                mTextSelectionOptionFragment?.let {
                    childFragmentManager.beginTransaction()
                        .remove(it).commitAllowingStateLoss()
                }
                mSelectionOptionsAnimation = null
                viewModel.checkCanShowNavigationBarBottom()
            }
        }
        mTextSelectionOptionFragment = null
        mHighlightSelectionOptionsFragment = null
    }

    /**
     * Builds and attaches the text panel only when none exists; replace swaps out any highlight
     * panel already in flContainer.
     */
    private fun showSelectionOptions() {
        if (mTextSelectionOptionFragment == null) {
            mTextSelectionOptionFragment = TextSelectionOptionFragment().apply {
                onOptionClickListener = onSelectionOptionClick
                onCloseListener = { hideSelectionOptions() }
                onFavoriteClickCallback = onSelectionFavoriteClickCallback
            }
            mTextSelectionOptionFragment?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.flContainer, it)
                    .commit()
            }
            showFlContainerWithAnimation()
        }
    }

    /**
     * Cancels any running slide, then returns early only when the panel is visible and no
     * animation is stored. Cancelling leaves the field set, so a panel caught mid-hide slides back
     * up. The navigation bar is hidden now and again when the slide ends.
     */
    private fun showFlContainerWithAnimation() {
        mSelectionOptionsAnimation?.cancel()
        if (mBinding.flContainer.visibility == View.VISIBLE && mSelectionOptionsAnimation == null) {
            return
        }
        mSelectionOptionsAnimation = mBinding.flContainer.showWithAnimation(R.anim.translate_slide_bottom_up) {
            mSelectionOptionsAnimation = null
            hideNavigationBarBottom()
        }
        hideNavigationBarBottom()
    }

    /**
     * The first call attaches a new highlight panel; later calls while it exists only pass it the
     * new highlight list.
     */
    private fun showHighlightSelectionOptions(highlights: List<TextHighlight>) {
        if (mHighlightSelectionOptionsFragment == null) {
            mHighlightSelectionOptionsFragment = HighlightSelectionOptionFragment.newInstance(highlights)
            mHighlightSelectionOptionsFragment?.let {
                it.onCloseListener = { hideSelectionOptions() }
                childFragmentManager.beginTransaction()
                    .replace(R.id.flContainer, it).commit()
            }
            showFlContainerWithAnimation()
        } else mHighlightSelectionOptionsFragment?.setHighlights(highlights)
    }

    /**
     * Finds the control fragment by tag, or creates and attaches one, then sets its listener and
     * the container visibility. On hide it is removed synchronously and dropped, and text changes
     * flagged in BibleVisibility.hasChange are saved once before the flag is reset.
     */
    private fun showOrHideBibleControl(isShow: Boolean) {

        mBibleControlFragment = childFragmentManager.findFragmentByTag(BIBLE_CONTROL_TAG) as? BibleControlFragment
        mBibleControlFragment ?: run {
            mBibleControlFragment = BibleControlFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainerTop, mBibleControlFragment as BibleControlFragment, BIBLE_CONTROL_TAG)
                .commit()
        }

        mBibleControlFragment?.setOnTextSettingChangedListener(onTextSettingChanged)

        toolbarBinding.flContainerTop.visibility = if (isShow) View.VISIBLE else View.GONE

        if (!isShow) {
            mBibleControlFragment?.let { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
            mBibleControlFragment = null

            if (BibleVisibility.hasChange) {
                viewModel.putTextSetting()
                BibleVisibility.hasChange = false
            }
        }
    }

    /**
     * A null button is ignored.
     */
    private fun changeFabVisibility(fab: FloatingActionButton?, isShow: Boolean) {
        if (isShow) fab?.show() else fab?.hide()
    }

    /**
     * While loading, an overlay covers the page and the reference button is disabled;
     * enableBibleTextLinkedViews enables it again when a chapter becomes visible.
     */
    private fun changeLoading(isLoading: Boolean) {
        mBinding.run {
            vwAlpha.visibility = if (isLoading) View.VISIBLE else View.GONE
            toolbarBinding.btnReference.isEnabled = !isLoading
            lavLoad.playOrCancelAnimation(isLoading)
        }
    }

    private fun fetchIniData() {
        viewModel.fetchUserAvatar()
        viewModel.fetchTextSetting()
    }

    /**
     * The adapter restyles its text, and the pager background takes the setting's hex color.
     */
    private fun changeTextSettings(textSetting: TextSetting) {
        mAdapter.updateTextSetting(textSetting)

        //Change page color
        mBinding.vpBible.setHexBackground(textSetting.backgroundColor)
    }

    /**
     * Pushes the current page and scroll offset onto the forward list, dropping the oldest entry
     * when it already holds five: pages 3, 4, 5, 6, 7 plus 8 become 4, 5, 6, 7, 8. The button pops
     * the newest entry, hides itself when the list empties, jumps to that page and restores the
     * scroll 500 ms later, once the holder is laid out.
     */
    internal fun calculateNextReturn() {

        if (mNextPagesList.size == 5) {
            mNextPagesList.removeAt(0)
        }

        mNextPagesList.add(
            PreviousChapter(
                mBinding.vpBible.currentItem,
                mAdapter.getScrollY(getViewHolderForCurrentChapter())
            )
        )

        toolbarBinding.imgReturnNextPage.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                val chapter = mNextPagesList.removeAt(mNextPagesList.lastIndex)
                if (mNextPagesList.isEmpty()) {
                    toolbarBinding.imgReturnNextPage.visibility = View.GONE
                }
                mBinding.vpBible.setCurrentItem(chapter.page, false)
                changeCurrentBibleVisible(chapter.page)
                Handler(Looper.getMainLooper()).postDelayed({
                    val holder = getViewHolderForCurrentChapter()
                    if (holder != null) mAdapter.scrollToY(chapter.scrollY, holder)
                }, 500)
            }
        }

    }

    /**
     * Stores the position in the adapter and tells the view model which item is visible; positions
     * past the end, or an index error, use the last item. A negative position only sets both
     * reference labels to Genesis 1.
     */
    internal fun changeCurrentBibleVisible(visibleItem: Int) {
        if (visibleItem > -1) {

            mAdapter.currentVisiblePosition = visibleItem

            if (mAdapter.data.isNotEmpty()) {
                try {
                    if (visibleItem < mAdapter.data.size) {
                        val bible = mAdapter.data[visibleItem] as Bible
                        viewModel.changeCurrentBibleVisible(bible)
                    } else {
                        viewModel.changeCurrentBibleVisible(mAdapter.data.last())
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    viewModel.changeCurrentBibleVisible(mAdapter.data.last())
                    ex.printStackTrace()
                }
            }
        } else {
            toolbarBinding.btnReference.text = String.format(
                "%s %d", requireContext().getString(R.string.genesis), 1
            )
            mBinding.txtReferenceBible.text = String.format(
                "%s %d", requireContext().getString(R.string.genesis), 1
            )
        }
    }

    /**
     * Persists the visible chapter, updates both reference labels and enables the reference button
     * again.
     */
    private fun onActionChapterVisibleChanged(bible: Bible) {
        viewModel.saveCurrentBibleVisible(bible)
        showBibleReference(bible)
        enableBibleTextLinkedViews()
    }

    /**
     * Both labels use the "book chapter" format, for example "Genesis 1"; a null Bible leaves them
     * unchanged.
     */
    private fun showBibleReference(bible: Bible?) {
        if (bible != null) {
            toolbarBinding.btnReference.text = String.format(
                "%s %d", bible.book.name, bible.chapter.number
            )

            mBinding.txtReferenceBible.text = String.format(
                "%s %d", bible.book.name, bible.chapter.number
            )
        }
    }

    /**
     * Each navigation helper navigates, then runs onNavigateAway and hideBars; showProfile runs
     * hideBars first instead.
     */
    private fun showSearch() {
        navigate(BibleFragmentDirections.actionBibleFragmentToSearchFragment())
        onNavigateAway()
        hideBars()
    }

    private fun showProfile() {
        hideBars()
        navigate(BibleFragmentDirections.actionBibleFragmentToProfileFragment())
        onNavigateAway()
    }

    private fun showBibleDailyReading() {
        navigate(BibleFragmentDirections.actionBibleFragmentToBibleDailyReadingFragment())
        onNavigateAway()
        hideBars()
    }

    private fun showHistory() {
        navigate(BibleFragmentDirections.actionBibleFragmentToHistoricFragment())
        onNavigateAway()
        hideBars()
    }

    private fun showSummary() {
        navigate(BibleFragmentDirections.actionBibleFragmentToSummaryFragment())
        onNavigateAway()
        hideBars()
    }

    private fun showChangeLanguage() {
        navigate(BibleFragmentDirections.actionBibleFragmentToChangeLanguageFragment())
        onNavigateAway()
        hideBars()
    }

    /**
     * Opens the payment screen, passing "alert" as its argument.
     */
    internal fun redirectToPaymentConfirmation() {
        navigate(BibleFragmentDirections.actionBibleFragmentToPaymentPixFragment("alert"))
    }

    /**
     * Hides the panel first, then builds a highlight of the current selection with no color yet
     * and opens the palette under the create-highlight title.
     */
    private fun showColorPalette() {
        hideSelectionOptions()
        val title = getString(R.string.create_highlight)
        val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
        val highlight = CreatorHighlight(
            commentId = 0L,
            bookName = bible.book.name,
            bookAbbreviation = bible.book.abbreviation,
            testament = bible.book.testament,
            chapter = bible.chapter,
            highlightColor = null,
            bibleTextSelection = viewModel.bibleTextSelection
        )
        navigate(BibleFragmentDirections.actionBibleFragmentToColorPaletteFragment(title, highlight))
        onNavigateAway()
    }

    /**
     * The note viewer is shown as a child dialog, and its listener sends note taps to the note
     * editor.
     */
    private fun showNoteViewer(verseId: Long) {
        val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
        NoteViewerFragment.newInstance(verseId, true, bible.book.name, bible.chapter).apply {
            onNoteViewerActionListener = this@BibleFragment.onNoteViewerActionListener
            show(this@BibleFragment.childFragmentManager, null)
        }
    }

    /**
     * Asks the host to show products through code 9962.
     */
    internal fun showProducts() {
        setResult(9962)
    }

    /**
     * Edits an existing note; callers pass exactly one of the two relations.
     */
    private fun showEditorNote(bibleNote: BibleNoteVerseRelation?, commentNote: CommentNoteVerseCommentRelation?) {
        hideSelectionOptions()
        showCreatorNote(CreatorNote(bibleNote = bibleNote, commentNote = commentNote))
    }

    /**
     * New note on the current Bible selection, with commentId 0 and the chapter at the selection
     * position.
     */
    fun showCreatorNote() {
        hideSelectionOptions()
        val bible = mAdapter.data[mAdapter.currentSelectionPosition] as Bible
        showCreatorNote(
            CreatorNote(
                commentId = 0L,
                chapter = bible.chapter,
                bibleTextSelection = viewModel.bibleTextSelection
            )
        )
    }

    private fun showCreatorNote(commentId: Long, chapter: Chapter?, bibleTextSelection: BibleTextSelection?) {
        hideSelectionOptions()
        showCreatorNote(
            CreatorNote(
                commentId = commentId,
                chapter = chapter,
                bibleTextSelection = bibleTextSelection
            )
        )
    }

    /**
     * Shared exit for every note entry point: navigate to the creator, then clean up.
     */
    private fun showCreatorNote(creatorNote: CreatorNote) {
        navigate(BibleFragmentDirections.actionBibleFragmentToCreatorNoteFragment(creatorNote));
        onNavigateAway(); hideBars()
    }

    /**
     * Opens the comment sheet as a child dialog and sends its note and highlight callbacks back to
     * this fragment.
     */
    internal fun showComment(
        bookNumber: Int?,
        bookName: String?,
        bookAbbreviation: String?,
        testament: Int?,
        chapter: Chapter?,
        verseNumber: Int?,
        textSearched: String? = null,
        exactly: Boolean? = null,
        fromSearch: Boolean = false
    ) {
        CommentFragment.newInstance(
            bookNumber = bookNumber,
            bookName = bookName,
            bookAbbreviation = bookAbbreviation,
            testament = testament,
            chapter = chapter,
            verseNumber = verseNumber,
            textSearched = textSearched,
            exactly = exactly,
            fromSearch = fromSearch
        ).apply {
            onNoteViewerActionListener = this@BibleFragment.onNoteViewerActionListener

            onCommentActionListener = onCommentAction

            show(this@BibleFragment.childFragmentManager, null)
        }

    }

    /**
     * Highlight request from the comment sheet: hides the selection panel, then opens the creator
     * with the comment's own data.
     */
    private fun callCreatorHighlight(
        commentId: Long,
        bookName: String?,
        bookAbbreviation: String?,
        testament: Int?,
        chapter: Chapter?,
        color: HighlightColor?,
        bibleTextSelection: BibleTextSelection?
    ) {
        hideSelectionOptions()
        showCreatorHighlight(
            CreatorHighlight(
                commentId = commentId,
                bookName = bookName,
                bookAbbreviation = bookAbbreviation,
                testament = testament,
                chapter = chapter,
                highlightColor = color,
                bibleTextSelection = bibleTextSelection
            )
        )
    }

    /**
     * Shared exit for highlight creation: navigate, then clean up.
     */
    private fun showCreatorHighlight(creatorHighlight: CreatorHighlight) {
        navigate(BibleFragmentDirections.actionBibleFragmentToCreatorHighlightFragment(creatorHighlight))
        onNavigateAway()
        hideBars()
    }

    /**
     * The page left, with its scroll offset, is recorded through setPreviousChapter unless
     * isSynchronizing is set, in which case the flag is cleared instead. Then the visible chapter
     * is updated, the pager jumps, and the panel closes; for example, visible item 10 moves to 11.
     */
    private fun scrollToNextChapter() {
        val next = mAdapter.currentVisiblePosition + 1
        if (isSynchronizing) {
            isSynchronizing = false
        } else {
            viewModel.setPreviousChapter(
                mAdapter.currentVisiblePosition, mAdapter.getScrollY(
                    getViewHolderForCurrentChapter()
                )
            )
        }
        changeCurrentBibleVisible(next)
        scrollBibleToPosition(next)
        hideSelectionOptions()
    }

    /**
     * Mirror of scrollToNextChapter, moving one item back, for example from 10 to 9.
     */
    private fun scrollToPreviousChapter() {
        val previous = mAdapter.currentVisiblePosition - 1
        if (isSynchronizing) {
            isSynchronizing = false
        } else {
            viewModel.setPreviousChapter(
                mAdapter.currentVisiblePosition, mAdapter.getScrollY(
                    getViewHolderForCurrentChapter()
                )
            )
        }
        changeCurrentBibleVisible(previous)
        scrollBibleToPosition(previous)
        hideSelectionOptions()
    }

    /**
     * Removes search-term highlighting and rebinds every item.
     */
    private fun clearTextSearchedHighlight() {
        mAdapter.textSearched = null
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Expands the bar when reading mode is on and collapses it otherwise; appBarStateChange then
     * calls changeMode.
     */
    private fun switchReadMode() {
        toolbarBinding.root.setExpanded(viewModel.isReadingModeStarted)
    }

    /**
     * Hides the navigation bars and both buttons, puts the adapter in read mode, unchecks settings
     * and paints the status bar with the options bar color.
     */
    private fun startReadingMode() {
        hideNavigationBars()

        mAdapter.isReadMode = true

        mBinding.fabNext.hide()
        mBinding.fabPrevious.hide()

        hideControlByChecking()

        context?.let { setStatusBarColor(ContextCompat.getColor(it, R.color.options_bar)) }
    }

    /**
     * The bottom navigation returns only when no selection panel is open; the buttons return
     * through checkCanShowScrollButtons, and the status bar goes back to the theme's
     * colorPrimaryDark.
     */
    private fun finishReadingMode() {
        if (mBinding.flContainer.visibility != View.VISIBLE)
            showNavigationBarBottom(true)

        mAdapter.isReadMode = false

        viewModel.checkCanShowScrollButtons(false)

        setStatusBarColor(Util.getAttributeColor(context, R.attr.colorPrimaryDark))
    }

    private fun enableBibleTextLinkedViews() {
        toolbarBinding.btnReference.isEnabled = true
    }

    /**
     * Runs before super tears down the view, while the binding is still usable: clears the search
     * highlight and saves the current page and scroll to BibleVisibility.lastVerseViewed, which
     * scrollToVerse restores when no verse is given.
     */
    override fun onDestroyView() {
        clearTextSearchedHighlight()
        BibleVisibility.lastVerseViewed =
            PreviousChapter(mBinding.vpBible.currentItem, mAdapter.getScrollY(getViewHolderForCurrentChapter()))
        viewModel.clearMutable()

        super.onDestroyView()
    }

    /**
     * Pair of the device list and the device count. The builder's show() comes before findViewById
     * because the dialog's views exist only once it is shown. With fewer than three devices the
     * texts report a disconnection and an OK button is shown; with three or more they ask to
     * remove one and there is no OK, so the non-cancelable dialog stays open. Tapping a device
     * deletes it and shows the spinner; an empty list dismisses the dialog.
     */
    private fun setupDialogDevices(it: Pair<List<UserDevice>, Int>) {
        val userDevices = it.first
        val devicesNumber = it.second

        if (userDevices.isNotEmpty()) {
            // A refreshed list replaces any dialog already on screen.
            if (userDevicesDialog?.isShowing == true) userDevicesDialog?.dismiss()

            userDevicesDialog = MaterialAlertDialogBuilder(requireContext())
                .setView(R.layout.dialog_warning_multiple_device)
                .setCancelable(false)
                .show()
                .apply { window?.setBackgroundDrawableResource(android.R.color.transparent) }

            val btnOk = userDevicesDialog?.findViewById<MaterialButton>(R.id.btnOk)
            btnOk?.setOnClickListener { userDevicesDialog?.dismiss() }
            btnOk?.visibility = if (userDevices.size < 3) View.VISIBLE else View.GONE

            userDevicesDialog?.findViewById<TextView>(R.id.tvTitle)?.text = getString(
                if (userDevices.size < 3) R.string.title_warning_device_disconnected
                else R.string.title_warning_multiple_device
            )

            userDevicesDialog?.findViewById<MaterialTextView>(R.id.tvDescription)?.text = getString(
                if (userDevices.size < 3) R.string.description_warning_device_disconnected
                else R.string.description_warning_multiple_device
            )

            val rvDevices = userDevicesDialog?.findViewById<RecyclerView>(R.id.rvDevices)
            val progressRv = userDevicesDialog?.findViewById<ProgressBar>(R.id.pbRvDevices)
            val adapter = DevicesAdapter { item ->
                viewModel.deleteUserDevice(item.id, devicesNumber)
                progressRv?.visibility = View.VISIBLE
                rvDevices?.visibility = View.GONE
            }
            adapter.run {
                clearData()
                setData(userDevices)
            }

            progressRv?.visibility = View.GONE
            rvDevices?.adapter = adapter
            rvDevices?.visibility = View.VISIBLE

            userDevicesDialog?.show()
        } else {
            userDevicesDialog?.dismiss()
        }
    }

    /**
     * Bound anew over the included icon bar on each access; no binding is cached.
     */
    private val includeToolbarIconBar get() = FragmentBibleIconbarBinding.bind(toolbarBinding.includeIconbar.root)

    internal val toolbarBinding: FragmentBibleToolbarBinding
        get() = FragmentBibleToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * Null when the current chapter's holder is not laid out; the adapter scroll methods receive
     * that null as it is.
     */
    internal fun getViewHolderForCurrentChapter(): RecyclerView.ViewHolder? =
        (mBinding.vpBible[0] as? RecyclerView)?.findViewHolderForLayoutPosition(mAdapter.currentVisiblePosition)

    /**
     * Shows the plain profile icon first; once the avatar loads, the avatar appears and the icon
     * becomes INVISIBLE, keeping its layout space.
     */
    internal fun setDataInView(avatar: String?) {

        includeToolbarIconBar.run {
            imgProfile.isVisible = true

            avatarView.setDoWhenAvatarLoaded {
                avatarView.isVisible = true
                imgProfile.visibility = View.INVISIBLE
            }
            avatarView.setAvatar(avatar)
        }
    }

    /**
     * Marks an alert as viewed through the view model, passing the flag along unchanged.
     */
    internal fun sendViewedAlert(idAlert: Int, useAdsOrMessage: Boolean) {
        viewModel.putAlertViewed(idAlert, useAdsOrMessage)
    }
}
