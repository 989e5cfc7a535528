/*
 * Koin module for the highlight filter screen: the view model takes the filter repository, which
 * is built from three injected dependencies, and the helper and repository bindings are factories,
 * so each lookup creates a new instance.
 */
package org.aldenex.bibliafiel_comentada.screen.highlight.filter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleHelperImpl
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelperImpl

val highlightFilterModule = module {

    viewModel { HighlightFilterViewModel(get()) }

    factory<BibleHelper> { BibleHelperImpl(get()) }
    factory<ResourceHelper> { ResourceHelperImpl(get()) }
    factory<HighlightFilterContract.Repository> { HighlightFilterRepository(get(), get(), get()) }
}
