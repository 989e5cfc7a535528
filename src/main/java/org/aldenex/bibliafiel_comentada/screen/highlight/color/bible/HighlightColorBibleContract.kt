package org.aldenex.bibliafiel_comentada.screen.highlight.color.bible

import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import org.aldenex.bibliafiel_comentada.data.local.model.relation.highlight.HighlightColorRelation

/**
 * Interface used to communicate with View and ViewModel in TabLayout Frame.
 *
 * This Interface is responsible to holding all interaction between the Repository
 * and the Viewmodel.
 *
 * This Interface is an implementation of [BaseContract].
 *
 * @see BaseContract
 * @see BaseContract.Repository
 *
 */
interface HighlightColorBibleContract {

    /**
     * Interface used to define communication the of ViewModel in TabLayout Frame.
     *
     * @see BaseContract.ViewModel
     * @see HighlightColorBibleViewModel
     *
     */
    interface HighlightBibleViewModel : BaseContract.ViewModel {

        /** Property used to get all Highlights with Highlight type as SPOTLIGHT. */
        val highlightColorsSpotlight: LiveData<List<HighlightColorRelation>>

        /** Property used to get all Highlights with Highlight type as UNDERLINE. */
        val highlightColorsUnderline: LiveData<List<HighlightColorRelation>>

    }

    /**
     * Interface used to define communication the of Repository in TabList Frame.
     *
     * @see BaseContract.Repository
     *
     */
    interface Repository : BaseContract.Repository {

        /**
         * Method to get all Highlight Colors from Bible of specified type.
         *
         * @param highlightType The Highlight type. Must be a valid Highlight type.
         * @return All Highlight Colors of specified type from Bible.
         *
         */
        fun fetchAllHighlightColorsBible(highlightType: Int): LiveData<List<HighlightColorRelation>>

    }
}
