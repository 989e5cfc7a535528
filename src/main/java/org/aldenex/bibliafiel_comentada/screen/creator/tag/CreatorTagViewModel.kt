/*
 * Saves a new or edited highlight tag and publishes it with its stored id. saveTag runs its work
 * inside defaultLaunch, where it builds or updates the tag, stores it through the repository and
 * posts it to highlightTagSaved. Exceptions from the save go to the base class's handleError
 * instead. The loading and message streams are read from BaseViewModel's LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.tag.HighlightTag
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class CreatorTagViewModel(
    private val validatorHelper: BaseValidatorHelper,
    repository: CreatorTagContract.Repository,
    private val preferencesHelper: PreferencesHelper
) : BaseViewModel(repository),
    CreatorTagContract.ViewModel {

    /**
     * Keeps the contract-typed repository, because the constructor parameter is otherwise only
     * passed to BaseViewModel.
     */
    private val repository = repository

    private val mTagSaved = MutableLiveData<HighlightTag>()
    override val highlightTagSaved: LiveData<HighlightTag>
        get() = mTagSaved

    override val loading: LiveData<Boolean>
        get() = loadingLiveData()

    override val message: LiveData<Any>
        get() = messageLiveData()

    override fun saveTag(highlightTag: HighlightTag?, name: String?) {

        defaultLaunch {

            // An existing tag is renamed and reactivated; otherwise a new active tag is created
            val tag = highlightTag?.apply {
                this.name = name
                status = 1
                // the tags' list reads no language: without it the renamed tag left the list of its language
                lang = lang ?: preferencesHelper.getSelectedLanguage()
            } ?: HighlightTag(
                0L,
                null,
                name,
                DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"),
                1,
                preferencesHelper.getSelectedLanguage()
            )

            try {

                val tagId = repository.saveTagLocal(tag)

                // A new tag starts with id 0, so this step replaces that id with the Long the
                // repository returns before the tag is posted.
                tag.id = tagId

                // postValue, unlike setValue, may be called from any thread.
                mTagSaved.postValue(tag)

            } catch (e: Exception) {
                handleError(e)
            }

        }

    }


}
