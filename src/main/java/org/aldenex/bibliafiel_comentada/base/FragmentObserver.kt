package org.aldenex.bibliafiel_comentada.base

import androidx.lifecycle.Observer

/** Observador de LiveData escrito como lambda nos fragmentos */
fun interface FragmentObserver<T> : Observer<T>
