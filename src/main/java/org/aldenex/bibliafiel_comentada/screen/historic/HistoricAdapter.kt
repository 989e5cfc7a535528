/*
 * Shows reading history rows. Each HistoricRelation supplies three things: a creation timestamp,
 * reformatted from year-month-day to day/month/year with the time kept; a "book chapter:verse"
 * reference; and the verse text styled by the shared textSetting. The row's views are looked up by
 * id on every bind.
 */
package org.aldenex.bibliafiel_comentada.screen.historic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import kotlinx.android.extensions.LayoutContainer
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.data.local.model.relation.historic.HistoricRelation
import org.aldenex.bibliafiel_comentada.extension.setHtmlText
import org.aldenex.bibliafiel_comentada.extension.setTextSetting
import org.aldenex.bibliafiel_comentada.util.DateUtil

class HistoricAdapter(onItemClick: (View, Int, HistoricRelation) -> Unit) :
    BaseAdapter<HistoricRelation>(onItemClick) {

    /**
     * Read only at bind time, so assigning it does not refresh rows that are already bound.
     */
    var textSetting: TextSetting? = null

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val itemView = inflater.inflate(R.layout.fragment_historic_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val historicRelation = data[position]
        // The cast holds because onCreateViewHolderBase returns this ViewHolder for every view
        // type.
        holder as ViewHolder
        historicRelation.also {
            holder.itemView.findViewById<MaterialTextView>(R.id.txtDateHistoric).text =
                DateUtil.formatDate(
                    it.historic.createdAt,
                    "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss"
                )
            // For book name Genesis, chapter 1 and verse 3, this gives "Genesis 1:3".
            holder.itemView.findViewById<MaterialTextView>(R.id.txtReferenceHistoric).text =
                String.format("%s %s:%s", it.book.name, it.chapter.number, it.verse.number)
            holder.itemView.findViewById<MaterialTextView>(R.id.txtVerseHistoric).apply {
                setTextSetting(textSetting); setHtmlText(it.verse.text)
            }
        }
    }

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
