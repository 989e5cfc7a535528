/*
 * Tests the highlight tags through the row menus of the Tags page, using `serverTags`, the sorted
 * tag names the stub server keeps. Renaming luz must replace it on the server. Deleting luz, which
 * both synced highlights carry, is refused with a warning, while paz, which none carry, is
 * deleted.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.tag

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.highlight.SyncedHighlightsFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The highlight tags (Destaques, Tags): renamed through their menu; deleted, unless highlights still have them */
@RunWith(RobolectricTestRunner::class)
class HighlightTagTest : SyncedHighlightsFixture() {

    /** The names of the tags the server keeps for Ana */
    private fun serverTags() = synced("tag").map { it["name"].asString }.sorted()

    @Test
    fun aTagRenamedThroughItsMenuReachesTheServer() {
        // Renaming luz to claridade leaves two tags on the server, claridade and paz, in sorted
        // order.
        openPage("Tags", "luz")
        pick(options("luz"), R.id.item_edit)
        assertTrue(at(R.id.creatorTagDialog))
        typeInDialog(R.id.edtRegisterTag, "claridade")
        app.tap("Salvar")

        assertTrue(app.until { "claridade" in app.texts() })
        assertTrue(app.until { serverTags() == listOf("claridade", "paz") })
    }

    @Test
    fun aTagWithHighlightsIsKeptWithTheWarningAndOneWithoutIsDeleted() {
        openPage("Tags", "luz")
        pick(options("luz"), R.id.item_delete)
        assertTrue(app.until { "Deseja mesmo excluir esta tag?" in app.texts() })
        app.tap("Excluir")
        // luz is on both highlights, so the confirmed deletion ends in a warning; the server and
        // the list keep the tag.
        assertTrue(app.until { "Esta tag tem destaques no texto bíblico" in app.texts() })
        assertEquals(listOf("luz", "paz"), serverTags())
        assertTrue("luz" in app.texts())

        pick(options("paz"), R.id.item_delete)
        assertTrue(app.until { "Deseja mesmo excluir esta tag?" in app.texts() })
        app.tap("Excluir")
        // paz is on no highlight, so it leaves both the list and the server, and only luz remains.
        assertTrue(app.until { "paz" !in app.texts() && serverTags() == listOf("luz") })
    }
}
