/*
 * Shows each UserDevice as a card with its name, OS version and last access date. Delete taps are
 * passed to the caller through onDelete; the adapter does not change its own list. Cards are
 * inflated in onCreateViewHolderBase and filled in onBindViewHolderBase from the inherited data
 * list.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.card_info_device.view.*
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.remote.model.device.UserDevice
import org.aldenex.bibliafiel_comentada.util.DateUtil

class DevicesAdapter(val onDelete: (UserDevice) -> Unit) : BaseAdapter<UserDevice>() {

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val item = data[position]

        (holder as ViewHolder).apply {
            itemView.apply {
                tvTitleDevice.text = item.deviceName
                tvVersionDevice.text = item.osVersion
                tvLastAccess.text = resources.getString(R.string.device_last_access, DateUtil.formatDateBR(item.lastAccess))
                // Capturing item here sends the device that was bound to this card to onDelete,
                // not whatever sits at the position later.
                btnDeleteDevice.setOnClickListener { onDelete.invoke(item) }
            }
        }
    }

    override fun onCreateViewHolderBase(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(inflater.inflate(R.layout.card_info_device, parent, false))

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
