/*
 * Wraps a DownloadBibleService in an Android Binder, exposing that instance to whoever holds the
 * binder.
 */
package org.aldenex.bibliafiel_comentada.service.downloadbible

import android.os.Binder

class DownloadBibleBinder constructor(val downloadBibleService: DownloadBibleService) : Binder()
