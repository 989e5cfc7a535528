/*
 * Koin bindings: the ViewModel gets a Repository, which is built fresh on each request.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val topicPlanModule = module {
    viewModel { TopicPlanViewModel(get()) }

    factory<TopicPlanContract.Repository> { TopicPlanRepository(get(), get()) }
}
