/*
 * Koin wiring for the text screen: TextViewModel gets its single constructor argument from the
 * container, and each factory entry builds a new instance on every request.
 */
package org.aldenex.bibliafiel_comentada.screen.text

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelper
import org.aldenex.bibliafiel_comentada.helper.resource.ResourceHelperImpl

val textModule = module {
    viewModel { TextViewModel(get()) }
    factory<ResourceHelper> { ResourceHelperImpl(get()) }
    factory<TextContract.Repository> { TextRepository(get(), get()) }
}
