/*
 * Koin module that wires the my-subscription screen: two view models, and a repository built from
 * preferences, subscription-management and API helpers.
 */
package org.aldenex.bibliafiel_comentada.screen.mysubscription

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.data.remote.apihelper.ApiHelper
import org.aldenex.bibliafiel_comentada.helper.managesubscription.ManageSubscriptionHelper

val mySubscriptionModule = module {
  viewModel {
    MySubscriptionViewModel(
      get<MySubscriptionContract.Repository>()
    )
  }
  viewModel {
    MySubscriptionSharedViewModel(
      get<PreferencesHelper>(),
      get<ManageSubscriptionHelper>(),
    )
  }
  // As a factory, each resolution builds a fresh repository, so every MySubscriptionViewModel gets
  // its own instance.
  factory<MySubscriptionContract.Repository> {
    MySubscriptionRepository(
      get<PreferencesHelper>(),
      get<ManageSubscriptionHelper>(),
      get<ApiHelper>(),
    )
  }
}
