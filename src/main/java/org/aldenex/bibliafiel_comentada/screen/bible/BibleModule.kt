/*
 * Registers Koin factories, so each injection builds a new Bible view model and a new repository
 * bound to its contract interface.
 */
package org.aldenex.bibliafiel_comentada.screen.bible

import org.koin.dsl.module

val bibleModule = module {
    factory { BibleViewModel(get(), get(), get()) }
    factory<BibleContract.Repository> { BibleRepository(get(), get(), get(), get(), get()) }
}
