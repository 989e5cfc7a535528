/*
 * Declares the text screen's contract: the view model takes a text type and publishes the
 * resulting text through textFetched, and the repository supplies the help, terms or about text
 * from a Context.
 */
package org.aldenex.bibliafiel_comentada.screen.text

import android.content.Context
import androidx.lifecycle.LiveData
import org.aldenex.bibliafiel_comentada.base.BaseContract
import java.io.IOException

interface TextContract {

    interface Repository : BaseContract.Repository {
        suspend fun fetchHelp(context: Context): String?
        @Throws(IOException::class)
        suspend fun fetchTerms(context: Context): String?
        suspend fun fetchAbout(context: Context): String?
    }

    interface ViewModel : BaseContract.ViewModel {
        val textFetched: LiveData<String>
        fun fetchText(textType: Int, context: Context)
    }

}
