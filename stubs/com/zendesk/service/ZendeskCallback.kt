/*
 * Stand-in for the Zendesk Support SDK (served only from Zendesk's own repository, and its service can't be
 * reached here): the callback type the app hands to Zendesk's providers.
 */
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T?)
    abstract fun onError(errorResponse: ErrorResponse)
}
