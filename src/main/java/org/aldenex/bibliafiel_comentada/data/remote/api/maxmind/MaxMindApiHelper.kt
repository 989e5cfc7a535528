/*
 * Helper type implemented by MaxMindApiHelperImpl, which holds a MaxMindApi.
 */
package org.aldenex.bibliafiel_comentada.data.remote.api.maxmind

interface MaxMindApiHelper
