/*
 * Declares the Koin bindings for the Bible highlight list screen. The view model takes three
 * dependencies resolved from the container. The helpers and repository are factories, so each
 * request builds a new instance.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.all.bible

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelperImpl
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelperImpl

val highlightBibleModule = module {

    viewModel { AllHighlightBibleViewModel(get(), get(), get()) }

    factory<BibleHelper> {
        BibleHelperImpl(get())
    }

    factory<ResourceHelper> {
        ResourceHelperImpl(get())
    }

    factory<AllHighlightBibleContract.Repository> {
        // The ResourceHelper, the first constructor argument, resolves through the factory binding
        // declared above.
        AllHighlightBibleRepository(get(), get(), get(), get())
    }

}
