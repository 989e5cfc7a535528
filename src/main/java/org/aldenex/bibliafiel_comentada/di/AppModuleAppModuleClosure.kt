/*
 * Fills a Koin module with twenty bindings, each keyed by the type consumers request and each
 * built by its own definition object that receives the resolving scope and parameters. Eighteen
 * are singles, so one instance is created and then reused for every later request; the two view
 * models go through Koin's view model support instead. Koin resolves dependencies by type when a
 * definition runs, so the registration order does not limit which definitions may call get on
 * others, but every type a definition asks for must be registered in a loaded module.
 */
package org.aldenex.bibliafiel_comentada.di

import android.support.v4.media.session.MediaSessionCompat
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.database.helper.DatabaseHelper
import org.aldenex.bibliafiel_comentada.data.local.image.ImageHelper
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.api.Api
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.MaxMindApi
import org.aldenex.bibliafiel_comentada.data.remote.api.maxmind.MaxMindApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.analyticshelper.AnalyticsHelper
import org.aldenex.bibliafiel_comentada.data.remote.log.crashlyticshelper.CrashlyticsHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper
import org.aldenex.bibliafiel_comentada.helper.orders.OrdersHelper
import org.aldenex.bibliafiel_comentada.helper.product.ProductsHelper
import org.aldenex.bibliafiel_comentada.helper.reminder.WorkerHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleContract
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel
import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel

// Registers the application's singletons and view models in the root scope.
internal object AppModuleAppModuleClosure : (Module) -> Unit {
    /**
     * Called with the module being assembled; it only declares definitions, and no instance is
     * built here.
     */
    override fun invoke(module: Module) {
        with(module) {
            single<Api>(definition = AppModuleAppModuleClosure1x1)
            single<AppDatabase>(definition = AppModuleAppModuleClosure1x2)
            single<ApiHelper>(definition = AppModuleAppModuleClosure1x3)
            single<ProductsHelper>(definition = AppModuleAppModuleClosure1x4)
            single<SystemHelper>(definition = SystemHelperDefinition)
            // DatabaseHelperDefinition asks the scope for AppDatabase, so the binding just above
            // must stay registered under exactly that type.
            single<DatabaseHelper>(definition = DatabaseHelperDefinition)
            single<WorkerHelper>(definition = WorkerHelperDefinition)
            single<BibleTextHelper>(definition = BibleTextHelperDefinition)
            single<PreferencesHelper>(definition = PreferencesHelperDefinition)
            single<ImageHelper>(definition = AppModuleAppModuleClosure1x10)
            single<AnalyticsHelper>(definition = AppModuleAppModuleClosure1x11)
            single<CrashlyticsHelper>(definition = AppModuleAppModuleClosure1x12)
            single<ManageSubscriptionHelper>(
                definition = AppModuleAppModuleClosure1x13
            )
            single<OrdersHelper>(definition = AppModuleAppModuleClosure1x14)
            // View models are not singles: each owner gets its own instance, which is kept for
            // that owner's lifetime.
            viewModel<HomeSharedViewModel>(definition = AppModuleAppModuleClosure1x15)
            single<AudioBibleContract.Repository>(definition = AppModuleAppModuleClosure1x16)
            viewModel<AudioBibleViewModel>(definition = AppModuleAppModuleClosure1x17)
            // Being a single, one media session object is handed to every consumer that requests
            // it.
            single<MediaSessionCompat>(definition = AppModuleAppModuleClosure1x18)
            single<MaxMindApi>(definition = AppModuleAppModuleClosure1x19)
            single<MaxMindApiHelper>(definition = AppModuleAppModuleClosure1x20)
        }
    }
}
