package org.aldenex.bibliafiel_comentada.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData que entrega cada valor uma só vez (eventos como navegar ou mostrar uma mensagem) */
class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    /** Avisa os observadores sem valor: Unit, que os observadores de Kotlin (que não aceitam null) recebem */
    @Suppress("UNCHECKED_CAST")
    fun call() {
        value = Unit as T
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
