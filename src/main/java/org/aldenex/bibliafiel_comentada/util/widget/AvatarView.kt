/*
 * Image view that shows a user photo through Glide, cropped to a circle, from either a URL string
 * or a File. A null or blank URL clears any pending Glide request and empties the view instead of
 * loading. Each successful load calls the callback set with setDoWhenAvatarLoaded. Failures call
 * nothing and leave the failure to Glide's usual handling.
 */
package org.aldenex.bibliafiel_comentada.util.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/** Foto do usuário recortada em círculo, de um endereço ou de um arquivo; sem foto, fica vazia */
class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Only one callback is kept; setting another one replaces it.
     */
    private var mOnAvatarLoaded: (() -> Unit)? = null

    /** [action] é chamado cada vez que uma foto termina de carregar */
    fun setDoWhenAvatarLoaded(action: () -> Unit) {
        mOnAvatarLoaded = action
    }

    fun setAvatar(url: String?) {
        if (url.isNullOrBlank()) clear() else load(url)
    }

    fun setAvatar(file: File) {
        load(file)
    }

    private fun clear() {
        // Cancelling first stops an earlier request from later filling the view that is being
        // emptied.
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }

    private fun load(model: Any) {
        Glide.with(this)
            .load(model)
            .circleCrop()
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its usual failure handling for the
                // target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                // The callback runs here, just before Glide puts the drawable into the view.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mOnAvatarLoaded?.invoke()
                    // Returning false keeps Glide setting the image on this view; returning true
                    // would leave the view untouched.
                    return false
                }
            })
            .into(this)
    }
}
