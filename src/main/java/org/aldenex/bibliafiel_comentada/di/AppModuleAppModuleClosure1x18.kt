/*
 * Supplies a MediaSessionCompat created from the Context resolved out of the Koin scope with a
 * fixed session tag.
 */
package org.aldenex.bibliafiel_comentada.di

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleAppModuleClosure1x18 : (Scope, ParametersHolder) -> MediaSessionCompat {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaSessionCompat {
        // The second argument is the session tag, which MediaSessionCompat uses for debugging
        // output.
        return MediaSessionCompat(
            scope.get<Context>(),
            "Bíblia em audio"
        )
    }
}
