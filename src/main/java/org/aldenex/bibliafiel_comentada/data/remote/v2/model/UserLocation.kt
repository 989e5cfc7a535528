/*
 * Holds one location string, which Gson fills from the JSON key "ip_location".
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2.model

import com.google.gson.annotations.SerializedName

data class UserLocation(@SerializedName("ip_location") val ipLocation: String)
