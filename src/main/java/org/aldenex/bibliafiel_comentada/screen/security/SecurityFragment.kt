/*
 * Shows the security screen, whose toolbar has a back icon and whose two buttons open either the
 * change-password screen or a dialog to confirm account deletion. Confirming deletion first tears
 * down audio playback through the shared audio view model, the audio player and STOP intents to
 * both audio services. Only then does it ask the screen's view model to delete the user and remove
 * the tag. Messages posted by the view model are shown as they arrive.
 */
package org.aldenex.bibliafiel_comentada.screen.security

import android.content.Intent
import android.view.LayoutInflater
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentSecurityBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel
import org.aldenex.bibliafiel_comentada.screen.bible.BibleVisibility
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService
import org.aldenex.bibliafiel_comentada.screen.setting.settingModule
import org.aldenex.bibliafiel_comentada.util.dialogs.showCustomDialogMessage

class SecurityFragment : BaseFragment<FragmentSecurityBinding>() {
    override val bindingInflater: (LayoutInflater) -> FragmentSecurityBinding =
            FragmentSecurityBinding::inflate
    override val module: Module = settingModule
    override val viewModel: SecurityViewModel by viewModel()

    /**
     * Koin's sharedViewModel returns the host activity's instance, so clearing it in the delete
     * flow affects the same audio state that other screens use.
     */
    private val audioViewModel: AudioBibleViewModel by sharedViewModel()

    private lateinit var audioService: AudioService

    /**
     * Binds again on every access, producing a new binding object over the same included toolbar
     * view.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun getAudioService(): AudioService {
        if (!::audioService.isInitialized) {
            audioService = AudioService.getInstance()
        }
        return audioService
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message ->
            showMessage(message)
        }
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.security)
            .config()
        // The field must be set here because the delete callback reads audioService directly, and
        // reading it unset would throw UninitializedPropertyAccessException.
        getAudioService()
        initClicks()
    }

    private fun initClicks() {
        mBinding.btnChangePassword.setOnClickListener { showChangePassword() }
        mBinding.btnDeleteUser.setOnClickListener { showAlertDeleteUser() }
    }

    private fun showAlertDeleteUser() {
        // On confirm, the audio state is cleared and both services are stopped before the view
        // model's deleteUser and removeTagOneSignal run, and the static last-viewed verse is reset
        // last; cancel runs an empty callback.
        showCustomDialogMessage(
            iconId = R.drawable.ic_info_message,
            title = getString(R.string.warning_title),
            message = getString(R.string.warning_delete_user),
            txtYes = getString(R.string.delete),
            callbackYes = {
                audioViewModel.clearViewModel()
                audioService.audioPlayer.resetAudioPlayer()
                stopAudioServices()
                viewModel.deleteUser()
                viewModel.removeTagOneSignal()
                BibleVisibility.lastVerseViewed = null
            },
            txtNo = getString(R.string.cancel),
            callbackNo = {}
        )
    }

    private fun showChangePassword() {
        navigate(SecurityFragmentDirections.actionSecurityFragmentToChangePasswordFragment())
    }
    /**
     * Each STOP request goes through startService with a fully qualified action string, which the
     * receiving service must match exactly.
     */
    private fun stopAudioServices() {
        requireActivity().startService(Intent(requireActivity(), AudioService::class.java).apply {
            action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioService.STOP"
        })
        requireActivity().startService(Intent(requireActivity(), AudioNotificationService::class.java).apply {
            action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService.STOP"
        })
    }
}
