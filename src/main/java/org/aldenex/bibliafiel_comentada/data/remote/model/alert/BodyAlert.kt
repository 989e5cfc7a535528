/*
 * Holds only a viewed flag, matching the field of the same name in Alert.
 */
package org.aldenex.bibliafiel_comentada.data.remote.model.alert

data class BodyAlert(val viewed: Boolean)
