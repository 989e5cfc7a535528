/*
 * Shows a fixed list of signature features, one row per entry, using the adapter_signature_feature
 * layout. Each entry is an Android string resource id, which is passed to TextView.setText(int).
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_signature_feature.*
import org.aldenex.bibliafiel_comentada.R

class SignaturesFeatureAdapter(private val features: List<Int>) : RecyclerView.Adapter<SignaturesFeatureAdapter.ViewHolder>() {
    //= RecyclerView.Adapter implementation ===================================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_signature_feature, parent, false))
    /**
     * The list is set in the constructor and never replaced, so the count only changes if the
     * caller mutates that list.
     */
    override fun getItemCount() = features.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val feature = features[position]
        // Inside with(holder), the synthetic tvFeature is resolved through the holder's
        // containerView via LayoutContainer, which caches the lookup for each holder.
        with(holder) {
            //= Text ======================================================
            tvFeature.setText(feature)
        }
    }

    //= ViewHolder ============================================================
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
