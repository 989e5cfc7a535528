/*
 * Base for dialog screens: subclasses supply an optional Koin module, an optional view model and a
 * binding inflater, and fill in initObservers and initView. The module is loaded when the fragment
 * is created and unloaded when it is destroyed. Observers are set up once per fragment in
 * onCreate, while the binding is inflated in onCreateView and initView runs each time a view is
 * created.
 */
package org.aldenex.bibliafiel_comentada.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/** Base das telas mostradas como diálogo: como [BaseFragment], com módulo e ViewModel opcionais */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /** Módulo de Koin do diálogo, carregado enquanto ele existe; null quando não tem */
    abstract val module: Module?
    abstract val viewModel: ViewModel?
    abstract val bindingInflater: (LayoutInflater) -> VB

    private var viewBinding: VB? = null
    val mBinding: VB
        get() = viewBinding!!
    val binding: VB
        get() = mBinding

    abstract fun initObservers()
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loaded before super.onCreate so anything resolved during creation already finds the
        // module's definitions.
        module?.let { loadKoinModules(it) }
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = bindingInflater(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here until the next onCreateView, mBinding throws.
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        module?.let { unloadKoinModules(it) }
    }
}
