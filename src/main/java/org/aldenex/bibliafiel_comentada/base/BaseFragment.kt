package org.aldenex.bibliafiel_comentada.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.baseActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.helper.permission.PermissionHelper
import org.aldenex.bibliafiel_comentada.helper.permission.PermissionHelperImpl
import org.aldenex.bibliafiel_comentada.helper.permission.PermissionResultCallback
import java.lang.ref.WeakReference
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** Módulo de Koin da tela: carregado enquanto o fragmento existe */
    abstract val module: Module?
    abstract val viewModel: ViewModel?
    /** O layout das telas antigas, que leem as vistas pelo id (views sintéticas) em vez de um binding */
    open val screenLayout: Int = 0
    @Suppress("UNCHECKED_CAST")
    open val bindingInflater: (LayoutInflater) -> VB = { inflater -> inflater.inflate(screenLayout, null).let { root -> ViewBinding { root } as VB } }

    /** Fica até o fragmento sair: as telas leem a vista em tarefas adiadas depois de destruída */
    private var viewBinding: VB? = null
    val mBinding: VB
        get() = viewBinding!!

    /** [mBinding] pelo outro nome que as telas usam */
    val binding: VB
        get() = mBinding

    private val mOnFragmentResult: (Int, Any?) -> Unit = { code, data -> onFragmentResult(code, data) }
    private val mOnSynchronized: () -> Unit = { onSynchronized() }

    abstract fun initObservers()
    abstract fun initView()

    /** Resultado enviado por outra tela com [BaseActivity.callOnFragmentResult] */
    open fun onFragmentResult(code: Int, data: Any?) = Unit

    /** A sincronização com o servidor terminou */
    open fun onSynchronized() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity?.addOnFragmentResult(mOnFragmentResult)
        baseActivity?.addOnSynchronizedListener(mOnSynchronized)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        module?.let { loadKoinModules(it) }
        super.onCreate(savedInstanceState)
        // As telas põem o seu menu na barra; a Home, que não tem, o desliga
        setHasOptionsMenu(true)
        initObservers()
        (viewModel as? BaseViewModel)?.navigation?.observe(this) { destinationId -> navigateTo(destinationId) }
    }

    /** Vai ao destino que o view model pediu: pelo grafo da aba, ou pelo principal (da Home) se a aba não o tem */
    private fun navigateTo(destinationId: Int) {
        val source = if (findNavController().graph.findNode(destinationId) != null) this else getHostFragment() ?: this
        navigate(destinationId, TransitionAnimation.FADE, null, false, source)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = bindingInflater(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        module?.let { unloadKoinModules(it) }
    }

    override fun onDetach() {
        baseActivity?.removeOnFragmentResult(mOnFragmentResult)
        baseActivity?.removeOnSynchronizedListener(mOnSynchronized)
        super.onDetach()
    }

    /** Envia o resultado [code] (e [data]) às telas que o observam, como a Home */
    fun setResult(code: Int, data: Any? = null) {
        baseActivity?.callOnFragmentResult(code, data)
    }

    fun sendResult(code: Int, data: Any?) = setResult(code, data)

    /** O resultado que a tela anterior espera ao voltar: o mesmo canal de [setResult] */
    fun setNavigationResult(code: Int, data: Any?) = setResult(code, data)

    /** Envia o resultado e deixa a tela: o mesmo canal de [setResult] */
    fun sendEventPop(code: Int, data: Any?) = setResult(code, data)

    fun sendFragmentResult(code: Int, data: Any?) = setResult(code, data)

    /** O resultado às outras telas (as listas de anotações o observam): o mesmo canal de [setResult] */
    fun setFragmentResult(code: Int, data: Any?) = setResult(code, data)

    /** Um par (capítulo, versículo) para a Bíblia abrir */
    fun setResultWithVerse(code: Int, data: Any?) = setResult(code, data)

    /** O id (capítulo, nota) que a tela anterior espera: o mesmo canal de [setResult] */
    fun setResultId(code: Int, data: Any?) = setResult(code, data)
    /** O perfil editado, para a Home o enviar ao servidor e o perfil e a Bíblia o mostrarem */
    fun notifyProfileUpdated(code: Int, data: Any?) = setResult(code, data)

    private var mPermissionResultCallback: PermissionResultCallback? = null

    /** Os pedidos de permissão das telas antigas (o download da Bíblia pede o armazenamento) */
    protected val permissionHelper: PermissionHelper by lazy { PermissionHelperImpl(context, WeakReference(this)) }

    /** Quem recebe a resposta do pedido de permissões feito com requestPermissions ([PermissionHelperImpl]) */
    fun setPermissionResultCallback(callback: PermissionResultCallback?) {
        mPermissionResultCallback = callback
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPermissionResultCallback?.onPermissionResult(arrayOf(*permissions), grantResults)
    }

    /**
     * Mostra o carregamento só se ele passar de [minStartOffset] ms (cargas rápidas não piscam na tela);
     * [show] recebe se o indicador deve aparecer.
     */
    fun showLoaderWithMinStartOffset(isLoading: Boolean, minStartOffset: Long = 300L, show: (Boolean) -> Unit) {
        mLoaderJob?.cancel()
        if (!isLoading) return show(false)
        if (view != null) mLoaderJob = viewLifecycleOwner.lifecycleScope.launch { delay(minStartOffset); show(true) }
    }

    private var mLoaderJob: Job? = null

    /** Observa o LiveData pelo ciclo de vida do fragmento: `liveData observe { ... }` */
    infix fun <T> LiveData<T>.observe(observer: (T) -> Unit) = observe(this@BaseFragment, observer)

    /** A tela deu lugar a outra: fecha o teclado */
    fun onNavigateAway() = hideKeyboard()

    /** Depois de navegar: o mesmo que [onNavigateAway] */
    fun afterNavigate() = onNavigateAway()
    fun onNavigated() = onNavigateAway()

    /** A tela deixou de carregar: cancela o indicador adiado de [showLoaderWithMinStartOffset] */
    fun dismissLoading() {
        mLoaderJob?.cancel()
    }

    /** A tela põe o seu menu na barra */
    fun enableOptionsMenu() = setHasOptionsMenu(true)

    /** O fragmento que hospeda este (o NavHostFragment do seu grafo) */
    fun findParentFragment(): Fragment? = parentFragment

    /** Fecha os diálogos e folhas de baixo abertos sobre esta tela */
    fun dismissBottomAlert() {
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
    }

    /** A tela que hospeda a aba deste fragmento (a Home), cujo NavController é o do grafo principal */
    fun getHostFragment(): Fragment? = parentFragment?.parentFragment

    /** Tira esta tela da pilha da sua aba */
    fun finishScreen() {
        findNavController().popBackStack()
    }

    fun isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    /** A tela recebe o botão de voltar da barra em onOptionsItemSelected; as telas o chamam por estes nomes */
    fun setupOptionsMenu() = setHasOptionsMenu(true)
    fun setupScreen() = setupOptionsMenu()
    fun setupView() = setupOptionsMenu()
    fun setupFragment() = setupOptionsMenu()
    fun setup() = setupOptionsMenu()
    fun initBaseView() = setupOptionsMenu()
}
