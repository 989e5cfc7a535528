/*
 * Shows a car-mode playback screen backed by the activity-shared AudioBibleViewModel. It takes the
 * AudioService singleton, fills the chapter title, and wires the close, back, volume and favorite
 * controls. Playback progress arrives as Handler messages, and the handler updates the seek bar,
 * the elapsed time, the active subtitle and the favorite icon. The handler is kept in
 * carModeHandler and exposed through handler only between onStart and onStop. Favorite state comes
 * from the view model's versesFavorites and successFavorite streams.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.util

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentPlayerCarModeBinding
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService

class CarModeFragment: BaseFragment<FragmentPlayerCarModeBinding>() {

    /**
     * There is no own view model or module; the screen works only through the activity-scoped
     * AudioBibleViewModel below.
     */
    override val viewModel: Nothing? = null
    private val audioViewModel: AudioBibleViewModel by sharedViewModel()
    override val module: Nothing? = null

    private lateinit var notificationManagerCompat: NotificationManagerCompat
    /**
     * Internal so the seek bar listeners can seek through it; getAudioService sets it before
     * initView first reads it.
     */
    internal lateinit var audioService: AudioService
    /**
     * Holds the live handler while started and is null while stopped, so anything sending through
     * it reaches the UI only between onStart and onStop.
     */
    internal var handler: Handler? = null
    /**
     * Keeps the handler built in initView so onStart can restore it after onStop has cleared
     * handler.
     */
    private var carModeHandler: Handler? = null

    override val bindingInflater: (LayoutInflater) -> FragmentPlayerCarModeBinding
        get() = FragmentPlayerCarModeBinding::inflate

    override fun initView() {
        notificationManagerCompat = NotificationManagerCompat.from(requireActivity())

        // Must run before the player state is observed below and before any message is handled,
        // since both read audioService.
        getAudioService()
        // Fills the title at once from the current chapter, so a book named X at chapter 3 shows
        // "X 3"; nothing is set when no chapter is loaded.
        audioViewModel.currentChapter.value?.let { chapter ->
            mBinding.tvTitleChapterCarMode.text = String.format(
                "%s %d",
                chapter.book.name,
                chapter.chapter.number
            )
        }

        // The callback is tied to the view lifecycle, so back presses pop this screen only while
        // its view exists.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackStack()
            }
        })

        mBinding.ivCloseCarMode.setOnClickListener {
            popBackStack()
        }

        audioService.audioPlayer.state.observe(viewLifecycleOwner, Observer(CarModeFragmentInitViewClosure3(this)))

        handler = object: Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                // msg.what carries the current playback position in milliseconds
                val currentPosition = msg.what

                // Messages can still arrive after the view is gone, and mBinding must not be
                // touched then.
                if (view != null) {
                    mBinding.sbDurationCarMode?.progress = currentPosition

                    // Subtitles are matched against the player's own current position, not
                    // msg.what. Every subtitle whose start and end enclose that position becomes
                    // active. The icon is checked when a favorite has the same verse, book number
                    // and testament as the current chapter, and unchecked otherwise, including
                    // when no chapter is set.
                    audioViewModel.listSubtitles.value?.also { items ->
                        items.filter { subtitleItem ->
                            subtitleItem.startTime <= audioService.audioPlayer.mediaPlayer.currentPosition
                                    && subtitleItem.endTime >= audioService.audioPlayer.mediaPlayer.currentPosition
                        }.forEach { item ->
                            audioViewModel.setSubtitleActive(item)
                            audioViewModel.versesFavorites.value?.find { verseFavorite ->
                                verseFavorite.verseNumber == item.number &&
                                        verseFavorite.bookNumber == (audioViewModel.currentChapter.value?.book?.number ?: return@find false) &&
                                        verseFavorite.testament == (audioViewModel.currentChapter.value?.book?.testament ?: return@find false)
                            }?.also {
                                mBinding.ivFavoriteCarMode.setImageResource(R.drawable.ic_favorite_big_checked)
                            } ?: mBinding.ivFavoriteCarMode.setImageResource(R.drawable.ic_favorite_big)
                        }
                    }

                    // For example, 125300 ms gives 125 seconds, which is 2 minutes and 5 seconds,
                    // shown as 02:05.
                    val minutes = (currentPosition / 1000) / 60
                    val seconds = (currentPosition / 1000) % 60
                    mBinding.tvStartDurationCarMode.text = String.format("%02d:%02d", minutes, seconds)
                }
            }
        }
        carModeHandler = handler

        audioViewModel.currentChapter.observe(viewLifecycleOwner) { bible ->
            bible?.apply {
                mBinding.tvTitleChapterCarMode.text = String.format(
                    "%s %d",
                    book.name,
                    chapter.number
                )
            }
        }

        // Swaps the content of navHostMain for a VolumeDialog with slide-up and slide-down
        // animations, without adding the change to the back stack.
        mBinding.ivVolumeCarMode.setOnClickListener {
            val fragmentDialog = requireActivity().supportFragmentManager.beginTransaction()
            fragmentDialog.setCustomAnimations(
                R.anim.translate_slide_bottom_up,
                R.anim.translate_slide_bottom_down
            )
            fragmentDialog.replace(R.id.navHostMain, VolumeDialog())
            fragmentDialog.disallowAddToBackStack()
            fragmentDialog.commit()
        }

        mBinding.ivFavoriteCarMode.setOnClickListener {
            audioViewModel.postAudioFavorite()
        }

        // The icon and toast follow the favorite or unfavorite flag; the toast names the active
        // subtitle's verse number, or "1" when none is active.
        audioViewModel.successFavorite.observe(this) {
            it?.apply {
                if (favorite == true) {
                    mBinding.ivFavoriteCarMode.setImageResource(R.drawable.ic_favorite_big_checked)
                    Toast.makeText(requireContext(), getString(R.string.warning_successfully_favorite_verse, audioViewModel.subtitleActive.value?.number ?: "1"), Toast.LENGTH_SHORT).show()
                } else if (unfavorite == true) {
                    mBinding.ivFavoriteCarMode.setImageResource(R.drawable.ic_favorite_big)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.warning_verse_removed_from_favorite, audioViewModel.subtitleActive.value?.number ?: "1"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Only ever sets the checked icon, matching on the view model's verseNumber; the progress
        // handler and the unfavorite result are what clear it.
        audioViewModel.versesFavorites.observe(this) {
            it.find { verseFavorite ->
                verseFavorite.verseNumber == audioViewModel.verseNumber &&
                        verseFavorite.bookNumber == (audioViewModel.currentChapter.value?.book?.number ?: return@find false) &&
                        verseFavorite.testament == (audioViewModel.currentChapter.value?.book?.testament ?: return@find false)
            }?.also {
                mBinding.ivFavoriteCarMode.setImageResource(R.drawable.ic_favorite_big_checked)
            }
        }
    }

    override fun initObservers() {}

    override fun onResume() {
        super.onResume()
        // Asks the view model for favorites each time the screen resumes.
        audioViewModel.getFavoritesBooks()
    }

    override fun onStart() {
        super.onStart()
        handler = carModeHandler
    }

    override fun onStop() {
        super.onStop()

        handler = null
    }

    /**
     * Calls AudioService.getInstance only on the first call and reuses the field after that;
     * initView ignores the return value and relies on the field being set.
     */
    private fun getAudioService(): AudioService {
        if (!this::audioService.isInitialized) {
            audioService = AudioService.getInstance()
        }
        return audioService
    }
}
