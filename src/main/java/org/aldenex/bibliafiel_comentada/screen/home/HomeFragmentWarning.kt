package org.aldenex.bibliafiel_comentada.screen.home

/** Tira o aviso que está na tela antes do seu tempo */
internal fun HomeFragment.hideWarningState() = mBinding.wvWarning.hideWarning()
