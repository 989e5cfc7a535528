/*
 * Application entry point that starts Koin with this context and the appComponent modules, then
 * creates the notification channel, once per process before any activity starts.
 */
package org.aldenex.bibliafiel_comentada

import android.app.Application
import org.aldenex.bibliafiel_comentada.di.appComponent
import org.aldenex.bibliafiel_comentada.helper.notification.NotificationHelper
import org.aldenex.bibliafiel_comentada.util.EventBus
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appComponent)
        }
        NotificationHelper.createNotificationChannel(this)
    }

    /**
     * Being a companion object, one EventBus exists per process and every screen observes the same
     * one.
     */
    companion object {
        /** Eventos do app (sincronização, notificações) que as telas observam */
        val eventBus = EventBus()
    }
}
