/*
 * Shows the registration welcome screen and, when its button is tapped, navigates to the home
 * screen. The fragment gives the base class this screen's Koin module, a view model resolved from
 * that module, and the binding inflater. It overrides initView to wire the button and leaves
 * initObservers empty.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.welcomeregister

import android.view.LayoutInflater
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentRegisterWelcomeBinding
import org.aldenex.bibliafiel_comentada.extension.safeNavigate

class WelcomeRegisterFragment : BaseFragment<FragmentRegisterWelcomeBinding>() {

    override val module get() =  welcomeRegisterModule
    override val viewModel by viewModel<WelcomeRegisterViewModel>()

    override val bindingInflater: (LayoutInflater) -> FragmentRegisterWelcomeBinding
        get() = FragmentRegisterWelcomeBinding::inflate

    override fun initView() {
        initButtons()
    }

    private fun initButtons() {
        mBinding.btnWelcome.setOnClickListener {
            // The action uses its default argument, so the home screen receives a null
            // notification.
            val action = WelcomeRegisterFragmentDirections
                .actionWelcomeRegisterFragmentToHomeFragment()

            findNavController().safeNavigate(action)
        }
    }

    override fun initObservers() {

    }
}
