/*
 * Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe:library), whose 1.2.0 is not served here.
 * Written from the app's calls only: like the library, the first child is the bottom view (the actions)
 * and the last one the surface; closed, the surface covers the actions; open() reveals them beside it
 * and close() covers them again.
 */
package com.daimajia.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Status { Middle, Open, Close }

    var openStatus: Status = Status.Close
        private set

    private val bottomView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val surfaceView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null

    override fun onFinishInflate() {
        super.onFinishInflate()
        bottomView?.visibility = View.INVISIBLE
    }

    fun open() {
        val bottom = bottomView ?: return
        bottom.visibility = View.VISIBLE
        surfaceView?.translationX = -bottom.width.toFloat()
        openStatus = Status.Open
    }

    fun close() {
        bottomView?.visibility = View.INVISIBLE
        surfaceView?.translationX = 0f
        openStatus = Status.Close
    }
}
