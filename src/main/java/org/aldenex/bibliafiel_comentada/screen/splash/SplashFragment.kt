/*
 * Shows the splash screen and sends the user on from it. Once the view exists, it asks the view
 * model for the theme and the language. The theme value sets the app-wide night mode. The language
 * value recolours the logo and then starts the authentication check. The redirect values from that
 * check navigate to home, login or onboarding as top-level destinations.
 */
package org.aldenex.bibliafiel_comentada.screen.splash

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentSplashBinding
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.putAttrTextColor

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    override val module: Module = splashModule
    override val viewModel: SplashViewModel by viewModel()
    override val bindingInflater: (LayoutInflater) -> FragmentSplashBinding = FragmentSplashBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // On tablets the activity's orientation follows the user's choice. Other devices keep the
        // orientation the activity already requests.
        if (isTablet()) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchIniData()
    }

    /**
     * This starts the whole splash chain. No redirect can fire until the language value arrives,
     * because the authentication check is only called from that observer.
     */
    private fun fetchIniData() {
        viewModel.fetchCurrentTheme()
        viewModel.fetchSelectedLanguage()
    }

    /**
     * The notification comes from the host activity. If baseActivity is null, home receives a null
     * argument, which the direction class allows.
     */
    private fun showHome() {
        navigate(
            directions = SplashFragmentDirections.actionSplashFragmentToHomeFragment(
                argNotification = baseActivity?.notificationBundle
            ),
            transitionAnimation = TransitionAnimation.FADE,
            isTopLevel = true
        )
    }

    private fun showPresentation() {
        navigate(
            directions = SplashFragmentDirections.actionSplashFragmentToLoginFragment(),
            isTopLevel = true
        )
    }

    /**
     * Onboarding, like login, uses the default transition. Only home asks for the fade.
     */
    private fun showOnBoarding() {
        navigate(
            directions = SplashFragmentDirections.actionSplashFragmentToInitialOnBoardingFragment(),
            isTopLevel = true
        )
    }

    override fun initObservers() {
        viewModel.message.observe(this) { message ->
            showMessage(message)
        }
        viewModel.themeChanged.observe(this) { theme ->
            AppCompatDelegate.setDefaultNightMode(theme)
        }
        viewModel.redirectToHome.observe(this) {
            showHome()
        }
        viewModel.redirectToPresentation.observe(this) {
            showPresentation()
        }
        viewModel.redirectToOnBoarding.observe(this) {
            showOnBoarding()
        }
        // Gating checkIsAuthenticated on this emission ensures navigation happens only after the
        // language has been loaded. The emitted language value itself is not read here.
        viewModel.selectedLanguage.observe(this) { currentLanguage ->
            mBinding.includeLayoutLogo.tvLogoTextFirstLine.putAttrTextColor(R.attr.colorAccentDark)
            mBinding.includeLayoutLogo.tvLogoTextSecondLine.putAttrTextColor(R.attr.colorAccentDark)
            mBinding.includeLayoutLogo.tvLogoTextThirdLine.putAttrTextColor(R.attr.colorAccentDark)

            viewModel.checkIsAuthenticated()
        }
    }

    override fun initView() {
        // This makes the splash root visible once the binding is set up.
        mBinding.splashRoot.visibility = View.VISIBLE
    }
}
