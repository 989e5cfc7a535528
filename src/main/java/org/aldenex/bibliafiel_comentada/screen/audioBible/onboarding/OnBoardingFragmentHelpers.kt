package org.aldenex.bibliafiel_comentada.screen.audioBible.onboarding

import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/** A apresentação voltou à frente (também ao voltar do áudio): a navegação inferior da Home aparece */
internal fun OnBoardingFragment.onFragmentResumed() {
    getSharedViewModel<HomeSharedViewModel>().setBottomNavigationVisible(true)
}
