/*
 * Drives the reading-plan view models and screens under Robolectric, against the database, Koin
 * graph and WorkManager that the app itself uses. Before each test, enterWithThePlan installs a
 * WorkManager that runs on a single thread, logs in and seeds one plan with two days and one
 * reading for each day. Helper functions then read those rows back, so the assertions check what
 * the view models wrote. Each view model is resolved from Koin after its module is loaded, and
 * most results are polled with app.until rather than read right after the call. The reminder tests
 * enqueue work, start it directly by its id, and read the posted notifications from the shadow
 * NotificationManager.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan

import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.runBlocking
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.database.AppDatabase
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.PlanDailyReading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Reading
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.Topic
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.TopicPlan
import org.aldenex.bibliafiel_comentada.screen.readingbible.ReadingBibleViewModel
import org.aldenex.bibliafiel_comentada.screen.readingbible.readingPlanBibleModule
import org.aldenex.bibliafiel_comentada.screen.readingplan.calendar.ReadingPlanCalendarViewModel
import org.aldenex.bibliafiel_comentada.screen.readingplan.calendar.readingPlanCalendarModule
import org.aldenex.bibliafiel_comentada.screen.readingplan.detail.ReadingPlanDetailViewModel
import org.aldenex.bibliafiel_comentada.screen.readingplan.detail.readingPlanDetailModule
import org.aldenex.bibliafiel_comentada.screen.readingplan.myplan.MyPlanViewModel
import org.aldenex.bibliafiel_comentada.screen.readingplan.myplan.myPlanModule
import org.aldenex.bibliafiel_comentada.screen.readingplan.reminder.ReadingPlanReminderViewModel
import org.aldenex.bibliafiel_comentada.screen.readingplan.reminder.getReadingPlanReminderModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The rules the reading plans' view models hold, on the app's own database and Koin graph after the log-in: subscribing,
 * marking a day's reading as read, stopping a plan, and the plan's reminder worker. No screen of the app opens the plans
 * (readingPlanFragment is only popped to), so the plan in the tables is the stand-in server's, written as the Home sync's
 * fetchReadingPlans would write it (that sync never calls it).
 */
@RunWith(RobolectricTestRunner::class)
class ReadingPlanTest : ReadingFixture() {
    /**
     * A getter rather than a stored value, so every access returns the current Robolectric
     * application.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved from the global Koin context on each access, so it is the same database instance
     * the view models under test receive from Koin.
     */
    private val database get() = GlobalContext.get().get<AppDatabase>()
    /**
     * Plan 1, the only plan seeded; its name is the text the notification assertions look for, and
     * its "7 dias" is what the calendar screen is expected to show.
     */
    private val plan = ReadingPlan(1, "Mateus em uma semana", "7 dias", "Uma leitura do Evangelho de Mateus.", null, null)

    @Before
    fun enterWithThePlan() {
        // Installed before logIn, so enqueued() and timeComes() in the reminder tests query and
        // start work on this instance, whose tasks run on one background thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
        logIn()
        // the server's plan 1 (topic Evangelhos), its two days and their readings 11 and 12
        runBlocking {
            database.topicDao().insertAll(listOf(Topic(1, "Evangelhos")))
            database.readingPlanDao().insertAll(listOf(plan.copy()))
            database.topicPlanDao().insertAll(listOf(TopicPlan(1, 1)))
            database.planDailyReadingDao().insertAll(listOf(PlanDailyReading(1, null, null, 1), PlanDailyReading(2, null, null, 1)))
            database.readingDao().insertAll(listOf(Reading(11, 1, false, null, null, 1), Reading(12, 2, false, null, null, 1)))
        }
    }

    /**
     * Loads the module into the running Koin context and then resolves T from it; the type is
     * reified so that Koin's get can see T at run time.
     */
    private inline fun <reified T : Any> viewModel(module: org.koin.core.module.Module): T {
        loadKoinModules(module)
        return GlobalContext.get().get()
    }

    /**
     * Each helper reads in blocking mode on the test thread, so it returns what has been committed
     * at that moment; that is why the tests call them inside app.until.
     */
    private fun storedPlan() = runBlocking { database.readingPlanDao().fetchById(1) }
    private fun days() = runBlocking { database.planDailyReadingDao().fetchByReadingPlanId(1) }
    private fun readings(day: Int) = runBlocking { database.readingDao().fetchByReadingPlanIdAndDay(1, day) }

    /**
     * Subscribes plan 1 in the order the detail screen uses: fetch the detail, wait for it,
     * subscribe the plan the view model now holds, then wait.
     */
    private fun subscribe(): ReadingPlanDetailViewModel = viewModel<ReadingPlanDetailViewModel>(readingPlanDetailModule).apply {
        fetchReadingPlanDetail(1, true)
        assertTrue(app.until { readingPlanDetail.value != null })
        // readingPlan is filled by the fetched detail, so this call depends on the wait just
        // above.
        subscribePlan(readingPlan)
        // Both the message and the days' dates are awaited, so callers can read the day dates as
        // soon as subscribe returns.
        assertTrue(app.until { subscribed.value != null && days().all { it.date != null } })
    }

