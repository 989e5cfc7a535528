/*
 * Declares a suspending extension on BibleViewModel whose body currently performs no work.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

suspend fun BibleViewModel.checkIsAuthenticated() {
}
