/*
 * Supplies AudioBibleViewModel with the AudioBibleContract.Repository resolved from the scope,
 * which is the interface that AppModuleAppModuleClosure1x16 binds.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleContract
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel

internal object AppModuleAppModuleClosure1x17 : (Scope, ParametersHolder) -> AudioBibleViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioBibleViewModel {
        // The ParametersHolder is ignored, so no runtime arguments reach the ViewModel.
        return AudioBibleViewModel(
            repository = scope.get<AudioBibleContract.Repository>()
        )
    }
}
