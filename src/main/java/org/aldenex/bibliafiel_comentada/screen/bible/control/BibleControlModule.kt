/*
 * Koin module for the bible control screen: it binds the view model to the repository and makes
 * the helpers and repository factories, so each injection gets a new instance.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.font.TextFontHelper
import org.aldenex.bibliafiel_comentada.helper.font.TextFontHelperImpl
import org.aldenex.bibliafiel_comentada.helper.reader.FileReaderHelper
import org.aldenex.bibliafiel_comentada.helper.reader.FileReaderHelperImpl

val bibleControlModule = module {

    viewModel { BibleControlViewModel(get()) }
    factory<TextFontHelper> { TextFontHelperImpl() }
    factory<FileReaderHelper> { FileReaderHelperImpl(get()) }
    factory<BibleControlContract.Repository> {
        // Each get() resolves by the constructor parameter's type, supplying the file reader, font
        // helper, preferences and API helper in order.
        BibleControlRepository(get(), get(), get(), get())
    }

}
