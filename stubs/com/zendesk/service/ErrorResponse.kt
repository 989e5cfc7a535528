/* Stand-in for the Zendesk Support SDK (see ZendeskCallback): the error a provider reports. */
package com.zendesk.service

interface ErrorResponse
