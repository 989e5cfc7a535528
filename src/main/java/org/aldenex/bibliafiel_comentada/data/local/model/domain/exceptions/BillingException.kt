/*
 * Exception carrying a billing response code alongside its error message.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.domain.exceptions

class BillingException(messageError: String, val billingResponseCode: Int) : Exception(messageError)
