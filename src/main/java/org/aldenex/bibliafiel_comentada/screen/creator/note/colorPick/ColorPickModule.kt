/*
 * Registers the color-pick screen's dependencies with Koin, chaining the view model to the
 * repository and the repository to the file reader helper.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.helper.reader.FileReaderHelper
import org.aldenex.bibliafiel_comentada.helper.reader.FileReaderHelperImpl

val colorPickModule = module {

  viewModel { ColorPickViewModel(get()) }

  // A factory builds a new instance on each injection rather than sharing one.
  factory<ColorPickContract.Repository> {

    ColorPickRepository(get())
  }

  factory<FileReaderHelper> {

    FileReaderHelperImpl(get())
  }
}
