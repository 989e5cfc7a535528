/*
 * Shows the settings list and sends each tapped entry to a confirmation alert, a navigation
 * action, the support request list or a toast. Settings are requested in onCreate and reach the
 * adapter through settingsFetched, while loading toggles an overlay and an animation that also
 * block taps. Opening support saves the notification as viewed, and that emission sets a result
 * code. When a result with that code reaches onFragmentResult, the settings are fetched again.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import android.os.Bundle

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import kotlinx.android.synthetic.main.fragment_setting.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.toastShort
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation

import zendesk.support.requestlist.RequestListActivity

class SettingFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {
    override val screenLayout = R.layout.fragment_setting
    override val module: Module = settingModule
    override val viewModel by viewModel<SettingViewModel>()
    /**
     * Created lazily on first use, then reused for every later setData call.
     */
    private val mAdapter by lazy {
        SettingAdapter(onItemClick = { _, _, setting ->
            onSettingItemClick(setting)
        })
    }

    private fun changeLoading(isLoading: Boolean) {
        vwAlphaSetting?.isVisible = isLoading
        lavLoadSetting?.playOrCancelAnimation(isLoading)
    }

    private fun fetchInitialData() {
        viewModel.fetchSettings()
    }

    private fun onSettingItemClick(setting: Setting) {
        // Taps are ignored while the loading animation is visible. They are also ignored when the
        // view is absent, because null is not equal to false.
        if (lavLoadSetting?.isVisible != false) return
        // Dispatch uses the string resource id of the setting's text, and any id not listed only
        // shows a short in-development toast.
        when (setting.text) {
            R.string.about -> showText(R.string.about)
            R.string.change_password -> showChangePassword()
            R.string.delete_user -> showAlertDeleteUser()
            R.string.edit_profile -> showEditorProfile()
            R.string.exit -> showAlertLogout()
            R.string.help -> showText(R.string.help)
            R.string.speak_with_us -> showZendeskMessage()
            R.string.terms -> showText(R.string.terms)
            else -> context?.toastShort(R.string.in_development)
        }
    }

    private fun showAlertDeleteUser() {
        showAlert(R.string.do_you_really_want_delete_this_user, R.string.delete) {
            viewModel.deleteUser()
            viewModel.removeTagOneSignal()
        }
    }

    private fun showAlertLogout() {
        showAlert(R.string.do_you_really_want_exit, R.string.exit) {
            viewModel.doLogout()
            viewModel.removeTagOneSignal()
        }
    }

    private fun showChangePassword() {
        navigate(SettingFragmentDirections.actionSettingFragmentToChangePasswordFragment())
    }

    private fun showEditorProfile() {
        navigate(SettingFragmentDirections.actionSettingFragmentToEditorProfileFragment())
    }

    private fun showText(@StringRes textTitle: Int) {
        // Turns the title into the text type for the text screen. About gives 2, help gives 0, and
        // any other title, here only terms, gives 1.
        val textType = when (textTitle) {
            R.string.about -> 2
            R.string.help -> 0
            else -> 1
        }
        navigate(SettingFragmentDirections.actionSettingFragmentToTextFragment(
                argTextType = textType,
                argTitle = textTitle
        ))
    }

    private fun showZendeskMessage() {
        // Does nothing without a context. Otherwise it saves the viewed flag before opening the
        // support request list.
        context?.run {
            //hide notification
            viewModel.saveZendeskNotificationViewed()

            RequestListActivity.builder().show(this)
        }
    }

    override fun initObservers() {
        viewModel.run {
            loading.observe(this@SettingFragment) { changeLoading(it) }
            message.observe(this@SettingFragment) { showMessage(it) }
            settingsFetched.observe(this@SettingFragment) { setDataInView(it) }
            // The Unit value is ignored, and each emission only sets RESULT_ZENDESK_VIEWED.
            zendeskNotificationViewed.observe(this@SettingFragment) { setResult(RESULT_ZENDESK_VIEWED) }
        }
    }

    private fun setDataInView(settings: List<Setting>) {
        mAdapter.setData(settings)
    }

    override fun initView() {
        // The safe-call chain skips the remaining setup as soon as the toolbar or any step yields
        // null.
        toolbar
                ?.activity(getAppCompatActivity())
                ?.titleIcon(R.drawable.ic_screwdriver)
                ?.homeIcon(R.drawable.ic_back)
                ?.title(R.string.settings)
                ?.config()

        rvSettings.adapter = mAdapter
    }

    companion object {
        const val RESULT_ZENDESK_VIEWED = 9967
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first fetch starts here, and later reloads come only from onFragmentResult.
        fetchInitialData()
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        when (code) {
            // Other result codes are ignored.
            RESULT_ZENDESK_VIEWED -> viewModel.fetchSettings()
        }
    }
}