    /**
     * Returns today shifted by offset days, in yyyy-MM-dd form, which matches the first ten
     * characters of the stored dates; Calendar rolls over month and year ends, so offset 1 is
     * always tomorrow.
     */
    private fun day(offset: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    @Test
    fun subscribingStartsThePlanTodayOnTheServerAndInMyPlans() {
        // My plans is first confirmed to be empty, so the list fetched later shows that the
        // subscription added the plan.
        val myPlans = viewModel<MyPlanViewModel>(myPlanModule)
        myPlans.fetchSubscribedPlans()
        assertTrue(app.until { myPlans.message.value == R.string.no_plan_started })

        val detail = subscribe()
        assertEquals("Plano iniciado.", detail.subscribed.value)
        // ana.plans is keyed by plan id as a Long, hence 1L.
        assertTrue(ana.plans.containsKey(1L))
        // take(10) keeps only the date part of subscribedAt, so the time of day is ignored.
        assertEquals(day(0), storedPlan()?.subscribedAt?.take(10))
        // each day's date is the subscription's, shifted by the day's place in the plan
        assertEquals(listOf(day(0), day(1)), days().sortedBy { it.day }.map { it.date?.take(10) })

        myPlans.fetchSubscribedPlans()
        assertTrue(app.until { myPlans.subscribedPlans.value?.map { it.name } == listOf("Mateus em uma semana") })
    }

    @Test
    fun aReadingMarkedReadFinishesItsDayOnlyWhenAllTheDaysReadingsAre() {
        subscribe()
        val bible = viewModel<ReadingBibleViewModel>(readingPlanBibleModule)
        // Day 1 holds exactly one reading, id 11; single() fails if the seed changes that.
        bible.sendRead(readings(1).single())
        // Waits for both the view model's result and the stored row, since either one alone could
        // lag behind the other.
        assertTrue(app.until { bible.sentRead.value?.id == 11L && readings(1).single().isFinished == true })
        // Exactly {11} shows that the read reached the server side and that reading 12 was not
        // sent.
        assertEquals(setOf(11L), ana.reads)

        // the calendar, told the reading was marked (result 9982), checks the selected day's readings
        val calendar = viewModel<ReadingPlanCalendarViewModel>(readingPlanCalendarModule)
        // Set by hand from the stored row, which by now carries the subscription date.
        calendar.readingPlan = storedPlan()
        calendar.fetchReadingsChapters(1, 1)
        assertTrue(app.until { calendar.readings.value?.size == 1 })
        // The day is read again from the database, so it carries the date the subscription wrote.
        calendar.updateDailyReading(days().first { it.day == 1 }, calendar.readings.value!!)
        assertTrue(app.until { calendar.planDailyReadingUpdated.value?.day == 1 })
        assertEquals(true, days().first { it.day == 1 }.isFinished)

        // day 2's reading is not read: the day stays open
        calendar.fetchReadingsChapters(1, 2)
        assertTrue(app.until { calendar.readings.value?.single()?.reading?.id == 12L })
        calendar.updateDailyReading(days().first { it.day == 2 }, calendar.readings.value!!)
        // Nothing is awaited here, so the test idles a fixed 2000 ms before it reads the row.
        app.idle(2_000)
        // A day that was never finished keeps isFinished as null, not false.
        assertNull(days().first { it.day == 2 }.isFinished)
    }

    @Test
    fun stoppingAPlanEndsItOnTheServerAndClearsItsDaysAndReadings() {
        subscribe()
        val bible = viewModel<ReadingBibleViewModel>(readingPlanBibleModule)
        bible.sendRead(readings(1).single())
        assertTrue(app.until { readings(1).single().isFinished == true })

        val calendar = viewModel<ReadingPlanCalendarViewModel>(readingPlanCalendarModule)
        calendar.readingPlan = storedPlan()
        // Both days are loaded into the calendar before it stops the plan, as they would be on the
        // screen.
        calendar.fetchDailyReadings()
        assertTrue(app.until { calendar.planDailyReadings.value?.size == 2 })
        calendar.unsubscribePlan()
        assertTrue(app.until { calendar.unsubscribed.value == "Plano cancelado." })
        assertFalse(ana.plans.containsKey(1L))
        // Stopping the plan clears the plan's subscription date and every day's date.
        assertTrue(app.until { storedPlan()?.subscribedAt == null && days().all { it.date == null } })
        // The reading goes back to false, not null, while the days' isFinished goes back to null.
        assertTrue(app.until { readings(1).single().isFinished == false })
        assertTrue(days().all { it.isFinished == null })
    }

    @Test
    fun stoppingAPlanTheServerDoesNotHoldKeepsItAsItIs() {
        val calendar = viewModel<ReadingPlanCalendarViewModel>(readingPlanCalendarModule)
        // Made to look subscribed locally while ana.plans has no entry for plan 1; the test then
        // expects an error message and no unsubscribed result.
        calendar.readingPlan = storedPlan()!!.copy(subscribedAt = "2024-01-01 08:00:00")
        calendar.unsubscribePlan()
        assertTrue(app.until { calendar.message.value != null })
        assertNull(calendar.unsubscribed.value)
    }

    /**
     * The plan screens as they join each other, from readingPlanFragment in the Bible tab's graph. No screen of the app
     * goes there, so the test opens it through the tab's own NavController; from there on it is the user's way.
     */
    @Test
    fun aPlanExploredIsStartedFollowedAndStoppedOnItsScreens() {
        bibleNav().navigate(R.id.readingPlanFragment)
        assertTrue(app.until { "Você ainda não começou nenhum plano" in app.texts() })
        app.tap("Explorar")
        assertTrue(app.until { "Mateus em uma semana" in app.texts() })
        app.tap("Mateus em uma semana")
        assertTrue(at(R.id.readingPlanDetailFragment))
        assertTrue(app.until { "Uma leitura do Evangelho de Mateus." in app.texts() })

        app.tap("Começar plano")
        assertTrue(at(R.id.readingPlanCalendarFragment))
        assertTrue(ana.plans.containsKey(1L))
        // the plan's days from today: day 1's date, day and month
        val today = SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date())
        assertTrue(app.until { "7 dias" in app.texts() && today in app.texts() })

        tapMenu("Opções")
        assertTrue(app.until { "Parar plano" in app.texts() })
        app.tap("Parar plano")
        // Stopping the plan from the calendar's menu returns to the detail screen, where Começar
        // plano is offered again.
        assertTrue(at(R.id.readingPlanDetailFragment))
        assertFalse(ana.plans.containsKey(1L))
        assertTrue(app.until { "Começar plano" in app.texts() })
        // A single pop from the detail screen reaches readingPlanFragment.
        bibleNav().popBackStack()
        assertTrue(at(R.id.readingPlanFragment))
    }

