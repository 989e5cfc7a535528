package org.aldenex.bibliafiel_comentada.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

/** Base das telas mostradas como folha inferior: como [BaseFragment], com os dados buscados quando a vista existe */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /** Módulo de Koin da tela: carregado enquanto a folha existe */
    abstract val module: Module
    abstract val viewModel: ViewModel
    abstract val bindingInflater: (LayoutInflater) -> VB

    private var binding: VB? = null
    val mBinding: VB
        get() = binding!!

    private val mOnFragmentResult: (Int, Any?) -> Unit = { code, data -> onFragmentResult(code, data) }
    private val mOnSynchronized: () -> Unit = { onSynchronized() }

    abstract fun initObservers()
    abstract fun initView()

    /** Busca os dados que a folha mostra; chamado depois de [initView] */
    abstract fun fetchInitialData()

    /** Resultado enviado por outra tela com [BaseActivity.callOnFragmentResult] */
    open fun onFragmentResult(code: Int, data: Any?) = Unit

    /** A sincronização com o servidor terminou */
    open fun onSynchronized() = Unit

    fun isBindingReady(): Boolean = binding != null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.addOnFragmentResult(mOnFragmentResult)
        baseActivity?.addOnSynchronizedListener(mOnSynchronized)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        loadKoinModules(module)
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        fetchInitialData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadKoinModules(module)
    }

    override fun onDetach() {
        baseActivity?.removeOnFragmentResult(mOnFragmentResult)
        baseActivity?.removeOnSynchronizedListener(mOnSynchronized)
        super.onDetach()
    }

    /** Envia o resultado [code] (e [data]) às telas que o observam */
    fun setResult(code: Int, data: Any? = null) {
        baseActivity?.callOnFragmentResult(code, data)
    }
}
