/*
 * Lists the user's reading plans as rows with a thumbnail, a title and the plan's time text. The
 * optional click callback goes to BaseAdapter. Callers remove a row by matching the plan's id, not
 * by its position.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.myplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_my_plan_item.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlan
import org.aldenex.bibliafiel_comentada.extension.loadImage

class MyPlanAdapter(onItemClick: ((view: View, pos: Int, readingPlan: ReadingPlan) -> Unit)?) : BaseAdapter<ReadingPlan>(onItemClick) {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        with(holder as MyPlanViewHolder) {
            val plan = data[position]

            imgMyPlanPhoto?.loadImage(plan.thumbnail)
            txtMyPlanTitle?.text = plan.name
            txtMyPlanDays?.text = plan.time
        }
    }

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
            = MyPlanViewHolder(inflater.inflate(R.layout.fragment_my_plan_item, parent, false))

    /**
     * indexOfFirst returns -1 when no row has this id, and then nothing is removed. If two rows
     * share the id, only the first one goes.
     */
    fun removeItem(readingPlan: ReadingPlan) {
        data.indexOfFirst {
            it.id == readingPlan.id
        }.also { pos ->
            if (pos > -1) {
                super.removeItem(pos)
            }
        }
    }

    class MyPlanViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
