/*
 * Pairs an integer text value with an integer background color.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.setting

class Badge(
    val text: Int,
    val backgroundColor:Int
)
