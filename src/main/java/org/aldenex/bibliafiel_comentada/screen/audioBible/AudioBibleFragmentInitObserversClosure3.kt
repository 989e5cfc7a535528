package org.aldenex.bibliafiel_comentada.screen.audioBible

// Observer that ignores the emitted value.
internal object AudioBibleFragmentInitObserversClosure3 : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) = Unit
}
