/*
 * Subscribes to the view model's theme changes for the view lifecycle and applies each value as
 * the app-wide night mode.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.CoroutineScope

internal class BibleFragmentOnViewCreatedClosure2(
    private val fragment: BibleFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.themeChanged.observe(fragment.viewLifecycleOwner) { theme ->
            AppCompatDelegate.setDefaultNightMode(theme)
        }
    }
}
