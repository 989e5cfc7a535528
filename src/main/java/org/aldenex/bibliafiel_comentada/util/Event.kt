package org.aldenex.bibliafiel_comentada.util

/** Conteúdo de um LiveData que deve ser tratado uma só vez (um alerta, uma navegação) */
class Event<out T>(private val content: T) {

    private var handled = false

    /** O conteúdo, ou null se já foi tratado */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
