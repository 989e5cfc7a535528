package org.aldenex.bibliafiel_comentada.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.bibliafiel_comentada.extension.setBackgroundSelectable
import org.aldenex.bibliafiel_comentada.util.OnSingleClickListener
import org.aldenex.bibliafiel_comentada.util.recyclerview.AdapterItem

@Suppress("unused")
abstract class BaseAdapter<T>(open var onItemClick: ((view: View, position: Int, item: T) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Lista de datos */
    private val mDataList: MutableList<T> by lazy { mutableListOf() }

    /** Indica si la tabla está en proceso de agregar datos */
    var isLoading = false
        private set

    /** Observa el clic en un encabezado */
    var onHeaderClickListener: (() -> Unit)? = null

    /** Indica si la tabla está vacía */
    val isEmpty get() = data.isEmpty()

    /** [isEmpty] na forma de função que as telas chamam */
    @JvmName("isDataEmpty")
    fun isEmpty() = data.isEmpty()

    protected abstract fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int)

    protected abstract fun onCreateViewHolderBase(
        inflater: LayoutInflater, parent: ViewGroup?, viewType: Int,
    ): RecyclerView.ViewHolder

    /** Inserta un encabezado, por defecto no hace nada y las subclases lo implementan */
    open fun addHeader(position: Int = 0) {}

    /** Inserta un encabezado ubicado en la posición indicada por parámetro */
    fun insertHeader(position: Int, item: AdapterItem) {
        item.type = VIEW_TYPE_HEADER
        @Suppress("UNCHECKED_CAST")
        mDataList.add(position, item as T)
        notifyItemInserted(position)
    }

    /** Agrega una lista de items al final */
    fun addData(list: List<T>) {
        val listSize = mDataList.lastIndex + 1
        mDataList.addAll(list)
        notifyItemRangeInserted(listSize, list.size)
    }

    /** Agrega un objeto al final de la lista */
    fun addItem(item: T) {
        mDataList.add(item)
        notifyItemInserted(if (itemCount > 0) lastIndex else 0)
    }

    /** Reemplaza un objeto por otro, la posición no debe ser negativa */
    fun changeItem(position: Int, item: T?) {
        if (item == null || position <= -1) // Valida que el objeto no sea nulo y la posición sea válida
            return
        mDataList[position] = item // Cambia el objeto en la posición indicada
        notifyItemChanged(position) // Notifica que el item fue cambiado
    }

    /** Borra todos los objetos de la lista */
    fun clearData() {
        mDataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = mDataList.count()

    /** Busca un objeto en la posición indicada */
    fun getItem(position: Int) = mDataList[position]

    /** Posición del último elemento pulsado */
    var lastClickedPosition = -1

    /** Inicio y fin de un rango de datos */
    fun getItemRange(startIndex: Int, endIndex: Int = mDataList.size) =
        mDataList.subList(startIndex, endIndex)

    val lastIndex: Int get() = mDataList.lastIndex

    /** Obtiene la lista de objetos */
    val data get() = mDataList

    /** Reemplaza todos los datos de la lista */
    open fun setData(list: List<T>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    /** Reemplaza un objeto de la lista por otro en la posición indicada, si la posición es
     * negativa el nuevo elemento se agrega al final de la lista */
    fun setItem(position: Int, item: T?) {
        if (item == null)
            return // Valida que el objeto no sea nulo
        // Si se conoce la posición del elemento utiliza el método set
        if (position > -1) mDataList[position] = item
        // En caso contrario, el elemento se agrega al final de la lista
        else mDataList.add(item)
        notifyDataSetChanged() // Notifica que el item fue cambiado
    }

    /** Adiciona una lista de elementos en la posición indicada por el parámetro */
    fun addData(position: Int, list: List<T>) {
        mDataList.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    /** Adiciona un elemento en la posición indicada por el parámetro */
    fun addItem(position: Int, item: T) {
        mDataList.add(position, item)
        notifyItemInserted(position)
    }

    fun removeData(list: List<T>) {
        mDataList.removeAll(list)
        notifyDataSetChanged()
    }

    /** Remueve el encabezado ubicado en la posición indicada */
    fun removeHeader(position: Int = 0) {
        mDataList.removeAt(position)
        notifyItemRemoved(position)
    }

    /** Remueve todos los encabezados, si la lista es muy larga puede afectar el rendimiento */
    @Throws(RuntimeException::class)
    fun removeAllHeaders() {
        if (mDataList.size > 1000)
            throw RuntimeException("The data list is larger than 1000 items, looping a large list can cause the main thread to be blocked, please remove the header manually.")
        var index = -1
        val headers = mutableListOf<Int>()
        // Busca los index de los encabezados para removerlos
        for (item in mDataList) {
            index++
            if ((item as AdapterItem).type == VIEW_TYPE_HEADER) headers.add(index)
        }
        // Remueve los encabezados con base en index
        mDataList.removeAll { (it as AdapterItem).type == VIEW_TYPE_HEADER }
        // Notifica de atrás hacia adelante para que las posiciones sigan siendo válidas
        headers.asReversed().forEach { notifyItemRemoved(it) }
    }

    /** Borra un objeto de la lista */
    fun removeItem(position: Int) {
        // Valida que la lista no esté vacía y la posición sea válida
        if (!mDataList.isEmpty() && position > -1 && position < mDataList.size) {
            // Borra el elemento y notifica el cambio
            mDataList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Obtiene un inflador con el ambiente del contexto recibido
        val inflater = LayoutInflater.from(parent.context)
        // Crea la vista según el tipo indicado
        val viewHolder = onCreateViewHolderBase(inflater, parent, viewType)

        if (viewHolder.itemView.background == null &&
            (viewType == VIEW_TYPE_ITEM && onItemClick != null
                    || viewType == VIEW_TYPE_HEADER && onHeaderClickListener != null)
        )
            viewHolder.itemView.setBackgroundSelectable()
        // Observa el clic en las vistas del adaptador
        viewHolder.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(button: View) {
                // Guarda la posición del último clic
                lastClickedPosition = viewHolder.adapterPosition
                when (viewType) {
                    // Si es de tipo encabezado, se invoca el evento de header
                    VIEW_TYPE_HEADER ->
                        onHeaderClickListener?.invoke()
                    // Si es de tipo elemento, se invoca el evento de click
                    else ->
                        onItemClick?.invoke(
                            button,
                            viewHolder.adapterPosition,
                            getItem(viewHolder.adapterPosition)
                        )
                }
            }
        })
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolderBase(holder, position)
    }

    /** Posición del elemento de carga, -1 si no hay ninguno */
    private var mLoadingPosition = -1

    /** Muestra el botón de carga */
    @Suppress("UNCHECKED_CAST")
    fun showLoading(showInBottom: Boolean) {
        if (itemCount == 0) // No muestra el botón, la lista está vacía
            return
        isLoading = true
        // Crea vista de progreso con el tipo AdapterItem
        val progress = AdapterItem(VIEW_TYPE_LOADING)
        // Agrega el elemento de carga y guarda su posición
        mLoadingPosition = if (showInBottom) {
            addItem(progress as T)
            lastIndex
        } else {
            addItem(0, progress as T)
            0
        }
    }

    /** Destruye el botón loading en la vista */
    fun hideLoading() {
        // Si la tabla está vacía o no hay elemento de carga no oculta nada
        if (itemCount == 0 || !isLoading || mLoadingPosition == -1)
            return
        // Ya no hay una petición de cargando
        isLoading = false
        mDataList.removeAt(mLoadingPosition)
        notifyItemRemoved(mLoadingPosition)
        mLoadingPosition = -1
    }

    companion object {
        /** Vista que contiene los datos, este es el tipo por defecto */
        const val VIEW_TYPE_ITEM = 0
        /** Vista que contiene un encabezado */
        const val VIEW_TYPE_HEADER = 1
        /** Vista que contiene el botón de carga */
        const val VIEW_TYPE_LOADING = 2

    }
}
