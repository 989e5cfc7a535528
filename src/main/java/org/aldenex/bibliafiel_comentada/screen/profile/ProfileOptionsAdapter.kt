/*
 * Shows each ProfileOption as one row of the profile menu, built from the fragment_profile_item
 * layout with an icon and a title. Clicks go through the callback handed to BaseAdapter, which
 * receives the view, the position and the option.
 */
package org.aldenex.bibliafiel_comentada.screen.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import kotlinx.android.extensions.LayoutContainer

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseAdapter

class ProfileOptionsAdapter(onItemClick: (View, Int, ProfileOption) -> Unit) :
    BaseAdapter<ProfileOption>(onItemClick) {

    override fun onCreateViewHolderBase(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves the row unattached, because RecyclerView adds it
        // to the parent itself.
        val v = inflater.inflate(R.layout.fragment_profile_item, parent, false)

        return ViewHolder(v)
    }

    override fun <VH : RecyclerView.ViewHolder> onBindViewHolderBase(holder: VH, position: Int) {
        val option = data[position]
        // This cast holds because onCreateViewHolderBase only creates ViewHolder instances.
        holder as ViewHolder
        // The icon and title views are looked up again on every bind, since ViewHolder keeps no
        // references to them.
        holder.itemView.findViewById<ImageView>(R.id.iv_icon).setImageResource(option.icon)
        holder.itemView.findViewById<MaterialTextView>(R.id.tvTitle).setText(option.text)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

}
