/*
 * Wraps a nullable PreRegister under the key data.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.register

data class ResponsePreRegister(
    val data: PreRegister?
)
