/*
 * Implements MaxMindApiHelper around a MaxMindApi supplied by the caller.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api.maxmind

class MaxMindApiHelperImpl(private val maxMindApi: MaxMindApi) : MaxMindApiHelper
