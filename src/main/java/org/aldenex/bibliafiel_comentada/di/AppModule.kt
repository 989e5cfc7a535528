/*
 * Exposes the app's Koin module, whose declarations come from AppModuleAppModuleClosure.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(moduleDeclaration = AppModuleAppModuleClosure)
