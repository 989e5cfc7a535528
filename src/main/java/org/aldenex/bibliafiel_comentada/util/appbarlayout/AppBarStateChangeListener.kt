/*
 * Turns AppBarLayout offset callbacks into four states and calls onStateChanged only when the
 * state differs from the last one reported. Continuous scrolling therefore yields one COLLAPSING
 * call, not one per pixel.
 */
package org.aldenex.bibliafiel_comentada.util.appbarlayout

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Avisa quando a AppBarLayout passa a abrir, fechar ou termina aberta ou fechada */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, EXPANDING, COLLAPSED, COLLAPSING }

    /**
     * Starts as null so that the first offset callback always reports a state.
     */
    private var mCurrentState: State? = null
    private var mLastOffset = 0

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        val state = when {
            offset == 0 -> State.EXPANDED
            // Checked after zero, so a bar with a totalScrollRange of 0 reports EXPANDED at offset
            // 0.
            offset >= appBarLayout.totalScrollRange -> State.COLLAPSED
            // Direction comes from the previous offset: 40 after 30 is COLLAPSING, and 30 after 40
            // is EXPANDING.
            offset > mLastOffset -> State.COLLAPSING
            else -> State.EXPANDING
        }
        mLastOffset = offset
        if (state != mCurrentState) {
            mCurrentState = state
            onStateChanged(appBarLayout, state)
        }
    }
}
