/*
 * Describes one purchasable plan chosen by an integer id, and maps that id to its title string,
 * icon, feature list, store product code and price. Each getter branches on id, and unknown ids
 * fall back to a blank title, a transparent icon and the free feature list. Prices are stored as
 * whole cents in the companion and are turned into currency units only in getPriceByPlanTypeId,
 * which takes a PlanType id to choose monthly, yearly or one-time pricing.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.signature

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import org.aldenex.bibliafiel_comentada.R

class Plan(
    var id: Int,
) {

    /**
     * Gson reads and writes this as "android_id". The default is computed once from id at
     * construction, so assigning id afterwards leaves sku unchanged; only UNIQUE_ID gets a product
     * code.
     */
    @SerializedName(value = "android_id")
    var sku: String? = if (id == UNIQUE_ID) "sku_biblia_fiel_comentada" else null

    @StringRes
    fun getTitle() = when (id) {
        UNIQUE_ID -> R.string.unique_payment
        BASIC_ID -> R.string.basic_payment
        ADVANCED_ID -> R.string.advanced_payment
        else -> R.string.clear
    }

    @DrawableRes
    fun getIcon() = when (id) {
        UNIQUE_ID -> R.drawable.ic_heart_rounded
        BASIC_ID -> R.drawable.ic_check_rounded
        ADVANCED_ID -> R.drawable.ic_advanced_plan
        else -> android.R.color.transparent
    }

    fun getFeatures() = when (id) {
        UNIQUE_ID -> getUniqueFeatures()
        BASIC_ID -> getBasicFeatures()
        ADVANCED_ID -> getAdvancedFeatures()
        else -> getFreeFeatures()
    }

    /**
     * Picks a price in cents and divides by 100.0, e.g. BASIC_ID with MONTHLY_ID gives 199 / 100.0
     * = 1.99. Any other planTypeId, including null and PlanType.UNIQUE_ID, uses UNIQUE_PRICE
     * whatever the plan, giving 199.99.
     */
    fun getPriceByPlanTypeId(planTypeId: Int?): Double {
        val price = when (planTypeId) {
            PlanType.MONTHLY_ID -> getMonthlyPrice()
            PlanType.YEARLY_ID -> getYearlyPrice()
            else -> UNIQUE_PRICE
        }
        return price / 100.0
    }

    private fun getUniqueFeatures() = listOf(
        R.string.bible_text,
        R.string.highlights,
        R.string.markings,
        R.string.notes,
        R.string.comments_feature,
        R.string.our_bread,
        R.string.daily_reading_feature,
    )

    private fun getBasicFeatures() = listOf(
        R.string.free_plan_features,
        R.string.comments_feature,
        R.string.our_bread_feature,
        R.string.daily_reading_feature,
        R.string.community_feature,
    )

    private fun getAdvancedFeatures() = listOf(
        R.string.basic_plan_features,
        R.string.mark_as_read_feature,
        R.string.reading_plan_feature,
        R.string.images_feature,
        R.string.achievements_feature,
        R.string.audio_bible_feature
    )

    private fun getFreeFeatures() = listOf(
        R.string.bible_text_feature,
        R.string.highlights_feature,
        R.string.mark_as_read_feature,
        R.string.notes_feature,
    )

    /**
     * Only BASIC_ID and ADVANCED_ID have their own monthly constant; every other id returns
     * ADVANCED_YEARLY_PRICE.
     */
    private fun getMonthlyPrice() = when (id) {
        BASIC_ID -> BASIC_MONTHLY_PRICE
        ADVANCED_ID -> ADVANCED_MONTHLY_PRICE
        else -> ADVANCED_YEARLY_PRICE
    }

    /**
     * Every id except BASIC_ID, including UNIQUE_ID, gets ADVANCED_YEARLY_PRICE.
     */
    private fun getYearlyPrice() = when (id) {
        BASIC_ID -> BASIC_YEARLY_PRICE
        else -> ADVANCED_YEARLY_PRICE
    }

    companion object {
        const val UNIQUE_ID = 0
        const val BASIC_ID = 1
        const val ADVANCED_ID = 2

        const val BASIC_MONTHLY_PRICE = 199
        const val BASIC_YEARLY_PRICE = 1999
        const val ADVANCED_MONTHLY_PRICE = 499
        const val ADVANCED_YEARLY_PRICE = 4999

        const val UNIQUE_PRICE = 19999
    }
}
