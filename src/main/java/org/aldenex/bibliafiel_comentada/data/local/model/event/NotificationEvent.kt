/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package org.aldenex.bibliafiel_comentada.data.local.model.event

class NotificationEvent
