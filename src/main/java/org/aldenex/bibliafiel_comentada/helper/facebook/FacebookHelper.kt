package org.aldenex.bibliafiel_comentada.helper.facebook

import androidx.fragment.app.Fragment
import com.facebook.CallbackManager

interface FacebookHelper {
    /**
     * Fetch the user token from facebook
     * return the user token
     */
    suspend fun fetchUserToken(): String?

    @Deprecated("Replaced by fetchUserToken()")
    suspend fun fetchUserToken(fragment: Fragment?,callback : CallbackManager): String?
}
