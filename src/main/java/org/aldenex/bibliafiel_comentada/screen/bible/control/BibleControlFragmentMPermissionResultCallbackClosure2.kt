/*
 * A singleton no-argument function object that forwards each call to
 * OnResultCallback.Factory.Companion::create and returns its OnResultCallbackImpl.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import org.aldenex.bibliafiel_comentada.helper.OnResultCallback
import org.aldenex.bibliafiel_comentada.helper.OnResultCallbackImpl

internal object BibleControlFragmentMPermissionResultCallbackClosure2 : () -> OnResultCallbackImpl by OnResultCallback.Factory.Companion::create
