/*
 * Loads one reading plan by id, optionally finds up to four other plans that share its topics, and
 * publishes the results to observers through LiveData. Subscribing calls the repository, stamps
 * the plan with the current time and re-dates its daily readings from that time. Both public
 * actions run their work inside defaultLaunch, and results are delivered with postValue. The last
 * plan found is kept in mReadingPlan so the screen can read it back through readingPlan.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.util.DateUtil

class ReadingPlanDetailViewModel(
    private val repository: ReadingPlanDetailContract.Repository
) : BaseViewModel(repository),
    ReadingPlanDetailContract.ViewModel {

    /**
     * Set only when a fetch finds a plan, so it stays null before the first successful fetch and
     * after a not-found result.
     */
    private var mReadingPlan: ReadingPlan? = null

    private val mSubscribed = MutableLiveData<String>()
    private val mReadingPlanDetail = MutableLiveData<ReadingPlan>()
    private val mRelatedPlans = MutableLiveData<List<ReadingPlan>>()

    override val subscribed: LiveData<String>
        get() = mSubscribed

    override val readingPlanDetail: LiveData<ReadingPlan>
        get() = mReadingPlanDetail

    override val relatedPlans: LiveData<List<ReadingPlan>>
        get() = mRelatedPlans

    override val loading: LiveData<Boolean>
        get() = mLoading

    override val message: LiveData<Any>
        get() = mMessage

    val readingPlan: ReadingPlan?
        get() = mReadingPlan

    override fun subscribePlan(readingPlan: ReadingPlan?) {
        defaultLaunch {
            // A null plan returns before any repository call, so nothing is posted to subscribed.
            readingPlan ?: return@defaultLaunch

            val baseResponse = repository.subscribePlan(
                readingPlanId = readingPlan.id
            )
            // Local updates run whatever the subscribe call returns; if baseResponse is null, a
            // null message is posted.
            updateReadingPlan(readingPlan)

            mSubscribed.postValue(baseResponse?.message)
        }
    }

    /**
     * Writes subscribedAt before re-dating so each daily reading's date is derived from that same
     * timestamp; the plan is saved first, then each reading is saved one by one.
     */
    private suspend fun updateReadingPlan(readingPlan: ReadingPlan) {
        readingPlan.subscribedAt =
            DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss")
        repository.updateReadingPlan(readingPlan)

        // Each daily reading gets the subscription date shifted by its position
        repository.fetchDailyReadings(
            readingPlan.id
        ).forEachIndexed { index, dailyReading ->
            dailyReading.date = DateUtil.increaseDate(
                readingPlan.subscribedAt,
                index
            )

            repository.updateDailyReading(dailyReading)
        }
    }

    override fun fetchReadingPlanDetail(readingPlanId: Long?, isLoadRelatedPlans: Boolean) {
        defaultLaunch {
            readingPlanId ?: return@defaultLaunch

            val readingPlan = repository.fetchReadingPlanById(readingPlanId)

            if (readingPlan == null) {
                // A missing plan posts a string resource id as the message and leaves
                // readingPlanDetail and relatedPlans unchanged.
                mMessage.postValue(R.string.reading_plan_detail_not_found)
            } else {
                // Without related plans, the plan is cached and posted immediately, skipping both
                // topic queries.
                if (!isLoadRelatedPlans) {
                    mReadingPlan = readingPlan
                    mReadingPlanDetail.postValue(readingPlan)
                    return@defaultLaunch
                }

                val topicIds = repository.fetchTopicIdsByReadingPlanId(
                    readingPlanId = readingPlanId
                )

                var relatedPlans = repository.fetchReadingPlansByTopicIds(
                    topicIds = topicIds,
                    excludeReadingPlanId = readingPlanId
                )
                // Keeps only the first LIMIT_RELATED_PLANS in repository order, so seven matches
                // shrink to the first four.
                if (relatedPlans.size > LIMIT_RELATED_PLANS) {
                    relatedPlans = relatedPlans.subList(0, LIMIT_RELATED_PLANS)
                }

                // An empty result is not posted, so observers keep any list posted earlier.
                if (relatedPlans.isNotEmpty()) {
                    mRelatedPlans.postValue(relatedPlans)
                }

                // The plan detail is posted after the related list on this path.
                mReadingPlan = readingPlan
                mReadingPlanDetail.postValue(readingPlan)
            }
        }
    }

    companion object {
        const val LIMIT_RELATED_PLANS = 4
    }
}
