/*
 * A function object that takes Unit and does nothing.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

internal object ChangeLanguageFragmentInitObserversClosure2 : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
