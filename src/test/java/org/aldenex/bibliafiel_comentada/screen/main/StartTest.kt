/*
 * Drives MainActivity under Robolectric, where the main looper stays paused until idle advances
 * its virtual clock, so the splash's and the intro's delayed tasks fire only when a test moves
 * time forward. Each test builds the activity, steps past the splash, then checks the nav
 * controller's destination and the ViewPager2 page. Koin is stopped after each test.
 */
package org.aldenex.bibliafiel_comentada.screen.main

import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import org.aldenex.bibliafiel_comentada.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        // stopKoin clears Koin's global context, so the next test's activity launch can start it
        // again from scratch.
        stopKoin()
    }

    /**
     * idleFor runs every main-looper task posted up to that many virtual milliseconds ahead, so
     * delayed posts fire without real waiting.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun freshLaunchShowsSplashThenTheIntroWhosePagesTurn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.navHostMain)

        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.tvLogoTextSecondLine).isShown)

        // 2_100 ms moves the clock just past the splash's delay, after which the nav controller
        // must be on the intro.
        idle(2_100)
        assertEquals(R.id.initialOnBoardingFragment, navController.currentDestination?.id)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager2_on_boarding)
        assertEquals(0, pager.currentItem)

        // the intro turns its pages by itself every 8 s, and with the arrow
        idle(8_100)
        // The 8_100 ms idle covers one 8 s turn and not two, so the page goes from 0 to 1 only.
        assertEquals(1, pager.currentItem)
        activity.findViewById<View>(R.id.iv_next).performClick()
        // The arrow's page change runs through the looper, so it has to be idled before
        // currentItem is read.
        idle(500)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun theIntroComesBackWhenTheDeviceIsTurned() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(2_100)
        // the system recreates the activity and restores its fragments, the intro's pages among them
        val activity = controller.recreate().get()
        idle(500)
        assertEquals(R.id.initialOnBoardingFragment, activity.findNavController(R.id.navHostMain).currentDestination?.id)
        activity.findViewById<View>(R.id.iv_next).performClick()
        idle(500)
        // A result of 1 shows that the arrow on the recreated activity still turns the restored
        // pager.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.view_pager2_on_boarding).currentItem)
    }
}
