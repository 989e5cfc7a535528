/*
 * Runs the home screen: a bottom navigation bar whose tabs each host their own nav graph, a sync
 * progress bar, and a warning strip. HomeViewModel and HomeSharedViewModel drive all three through
 * LiveData. onCreate starts an initial sync for authenticated users, starts collecting the app
 * event bus, and registers a connectivity callback. initView wires the bottom bar to the child nav
 * graphs and attaches screen-view analytics to whichever NavController is current, and
 * initObservers maps each view-model event to a UI reaction. Integer result codes reaching
 * onFragmentResult are dispatched to sync calls, tab redirections or bottom sheets, and onDestroy
 * unregisters the connectivity callback kept in a field.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.App
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentHomeBinding
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.aldenex.bibliafiel_comentada.extension.isAtLeastNougat
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.setupWithNavController
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.putTextColor
import org.aldenex.bibliafiel_comentada.screen.home.bottomsheet.GetSubscriptionBottomSheet
import org.aldenex.bibliafiel_comentada.screen.home.bottomsheet.LoginOrRegisterBottomSheet
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService
import org.aldenex.bibliafiel_comentada.util.Util
import org.aldenex.bibliafiel_comentada.util.dialogs.setupInfoNewsSubscription
import org.aldenex.bibliafiel_comentada.util.widget.NavigationItemView
import org.aldenex.bibliafiel_comentada.util.widget.NavigationView
import zendesk.support.request.RequestActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        /**
         * Delay passed to redirectToPage when switching to the bread tab, both from the
         * redirectToBread observer and from result code 9998.
         */
        const val DELAY = 380L
    }

    override val bindingInflater: (LayoutInflater) -> FragmentHomeBinding
        get() = HomeFragmentBindingInflaterClosure

    override val module = getHomeModule(this)

    override val viewModel by viewModel<HomeViewModel>()

    private val mArguments by navArgs<HomeFragmentArgs>()

    /**
     * Obtained through Koin's sharedViewModel, so it is the activity-scoped instance that other
     * fragments also see. It carries tab selection, retainInstance and nav-bar refresh requests
     * in, and product actions out through passActionToChildren.
     */
    internal val mHomeSharedViewModel by sharedViewModel<HomeSharedViewModel>()

    /**
     * Listener and the controller it is attached to are stored as a pair, so
     * onNavControllerChanged can detach the listener from the old controller before attaching a
     * new one.
     */
    private var mNavControllerOnDestinationChangedListener: NavController.OnDestinationChangedListener? = null

    private var mOldNavController: NavController? = null

    /**
     * Kept so onDestroy can unregister the same instance; stays null when no ConnectivityManager
     * was found.
     */
    private var mNetworkCallback: ConnectivityManager.NetworkCallback? = null

    private val audioService: AudioService by lazy(HomeFragmentAudioServiceClosure2)

    /**
     * Lazy, so requireContext runs only on first use, when the fragment is attached; only
     * showPresentation uses it.
     */
    private val notificationManagerCompat by lazy {
        NotificationManagerCompat.from(requireContext())
    }

    private fun changeLoadingSync(isLoading: Boolean) {
        mBinding.pbSync.isVisible = isLoading
    }

    internal fun changeNavigationVisibility(isShow: Boolean) {
        lifecycleScope.launch(block = HomeFragmentChangeNavigationVisibilityClosure(isShow, this))
    }

    /**
     * Subscription news are requested only for authenticated users, and this runs on every
     * onResume.
     */
    private fun fetchAlerts() {
        if (viewModel.isAuthenticated()) {
            viewModel.getSubscriptionNews()
        }
    }

    /**
     * Initial sync is requested from onCreate, and only when the user is authenticated.
     */
    private fun fetchIniData() {
        if (viewModel.isAuthenticated()) {
            viewModel.sync(0, true)
        }
    }

    private fun fetchSelectedLanguage() {
        viewModel.fetchSelectedLanguage()
    }

    private fun forceHideProgressSync() {
        // Called after every message; hides the sync bar 500 ms later whatever the progress. It is
        // posted on the bar itself, so the change runs on the UI thread.
        mBinding.pbSync.postDelayed({
            mBinding.pbSync.isVisible = false
        }, 500)
    }

    /**
     * Does nothing if the bottom bar has no audio_bible item; hide sets tagEnum to 3, otherwise 4.
     */
    private fun hideAudioBibleBreadToday(hide: Boolean) {
        mBinding.navBottom.findItem(R.id.audio_bible)?.let { nav ->
            val tagEnum = if (hide) 3 else 4
            nav.tagEnum = tagEnum
        }
    }

    private fun hideTextWarning() {
        hideWarningState()
        mBinding.wvWarning.isVisible = false
    }

    private fun initConnectivityListener() {
        // Safe cast: with no activity, or a service of another type, no callback is registered and
        // mNetworkCallback stays null.
        val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm != null) {
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // The flag passed to the view model is true only on loss, so onAvailable
                    // reports false.
                    viewModel.warnConnectionStateChanged(false)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    viewModel.warnConnectionStateChanged(true)
                }
            }
            mNetworkCallback = networkCallback
            // From Nougat the callback follows the default network only. Earlier versions use a
            // request with default capabilities, which can match several networks, so onLost for
            // one may arrive while another is still up.
            if (isAtLeastNougat()) {
                cm.registerDefaultNetworkCallback(networkCallback)
            } else {
                val networkRequest = NetworkRequest.Builder().build()
                cm.registerNetworkCallback(networkRequest, networkCallback)
            }
        }
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    private fun initEventBusListener() {
        // Collection lives in lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            App.eventBus.on<Any>().collect(HomeFragmentInitEventBusListenerClosure1x1(this@HomeFragment))
        }
    }

    /**
     * The label is the screen name. The screen class is the fragment class for fragment
     * destinations and falls back to the label for any other destination type. Nothing is logged
     * while the fragment is detached.
     */
    private fun logScreenAnalytics(destination: NavDestination) {
        context?.let { context ->
            val screenName = destination.label as String?
            val params = bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
            val screenClass = (destination as? FragmentNavigator.Destination)?.className
            params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass ?: screenName)
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    /**
     * The bottom bar swaps the active NavController as tabs change. Moving the single listener
     * keeps screen views logged only for the current controller; without the removal, every
     * controller seen so far would keep logging. Navigation calls a newly added listener at once
     * when the controller already has a destination, so a tab switch logs its current screen.
     */
    private fun onNavControllerChanged(navController: NavController) {
        mNavControllerOnDestinationChangedListener?.let { listener ->
            mOldNavController?.removeOnDestinationChangedListener(listener)
        }
        mOldNavController = navController
        mNavControllerOnDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            logScreenAnalytics(destination)
        }.also { listener ->
            navController.addOnDestinationChangedListener(listener)
        }
    }

    /**
     * The actual switch, with its optional delay, runs in a coroutine on lifecycleScope, so it is
     * dropped if the fragment is destroyed first.
     */
    private fun redirectToPage(@IdRes id: Int, delay: Long = 0L) {
        lifecycleScope.launch(block = HomeFragmentRedirectToPageClosure(delay, this, id))
    }

    /**
     * Blocks the bread item's default click for non-subscribers. A blocked click is routed to
     * checkCanOurBread by the listener set up in initView.
     */
    private fun setNavigationItemsFlowBlocked(isSubscribed: Boolean) {
        mBinding.navBottom.findItem(R.id.bread)?.isDefaultClickFlowBlocked = !isSubscribed
    }

    private fun setProgressSync(progress: Int) {
        if (isAtLeastNougat()) {
            // Animated progress updates are only available from Nougat on
            mBinding.pbSync.setProgress(progress, true)
        } else {
            mBinding.pbSync.progress = progress
        }
    }

    /**
     * Two-step sheet: the subscription sheet's action opens the login-or-register sheet. The
     * trial-period flag comes from the view model each time it is shown.
     */
    private fun showBottomAlertAuthenticate() {
        GetSubscriptionBottomSheet(activity, requireContext(), {
            LoginOrRegisterBottomSheet(
                activity,
                requireContext(),
                HomeFragmentShowBottomAlertAuthenticateFragmentFragmentClosure1x1(this),
                HomeFragmentShowBottomAlertAuthenticateFragmentFragmentClosure1x2(this)
            ).show()
        }, hasTrialPeriod = viewModel.hasTrialPeriod()).show()
    }

    /**
     * The sheet's action switches to the products tab, and forwards productId when it is not null.
     */
    private fun showBottomAlertBuy(productId: Int? = null) {
        GetSubscriptionBottomSheet(activity, requireContext(), { showBuyProduct(productId) }, hasTrialPeriod = viewModel.hasTrialPeriod()).show()
    }

    /**
     * The tab switch is requested first; the product id then goes to child screens through the
     * shared view model. A null id only opens the tab.
     */
    private fun showBuyProduct(productId: Int?) {
        redirectToPage(R.id.products, 0)
        if (productId != null) {
            mHomeSharedViewModel.passActionToChildren(productId)
        }
    }

    /**
     * Resets the player and stops both audio services before cancelling notification 13 and
     * navigating to the login screen.
     */
    private fun showPresentation() {
        audioService.audioPlayer.resetAudioPlayer()
        stopAudioServices()
        notificationManagerCompat.cancel(13)
        navigate(HomeFragmentDirections.actionHomeFragmentToLoginFragment(), popUpToId = null, popUpInclusive = true)
    }

    private fun showTextWarning(
        @StringRes warning: Int,
        @ColorRes textColorRes: Int,
        @ColorRes backgroundColorRes: Int,
        @DrawableRes startIconRes: Int? = null,
        duration: Long = 3000L
    ) {
        // Skipped while detached; the strip hides itself after duration, 3000 by default.
        context?.let { context ->
            mBinding.wvWarning.findViewById<TextView>(R.id.txtWarning).putTextColor(textColorRes)
            mBinding.wvWarning.showWarning(warning, ContextCompat.getDrawable(context, backgroundColorRes), startIconRes, duration)
        }
    }

    /**
     * The background comes from a theme attribute resolved through Util. No duration is passed, so
     * wvWarning's own default applies.
     */
    private fun showTextWarningAttr(
        @StringRes warning: Int,
        @ColorRes textColorRes: Int,
        @AttrRes backgroundAttrRes: Int,
        @DrawableRes startIconRes: Int? = null
    ) {
        mBinding.wvWarning.findViewById<TextView>(R.id.txtWarning).putTextColor(textColorRes)
        val backgroundColorRes = Util.convertAttrToDrawable(context, backgroundAttrRes)
        mBinding.wvWarning.showWarning(warning, backgroundColorRes, startIconRes)
    }

    private fun showZendeskMessage() {
        // The request id is the string form of the notification argument's data.
        context?.let {
            RequestActivity.builder()
                .withRequestId(mArguments.argNotification?.data.toString())
                .show(it)
        }
    }

    /**
     * Both services are stopped by delivering a STOP action through startService rather than
     * stopService, so each service handles the action itself.
     */
    private fun stopAudioServices() {
        Intent(requireActivity(), AudioService::class.java).apply {
            action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioService.STOP"
            requireActivity().startService(this)
        }
        Intent(requireActivity(), AudioNotificationService::class.java).apply {
            action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService.STOP"
            requireActivity().startService(this)
        }
    }

    /**
     * Full refresh of subscription, authentication and sync, used by updateNavBar and by result
     * codes 9950 and 9996.
     */
    private fun updateData() {
        viewModel.getUserSubscription()
        viewModel.fetchAuthentication()
        viewModel.sync(0, true)
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message ->
            showMessage(message)
            forceHideProgressSync()
        }
        viewModel.syncCompleted.observe(this) {
            baseActivity?.callOnSynchronizedListener()
        }
        // A true value unblocks the bread item, and false blocks it.
        viewModel.warnIsSubscribed.observe(this) { subscribed ->
            setNavigationItemsFlowBlocked(subscribed)
        }
        viewModel.hideBread.observe(this) { hide ->
            mBinding.navBottom.findItem(R.id.bread)?.let { nav ->
                val tagEnum = if (hide) 4 else 3
                nav.tagEnum = tagEnum
            }
        }
        viewModel.warnBreadNotOwned.observe(this) {
            showBottomAlertBuy()
        }
        viewModel.warnNotAuthenticated.observe(this) {
            showBottomAlertAuthenticate()
        }
        // Clears the block first, so the bread item acts as a plain tab from here on, then
        // switches after DELAY.
        viewModel.redirectToBread.observe(this) {
            mBinding.navBottom.findItem(R.id.bread)?.let { nav ->
                nav.isDefaultClickFlowBlocked = false
            }
            redirectToPage(R.id.bread, DELAY)
        }
        viewModel.forceHideWarning.observe(this) {
            hideTextWarning()
        }
        viewModel.showWarning.observe(this, HomeFragmentInitObserversClosure9)
        viewModel.showWarningComplete.observe(this, HomeFragmentInitObserversClosure10)
        viewModel.warnConnectionLost.observe(this) {
            showTextWarning(
                R.string.device_without_internet_connection,
                R.color.black,
                R.color.yellow
            )
        }
        viewModel.warnConnectionAvailable.observe(this) {
            showTextWarning(
                R.string.connected_again,
                android.R.color.white,
                R.color.green
            )
        }
        viewModel.progressSync.observe(this) { progress ->
            setProgressSync(progress)
        }
        viewModel.loadingSync.observe(this) { isLoading ->
            changeLoadingSync(isLoading)
        }
        viewModel.pageRedirection.observe(this) { page ->
            redirectToPage(page)
        }
        // Marks the notification as viewed and sets result 9967 before opening the support request
        // screen.
        viewModel.redirectToZendesk.observe(this) {
            viewModel.saveZendeskNotificationViewed()
            setResult(9967)
            showZendeskMessage()
        }
        mHomeSharedViewModel.selectItem.observe(this) { itemId ->
            mBinding.navBottom.selectedItemId = itemId
        }
        // Retain-instance behaviour is set by whichever screen posts to the shared view model.
        mHomeSharedViewModel.retainInstance.observe(this) { retainInstance ->
            setRetainInstance(retainInstance)
        }
        mHomeSharedViewModel.updateNavBar.observe(this) {
            if (viewModel.isAuthenticated()) {
                updateData()
            }
        }
        // Forwards code 9959 to child screens when owned products are to be reviewed.
        viewModel.ownedProductsReview.observe(this) {
            mHomeSharedViewModel.passActionToChildren(9959)
        }
        // Picks a text and the span ranges to style in it. Each later branch overrides the earlier
        // ones, so the combined text wins whenever paidBible is true or both modules are paid.
        // Ranges are indexOf of the phrase in the chosen string plus its length. For example, if
        // the 17-character bread phrase starts at index 10, the range is 10 to 27. With no paid
        // flags, every value, textRes included, stays null.
        viewModel.showSubscriptionNews.observe(this) { authentication ->
            authentication?.let { _authentication ->
                var boldAndUnderlinedAllText: Int? = null
                var boldStart: Int? = null
                var boldStartEnd: Int? = null
                var boldEnd: Int? = null
                var underlinedColor: Int? = null
                var boldColor: Int? = null
                var textRes: Int? = null

                if (_authentication.paidModules?.moduleOurBread == true) {
                    textRes = R.string.info_news_subscription_with_bread
                    boldAndUnderlinedAllText = getString(textRes).indexOf("Pão para 365 dias")
                    boldEnd = boldAndUnderlinedAllText + "Pão para 365 dias".length
                    underlinedColor = Color.parseColor("#9A611C")
                }
                if (_authentication.paidModules?.moduleComment == true) {
                    textRes = R.string.info_news_subscription_with_comment
                    boldAndUnderlinedAllText = getString(textRes).indexOf("Comentários do Autor Modelo")
                    boldEnd = boldAndUnderlinedAllText + "Comentários do Autor Modelo".length
                    underlinedColor = Color.parseColor("#9A611C")
                }
                // Both phrases are styled here: the bread phrase becomes the bold range and the
                // comment phrase the underlined one.
                if (_authentication.paidBible == true || (_authentication.paidModules?.moduleComment == true && _authentication.paidModules?.moduleOurBread == true)) {
                    textRes = R.string.info_news_subscription_with_all
                    boldStart = getString(textRes).indexOf("Pão para 365 dias")
                    boldStartEnd = boldStart + "Pão para 365 dias".length
                    boldColor = Color.parseColor("#9A611C")

                    boldAndUnderlinedAllText = getString(textRes).indexOf("Comentários do Autor Modelo")
                    boldEnd = boldAndUnderlinedAllText + "Comentários do Autor Modelo".length
                    underlinedColor = Color.parseColor("#9A611C")
                }
                setupInfoNewsSubscription(textRes, boldAndUnderlinedAllText, boldEnd, underlinedColor, boldStart, boldStartEnd, boldColor, HomeFragmentInitObserversClosure21x1(this@HomeFragment))
            }
        }
        // Only the part before the first underscore is compared. For example, "pt_BR" gives "pt",
        // so the items stay shown, while "en_US" or an empty string hide them.
        viewModel.selectedLanguage.observe(this) { language ->
            val hide = language.split("_")[0] != "pt"
            hideAudioBibleBreadToday(hide)
        }
    }

    override fun initView() {
        mBinding.wvWarning.isVisible = false
        // Progress values from progressSync are measured against a maximum of 9.
        mBinding.pbSync.max = 9
        // One nav graph per bottom tab, hosted in navHostContainer through childFragmentManager.
        val navGraphIds = listOf(R.navigation.bible_nav_graph, R.navigation.audio_bible_nav_graph, R.navigation.products_nav_graph, R.navigation.bread_nav_graph)
            viewModel.checkHasBread()
            // The listener acts only on items whose default click is blocked, and hands them to
            // checkCanOurBread.
            val controller = mBinding.navBottom.setupWithNavController(navGraphIds, childFragmentManager, R.id.navHostContainer, object : NavigationView.OnNavigationItemSelectedListener{
                override fun onNavigationItemSelected(navItem: NavigationItemView) {
                    if (navItem.isDefaultClickFlowBlocked) {
                        viewModel.checkCanOurBread()
                    }
                }
            })
            // The returned LiveData emits the current NavController, and each emission moves the
            // analytics listener.
            controller?.observe(this) { navController ->
                onNavControllerChanged(navController)
            }
            // The notification argument is checked only after the bottom bar is wired.
            viewModel.checkNotificationDestination(mArguments.argNotification)
        // Starts animating the bar down by its own height.
        mBinding.navBottom.animate()?.translationY(mBinding.navBottom.height.toFloat())
        lifecycleScope.launchWhenResumed(HomeFragmentInitViewClosure3(this))
    }

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun onCreate(savedInstanceState: Bundle?) {
        // The sync request precedes listener setup, and the event-bus and connectivity listeners
        // start once per fragment instance.
        super.onCreate(savedInstanceState)
        fetchIniData()
        setHasOptionsMenu(false)
        initEventBusListener()
        initConnectivityListener()
    }

    /**
     * Integer result codes decide the reaction, and unknown codes are ignored. 9963 and 9964 are
     * passed on as product ids to showBottomAlertBuy.
     */
    override fun onFragmentResult(resultCode: Int, result: Any?) {
        when(resultCode) {
            9947 -> {
                viewModel.sendBibleHighlightChanges()
                viewModel.sendCommentHighlightChanges()
            }
            9949 -> {
                viewModel.checkHasBread()
                viewModel.getUserSubscription()
                viewModel.fetchUser()
            }
            9950 -> {
                updateData()
                redirectToPage(R.id.bible, 0)
                viewModel.fetchUser()
            }
            9951 -> {
                viewModel.checkHasBread()
                viewModel.fetchUser()
            }
            9954 -> viewModel.fetchUser()
            9961 -> redirectToPage(R.id.bible, 0)
            9962 -> redirectToPage(R.id.products, 0)
            9963 -> showBottomAlertBuy(9963)
            9964 -> showBottomAlertBuy(9964)
            // These three codes share one handler.
            9968, 9969, 9970 -> viewModel.sendHighlightCategoryChanges()
            9971 -> {
                viewModel.sendBibleHighlightChanges()
                viewModel.sendCommentHighlightChanges()
                viewModel.sendHighlightCategoryChanges()
            }
            9972 -> viewModel.sendCommentHighlightChanges()
            9973 -> viewModel.sendBibleHighlightChanges()
            9975 -> viewModel.sendVerseFavoriteChanges()
            9976 -> viewModel.sendBibleFavoriteChanges()
            9978 -> viewModel.sendCommentNoteChanges()
            9980 -> LoginOrRegisterBottomSheet(activity, requireContext(), {
                // Navigation starts from the parent fragment when findParentFragment returns one,
                // otherwise from this fragment. The second action adds arg_email set to
                // "register".
                val source = findParentFragment() ?: this
                navigate(R.id.loginFragment, TransitionAnimation.FADE, null, false, source)
                dismissBottomAlert()
            }, {
                val source = findParentFragment() ?: this
                val args = bundleOf("arg_email" to "register")
                navigate(R.id.loginFragment, TransitionAnimation.FADE, args, false, source)
                dismissBottomAlert()
            }).show()
            9981 -> viewModel.sendBibleNoteChanges()
            9984 -> showBottomAlertAuthenticate()
            9985 -> viewModel.sendHistoricChanges()
            9989 -> showBottomAlertBuy(null)
            9995 -> viewModel.sendUserChanges()
            9996 -> updateData()
            9997 -> viewModel.sendTagChanges()
            9998 -> redirectToPage(R.id.bread, DELAY)
            // Sync with the single argument 500, unlike the two-argument calls elsewhere.
            9999 -> viewModel.sync(500)
        }
    }

    /**
     * Alerts and the selected language are refetched each time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        fetchAlerts()
        fetchSelectedLanguage()
    }

    /**
     * The same callback instance is unregistered before super.onDestroy, and the field is cleared
     * afterwards.
     */
    override fun onDestroy() {
        mNetworkCallback?.let { callback ->
            val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            cm?.unregisterNetworkCallback(callback)
            mNetworkCallback = null
        }
        super.onDestroy()
    }
}
