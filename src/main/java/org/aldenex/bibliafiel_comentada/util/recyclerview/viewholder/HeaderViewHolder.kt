package org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Item da lista que mostra um cabeçalho de seção (os testamentos, o livro dos resultados) */
class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
