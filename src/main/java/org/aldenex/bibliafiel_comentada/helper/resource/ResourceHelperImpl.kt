/*
 * Builds lists and texts for the highlight, settings and information screens from string arrays,
 * string resources and an HTML asset. Each method wraps synchronous work in
 * suspendCancellableCoroutine and resumes at once, so exceptions thrown inside the block reach the
 * caller directly. Resources are read through the actualContext argument. The constructor's
 * nullable context only decides whether fetchSettings and fetchAbout fail with a bare Exception.
 */
package org.aldenex.bibliafiel_comentada.helper.resource

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategory
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightCategoryFilter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrder
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.HighlightOrderOption
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting

class ResourceHelperImpl(private val context: Context?) : ResourceHelper {
    companion object {
        /**
         * Asset file that fetchTerms reads as UTF-8 text.
         */
        private const val TERMS_FILE_NAME: String = "bfc_policy_politics.html"
    }
    override
    /**
     * Returns two fixed entries, "all categories" first and then "no categories". Each holds a
     * HighlightCategory with -1 ids and a label read from actualContext.
     */
    suspend fun fetchDefaultCategoriesFilter(actualContext: Context): List<HighlightCategoryFilter>? =
        suspendCancellableCoroutine { continuation ->

            val allCategories: HighlightCategoryFilter =
                HighlightCategoryFilter(
                    2,
                    HighlightCategory(
                        -1, -1, actualContext
                            .getString(R.string.all_categories), null, null, null
                    )
                )

            val zeroCategories: HighlightCategoryFilter =
                HighlightCategoryFilter(
                    1,
                    HighlightCategory(
                        -1, -1, actualContext
                            .getString(R.string.no_categories), null, null, null
                    )
                )

            val categoryFilterList: List<HighlightCategoryFilter> = listOf<HighlightCategoryFilter>(
                allCategories,
                zeroCategories
            )
            continuation.resume(categoryFilterList)
        }

    override
    suspend fun fetchHighlightOrderOptions(
        highlightOrderType: Int,
        actualContext: Context
    ): List<HighlightOrderOption>? = suspendCancellableCoroutine { continuation ->

        // Each entry of the string array takes the option value at the same position
        val list: List<HighlightOrderOption> = when (highlightOrderType) {
            1 -> {
                val values = listOf(1, 2)
                // The chosen string array must have at most two entries, because a third index
                // would fall outside values and throw IndexOutOfBoundsException. For example, the
                // second date label gets value 2.
                actualContext.resources
                    .getStringArray(R.array.highlight_order_date).asList().mapIndexed { index, item ->
                        HighlightOrderOption(
                            values[index],
                            item
                        )
                    }
            }
            2 -> {
                val values = listOf(3, 4)
                actualContext.resources
                    .getStringArray(R.array.highlight_order_title).asList().mapIndexed { index, item ->
                        HighlightOrderOption(
                            values[index],
                            item
                        )
                    }
            }
            else -> {
                val values = listOf(5, 6)
                actualContext.resources
                    .getStringArray(R.array.highlight_order_book).asList().mapIndexed { index, item ->
                        HighlightOrderOption(
                            values[index],
                            item
                        )
                    }
            }
        }

        continuation.resume(list)
    }

    override
    /**
     * Numbers the highlight_order entries from 1 in array order, so the first label gets 1 and the
     * third gets 3.
     */
    suspend fun fetchHighlightOrders(actualContext: Context) : List<HighlightOrder>? =
        suspendCancellableCoroutine { continuation ->
            val list : List<HighlightOrder> = actualContext.resources
                .getStringArray(R.array.highlight_order).asList().mapIndexed { index, item ->
                    HighlightOrder(index + 1, item)
                }

            continuation.resume(list)
        }

    override
    /**
     * Fails when the constructor context is null. Otherwise it returns eight fixed entries built
     * only from resource ids, with exit shown in red and the rest in gray_title.
     */
    suspend fun fetchSettings(): List<Setting?>? = suspendCancellableCoroutine { continuation ->
        if (context == null) {
            continuation.resumeWithException(Exception())
        } else {
            val list : List<Setting> = listOf(
                Setting(R.string.edit_profile, R.color.gray_title, null, false),
                Setting(R.string.change_password, R.color.gray_title, null, true),
                Setting(R.string.orders, R.color.gray_title, null, true),
                Setting(R.string.manage_subscription, R.color.gray_title, null, true, true),
                Setting(R.string.help, R.color.gray_title, null, false),
                Setting(R.string.speak_with_us, R.color.gray_title, null, true),
                Setting(R.string.delete_user, R.color.gray_title, null, true),
                Setting(R.string.exit, R.color.red, null, false)
            )

            continuation.resume(list)
        }
    }

    override
    /**
     * Returns the help text resource and never checks the constructor context.
     */
    suspend fun fetchHelp(actualContext: Context): String? = suspendCancellableCoroutine { continuation ->
        //get the string resource to a String
        continuation.resume(actualContext.getString(R.string.text_help))
    }

    @Throws(IOException::class)
    override
    /**
     * Opening the asset throws IOException if it is missing. use closes the reader even if reading
     * fails, and readText loads the whole file at once.
     */
    suspend fun fetchTerms(actualContext: Context): String? = suspendCancellableCoroutine { continuation ->
        val html: String
        val bufferedReader: BufferedReader = BufferedReader(
            InputStreamReader(
                actualContext.assets.open(
                    TERMS_FILE_NAME
                ),
                Charsets.UTF_8
            )
        )

        html = bufferedReader.use { it.readText() }

        continuation.resume(html)
    }

    override
    /**
     * Fails with a bare Exception when the constructor context is null, although the text itself
     * is read from actualContext.
     */
    suspend fun fetchAbout(actualContext: Context): String? = suspendCancellableCoroutine { continuation ->
        if (context != null) {
            continuation.resume(actualContext.getString(R.string.text_about))
        } else {
            continuation.resumeWithException(Exception())
        }
    }
}
