package org.aldenex.bibliafiel_comentada.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import org.aldenex.bibliafiel_comentada.data.local.model.domain.notification.Notification
import org.aldenex.bibliafiel_comentada.util.Util

abstract class BaseActivity : AppCompatActivity() {

    /** Observa los resultados de los fragmentos */
    private val mOnFragmentResults = mutableListOf<(code: Int, data: Any?) -> Unit>()
    /** Observa cuando se termina de actualizar la base de datos */
    private val mOnSynchronizedListener = mutableListOf<() -> Unit>()

    /** Información que trae la notificación al abrir la aplicación */
    var notificationBundle: Notification? = null

    /** Agrega un observador, no olvidar borrarlo para evitar fuga de memoria */
    fun addOnFragmentResult(onFragmentResultListener: ((code: Int, data: Any?) -> Unit)?) {
        // Null is ignored, and nothing stops the same listener being added twice; it is then
        // called twice per signal.
        onFragmentResultListener?.let(mOnFragmentResults::add)
    }

    /** Agrega un observador, no olvidar borrarlo para evitar fuga de memoria */
    fun addOnSynchronizedListener(onSynchronizedListener: (() -> Unit)?) {
        onSynchronizedListener?.let(mOnSynchronizedListener::add)
    }

    /** Actualiza el contexto con la información del idioma elegido por el usuario */
    final override fun attachBaseContext(newBase: Context) {
        // Final, so every subclass gets the chosen language before any resources load.
        super.attachBaseContext(Util.updateResources(newBase, Util.getLanguage(newBase)))
    }

    /** Envía una señal a los observadores de los resultados de los fragmentos */
    fun callOnFragmentResult(code: Int, data: Any? = null) {
        // a copy: an observer may add another (a screen that opens) while they are told
        mOnFragmentResults.toList().forEach { it(code, data) }
    }

    /** Envía una señal a los observadores cuando se termina de actualizar la base de datos */
    fun callOnSynchronizedListener() {
        // Iterates a copy, so a listener may add or remove listeners during the call without
        // breaking the loop; one removed mid-loop is still called this round.
        mOnSynchronizedListener.toList().forEach { it() }
    }

    /** Configura la interfaz para mostrarse de borde a borde */
    private fun setupScreenEdgeToEdge() {
        // Habilita la API que permite usar el espacio del borde de la interfaz
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            WindowCompat.setDecorFitsSystemWindows(window, false)
        // La siguiente configuración se ejecuta para todas las versiones del SDK
        // Recibe los cambios en el tamaño de la interfaz y aplica paddings a la vista raíz
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Aplica padding a la izquierda, arriba, derecha y abajo en
            // consideración a las barras del sistema para mostrar el contenido
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreenEdgeToEdge()
    }

    /** Elimina un observador */
    fun removeOnFragmentResult(onFragmentResultListener: ((code: Int, data: Any?) -> Unit)?) {
        // Removal matches by equality, so pass the same instance that was added; a new lambda
        // literal with the same body will not match. Only the first duplicate is removed.
        onFragmentResultListener?.let(mOnFragmentResults::remove)
    }

    /** Elimina un observador */
    fun removeOnSynchronizedListener(onSynchronizedListener: (() -> Unit)?) {
        onSynchronizedListener?.let(mOnSynchronizedListener::remove)
    }
}
