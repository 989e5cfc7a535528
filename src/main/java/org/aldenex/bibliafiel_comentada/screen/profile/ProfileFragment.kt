/*
 * Drives the profile screen by building two option lists and a login/register prompt, forwarding
 * taps to ProfileViewModel, and turning the view model's LiveData events into navigation, dialogs
 * or event codes handed back through setResult. onCreate asks for the authentication state and the
 * user details before any view exists, and initObservers reacts when those arrive: it fills the
 * subscription notice or hides the user fields. Option ids are plain strings shared by the
 * adapters, onItemClicked and the itemRedirect observer, so a renamed id must change in every
 * place. Logout clears the shared audio state, the player and both audio services before calling
 * the view model's own logout.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentProfileBinding
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.safeNavigate
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel
import org.aldenex.bibliafiel_comentada.screen.bible.BibleVisibility
import org.aldenex.bibliafiel_comentada.screen.bible.dialog.setupCustomDialog
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService
import org.aldenex.bibliafiel_comentada.util.DateUtil
import zendesk.support.requestlist.RequestListActivity

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    override val viewModel by viewModel<ProfileViewModel>()

    override val module: Module = profileModule

    /**
     * sharedViewModel scopes this to the activity, so clearViewModel in doLogout also clears the
     * audio state seen by other fragments of the same activity.
     */
    private val audioViewModel by sharedViewModel<AudioBibleViewModel>()

    /**
     * redirectTo equal to "logout" makes initView log out straight away.
     */
    private val mArguments: ProfileFragmentArgs by navArgs()

    /**
     * Assigned by getAudioService from initView; doLogout reads audioPlayer from it, so doLogout
     * must not run before initView.
     */
    private lateinit var audioService: AudioService

    /**
     * Three ids are handled here directly; any other id goes to viewModel.onItemClicked and may
     * come back through the itemRedirect observer.
     */
    private val onProfileOptionAppClick = { _: View, _: Int, profileOptionApp: ProfileOptionApp ->
        when (profileOptionApp.id) {
            "change_language" -> showChangeLanguage()
            "help" -> showText(R.string.help)
            "quit" -> showAlertLogout()
            else -> viewModel.onItemClicked(profileOptionApp.id)
        }
    }

    /**
     * Kept as a field rather than built in initView, so the showNewFeatureZendesk observer can
     * replace the "speak_with_us" entry later.
     */
    private val profileOptionsAppAdapter = ProfileOptionsAppAdapter(onProfileOptionAppClick)

    override val bindingInflater: (LayoutInflater) -> FragmentProfileBinding
        get() = ProfileFragmentBindingInflaterClosure

    /**
     * Binds anew on every access and needs mBinding to exist, so it is only usable between view
     * creation and destruction.
     */
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * true shows the dimming overlay and plays the animation; false hides the overlay and cancels
     * it.
     */
    private fun changeLoading(loading: Boolean) {
        mBinding.vwAlpha.setVisibility(if (loading) View.VISIBLE else View.GONE)
        mBinding.lavLoad.playOrCancelAnimation(loading)
    }

    /**
     * Audio is stopped in three layers (shared view model, player, services) before
     * viewModel.doLogout, and lastVerseViewed is reset to null so no verse position carries over
     * after logout.
     */
    private fun doLogout() {
        audioViewModel.clearViewModel()
        audioService.audioPlayer.resetAudioPlayer()
        stopAudioServices()
        viewModel.doLogout()
        BibleVisibility.lastVerseViewed = null
    }

    /**
     * Called from onCreate; the answers arrive later through the authenticated and userFetched
     * observers.
     */
    private fun fetchIniData() {
        viewModel.checkIsAuthenticated()
        viewModel.fetchUserDetail()
    }

    /**
     * Takes AudioService.getInstance() only on the first call; later calls return the stored
     * instance.
     */
    private fun getAudioService(): AudioService {
        if (!this::audioService.isInitialized) audioService = AudioService.getInstance()
        return audioService
    }

    private fun initToolbar() {
        toolbarBinding.toolbar.activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .homeIconColor(R.color.primary)
            .title(R.string.my_profile)
            .titleTextColor(R.color.primary)
            .config()

        // The divider is tinted with the primary colour resolved against the activity theme; a
        // null activity passes a null theme.
        toolbarBinding.vwDivider.setBackgroundColor(resources.getColor(R.color.primary, activity?.theme))
    }

    /**
     * A null user blanks all three fields. The name row is shown only when name is non-null, e.g.
     * a user with an email but no name gets the email shown and the name row GONE.
     */
    internal fun setDataInView(user: User?) {
        mBinding.txtNameProfile.setText(user?.name)
        mBinding.txtEmailProfile.setText(user?.email)
        mBinding.avatarView.setAvatar(user?.avatar)

        val isLoggedWithEmail = user?.name != null
        mBinding.txtNameProfile.setVisibility(if (isLoggedWithEmail) View.VISIBLE else View.GONE)
    }

    /**
     * doLogout is handed to showAlert as its action, so quitting from either option path passes
     * through this confirmation.
     */
    private fun showAlertLogout() {
        showAlert(
            R.string.do_you_really_want_exit,
            R.string.exit
        ) { doLogout() }
    }

    /**
     * Opens nothing here; it only reports EVENT_SHOW_AUTHENTICATION_BOTTOM_SHEET through
     * setResult.
     */
    private fun showAuthenticationBottomSheet() {
        setResult(EVENT_SHOW_AUTHENTICATION_BOTTOM_SHEET)
    }

    private fun showChangeLanguage() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToChangeLanguageFragment())
    }

    private fun showEditProfile() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
    }

    private fun showFavorites() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToFavoriteFragment())
    }

    private fun showHighlight() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToHighlightMenuFragment())
    }

    private fun showManageSubscription() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToMySubscriptionFragment())
    }

    private fun showNotes() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToNoteFragment())
    }

    /**
     * Passes the fixed argument "gift_code" and goes through safeNavigate on the nav controller
     * instead of the navigate helper.
     */
    private fun showRedeemGiftCode() {
        val directions =
            ProfileFragmentDirections.actionProfileFragmentToChangeBillingWebViewFragment(
                "gift_code"
            )

        findNavController().safeNavigate(directions)
    }

    private fun showSecurity() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToSecurityFragment())
    }

    private fun showSignatureBottomSheet() {
        setResult(EVENT_SHOW_SIGNATURE_BOTTOM_SHEET)
    }

    private fun showSummaryHistoric() {
        navigate(ProfileFragmentDirections.actionProfileFragmentToHistoricFragment())
    }

    /**
     * Maps the title to a type: help gives 0, about gives 2, any other string gives 1. For
     * example, showText(R.string.help) navigates with type 0 and the help title.
     */
    private fun showText(@StringRes textTitle: Int) {
        val type = when (textTitle) {
            R.string.help -> 0
            R.string.about -> 2
            else -> 1
        }

        navigate(ProfileFragmentDirections.actionProfileFragmentToTextFragment(type, textTitle))
    }

    private fun showVoucher() {
        val directions = ProfileFragmentDirections.actionProfileFragmentToRedeemVoucherFragment()
        findNavController().safeNavigate(directions)
    }

    /**
     * The viewed flag is saved before the request list opens; if the view model then emits
     * zendeskNotificationViewed, the observer reports EVENT_CHECK_IS_SHOW_FEATURE_ZENDESK.
     */
    private fun showZendeskMessage() {
        with(requireContext()) {
            viewModel.saveZendeskNotificationViewed()
            RequestListActivity.builder().show(requireContext())
        }
    }

    private fun startSync() {
        setResult(EVENT_START_SYNC)
    }

    /**
     * Stops both services by sending each one a STOP action through startService, leaving the
     * shutdown to the service that receives the action.
     */
    private fun stopAudioServices() {
        requireActivity().startService(
            Intent(requireActivity(), AudioService::class.java).apply {
                action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioService.STOP"
            }
        )
        requireActivity().startService(
            Intent(requireActivity(), AudioNotificationService::class.java).apply {
                action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService.STOP"
            }
        )
    }

    override fun initObservers() {
        with(viewModel) {
            message.observe(this@ProfileFragment) { message -> showMessage(message) }

            // A null user is ignored. Otherwise the user is reported with EVENT_UPDATE_USER, and
            // the notice is updated only when paidModules is non-null. Otherwise the card keeps
            // its previous state.
            userFetched.observe(this@ProfileFragment) { user ->
                user?.let { userFetched ->
                    setResult(EVENT_UPDATE_USER, userFetched)

                    userFetched.paidModules?.let { paidModules ->
                        when {
                            // && binds tighter than ||, so this reads paidBible == true or
                            // (comment and bread). For example, paidBible true with both modules
                            // false still shows both warnings joined by a newline.
                            userFetched.paidBible == true || paidModules.moduleComment && paidModules.moduleOurBread -> {
                                mBinding.tvInfoItens.text = StringBuilder()
                                    .append(getString(R.string.warning_subscription_legacy_comments))
                                    .append("\n")
                                    .append(getString(R.string.warning_subscription_legacy_bread_today))
                                    .toString()
                            }
                            paidModules.moduleComment -> {
                                mBinding.tvInfoItens.text =
                                    getString(R.string.warning_subscription_legacy_comments)
                            }
                            paidModules.moduleOurBread -> {
                                mBinding.tvInfoItens.text =
                                    getString(R.string.warning_subscription_legacy_bread_today)
                            }
                        }

                        // The card is visible when any of the three flags holds. With both modules
                        // false and paidBible not true, no branch above sets text and the card is
                        // GONE.
                        mBinding.cvInfoSubscription.setVisibility(
                            if (!paidModules.moduleComment && !paidModules.moduleOurBread && userFetched.paidBible != true) View.GONE else View.VISIBLE
                        )
                    }
                }
            }

            // Both warning events only report an event code through setResult; any sheet is opened
            // by whoever receives it.
            warnIsNotSubscribed.observe(this@ProfileFragment) {
                showSignatureBottomSheet()
            }

            warnIsNotAuthenticated.observe(this@ProfileFragment) {
                showAuthenticationBottomSheet()
            }

            syncRedirect.observe(this@ProfileFragment) { startSync() }

            // Ids not listed fall to the empty branch and do nothing.
            itemRedirect.observe(this@ProfileFragment) {
                when (it) {
                    "speak_with_us" -> showZendeskMessage()
                    "subscription" -> showManageSubscription()
                    "change_language" -> showChangeLanguage()
                    "help" -> showText(R.string.help)
                    "voucher" -> showVoucher()
                    "redeem_gift" -> showRedeemGiftCode()
                    "security" -> showSecurity()
                    "quit" -> showAlertLogout()
                    "editProfile" -> showEditProfile()
                    else -> {}
                }
            }

            // Rebuilds the toolbar and invalidates the options menu so onCreateOptionsMenu
            // re-reads the badge, then swaps the "speak_with_us" entry for one carrying the
            // current isShowNewFeatureZendesk.
            showNewFeatureZendesk.observe(this@ProfileFragment) {
                initToolbar()
                activity?.invalidateOptionsMenu()

                profileOptionsAppAdapter.data.forEachIndexed { index, item ->
                    if (item.id == "speak_with_us") {
                        val itemNew = ProfileOptionApp(
                            id = item.id,
                            hasNew = viewModel.isShowNewFeatureZendesk
                        )
                        profileOptionsAppAdapter.changeItem(index, itemNew)
                    }
                }
            }

            zendeskNotificationViewed.observe(this@ProfileFragment) {
                setResult(EVENT_CHECK_IS_SHOW_FEATURE_ZENDESK)
            }

            authentication.observe(this@ProfileFragment, Observer(ProfileFragmentInitObserversClosure9))

            // Only the false case changes views. true leaves whatever visibility the layout
            // already has.
            authenticated.observe(this@ProfileFragment) { authenticated ->
                if (!authenticated) {
                    mBinding.txtNameProfile.isVisible = false
                    mBinding.txtEmailProfile.isVisible = false
                    mBinding.tvMessageNoUser.isVisible = true
                    // The safe call covers layouts that lack these views, which is why the binding
                    // fields are nullable.
                    listOf(mBinding.ivEdit, mBinding.ivEditBackground).forEach {
                        it?.isVisible = false
                    }
                }
            }

            // Goes to loginFragment with a fade, passing arg_email only for "logout" or "register"
            // (e.g. "login" passes null). It uses the host fragment when one exists, then finishes
            // this screen.
            redirectNoUser.observe(this@ProfileFragment) {
                navigate(
                    R.id.loginFragment,
                    TransitionAnimation.FADE,
                    if (it == "logout" || it == "register") {
                        bundleOf(
                            "arg_email" to it
                        )
                    } else null,
                    false,
                    getHostFragment() ?: this@ProfileFragment
                )
                finishScreen()
            }

            // Shows the dialog only when a subscription exists. endDate becomes null when endsAt
            // is null and is formatted into the message otherwise.
            redeemGiftCode.observe(this@ProfileFragment) { authentication ->
                if (authentication.subscription != null) {
                    val endDate = authentication.subscription?.endsAt?.let { DateUtil.formatDateBR(it) }
                    setupCustomDialog(
                        getString(R.string.successfully_gift_code),
                        getString(R.string.message_successfully_gift_code, endDate),
                        getString(R.string.btn_leave_it_for_later),
                        ProfileFragmentInitObserversClosure12x1(this@ProfileFragment, endDate),
                        getString(R.string.insert_payment_method),
                        ProfileFragmentInitObserversClosure12x2(this@ProfileFragment),
                        R.drawable.ic_info_success,
                    )
                }
            }

            updateModules.observe(this@ProfileFragment) {
                setResult(EVENT_UPDATE_MODULES_BILLING)
            }
        }
    }

    /**
     * Loading is shown at the start and hidden at the end. The early return for a logout redirect
     * skips the final changeLoading(false).
     */
    override fun initView() {
        changeLoading(true)
        initToolbar()
        getAudioService()
        // Both edit views go through onItemClicked("editProfile"), which the itemRedirect observer
        // maps to showEditProfile.
        listOf(mBinding.ivEdit, mBinding.ivEditBackground).forEach {
            it?.setOnClickListener { viewModel.onItemClicked("editProfile") }
        }

        // Ids are the companion constants; an id outside the four does nothing.
        val onProfileOptionClick = { _: View, _: Int, profileOption: ProfileOption ->
            when (profileOption.id) {
                HISTORIC_BIBLE -> showSummaryHistoric()
                FAVORITES -> showFavorites()
                HIGHLIGHTS -> showHighlight()
                NOTES -> showNotes()
            }
        }

        ProfileOptionsAdapter(onProfileOptionClick).apply {
            // The list order shown is favourites, notes, highlights, then history.
            addData(listOf(FAVORITES, NOTES, HIGHLIGHTS, HISTORIC_BIBLE).map { ProfileOption(it) })
            mBinding.rvOptions.adapter = this
        }

        // Only "speak_with_us" takes hasNew from the view model; every other entry starts with
        // false.
        profileOptionsAppAdapter.addData(
            listOf("subscription", "change_language", "redeem_gift", "voucher", "security", "speak_with_us", "help", "quit")
                .map {
                    ProfileOptionApp(
                        id = it,
                        hasNew = if (it == "speak_with_us") viewModel.isShowNewFeatureZendesk else false
                    )
                }
        )
        mBinding.rvOptionsApp.adapter = profileOptionsAppAdapter

        val messageLogin = getString(R.string.login_or_register_no_user)
        val registerSentence = getString(R.string.register_no_user)
        val loginSentence = getString(R.string.login_no_user)
        val clickableSpanRegister = object : ClickableSpan() {
            override fun onClick(widget: View) = viewModel.redirectScreen("register")
        }

        val clickableSpanLogin = object : ClickableSpan() {
            override fun onClick(widget: View) = viewModel.redirectScreen("login")
        }

        // Each span range starts at indexOf and adds the sentence length. For example, a sentence
        // at index 10 with length 8 gets [10, 18). EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge out of the span.
        val spannableString = SpannableString(messageLogin).apply {
            val startIndexRegister = messageLogin.indexOf(registerSentence)
            val endIndexRegister = startIndexRegister + registerSentence.length

            val startIndexLogin = messageLogin.indexOf(loginSentence)
            val endIndexLogin = startIndexLogin + loginSentence.length

            setSpan(clickableSpanRegister, startIndexRegister, endIndexRegister, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(clickableSpanLogin, startIndexLogin, endIndexLogin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val whiteColor = ContextCompat.getColor(requireContext(), android.R.color.white)

            setSpan(ForegroundColorSpan(whiteColor), startIndexRegister, endIndexRegister, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(whiteColor), startIndexLogin, endIndexLogin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mBinding.tvMessageNoUser.text = spannableString
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mBinding.tvMessageNoUser.movementMethod = LinkMovementMethod.getInstance()

        // Same tablet-portrait layout as onConfigurationChanged, applied here for the orientation
        // at creation.
        if (isTablet() && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBinding.cvProfile.layoutParams.height = 0
            mBinding.svProfile.setFillViewport(true)
        }

        // return doLogout() leaves initView right after logging out, so the remaining steps are
        // skipped.
        mArguments.redirectTo?.let { if (it == "logout") return doLogout() }

        changeLoading(false)
    }

    /**
     * Android calls this only when the activity handles configuration changes itself. Phones take
     * neither branch, and tablet landscape restores MATCH_PARENT height without fill.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when {
            isTablet() && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT -> {
                mBinding.cvProfile.layoutParams.height = 0
                mBinding.svProfile.setFillViewport(true)
            }
            isTablet() -> {
                mBinding.svProfile.setFillViewport(false)
                mBinding.cvProfile.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Fetching starts here, before the view exists. setHasOptionsMenu makes the menu callbacks
     * below run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
        setHasOptionsMenu(true)
    }

    /**
     * A custom actionView does not route clicks to onOptionsItemSelected, so the sync listener is
     * set on it directly. The badge follows isShowNewFeatureZendesk.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        with(inflater) {
            inflate(R.menu.menu_profile, menu)
            menu.findItem(R.id.item_sync)?.apply {
                actionView?.findViewById<TextView>(R.id.txtBadge)?.apply {
                    setVisibility(if (viewModel.isShowNewFeatureZendesk) View.VISIBLE else View.GONE)
                }
                actionView?.setOnClickListener { viewModel.onSyncClicked() }
            }
        }
    }

    /**
     * Only three codes are handled and any other is ignored. The user update is deferred with
     * launchWhenResumed until the fragment is resumed.
     */
    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            EVENT_CHECK_IS_SHOW_FEATURE_ZENDESK -> viewModel.checkIsShowFeatureZendesk()
            EVENT_GIFT_CODE -> viewModel.getSubscriptionAndShowDialogGiftCode()
            EVENT_UPDATE_USER -> lifecycleScope.launchWhenResumed(
                ProfileFragmentOnFragmentResultClosure(data, this)
            )
        }
    }

    /**
     * The sync item reaches onSyncClicked both from here and from its action view listener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.item_sync) {
            viewModel.onSyncClicked()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Event codes go through setResult and onFragmentResult. The four option ids only need to
     * differ from each other for the when in initView.
     */
    companion object {

        private const val EVENT_CHECK_IS_SHOW_FEATURE_ZENDESK = 9967

        private const val EVENT_GIFT_CODE = 9948

        private const val EVENT_SHOW_AUTHENTICATION_BOTTOM_SHEET = 9984

        private const val EVENT_SHOW_SIGNATURE_BOTTOM_SHEET = 9989

        private const val EVENT_START_SYNC = 9999

        private const val EVENT_UPDATE_MODULES_BILLING = 9951

        private const val EVENT_UPDATE_USER = 9995

        private const val FAVORITES = 9992

        private const val HIGHLIGHTS = 9988

        private const val HISTORIC_BIBLE = 9977

        private const val NOTES = 10000
    }
}
