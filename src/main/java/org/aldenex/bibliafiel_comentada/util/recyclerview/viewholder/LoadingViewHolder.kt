package org.aldenex.bibliafiel_comentada.util.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Item da lista que só mostra o progresso enquanto os dados carregam */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
