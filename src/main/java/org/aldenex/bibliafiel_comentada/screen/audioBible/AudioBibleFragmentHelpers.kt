package org.aldenex.bibliafiel_comentada.screen.audioBible

import androidx.core.view.isVisible
import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/** Mostra ou esconde a navegação inferior da Home */
internal fun AudioBibleFragment.setNavigationVisible(isVisible: Boolean) {
    getSharedViewModel<HomeSharedViewModel>().setBottomNavigationVisible(isVisible)
}

/** Esconde o tocador ao deixar a tela por outra da Bíblia em áudio */
internal fun AudioBibleFragment.hideMiniPlayer() {
    mBinding.fragmentPlayer.root.isVisible = false
}

/** Esconde os controles de velocidade, volume, carro e bluetooth do tocador */
internal fun AudioBibleFragment.hideMiniPlayerControls() {
    playerBinding.llFunctionsPlayer.isVisible = false
}
