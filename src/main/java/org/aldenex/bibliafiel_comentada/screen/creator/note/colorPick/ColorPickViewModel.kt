/*
 * Loads the color list once, when the view model is created, and publishes it through LiveData to
 * observers.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.note.colorPick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseViewModel

class ColorPickViewModel(private val repository: ColorPickContract.Repository) : BaseViewModel(repository) {

    val colors: LiveData<List<String>> = MutableLiveData()

    init {

        // Fetching starts in init, so colors holds no value until the repository returns.
        fetchColors()

    }

    private fun fetchColors() {

        defaultLaunch { colors.postValue(repository.fetchColors()) }

    }

}
