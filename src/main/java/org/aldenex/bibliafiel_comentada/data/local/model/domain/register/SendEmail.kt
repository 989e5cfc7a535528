/*
 * Holds one non-null email address under the key email.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.register

data class SendEmail(
    val email: String
)
