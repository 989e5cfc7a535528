/*
 * Registers this screen's Koin bindings: the view model and a repository factory.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.myplan

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myPlanModule = module {
    viewModel { MyPlanViewModel(get()) }
    factory<MyPlanContract.Repository> { MyPlanRepository(get(), get()) }
}
