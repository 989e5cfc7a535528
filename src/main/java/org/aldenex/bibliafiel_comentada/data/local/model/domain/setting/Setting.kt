/*
 * Describes one settings entry: text and color resources, an optional replaceable badge, and
 * authentication and subscription flags.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.setting

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class Setting(
    @StringRes val text: Int,
    @ColorRes val textColor: Int,
    var badge: Badge? = null,
    val isOnlyToAuthenticated:Boolean,
    val isOnlyToHasSubscription: Boolean = false
)
