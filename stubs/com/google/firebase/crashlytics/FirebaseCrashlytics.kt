// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the crash-report service
// can't run here. Reports are accepted and dropped.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    fun log(message: String) = Unit

    fun recordException(throwable: Throwable) = Unit

    fun setUserId(identifier: String) = Unit

    fun setCustomKey(key: String, value: String) = Unit

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
