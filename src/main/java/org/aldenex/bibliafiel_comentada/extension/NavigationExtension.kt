package org.aldenex.bibliafiel_comentada.extension

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.aldenex.bibliafiel_comentada.util.widget.NavigationItemView
import org.aldenex.bibliafiel_comentada.util.widget.NavigationView

private const val NAV_HOST_TAG = "navHost#"

/**
 * Liga a barra a um NavHostFragment por grafo de [navGraphIds], em [containerId]: o item com o id do grafo
 * mostra a sua aba e esconde as outras, e cada aba guarda a sua pilha. Cada NavHostFragment é criado
 * quando a sua aba é aberta pela primeira vez. [listener] é avisado de todo toque num item.
 * Devolve o NavController da aba mostrada.
 */
fun NavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    listener: NavigationView.OnNavigationItemSelectedListener
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val graphs = navGraphIds.associateBy { graphId -> rootId(resources, graphId) }

    fun showTab(itemId: Int) {
        val graphId = graphs[itemId] ?: return
        val tag = NAV_HOST_TAG + itemId
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true)
        fragmentManager.fragments
            .filter { it.tag?.startsWith(NAV_HOST_TAG) == true && it.tag != tag }
            .forEach { transaction.detach(it) }
        val navHost = (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.also { transaction.attach(it) }
            ?: NavHostFragment.create(graphId).also { transaction.add(containerId, it, tag) }
        transaction.setPrimaryNavigationFragment(navHost).commitNow()
        selectedNavController.value = navHost.navController
    }

    setOnNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(navItem: NavigationItemView) {
            if (!navItem.isDefaultClickFlowBlocked) showTab(navItem.id)
            listener.onNavigationItemSelected(navItem)
        }
    })
    val shownItemId = fragmentManager.primaryNavigationFragment?.tag?.removePrefix(NAV_HOST_TAG)?.toIntOrNull()
    selectedItemId = shownItemId ?: graphs.keys.first()
    return selectedNavController
}

/** O android:id da raiz do grafo [graphId] */
private fun rootId(resources: Resources, graphId: Int): Int {
    val parser = resources.getXml(graphId)
    while (parser.next() != XmlResourceParser.START_TAG) Unit
    return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
        .also { parser.close() }
}
