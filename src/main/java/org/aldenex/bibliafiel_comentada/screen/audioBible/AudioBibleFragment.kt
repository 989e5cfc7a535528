/*
 * Runs the audio Bible screen. It starts the playback and notification services, takes the shared
 * AudioService instance, and turns AudioBibleViewModel LiveData into player, subtitle and favorite
 * updates. Chapter lists from chaptersFetched or bibleRefreshed lead to getAudioChapter;
 * audioChapter then hands the response to the service and installs the player observers, while
 * listSubtitles fills the subtitle adapter. During playback a Handler receives position messages
 * and highlights, scrolls to and marks the matching verse. testFree sends gated actions out as
 * fragment results and plays a bundled raw chapter, modeOffline picks local instead of remote
 * sources, and a network callback keeps withoutNetwork current for chapter advancing.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.io.BufferedReader
import java.io.InputStreamReader

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bible.Chapter
import org.aldenex.bibliafiel_comentada.data.local.model.relation.bible.Bible
import org.aldenex.bibliafiel_comentada.data.remote.model.audio.SubtitleItem
import org.aldenex.bibliafiel_comentada.databinding.FragmentAudioBibleBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentPlayerBinding
import org.aldenex.bibliafiel_comentada.databinding.ToolbarAudioBibleBinding
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.aldenex.bibliafiel_comentada.extension.isAtLeastNougat
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popUpTo
import org.aldenex.bibliafiel_comentada.screen.audioBible.adapter.AudioBibleSubtitleAdapter
import org.aldenex.bibliafiel_comentada.screen.audioBible.adapter.SubtitleItemAdapter
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download.DownloadFiles
import org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.timer.Timer
import org.aldenex.bibliafiel_comentada.screen.audioBible.util.PlayerSpeedDialog
import org.aldenex.bibliafiel_comentada.screen.audioBible.util.VolumeDialog
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioBibleVisibility
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService
import org.aldenex.bibliafiel_comentada.service.audiobible.NotificationPlayerReceiver
import org.aldenex.bibliafiel_comentada.service.audiobible.PlayerStatus
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogAudioBibleOffline
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogTwoButtonsLarges

class AudioBibleFragment : BaseFragment<FragmentAudioBibleBinding>() {
    /**
     * Supplies the starting testFree and noUser values, which initView copies into the mutable
     * fields below.
     */
    private val mArguments: AudioBibleFragmentArgs by navArgs()
    /**
     * Set by the network callback registered in onCreate and read only by scrollNextChapter to
     * decide whether to show the offline dialog.
     */
    private var withoutNetwork = false
    /**
     * Starts from the navigation argument, is overwritten by the viewModel.noUser observer, and is
     * forwarded to getAudioChapter when a chapter is refreshed.
     */
    private var noUser = false
    /**
     * Last selected chapter, replaced by the chaptersFetched, currentChapter and bibleRefreshed
     * observers.
     */
    private var chapter: Bible? = null
    /**
     * Initialised from the arguments, then kept as the inverse of viewModel.isActive. While true,
     * favorites, timer, downloads and car mode send result code 9989 instead of acting.
     */
    private var testFree = false
    /**
     * Selects local subtitles and favorites over remote ones. It is also set to true by the
     * offline dialog shown from scrollNextChapter.
     */
    internal var modeOffline: Boolean = false
    /**
     * Assigned by getAudioService during initView. onResume and most observers dereference it, so
     * that assignment must happen before they run.
     */
    internal lateinit var audioService: AudioService
    /**
     * Replaced on every call to setupObserversPlayer; its handleMessage reads the playback
     * position from msg.what.
     */
    internal var handler: Handler? = null
    internal var timer: Timer? = null
    /**
     * Cleared whenever the position handler highlights a subtitle.
     */
    internal var fromFavorite: Boolean = false

    /**
     * Chapter number source for the booksDownload observer, which falls back to chapter 1 when
     * this is null.
     */
    internal var chapterNow: Chapter? = null
    /**
     * Kept so onDestroy can unregister the same callback that initConnectivityListener registered.
     */
    private var mNetworkCallback: NetworkCallback? = null
    /**
     * Binds the included player layout again on each access rather than caching the binding; the
     * views behind it are the same each time.
     */
    internal val playerBinding: FragmentPlayerBinding get() = FragmentPlayerBinding.bind(mBinding.fragmentPlayer.root)
    private val toolbarBinding: ToolbarAudioBibleBinding get() = ToolbarAudioBibleBinding.bind(mBinding.includeToolbar.root)

    override val viewModel: AudioBibleViewModel by sharedViewModel()
    override val module: Module = audioBibleModule

    /**
     * Built on first access and shared by the RecyclerView and every observer that highlights or
     * replaces subtitles.
     */
    internal val subtitleAdapter: AudioBibleSubtitleAdapter by lazy(AudioBibleFragmentSubtitleAdapterClosure2)

    /**
     * Resets the subtitle list to the top and asks for all chapters; the result comes back through
     * the chaptersFetched observer.
     */
    internal fun fetchIniData() {
        mBinding.rvSubtitle.scrollToPosition(0)
        viewModel.fetchAllChapters()
    }

    /**
     * Registers every view-model observer against this fragment's lifecycle, so each one stops
     * when the fragment is destroyed.
     */
    override fun initObservers() {
        with(viewModel) {
            isActive.observe(this@AudioBibleFragment) { testFree = it.not() }
            noUser.observe(this@AudioBibleFragment) { this@AudioBibleFragment.noUser = it }
            loading.observe(this@AudioBibleFragment, AudioBibleFragmentInitObserversClosure3)
            // Responds to a favorite toggle request. It re-enables the icon that the click handler
            // disabled, then shows the checked or plain icon with a toast naming the active verse,
            // using 1 when no subtitle is active.
            successFavorite.observe(this@AudioBibleFragment) { response ->
                val item = subtitleActive.value
                val number = item?.number ?: 1
                response?.let {
                    playerBinding.ivFavorite.isEnabled = true
                    if (it.favorite == true)  {
                        playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite_checked)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.warning_successfully_favorite_verse, number.toString()),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (it.unfavorite == true) {
                        playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.warning_verse_removed_from_favorite, number.toString()),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Any non-null value resets the screen to the first verse: highlight the first
            // subtitle, stop the player timer, scroll to the top and set the verse number back to
            // 1.
            finishedPlaylist.observe(this@AudioBibleFragment) { finished ->
                finished?.let {
                    listSubtitles.value?.let { subtitleAdapter.updateSubtitleReading(it[0]) }
                    audioService.audioPlayer.stopPlayerTimer()
                    mBinding.rvSubtitle.scrollToPosition(0)
                    viewModel.setupVerseNumber(1)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.playlist_finish),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // The pair holds the chapter list and a selected entry. If an item with the same
            // chapter id exists, the selected entry's audio is loaded; otherwise the first chapter
            // in the list becomes current. Example: ids [10, 11, 12] with selection 11 loads 11,
            // and selection 99 loads 10.
            chaptersFetched.observe(this@AudioBibleFragment) { chapters ->
                chapters?.let {
                    val chapterBible = it.first.find { bible -> bible.chapter.id == it.second?.chapter?.id }

                    chapter = chapterBible

                    if (chapter != null) {
                        viewModel.getAudioChapter(it.second)
                    } else {
                        chapter = it.first[0]
                        viewModel.getAudioChapter(chapter)
                    }
                }
            }

            // Saves the newly visible chapter and refreshes the reference texts through
            // onActionChapterVisibleChanged.
            currentChapterVisibleChanged.observe(this@AudioBibleFragment) { bible ->
                bible?.let { onActionChapterVisibleChanged(bible) }
            }

            // Rebuilds the adapter only when the incoming list differs from what it already shows,
            // which preserves scroll and highlight on re-delivery. Adapter items equal to incoming
            // ones are collected in incoming order. Example: adapter [a, b, c] with incoming [a,
            // b, c] gives the same list and is skipped; incoming [a, b, d] gives [a, b] and
            // reloads. An empty incoming list against an empty adapter is also skipped, so the
            // spinner stays visible.
            listSubtitles.observe(this@AudioBibleFragment) { subtitles ->
                subtitles?.let {
                    val listSubtitlesUpdated = mutableListOf<SubtitleItem>()
                    val listSubtitlesOnAdapter = subtitleAdapter.getAll()
                    if (listSubtitlesOnAdapter.isNotEmpty()) {
                        subtitles.forEach { subtitle ->
                            listSubtitlesOnAdapter.find {
                                it.subtitle == subtitle
                            }?.let {
                                listSubtitlesUpdated.add(it.subtitle)
                            }
                        }
                    }

                    val isSame = subtitles == listSubtitlesUpdated
                    if (isSame.not()) {
                        mBinding.rvSubtitle.scrollToPosition(0)
                        subtitleAdapter.clearData()
                        subtitleAdapter.setSubtitles(subtitles.map { SubtitleItemAdapter(it, false) })
                        val bookNumber = currentChapter.value?.book?.number
                        val testament = currentChapter.value?.book?.testament
                        // A verse number other than 1 means playback resumes at a saved verse.
                        // That subtitle is highlighted, the seek bar, start label and media player
                        // move to its startTime, and the player pauses. The icon state comes from
                        // a favorite that matches verse, book number and testament.
                        val favorite =
                             if (viewModel.verseNumber != 1)
                                subtitles.find { it.number == viewModel.verseNumber }?.let { actualSubtitles ->
                                    val favoriteVerse = viewModel.versesFavorites.value?.find {
                                        it.verseNumber == viewModel.verseNumber && bookNumber != null && it.bookNumber == bookNumber && testament != null && it.testament == testament
                                    }

                                    actualSubtitles
                                        .also { subtitle ->
                                            viewModel.setSubtitleActive(subtitle)
                                            subtitleAdapter.updateSubtitleReading(subtitle)
                                            // Adapter positions are zero-based while verse numbers
                                            // start at 1, so verse 5 scrolls to position 4.
                                            mBinding.rvSubtitle.scrollToPosition(subtitle.number - 1)
                                            playerBinding.sbDuration.progress = subtitle.startTime.toInt()
                                            setupStartDuration(subtitle.startTime.toInt())
                                            audioService.audioPlayer.mediaPlayer.seekTo(subtitle.startTime.toInt())
                                            audioService.audioPlayer.pause()
                                        }

                                    favoriteVerse
                                } else viewModel.versesFavorites.value?.find { it.verseNumber == 1 && bookNumber != null && it.bookNumber == bookNumber && testament != null && it.testament == testament }

                        if (favorite != null) {
                            playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite_checked)
                        } else {
                            playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite)
                        }

                        // The progress bar is swapped for the list only after new subtitles are
                        // loaded, not when the list was unchanged.
                        mBinding.pbSubtitleBible.isVisible = false
                        mBinding.llSubtitlesBible.isVisible = true
                    }
                }
            }

            // Keeps the chapter field in step with the view model and passes it on to
            // changeCurrentBibleVisible.
            currentChapter.observe(this@AudioBibleFragment) { chapterId ->
                chapterId?.let {
                    chapter = it
                    changeCurrentBibleVisible(chapter)
                }
            }

            // Can only set the checked icon, never clear it, and checks only verse 1 of the
            // current book and testament; it is ignored while testFree is true.
            versesFavorites.observe(this@AudioBibleFragment) { favorites ->
                if (favorites != null && testFree.not()) {
                    val bookNumber = currentChapter.value?.book?.number
                    val testament = currentChapter.value?.book?.testament
                    val versesFavorites = favorites.find { it.verseNumber == 1 && bookNumber != null && it.bookNumber == bookNumber && testament != null && it.testament == testament }
                    versesFavorites?.let { playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite_checked) }
                }
            }

            // error.second carries a code: "400" opens the summary, "403" shows a two-button
            // dialog titled with error.first, and "noConnection" shows the offline dialog. Any
            // other code is ignored.
            error.observe(this@AudioBibleFragment) { error ->
                error?.let {
                    when (error.second) {
                        "400" -> showSummary()
                        "403" -> {
                            setupDialogTwoButtonsLarges(
                                activity = this@AudioBibleFragment,
                                title = error.first,
                                titleBtnSecondary = getString(R.string.btn_back_to_text_bible),
                                actionBtnSecondary = AudioBibleFragmentInitObserversClosure11x1(this@AudioBibleFragment),
                                titleBtnPrimary = getString(R.string.go_to_summary),
                                actionBtnPrimary = AudioBibleFragmentInitObserversClosure11x2(this@AudioBibleFragment)
                            )
                        }
                        "noConnection" -> setupDialogAudioBibleOffline(
                            this@AudioBibleFragment,
                            action1 = AudioBibleFragmentInitObserversClosure11x3(this@AudioBibleFragment),
                            action2 = AudioBibleFragmentInitObserversClosure11x4(this@AudioBibleFragment),
                            action3 = AudioBibleFragmentInitObserversClosure11x5(this@AudioBibleFragment)
                        )
                    }
                }
            }

            // Registered only when baseActivity is non-null at the time initObservers runs.
            baseActivity?.let { _ ->
                bibleRefreshed.observe(this@AudioBibleFragment) { pair ->
                    pair?.let {
                        // Refreshing a chapter clears the subtitles, stops the player and the view
                        // model's audio, then requests the new chapter's audio with the current
                        // noUser flag and the pair's second value.
                        subtitleAdapter.clearData()
                        chapter = it.first
                        // Reference text and the loading swap need a view, but the playback reset
                        // below runs even without one.
                        view?.let { _ ->
                            showBibleReference(it.first)
                            mBinding.llSubtitlesBible.isVisible = false
                            mBinding.pbSubtitleBible.isVisible = true
                        }


                        audioService.audioPlayer.stop()
                        viewModel.clearAudioBible()
                        viewModel.getAudioChapter(it.first, this@AudioBibleFragment.noUser, it.second)
                    }
                }
            }

            // The triple's third value marks a special source. Any non-null third installs the
            // player observers, and only "fromChapterFree" also loads the bundled raw file into
            // the service. Otherwise a non-null first is handed to setupData with second, and a
            // "prepare" broadcast goes out before the observers are installed. Favorites are
            // refetched on every delivery.
            audioChapter.observe(this@AudioBibleFragment) {
                it?.let { data ->
                    viewModel.getFavoritesBooks()

                    if (data.third != null) {
                        setupObserversPlayer()

                        if (it.third == "fromChapterFree") {
                            val afd = resources.openRawResourceFd(R.raw.mateus9)
                            // Requires data.first to be non-null whenever third is
                            // "fromChapterFree".
                            audioService.prepareChapterFree(data.first!!, afd)
                        }
                    } else {
                        data.first?.let { response ->
                            audioService.setupData(response, data.second)
                            buildNotification("prepare")
                            setupObserversPlayer()
                        }
                    }
                }
            }

            // Hands the queued following chapters to the service.
            nextAudios.observe(this@AudioBibleFragment) { next ->
                next?.let { audioService.setupNextAudios(it) }
            }

            // Each element is passed to setupNextAudios; map is used only for that side effect.
            nextAudiosDownloads.observe(this@AudioBibleFragment) { next ->
                next?.map { audioService.setupNextAudios(it) }
            }

            // Plays the downloaded file for the current chapter, or the first file when none
            // matches, then queues every file with a higher chapter number. Example: chapterNow 3
            // and files for chapters [1, 3, 4, 6] fetch 3 and queue [4, 6]; with chapterNow null
            // the number defaults to 1. An empty list fetches nothing and queues an empty list.
            booksDownload.observe(this@AudioBibleFragment) { files ->
                files?.let {
                    val chapterNumber =  chapterNow?.number ?: 1
                    val itemSelected = files.find { it.chapterNumber == chapterNumber }
                    if (itemSelected != null) {
                        viewModel.fetchAudioOffline(itemSelected)
                    } else if (files.isNotEmpty()){
                        viewModel.fetchAudioOffline(files[0])
                    }
                    val nextDownloads = mutableListOf<DownloadFiles>()
                    for (download in files) {
                        if (download.chapterNumber > chapterNumber) {
                            nextDownloads.add(download)
                        }
                    }
                    viewModel.setupAudiosDownloads(nextDownloads)
                }
            }

        }
    }

    /**
     * Order matters: the argument flags are read first, then the services are started and the
     * shared AudioService taken, before listeners and the recycler are wired.
     */
    override fun initView() {
        testFree = mArguments.testFree
        noUser = mArguments.noUser
        startService()
        getAudioService()
        setupClickListeners()
        initRecycler()
    }

    /**
     * Assigns the singleton only once per fragment instance, so later calls return the same
     * reference.
     */
    private fun getAudioService(): AudioService {
        if (this::audioService.isInitialized.not()) {
            audioService = AudioService.getInstance()
        }

        return audioService
    }

    /**
     * Both steps run before any view exists; the connectivity callback lives until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createNotificationChannel()
        initConnectivityListener()
    }

    /**
     * Result codes 2001, 2002 and 2004 each start a closure that waits until the fragment is
     * resumed; any other code is ignored.
     */
    override fun onFragmentResult(requestKey: Int, result: Any?) {
        when (requestKey) {
            2001 -> {
                lifecycleScope.launchWhenResumed(
                    AudioBibleFragmentOnFragmentResultClosure(result, this@AudioBibleFragment)
                )
            }

            2002 -> {
                lifecycleScope.launchWhenResumed(
                    AudioBibleFragmentOnFragmentResultClosure2(result, this@AudioBibleFragment)
                )
            }

            2004 -> {
                lifecycleScope.launchWhenResumed(
                    AudioBibleFragmentOnFragmentResultClosure3(result, this@AudioBibleFragment)
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> FragmentAudioBibleBinding
        get() = AudioBibleFragmentBindingInflaterClosure

    /**
     * Sets the visibility flag and refreshes the subscription. In test mode with a player that is
     * not ready, it loads the bundled subtitle text. Otherwise, if the player is ready or playing
     * a chapter that differs from the view model's, it syncs the view model to the player. A
     * not-ready player online fetches the initial data, and other states change nothing. Favorites
     * then load from the local or remote source.
     */
    override fun onResume() {
        super.onResume()
        AudioBibleVisibility.isFragmentBibleVisible = true
        viewModel.getUserSubscription()
        setNavigationVisible(true)
        if (testFree) {
            if (audioService.audioPlayer.state.value == PlayerStatus.NOT_READY) {
                viewModel.setupChapterFree()
                val inputStream = resources.openRawResource(R.raw.mateus9_subtitle)
                // Reads the raw resource as UTF-8 line by line. Each line is re-terminated with
                // "\n", so the text always ends with a newline.
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                val stringBuilder = StringBuilder()
                var line = bufferedReader.readLine()
                while (line != null) {
                    stringBuilder.append(line).append("\n")
                    line = bufferedReader.readLine()
                }
                val subtitle = stringBuilder.toString()
                viewModel.setupSubtitleOffline(subtitle)
            }
        } else {
            if (audioService.audioPlayer.state.value == PlayerStatus.READY || audioService.audioPlayer.state.value == PlayerStatus.PLAYING) {
                audioService.audioPlayer.currentChapter?.let {
                    if (it != viewModel.audioChapter.value?.first) {
                        viewModel.setupAudioChapter(audioService.audioPlayer.currentChapter!!)
                        viewModel.setupCurrentChapter(audioService.audioPlayer.currentChapter)
                        // Offline, the subtitle is read from audioTranscriptionUrl through
                        // setupSubtitleOffline rather than downloaded.
                        if (modeOffline) viewModel.setupSubtitleOffline(audioService.audioPlayer.currentChapter!!.audioTranscriptionUrl)
                        else viewModel.downloadSubtitlesAndUpdate(audioService.audioPlayer.currentChapter!!)
                    }
                }
            } else if (audioService.audioPlayer.state.value == PlayerStatus.NOT_READY && modeOffline.not()) {
                fetchIniData()
            }
        }

        if (modeOffline) {
            viewModel.getFavoritesBooksLocal()
        } else {
            viewModel.getFavoritesBooks()
        }
    }

    /**
     * The flag is cleared before the superclass runs its stop logic.
     */
    override fun onStop() {
        AudioBibleVisibility.isFragmentBibleVisible = false
        super.onStop()
    }

    /**
     * Unregisters the callback from onCreate; when there is no activity or no connectivity
     * service, unregistering is skipped and the reference is still cleared.
     */
    override fun onDestroy() {
        mNetworkCallback?.let { callback ->
            (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                ?.unregisterNetworkCallback(callback)
        }
        mNetworkCallback = null
        super.onDestroy()
    }

    private fun initRecycler() = with(mBinding.rvSubtitle) {
        adapter = subtitleAdapter
    }

    /**
     * Converts milliseconds to a "mm:ss" label. Example: 125000 ms is 125 s, which gives "02:05".
     * Minutes are not capped at 60, so 3725000 ms shows "62:05".
     */
    internal fun setupStartDuration(progress: Int) {
        val seconds = (progress / 1000) % 60
        val minutes = (progress / 1000) / 60

        val timeFormat = String.format("%02d:%02d", minutes, seconds)
        playerBinding.tvStartDuration.text = timeFormat
    }

    /**
     * The back callback is tied to the view lifecycle. It pops back to onBoardingFragment and
     * sends result code 9961 instead of a normal back press.
     */
    private fun setupClickListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popUpTo(R.id.onBoardingFragment)
                    setResult(9961)
                }
            })
        mBinding.btnReference.setOnClickListener {
            if (testFree) setResult(9989)
            else showSummary()
        }
        toolbarBinding.ivMenuOptions.setOnClickListener { view -> showMenu(view)  }
        mBinding.lavLoad.setAnimation(R.raw.loading)
        // The loading animation repeats 10 times after its first run.
        mBinding.lavLoad.repeatCount = 10
    }

    /**
     * Runs on every audioChapter delivery, so the speed and state observers are removed before
     * they are re-added to avoid duplicates. The click listeners are simply replaced, and the
     * position handler is rebuilt.
     */
    private fun setupObserversPlayer() {
        playerBinding.llVolume.setOnClickListener {
            val transaction: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.translate_slide_bottom_up,
                R.anim.translate_slide_bottom_down
            )
            // Replaces the content of navHostMain in the activity's fragment manager, and the
            // dialog is not added to the back stack.
            transaction.replace(R.id.navHostMain, VolumeDialog())
            transaction.disallowAddToBackStack()
            transaction.commit()
        }

        playerBinding.llSpeed.setOnClickListener {
            val transaction: FragmentTransaction =
                requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.translate_slide_bottom_up,
                R.anim.translate_slide_bottom_down
            )
            transaction.replace(R.id.navHostMain, PlayerSpeedDialog())
            transaction.disallowAddToBackStack()
            transaction.commit()
        }

        playerBinding.llCar.setOnClickListener {
            if (testFree) setResult(9989)
            else {
                hideMiniPlayer()
                findNavController().navigate(AudioBibleFragmentDirections.actionToCarMode())
            }
        }

        playerBinding.llBluetooth.setOnClickListener {
            val intentOpenBluetoothSettings = Intent()
            intentOpenBluetoothSettings.action = Settings.ACTION_BLUETOOTH_SETTINGS
            startActivity(intentOpenBluetoothSettings)
        }

        playerBinding.ivFavorite.setOnClickListener {
            if (testFree) setResult(9989)
            else {
                playerBinding.ivFavorite.isEnabled = false
                viewModel.postAudioFavorite()
            }
        }

        viewModel.speed.removeObservers(this@AudioBibleFragment)
        audioService.audioPlayer.state.removeObservers(this@AudioBibleFragment)
        viewModel.speed.observe(this@AudioBibleFragment) { speed ->
            when (speed) {
                1f -> playerBinding.ivSpeedPlayer.setImageResource(R.drawable.ic_speed_1)
                1.5f -> playerBinding.ivSpeedPlayer.setImageResource(R.drawable.ic_speed_1_5)
                2f -> playerBinding.ivSpeedPlayer.setImageResource(R.drawable.ic_speed_2)
            }

            audioService.audioPlayer.setupSpeed(speed)
        }
        audioService.audioPlayer.state.observe(
            this@AudioBibleFragment,
            AudioBibleFragmentSetupObserversPlayerClosure7(this@AudioBibleFragment)
        )

        // The no-argument Handler binds to the looper of the thread that calls
        // setupObserversPlayer.
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // msg.what carries the current playback position in milliseconds
                val currentDuration = msg.what

                // Without a view only the notification is refreshed; no binding is touched.
                if (view != null) {
                    playerBinding.sbDuration?.progress = currentDuration
                    setupStartDuration(currentDuration)
                    // Matches subtitles whose inclusive [startTime, endTime] range holds the media
                    // player's own position, not msg.what. When one range ends at 5000 and the
                    // next starts at 5000, both match, and the last one processed stays
                    // highlighted.
                    val subtitleItem =
                        viewModel.listSubtitles.value?.filter {
                            it.startTime <= audioService.audioPlayer.mediaPlayer.currentPosition && it.endTime >= audioService.audioPlayer.mediaPlayer.currentPosition
                        }

                    subtitleItem?.forEach { subtitle ->
                        viewModel.setSubtitleActive(subtitle)
                        subtitleAdapter.updateSubtitleReading(subtitle)
                        val bookNumber = viewModel.currentChapter.value?.book?.number
                        val testament = viewModel.currentChapter.value?.book?.testament
                        // The favorite icon follows the highlighted verse, matched on verse
                        // number, book number and testament.
                        val favorite = viewModel.versesFavorites.value?.find {
                            it.verseNumber == subtitle.number && bookNumber != null && it.bookNumber == bookNumber && testament != null && it.testament == testament
                        }
                        if (favorite != null) {
                            playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite_checked)
                        } else {
                            playerBinding.ivFavorite.setImageResource(R.drawable.ic_favorite)
                        }
                        mBinding.rvSubtitle.scrollToPosition(subtitle.number - 1)
                        fromFavorite = false
                    }
                }

                // A "playing" broadcast is sent for every position message, whether or not the
                // view exists.
                buildNotification("playing")
            }
        }
    }

    /**
     * Persists the chapter in the view model and updates both reference texts.
     */
    private fun onActionChapterVisibleChanged(newChapter: Bible) {
        viewModel.saveCurrentBibleVisible(newChapter)
        showBibleReference(newChapter)
    }

    /**
     * A null chapter only sets the button text to "Genesis 1" and does not notify the view model.
     */
    private fun changeCurrentBibleVisible(newChapter: Bible?) {
        if (newChapter == null) {
            mBinding.btnReference.text = String.format("%s %d", "Genesis", 1)
        } else {
            viewModel.changeCurrentBibleVisible(newChapter)
        }
    }

    /**
     * Called when a chapter's audio ends. A null timer gives a null comparison, which is not 0L,
     * so the next chapter plays. A timer of exactly 0 ms stops the player timer and clears the
     * selection instead.
     */
    internal fun onCompletionAudio() {
        if (testFree) redirectToFinalTest()
        else {
            val timer = viewModel.timerSelected
            if (timer?.timeInMilliseconds != 0L) scrollNextChapter()
            else {
                audioService.audioPlayer.stopPlayerTimer()
                viewModel.setupTimerSelected(null)
            }
        }
    }

    /**
     * Navigation happens before the player is reset.
     */
    private fun redirectToFinalTest() {
        findNavController().navigate(AudioBibleFragmentDirections.actionToOnBoardingFinal())
        audioService.audioPlayer.reset()
    }

    private fun redirectToSubscription() {
        // Sends result code 9962.
        setResult(9962)
    }

    /**
     * Resets to verse 1 and does nothing while the player is WAITING. Offline, the head of
     * listChapter syncs the view model and prepareNextChapter runs even when the list is empty.
     * Online without network, a three-choice dialog appears: retry, switch to offline and open the
     * summary, or leave. Online with network, the queue head is played, and an empty queue asks
     * the view model for the next chapter.
     */
    private fun scrollNextChapter() {
        viewModel.setupVerseNumber(1)
        if (modeOffline) {
            if (audioService.audioPlayer.state.value != PlayerStatus.WAITING) {
                val chapter = audioService.audioPlayer.listChapter
                if (chapter.isNotEmpty()) {
                    chapter[0].let { next ->
                        viewModel.setupAudioChapter(next)
                        viewModel.setupCurrentChapter(next)
                        viewModel.setupSubtitleOffline(next.audioTranscriptionUrl)
                    }
                }

                audioService.prepareNextChapter()
            }
        } else {
            if (audioService.audioPlayer.state.value != PlayerStatus.WAITING) {
                if (withoutNetwork) {
                    setupDialogAudioBibleOffline(
                    this@AudioBibleFragment,
                    action1 = {
                        viewModel.clearError()
                        fetchIniData()
                    },
                    action2 = {
                        modeOffline = true
                        showSummary()
                        viewModel.clearError()
                    },
                    action3 = {
                        viewModel.clearError()
                        popUpTo(R.id.onBoardingFragment)
                        setResult(9961)
                    }
                )
                } else {
                    val chapter = audioService.audioPlayer.listChapter
                    if (chapter.isNotEmpty()) {
                        chapter[0].let { next ->
                            viewModel.setupAudioChapter(next)
                            viewModel.setupCurrentChapter(next)
                            viewModel.downloadSubtitlesAndUpdate(next)
                        }

                        audioService.prepareNextChapter()
                    } else {
                        viewModel.fetchNextChapter(true)
                    }
                }
            }
        }
    }

    /**
     * Both services are started with explicit intents; without an activity neither is started.
     */
    private fun startService() {
        val intentService = Intent(activity, AudioService::class.java)
        activity?.startService(intentService)

        val notificationService = Intent(activity, AudioNotificationService::class.java)
        activity?.startService(notificationService)
    }

    /**
     * Looks up the chapter by id; the false argument is passed through to fetchSingleChapter
     * unchanged.
     */
    internal fun scrollToChapter(chapterId: Long) {
        viewModel.fetchSingleChapter(chapterId, false)
    }

    /**
     * Writes the same "book chapter" text to the title and the reference button; a null chapter
     * leaves both unchanged.
     */
    private fun showBibleReference(bible: Bible?) {
        bible?.let {
            mBinding.tvChapterTitle.text = String.format("%s %d", bible.book.name, bible.chapter.number)
            mBinding.btnReference.text = String.format("%s %d", bible.book.name, bible.chapter.number)
        }
    }

    /**
     * Every handled item returns true to consume the click, and unknown ids return false. In test
     * mode each item sends result code 9989 instead of navigating.
     */
    private fun showMenu(view: View){
        val pop = PopupMenu(context, view)
        pop.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_favorites ->  {
                    if (testFree) setResult(9989)
                    else {
                        hideMiniPlayer()
                        navigate(AudioBibleFragmentDirections.actionAudioBibleFragmentToFavoritesFragment(modeOffline = modeOffline))
                    }
                    true
                }

                R.id.item_timer ->
                {
                    if (testFree) setResult(9989)
                    else navigate(AudioBibleFragmentDirections.actionAudioBibleFragmentToTimerFragment())
                    true
                }

                R.id.item_manage_download -> {
                    if (testFree) setResult(9989)
                    else {
                        hideMiniPlayer()
                        navigate(AudioBibleFragmentDirections.actionAudioBibleFragmentToManageDownloadFragment(modeOffline = modeOffline))
                    }
                    true
                }

                else -> false
            }
        }
        val inflater = pop.menuInflater
        inflater.inflate(R.menu.menu_audio_bible, pop.menu)
        pop.show()
    }

    /**
     * Passes the current modeOffline to the summary screen, then hides the mini-player controls
     * and the mini-player.
     */
    internal fun showSummary() {
        navigate(AudioBibleFragmentDirections.actionAudioBibleFragmentToSummaryFragment(modeOffline = modeOffline))
        hideMiniPlayerControls()
        hideMiniPlayer()
    }

    /**
     * Sends an explicit broadcast to NotificationPlayerReceiver with the given action string. It
     * yields null when the fragment has no activity.
     */
    internal fun buildNotification(action: String) = activity?.let { activity ->
        val intentRear = Intent(activity, NotificationPlayerReceiver::class.java).apply {
            this.action = action
        }

        activity.sendBroadcast(intentRear)
    }

    /**
     * Notification channels exist only from API 26, so older devices skip this. The channel uses
     * CHANNEL_ID with low importance and an empty description.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "AudioBible"
            val description = ""
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description

            val notificationManager = requireActivity().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * From Nougat the callback follows the default network; earlier versions register for an empty
     * NetworkRequest. onAvailable and onLost flip withoutNetwork, which scrollNextChapter reads
     * later.
     */
    private fun initConnectivityListener() {
        val connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        connectivityManager?.let {
            mNetworkCallback =
                object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        withoutNetwork = false
                    }

                    override fun onLost(network: Network) {
                        super.onLost(network)
                        withoutNetwork = true
                    }
                }

            if (isAtLeastNougat()) {
                connectivityManager.registerDefaultNetworkCallback(mNetworkCallback!!)
            } else {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    mNetworkCallback!!
                )
            }
        }
    }

    /**
     * While loading, a dimming overlay is shown, the reference button is disabled and the
     * animation plays; all three are reversed when loading ends.
     */
    internal fun changeLoading(loading: Boolean) {
        mBinding.vwAlpha.visibility = if (loading) View.VISIBLE else View.GONE
        mBinding.btnReference.isEnabled = loading.not()
        mBinding.lavLoad.playOrCancelAnimation(loading)
    }

    companion object {
        /**
         * Shared ID for the notification channel created in createNotificationChannel.
         */
        const val CHANNEL_ID = "AudioBible"
        const val NOTIFICATION_ID = 13
    }
}
