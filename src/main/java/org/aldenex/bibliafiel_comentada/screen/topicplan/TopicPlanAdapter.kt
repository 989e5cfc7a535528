/*
 * Shows reading plans as rows with a thumbnail, a name and a time. It is built on BaseAdapter,
 * which supplies the data list and receives the optional click callback unchanged. This class only
 * inflates fragment_topic_plan_item into its own holder and binds one ReadingPlan's fields to it.
 */
package org.aldenex.bibliafiel_comentada.screen.topicplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_topic_plan_item.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.loadImage

class TopicPlanAdapter(onItemClick: ((View, Int, ReadingPlan) -> Unit)?) : BaseAdapter<ReadingPlan>(onItemClick) {

    //= BaseAdapter implementation ==============================
    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        // data is the list held by BaseAdapter, and position indexes it directly.
        val item = data[position]
        // The cast relies on every holder coming from onCreateViewHolderBase below; any other
        // holder type would throw ClassCastException.
        with(holder as TopicPlanViewerViewHolder) {
            //= Image ===========================================
            imgPlanThumbnail?.loadImage(item.thumbnail)
            //= Text ============================================
            txtPlanName?.text = item.name
            // The ?. calls skip any view that the synthetic lookup returns as null, so binding
            // does not throw.
            txtPlanTime?.text = item.time
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; parent may be null.
     */
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        TopicPlanViewerViewHolder(inflater.inflate(R.layout.fragment_topic_plan_item, parent, false))

    //= ViewHolder ==============================================
    class TopicPlanViewerViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
