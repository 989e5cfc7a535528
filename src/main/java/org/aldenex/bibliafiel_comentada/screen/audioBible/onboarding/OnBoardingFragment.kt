/*
 * Shows the audio Bible onboarding screen and sends the user onward based on subscription state.
 * Each resume asks the view model to verify the subscription. The observers then navigate straight
 * to the audio Bible when isActive is true, or reveal the hidden layout when it is false or noUser
 * is true. The continue button navigates with testFree set and the last noUser value. Loading
 * state toggles an overlay and its animation.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentAudioBibleOnboardingBinding
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation

/**
 * OnBoardingFragment - show data onbording.
 *
 */
class OnBoardingFragment : BaseFragment<FragmentAudioBibleOnboardingBinding>() {

  override val viewModel: OnBoardingViewModel by viewModel()
  override val module: Module = onBoardingModule

  override val bindingInflater: (LayoutInflater) -> FragmentAudioBibleOnboardingBinding
    get() = FragmentAudioBibleOnboardingBinding::inflate
  /**
   * This holds the last value emitted by viewModel.noUser and stays false until that LiveData
   * emits; the continue button forwards it.
   */
  var noUser = false

  override fun initObservers() {
    viewModel.noUser.observe(this) {
      noUser = it
      if (it)
        setupLayout()
    }
    viewModel.loading.observe(this) {
      changeLoading(it)
    }
    // An active subscription skips onboarding with both flags false; any other value reveals the
    // content instead.
    viewModel.isActive.observe(this) {
      if (it) {
        redirectToAudioBible(testFree = false, noUser = false)
      } else {
        setupLayout()
      }
    }
  }

  override fun initView() {
    // Tablets get larger text, set in scaled sp units through TextView.setTextSize(float).
    if (isTablet()){
      mBinding.tvTitle.textSize = 42f
      mBinding.tvDescription.textSize = 32f
      mBinding.tvPerson.textSize = 24f
      mBinding.tvNarrations.textSize = 24f
      mBinding.tvEffects.textSize = 24f
      mBinding.tvSoundTracks.textSize = 24f
      mBinding.tvMessage.textSize = 24f
      mBinding.btnContinue.textSize = 28f
    }
    mBinding.btnContinue.setOnClickListener {
      redirectToAudioBible(testFree = true, noUser = noUser)
    }
  }

  private fun changeLoading(isLoading: Boolean) {
    mBinding.vwAlpha.visibility = if (isLoading) View.VISIBLE else View.GONE
    mBinding.lavLoad.playOrCancelAnimation(isLoading)
  }

  private fun fetchIniData() {
    viewModel.verifySubscriptionActive()
  }

  private fun setupLayout() {
    mBinding.imgBackground.visibility = View.VISIBLE
    mBinding.cvContent.visibility = View.VISIBLE
    mBinding.iconBible.visibility = View.VISIBLE
  }

  /**
   * The check runs on every resume, not only at creation, so returning to this screen re-checks
   * the subscription and may navigate away again.
   */
  override fun onResume() {
    super.onResume()
    fetchIniData()
    onFragmentResumed()
  }

  /**
   * This wraps both flags into the action's arguments and navigates through this fragment's
   * NavController.
   */
  private fun redirectToAudioBible(testFree: Boolean, noUser: Boolean) = findNavController().navigate(
    OnBoardingFragmentDirections.actionToAudioBible(testFree = testFree, noUser = noUser)
  )
}