    /**
     * Only ENQUEUED work is listed, so a reminder that has run and scheduled again shows only its
     * successor.
     */
    private fun enqueued(): List<WorkInfo> = WorkManager.getInstance(context)
        .getWorkInfos(WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED)).build()).get()

    /**
     * Starts the work immediately instead of waiting for its delay, on the WorkManager installed
     * in enterWithThePlan.
     */
    private fun timeComes(work: UUID) = WorkManagerImpl.getInstance(context).startWork(work.toString())

    /**
     * Keeps the "android.text" extra of each posted notification and drops notifications that lack
     * it.
     */
    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .mapNotNull { it.extras.getCharSequence("android.text")?.toString() }

    /**
     * The reminder module needs a context, passed as a WeakReference to the application.
     */
    private fun reminder(): ReadingPlanReminderViewModel =
        viewModel(getReadingPlanReminderModule(WeakReference(context)))

    @Test
    fun aDailyPlanReminderIsSavedPostedAndScheduledAgain() {
        // Five minutes from now in HH:mm, so the reminder's time is always in the future; near
        // midnight the hour wraps around to the early morning.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis() + 5 * 60_000))
        val reminder = reminder()
        reminder.saveReminder(time, 1, true)
        assertTrue(app.until { reminder.reminderSaved.value != null && enqueued().size == 1 })
        // The stored time is exactly the string that was given.
        assertEquals(time, runBlocking { database.readingPlanReminderDao().fetchByReadingPlanId(1) }?.time)
        val first = enqueued().single()

        // Running the work posts the notification named after the plan and enqueues new work with
        // a different id.
        timeComes(first.id)
        assertTrue(app.until { "Hora da leitura do plano Mateus em uma semana" in notifications() })
        assertTrue(app.until { enqueued().any { it.id != first.id } })
    }

    @Test
    fun aReminderWithoutATimeIsNotSaved() {
        val reminder = reminder()
        // An empty time is refused: no saved result, no row, no work.
        reminder.saveReminder("", 1, true)
        // There is nothing to wait on, so the test idles a fixed 1000 ms.
        app.idle(1_000)
        assertNull(reminder.reminderSaved.value)
        assertNull(runBlocking { database.readingPlanReminderDao().fetchByReadingPlanId(1) })
        assertTrue(enqueued().isEmpty())
    }

    @Test
    fun theReminderOfAPlanNoLongerThereIsRemovedWithoutANotification() {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis() + 5 * 60_000))
        val reminder = reminder()
        reminder.saveReminder(time, 1, false)
        assertTrue(app.until { enqueued().size == 1 })
        // Every plan is removed, so the saved reminder points at a plan that is gone.
        runBlocking { database.readingPlanDao().deleteAll() }

        timeComes(enqueued().single().id)
        // When it runs, the reminder deletes its own row, posts nothing and schedules nothing.
        assertTrue(app.until { runBlocking { database.readingPlanReminderDao().fetchByReadingPlanId(1) } == null })
        assertFalse("Hora da leitura do plano Mateus em uma semana" in notifications())
        assertTrue(enqueued().isEmpty())
    }
}
