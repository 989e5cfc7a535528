/*
 * Acts as a one-argument function that inflates FragmentSearchFilterBinding from a LayoutInflater.
 * It also carries the name and JVM signature of the static inflate method, so it reports itself as
 * a reference to that method.
 */
package org.aldenex.bibliafiel_comentada.screen.search.filter

import android.view.LayoutInflater
import kotlin.jvm.internal.FunctionReferenceImpl
import org.aldenex.bibliafiel_comentada.databinding.FragmentSearchFilterBinding

/**
 * Arity 1 matches the single LayoutInflater parameter named in the descriptor.
 */
internal object SearchFilterFragmentBindingInflaterClosure :
    FunctionReferenceImpl(1, FragmentSearchFilterBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lorg/aldenex/bibliafiel_comentada/databinding/FragmentSearchFilterBinding;", 0), Function1<LayoutInflater, FragmentSearchFilterBinding> {

    override fun invoke(p0: LayoutInflater): FragmentSearchFilterBinding {
        return FragmentSearchFilterBinding.inflate(p0)
    }
}
