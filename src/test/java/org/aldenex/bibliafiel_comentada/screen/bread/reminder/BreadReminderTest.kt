package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.screen.ReadingFixture
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.data.local.preference.PreferencesHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.Executors

/** The bread's reminder: the time saved, the worker scheduled, the notification when it runs, and the next one */
@RunWith(RobolectricTestRunner::class)
class BreadReminderTest : ReadingFixture() {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startWorkManager() {
        // Each test is a new process of the app: WorkManager starts on this test's app (its static instance would keep
        // the last test's, whose database is gone); on a device the manifest's start-up provider does this
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
            WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())))
        // The reminder sits behind the bread tab, which opens only with the module bought.
        ana.paidModules["module_bread"] = true
    }

    /** Opens the reminder from the bread tab, as the user does */
    private fun openReminder() {
        logIn()
        app.idle(1_500) // the Bible's delayed scroll to the last verse read
        app.click(R.id.bread)
        // Waits for the bread tab to load before its menu is used.
        app.until { app.activity?.findViewById<View?>(R.id.txtTitleBread) != null }
        tapMenu("Criar lembrete")
        app.until { app.activity?.findViewById<View?>(R.id.btnReminderTime)?.isShown == true }
    }

    /** Picks [hour]:[minute] in the time dialog the time button opens */
    private fun pickTime(hour: Int, minute: Int) {
        app.click(R.id.btnReminderTime)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            // Sets the time and confirms it with the positive button, as the user does.
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.idle()
    }

    /**
     * Counts only ENQUEUED work: a work that runs or ends leaves this list.
     */
    private fun enqueued(): List<WorkInfo> = WorkManager.getInstance(context)
        .getWorkInfos(WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED)).build()).get()

    /** The work's time comes: the system's job service hands it to WorkManager, which runs the worker */
    private fun timeComes(work: UUID) = WorkManagerImpl.getInstance(context).startWork(work.toString())

    /**
     * Every notification posted, whichever part of the app posted it.
     */
    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aDailyReminderIsSavedScheduledPostedAndScheduledAgain() {
        // Five minutes ahead, so the reminder's time is still to come.
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 5) }
        // Zero-padded as the button shows it: 9:05 gives "09:05".
        val time = String.format("%02d:%02d", at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE])
        openReminder()
        pickTime(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE])
        assertEquals(time, app.view<TextView>(R.id.btnReminderTime).text.toString())
        // Ticks the daily box: the reminder then repeats.
        app.view<CheckBox>(R.id.cbRemindMeDaily).performClick()
        tapMenu("Salvar")

        // Saving closes the reminder screen.
        assertTrue(app.until { app.activity?.findViewById<View?>(R.id.btnReminderTime) == null })
        assertEquals(BreadReminder(time, true), PreferencesHelperImpl(context).getBreadReminder())
        assertTrue(app.until { enqueued().size == 1 })
        // The first work's id, to tell the next day's work apart from it.
        val first = enqueued().single().id

        // the time comes: the notification, and the worker waits for the next day's
        timeComes(first)
        // the reminder's notification, beside any other the app posts (the audio player's)
        assertTrue(app.until { notifications().any { it.extras.getCharSequence("android.text")?.toString() == "Leia hoje a mensagem do Pão Nosso" } })
        // A work with another id is the next day's, scheduled once the first one ran.
        assertTrue(app.until { enqueued().any { it.id != first } })
    }

    @Test
    fun theSavedReminderIsShownAgain() {
        // A reminder saved before the screen opens.
        PreferencesHelperImpl(context).saveBreadReminder(BreadReminder("07:30", true))
        openReminder()
        assertEquals("07:30", app.view<TextView>(R.id.btnReminderTime).text.toString())
        assertTrue(app.view<CheckBox>(R.id.cbRemindMeDaily).isChecked)
    }

    @Test
    fun withoutATimeNothingIsSaved() {
        openReminder()
        tapMenu("Salvar")
        // No time was picked: nothing is saved, nothing is scheduled, and the screen stays open.
        assertNull(PreferencesHelperImpl(context).getBreadReminder())
        assertTrue(enqueued().isEmpty())
        assertTrue(app.view<View>(R.id.btnReminderTime).isShown)
    }

    @Test
    fun aReminderForOneDayOnlyIsPostedAndNotScheduledAgain() {
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 5) }
        openReminder()
        pickTime(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE])
        tapMenu("Salvar")
        assertTrue(app.until { enqueued().size == 1 })

        timeComes(enqueued().single().id)
        assertTrue(app.until { notifications().any { it.extras.getCharSequence("android.text")?.toString() == "Leia hoje a mensagem do Pão Nosso" } })
        // For one day only, nothing is scheduled once it runs.
        assertTrue(app.until { enqueued().isEmpty() })
    }
}
