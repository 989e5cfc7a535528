/*
 * Registers with Koin the download screen's view model and its DownloadBibleHelper implementation,
 * each built from injected dependencies.
 */
package org.aldenex.bibliafiel_comentada.screen.download

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.download.DownloadBibleHelper
import org.aldenex.bibliafiel_comentada.helper.download.DownloadBibleHelperImpl

val downloadModule = module {
    viewModel {
        DownloadViewModel(get())
    }
    // A factory builds a new helper on every injection.
    factory<DownloadBibleHelper> {
        DownloadBibleHelperImpl(get())
    }
}
