/*
 * Shows the welcome screen with a logo and three buttons. Register and start-session navigate
 * straight to their screens. Entering without registration goes through the view model, and the
 * fragment moves to home only after redirectToHome emits. The view model comes from Koin through
 * presentationModule. Views are Kotlin synthetics used with safe calls, so a missing view is
 * skipped and nothing fails.
 */
package org.aldenex.bibliafiel_comentada.screen.presentation

import kotlinx.android.synthetic.main.fragment_presentation.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.extension.loadImageResource
import org.aldenex.bibliafiel_comentada.extension.navigate

class PresentationFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module: Module = presentationModule

    override val screenLayout: Int
        get() = R.layout.fragment_presentation

    override val viewModel: PresentationViewModel by viewModel()

    private fun initListeners() {
        btnRegister?.setOnClickListener {
            showRegister()
        }
        btnStartSession?.setOnClickListener {
            showLogin()
        }
        btnEnterNoRegister?.setOnClickListener {
            viewModel.enterWithoutRegister()
        }
    }

    /**
     * Only home is opened with isTopLevel = true, unlike login and register.
     */
    private fun showHome() {
        navigate(
            PresentationFragmentDirections.actionPresentationFragmentToHomeFragment(),
            isTopLevel = true
        )
    }

    private fun showLogin() {
        navigate(
            PresentationFragmentDirections.actionPresentationFragmentToLoginFragment(),
        )
    }

    private fun showRegister() {
        navigate(
            PresentationFragmentDirections.actionPresentationFragmentToRegisterFragment()
        )
    }

    override fun initObservers() {
        // The fragment is the lifecycle owner, so redirects arrive only while it is at least
        // started.
        viewModel.redirectToHome.observe(this) {
            showHome()
        }
    }

    override fun initView() {
        imgLogo?.loadImageResource(R.drawable.ic_logo_bible)
        initListeners()
    }
}
