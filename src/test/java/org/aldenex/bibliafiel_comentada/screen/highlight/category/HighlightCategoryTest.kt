/*
 * Tests the highlight categories through the row menus of the Categorias page, checking both Room
 * and the stub server. The fixture's Criação holds both highlights and Promessas holds none, so
 * the menu offers "delete with highlights" only for Criação. `serverCategories` lists the names
 * the server keeps. `highlightsKept` counts the Bible highlights whose status is not 2, the
 * deleted mark.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.category

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.highlight.SyncedHighlightsFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The highlight categories (Destaques, Categorias): renamed through their menu, deleted with or without their highlights */
@RunWith(RobolectricTestRunner::class)
class HighlightCategoryTest : SyncedHighlightsFixture() {

    /** The names of the categories the server keeps for Ana */
    private fun serverCategories() = synced("bible/category").map { it["name"].asString }

    /** How many of Room's Bible highlights are not marked deleted */
    private fun highlightsKept() = database().query("SELECT COUNT(*) FROM bible_highlight WHERE status != 2", null)
        .use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun aCategoryRenamedThroughItsMenuReachesTheServer() {
        openPage("Categorias", "Promessas")
        val popup = options("Promessas")
        // a category without highlights has nothing to delete with it
        assertNull(popup.menu.findItem(R.id.item_delete_all))
        pick(popup, R.id.item_edit)
        assertTrue(at(R.id.creatorHighlightCategoryDialog))
        typeInDialog(R.id.edtRegisterCategory, "Esperança")
        app.tap("Salvar")

        assertTrue(app.until { "Esperança" in app.texts() })
        // Renaming must keep exactly two categories on the server, the renamed one and Criação, so
        // the new name replaces Promessas instead of being added.
        assertTrue(app.until { serverCategories().sorted() == listOf("Criação", "Esperança") })
        // it stays in its language's lists (the highlight filter's)
        assertEquals("pt_BR", synced("bible/category").first { it["name"].asString == "Esperança" }["lang"]?.takeUnless { it.isJsonNull }?.asString)
    }

    @Test
    fun aCategoryDeletedWithItsHighlightsTakesThemAlong() {
        openPage("Categorias", "Criação")
        val popup = options("Criação")
        assertNotNull(popup.menu.findItem(R.id.item_delete_all))
        // Criação holds both highlights, so its menu does offer deleting them along with it.
        pick(popup, R.id.item_delete_all)
        assertTrue(app.until { "Deseja mesmo excluir esta categoria e todos os seus destaques?" in app.texts() })
        app.tap("Sim")

        assertTrue(app.until { "Categoria e destaques excluídos com sucesso" in app.texts() })
        // Both highlights are marked deleted in Room right away, before the server is checked.
        assertEquals(0L, highlightsKept())
        // The server loses both highlights and Criação, keeping only Promessas.
        assertTrue(app.until { synced("bible/highlight").isEmpty() && serverCategories() == listOf("Promessas") })
    }

    @Test
    fun aCategoryDeletedAloneLeavesItsHighlightsWithoutCategory() {
        openPage("Categorias", "Criação")
        pick(options("Criação"), R.id.item_delete)
        assertTrue(app.until { "Deseja mesmo excluir esta categoria? Os destaques dela ficarão sem categoria." in app.texts() })
        app.tap("Excluir")

        assertTrue(app.until { "Categoria excluída com sucesso" in app.texts() })
        // Deleting the category alone keeps both highlights in Room, and both now have a null
        // category.
        assertEquals(2L, highlightsKept())
        assertEquals(2L, database().query("SELECT COUNT(*) FROM bible_highlight WHERE highlight_category_id IS NULL", null)
            .use { it.moveToFirst(); it.getLong(0) })
        assertTrue(app.until { serverCategories() == listOf("Promessas") })
        // The server also keeps both highlights, while Criação is gone from it.
        assertEquals(2, synced("bible/highlight").size)
    }
}
