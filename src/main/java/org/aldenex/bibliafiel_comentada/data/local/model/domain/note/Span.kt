/*
 * Plain holder for an attached object, its start-end range and flags.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.note

data class Span(val what: Any, var start: Int, var end: Int, var flags: Int)
