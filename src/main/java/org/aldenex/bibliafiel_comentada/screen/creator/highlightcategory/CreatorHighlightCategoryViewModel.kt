/*
 * Saves a highlight category that is being created or edited, and publishes the stored object to
 * observers. saveHighlightCategory runs inside defaultLaunch. It either updates the category
 * passed in or builds a new one, writes it through the repository, copies the returned id onto the
 * object and then posts it to highlightCategorySaved. The loading and message streams come from
 * the base view model, and any exception during the save goes to handleError.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelper
import org.aldenex.bibliafiel_comentada.util.DateUtil

class CreatorHighlightCategoryViewModel(private val validatorHelper: BaseValidatorHelper,
                                        private val repository: CreatorHighlightCategoryContract.Repository,
                                        private val preferencesHelper: PreferencesHelper
) : BaseViewModel(repository), CreatorHighlightCategoryContract.ViewModel {

    /**
     * This is the writable holder behind highlightCategorySaved. Only this class posts to it, and
     * observers get the read-only LiveData view.
     */
    private val mHighlightCategorySaved = MutableLiveData<HighlightCategory>()

    override val loading: LiveData<Boolean> get() = loadingLiveData()
    override val message: LiveData<Any> get() = messageLiveData()
    override val highlightCategorySaved: LiveData<HighlightCategory> get() = mHighlightCategorySaved

    // -- Implementation --

    override fun saveHighlightCategory(highlightCategory: HighlightCategory?, name: String?) {
        defaultLaunch {

            @Suppress("NAME_SHADOWING")
            val highlightCategory = highlightCategory?.apply {
                this.name = name
                this.status = 1
            } ?: run {
                // A new category starts with id 0L. Its real id is taken from the value
                // saveHighlightCategoryLocal returns below.
                HighlightCategory(
                    id = 0L,
                    apiId = null,
                    name = name,
                    createdAt = DateUtil.getCurrentDateTime(
                        "yyyy-MM-dd HH:mm:ss",
                    ),
                    lang = preferencesHelper.getSelectedLanguage(),
                    status = 1
                )
            }

            // Save the highlight category
            try { highlightCategory.id = repository.saveHighlightCategoryLocal(highlightCategory)
                // postValue is used because it can be called from a background thread, unlike
                // setValue. Observers receive the object with its id already set from the save.
                mHighlightCategorySaved.postValue(highlightCategory)
            } catch (exception: Exception) { handleError(exception) }
        }
    }
}
