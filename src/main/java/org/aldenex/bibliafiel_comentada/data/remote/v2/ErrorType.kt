/*
 * Enumerates the failure categories a remote call can be classified into.
 */
package org.aldenex.bibliafiel_comentada.data.remote.v2

enum class ErrorType {
    ERROR,
    SERVER_ERROR,
    UNAUTHORIZED,
    FORBIDDEN,
    UNDEFINED,
    NOT_FOUND,
    TIMEOUT,
    NO_CONNECTION
}
