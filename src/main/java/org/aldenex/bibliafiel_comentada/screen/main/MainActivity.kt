/*
 * Hosts the main navigation graph and ties app-wide side effects to the activity lifecycle. On
 * creation it keeps the launch intent's Notification and reports every destination change to
 * Firebase Analytics as a screen view. On destroy it stops both audio services and clears one
 * notification. A later deep link carrying a confirmation token returns navigation to the login
 * screen.
 */
package org.aldenex.bibliafiel_comentada.screen.main

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.firebase.analytics.FirebaseAnalytics
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseActivity
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService
import org.aldenex.bibliafiel_comentada.service.audiobible.AudioService

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Null when the launch intent has no "notification" extra.
        notificationBundle = intent?.getParcelableExtra<Notification>("notification")

        findNavController(R.id.navHostMain)
            .addOnDestinationChangedListener { _, destination, _ ->
                val screenName = destination.label as String?
                val screenClass = if(destination is FragmentNavigator.Destination) {
                    destination.className
                } else {
                    screenName
                }
                // Bundle pre-filled with the screen name
                val bundle = bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                FirebaseAnalytics.getInstance(this@MainActivity)
                    .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stopping both audio services here keeps playback from outliving the activity.
        Intent(this, AudioService::class.java).apply {
            action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioService.STOP"
            stopService(this)
        }
        Intent(this, AudioNotificationService::class.java).apply {
            action = "org.aldenex.bibliafiel_comentada.service.audiobible.AudioNotificationService.STOP"
            stopService(this)
        }

        val notificationManager = NotificationManagerCompat.from(this)
        // Cancelling an id with no active notification has no effect.
        notificationManager.cancel(13)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.data?.run {
            getQueryParameter("tokenConfirmation").let {
                if(it != null) {
                    // With inclusive false, loginFragment stays and everything above it is
                    // removed; if loginFragment is not on the back stack, nothing is popped.
                    findNavController(R.id.navHostMain).popBackStack(R.id.loginFragment, false)
                }
            }
        }
    }
}
