package org.aldenex.bibliafiel_comentada.extension

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import org.aldenex.bibliafiel_comentada.base.BaseActivity

val Fragment.baseActivity: BaseActivity?
    get() = activity as? BaseActivity

val Fragment.appCompatActivity: AppCompatActivity?
    get() = activity as? AppCompatActivity

/** [appCompatActivity] na forma de função que as telas chamam */
@JvmName("appCompatActivityOf")
fun Fragment.getAppCompatActivity(): AppCompatActivity? = appCompatActivity

/**
 * Navega com a ação [directions].
 * [popUpTo]: tira da pilha os destinos acima deste; [isTopLevel]: o destino passa a ser o único da pilha;
 * [withPopUp]: tira da pilha o destino atual.
 */
fun Fragment.navigate(
    directions: NavDirections,
    transitionAnimation: TransitionAnimation? = TransitionAnimation.TRANSLATE_FROM_RIGHT,
    popUpTo: Int? = null,
    isTopLevel: Boolean = false,
    withPopUp: Boolean = false,
    popUpToId: Int? = null,
    popUpInclusive: Boolean = false
) {
    val navController = findNavController()
    val options = navOptions(transitionAnimation)
    when {
        isTopLevel -> options.setPopUpTo(navController.graph.id, true)
        withPopUp -> navController.currentDestination?.let { options.setPopUpTo(it.id, true) }
        popUpTo != null -> options.setPopUpTo(popUpTo, false)
        popUpToId != null -> options.setPopUpTo(popUpToId, popUpInclusive)
    }
    navController.navigate(directions, options.build())
}

/** Navega ao destino [destinationId] com os argumentos [args], pelo NavController de [source] */
fun Fragment.navigate(
    @IdRes destinationId: Int,
    transitionAnimation: TransitionAnimation?,
    args: Bundle?,
    isTopLevel: Boolean,
    source: Fragment = this
) {
    val navController = source.findNavController()
    val options = navOptions(transitionAnimation)
    if (isTopLevel) options.setPopUpTo(navController.graph.id, true)
    navController.navigate(destinationId, args, options.build())
}

private fun navOptions(transitionAnimation: TransitionAnimation?): NavOptions.Builder {
    val options = NavOptions.Builder()
    when (transitionAnimation) {
        TransitionAnimation.FADE ->
            options.setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
                .setPopEnterAnim(android.R.anim.fade_in).setPopExitAnim(android.R.anim.fade_out)
        null, TransitionAnimation.NO_ANIMATION -> Unit
        else ->
            options.setEnterAnim(android.R.anim.slide_in_left).setPopExitAnim(android.R.anim.slide_out_right)
    }
    return options
}

/** Volta ao destino [destinationId], tirando da pilha os que estão acima dele */
fun Fragment.popUpTo(destinationId: Int, inclusive: Boolean = false): Boolean =
    findNavController().popBackStack(destinationId, inclusive)

/** Volta ao destino anterior */
fun Fragment.popBackStack(): Boolean = findNavController().popBackStack()

/** Mostra uma mensagem: um texto, o id de um texto ou um erro */
fun Fragment.showMessage(message: Any?) {
    val text = when (message) {
        null -> return
        is Int -> getString(message)
        is Throwable -> message.message ?: return
        else -> message.toString()
    }
    view?.let { Snackbar.make(it, text, Snackbar.LENGTH_LONG).show() }
}

/** Fecha o teclado */
fun Fragment.hideKeyboard() {
    val view = activity?.currentFocus ?: view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Navega com [directions] só se o destino atual tiver essa ação (evita o erro de um segundo toque) */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/** Navega com [directions] e entrega a [onResult] o valor que o destino deixar na chave [key] */
fun <T> Fragment.navigateForResult(key: String, directions: NavDirections, onResult: (T) -> Unit) {
    val navController = findNavController()
    // pelo ciclo do fragmento, não da vista: a vista deste é destruída enquanto o destino está na frente
    if (!observeNavigationResult(this, key, onResult)) return
    navController.navigate(directions)
}

/** Deixa [value] na chave [key] para a tela anterior, que o espera com [navigateForResult] */
fun <T> Fragment.setNavigationResult(key: String, value: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

/** Pergunta [message] e chama [onPositive] se o usuário confirmar com o botão [positiveText] */
fun Fragment.showAlert(@StringRes message: Int, @StringRes positiveText: Int, onPositive: () -> Unit) =
    showAlert(getString(message), positiveText, onPositive)

/** [showAlert] com a mensagem em texto (a que o servidor mandou) */
fun Fragment.showAlert(message: String, @StringRes positiveText: Int, onPositive: () -> Unit) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** [baseActivity] na forma de função que as telas chamam */
@JvmName("baseActivityOf")
fun Fragment.getBaseActivity(): BaseActivity? = baseActivity

/** Entrega a [onResult] o valor que a próxima tela deixar na chave [key] */
fun <T> Fragment.setNavigationResultObserver(key: String, onResult: (T) -> Unit) {
    observeNavigationResult(viewLifecycleOwner, key, onResult)
}

/** Entrega a [onResult], enquanto [owner] vive, o valor deixado na chave [key] da entrada atual; falso se não há entrada */
private fun <T> Fragment.observeNavigationResult(owner: LifecycleOwner, key: String, onResult: (T) -> Unit): Boolean {
    val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return false
    savedStateHandle.getLiveData<T>(key).observe(owner) { result ->
        savedStateHandle.remove<T>(key)
        onResult(result)
    }
    return true
}
