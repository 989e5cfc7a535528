/*
 * Gathers the Koin modules into one list, which holds only appModule.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.module.Module

val appComponent: List<Module> = listOf(appModule)
