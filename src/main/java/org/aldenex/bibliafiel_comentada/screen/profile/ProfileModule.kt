/*
 * Registers Koin factories, so each injection builds a new ProfileViewModel and ProfileRepository.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import org.koin.dsl.module

val profileModule = module {
    factory {
        ProfileViewModel(get())
    }

    factory<ProfileContract.Repository> {
        ProfileRepository(get(), get(), get(), get())
    }
}
