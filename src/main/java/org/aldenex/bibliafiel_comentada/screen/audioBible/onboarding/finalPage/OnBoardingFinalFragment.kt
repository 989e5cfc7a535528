/*
 * Final onboarding screen with no module or view model of its own. The system back press, the Back
 * button and the Next button all pop the back stack to onBoardingFragment, and Next also calls
 * setResult with 9962.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding.finalPage

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentOnboardingFinalBinding
import org.aldenex.bibliafiel_comentada.extension.popUpTo

class OnBoardingFinalFragment : BaseFragment<FragmentOnboardingFinalBinding>() {
    override val module = null
    override val viewModel = null

    override val bindingInflater: (LayoutInflater) -> FragmentOnboardingFinalBinding
        get() = FragmentOnboardingFinalBinding::inflate

    override fun initView(){
        // Registered with the fragment as lifecycle owner, so it only applies while this fragment
        // is alive. Being enabled, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                popUpTo(R.id.onBoardingFragment)
            }

        })
        mBinding.btnNext.setOnClickListener { popUpTo(R.id.onBoardingFragment); setResult(9962) }
        mBinding.btnBack.setOnClickListener { popUpTo(R.id.onBoardingFragment) }

    }

    override fun initObservers() = Unit
}
