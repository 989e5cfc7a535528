/*
 * Supplies the ImageHelper binding as an ImageHelperImpl built on the Android context registered
 * with Koin; the ParametersHolder is ignored.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.data.local.image.ImageHelper
import org.aldenex.bibliafiel_comentada.data.local.image.ImageHelperImpl

internal object AppModuleAppModuleClosure1x10 : (Scope, ParametersHolder) -> ImageHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageHelper {
        // androidContext() throws if Koin was started without an Android context being registered.
        return ImageHelperImpl(
            context = scope.androidContext()
        )
    }
}
