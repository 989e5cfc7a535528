package org.aldenex.bibliafiel_comentada.screen.setting

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The legacy settings screen (reached by id only, in the Bible tab's graph): its options, and help opens the help text */
@RunWith(RobolectricTestRunner::class)
class SettingTest : ReadingFixture() {

    @Test
    fun theSettingsListTheAccountsOptionsAndHelpOpensTheHelpText() {
        logIn()
        // Lets the log-in's sync finish first, so it does not run during the checks below.
        syncEnded()

        // Reached by id through the Bible tab's graph, which holds settingFragment.
        bibleNav().navigate(R.id.settingFragment)
        // the rows the screen's height shows: the logged-in user's options, from the top
        val options = listOf("Editar perfil", "Alterar senha", "Pedidos", "Gerenciar assinatura", "Ajuda")
        assertTrue(app.until { app.texts().containsAll(options) })

        app.tap("Ajuda")
        assertTrue(at(R.id.textFragment))
        assertTrue(app.until { "Toque num versículo para destacá-lo, anotar, copiar ou compartilhar." in app.texts() })
    }
}
