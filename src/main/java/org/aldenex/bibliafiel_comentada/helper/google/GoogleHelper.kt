package org.aldenex.bibliafiel_comentada.helper.google

interface GoogleHelper {

    companion object {
        const val REQUEST_SIGN_IN = 178
    }

    /** Fetch the user token from google
     *
     * return the user token
     */
    suspend fun fetchUserToken() : String?

    /**
     * Google sign out
     */
    suspend fun signOut()

}
