/*
 * Fills RecyclerView rows from a list of Setting items, setting each row's text, text color and
 * optional badge from one inflated layout. The item-click callback is not used here and is handed
 * up to BaseAdapter.
 */
package org.aldenex.bibliafiel_comentada.screen.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.fragment_setting_item.*

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.Setting
import org.aldenex.bibliafiel_comentada.extension.putTextColor

class SettingAdapter(
    onItemClick: (View, Int, Setting) -> Unit
) : BaseAdapter<Setting>(onItemClick) {
    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int) =
            ViewHolder(inflater.inflate(R.layout.fragment_setting_item, parent, false))

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val setting = data[position]
        (holder as ViewHolder).run {
            txtSetting.setText(setting.text)

            //setup text color
            txtSetting.putTextColor(setting.textColor)

            //setup badge
            txtBadge?.isVisible = setting.badge != null
            setting.badge?.run {
                txtBadge?.setText(text)
                txtBadge?.setBackgroundColor(backgroundColor)
            }
        }
    }

    /**
     * LayoutContainer lets synthetic references such as txtSetting and txtBadge resolve against
     * this row's own view.
     */
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer
}
