/*
 * Suspending block that waits half a second, then slides the home fragment's bottom navigation bar
 * in or out and switches the bottom shadow around that slide. When showing, the bar becomes
 * visible as the animation starts and the shadow appears when it ends. When hiding, the shadow
 * goes at the start and the bar is removed at the end. The scope argument is not used.
 */
package org.aldenex.bibliafiel_comentada.screen.home

import android.animation.Animator
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeFragmentChangeNavigationVisibilityClosure constructor(

    private val visible: Boolean,
    private val fragment: HomeFragment

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Every run waits 500 ms before the animation is set up.
        delay(500)

        val animationListener = object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {

                // The bar must be visible before it slides up, or the slide-in would not be seen.
                if (visible) fragment.mBinding.navBottom.visibility = View.VISIBLE
                else fragment.mBinding.vwShadowBottom.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {

                // The bar is set to GONE only after it has slid away by its height.
                if (visible) fragment.mBinding.vwShadowBottom.visibility = View.VISIBLE
                else fragment.mBinding.navBottom.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }

        // Slides the bottom navigation in (0) or out (by its own height)
        fragment.mBinding.navBottom.animate()
            ?.setListener(animationListener)
            ?.translationY(if (visible) 0f else fragment.mBinding.navBottom.height.toFloat())
            ?.setDuration(100)
    }
}
