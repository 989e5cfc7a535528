/*
 * Shows the fourth subscription page and, on tablets only, resizes its texts and splits the screen
 * between a background image and scrolling content depending on orientation. newInstance puts the
 * tablet flag in the arguments Bundle and onCreate reads it back. onCreateView then inflates the
 * layout and applies the portrait setup when a tablet starts in portrait. onConfigurationChanged
 * applies the portrait setup again on a turn to portrait, while a turn to landscape leaves the
 * views as they are.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.adapter.pages

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.util.Util

class PageFourFragment : Fragment() {

    companion object {
        /**
         * onCreate reads the flag back with this same key.
         */
        private const val ARG_IS_TABLET = "is_tablet"
        @JvmStatic
        fun newInstance(isTablet: Boolean) =
            PageFourFragment().apply {
                // Fragment arguments are restored when the system recreates the fragment, so the
                // flag survives recreation.
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_TABLET, isTablet)
                }
            }
    }

    /**
     * Stays false until onCreate runs, and stays false if no arguments were set.
     */
    private var isTablet: Boolean = false

    private fun View.setupLandScape() {
        findViewById<MaterialTextView>(R.id.tvTitle).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            // The title first gets 22sp and drops to 18sp when Util.getDisplay returns more than
            // 10.95; for example, 11.0 gives 18sp and 10.0 keeps 22sp.
            if(Util.getDisplay(requireContext()) > 10.95) it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        val tvNotes = findViewById<MaterialTextView>(R.id.tvNotes)
        val tvHighlights = findViewById<MaterialTextView>(R.id.tvHighlights)
        val tvMarkings = findViewById<MaterialTextView>(R.id.tvMarkings)
        val tvDailyReading = findViewById<MaterialTextView>(R.id.tvDailyReading)
        val tvShare = findViewById<MaterialTextView>(R.id.tvShare)
        // The threshold here is 10.5, lower than the title's, so for a value of 10.8 the body
        // texts get 16sp while the title keeps 22sp.
        listOf(tvNotes, tvMarkings, tvShare, tvHighlights, tvDailyReading).onEach {
            if(Util.getDisplay(requireContext()) > 10.5)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            else
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        findViewById<ImageView>(R.id.ivBackground).also {
            // A new LinearLayout.LayoutParams replaces the old one, so any margins set in the
            // layout are lost. The equal 0.5 weights give the image and the content half of the
            // parent's space each.
            val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            param.weight = 0.5f
            it.layoutParams = param
        }
        findViewById<ScrollView>(R.id.clContent).also {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 0.5f
            it.layoutParams = params
        }
        findViewById<MaterialCardView>(R.id.cvPage).also {
            // Only the width of the existing params changes, so the card keeps its parent's params
            // type and its other settings.
            val param = it.layoutParams
            param.width = LinearLayout.LayoutParams.WRAP_CONTENT
            it.layoutParams = param
        }
    }

    private fun View.setupPortrait() {
        findViewById<MaterialTextView>(R.id.tvTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        val tvNotes = findViewById<MaterialTextView>(R.id.tvNotes)
        val tvHighlights = findViewById<MaterialTextView>(R.id.tvHighlights)
        val tvMarkings = findViewById<MaterialTextView>(R.id.tvMarkings)
        val tvDailyReading = findViewById<MaterialTextView>(R.id.tvDailyReading)
        val tvShare = findViewById<MaterialTextView>(R.id.tvShare)
        listOf(tvNotes, tvMarkings, tvShare, tvHighlights, tvDailyReading).onEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }
        findViewById<ImageView>(R.id.ivBackground).also {
            val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // The weights 0.3 and 0.7 give the image 30% of the space and the content 70%.
            param.weight = 0.3f
            it.layoutParams = param
        }
        findViewById<ScrollView>(R.id.clContent).also {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 0.7f
            it.layoutParams = params
        }
        findViewById<MaterialCardView>(R.id.cvPage).also {
            val param = it.layoutParams
            param.width = LinearLayout.LayoutParams.MATCH_PARENT
            it.layoutParams = param
        }
    }

    /**
     * Android calls this only when the hosting activity handles the configuration change itself;
     * otherwise the fragment is recreated and onCreateView applies the setup.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if(isTablet) {
            when(newConfig.orientation) {
                // view is null before onCreateView or after onDestroyView, and in that case the ?.
                // call skips the setup.
                Configuration.ORIENTATION_PORTRAIT -> view?.setupPortrait()
                Configuration.ORIENTATION_LANDSCAPE -> return
                else -> return
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to false through the elvis operator, and a missing key also
        // reads as false.
        isTablet = arguments?.getBoolean(ARG_IS_TABLET) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_subscritpion_page_four, container, false)
        if(isTablet) {
            // The orientation is read at creation so that a tablet starting in portrait gets
            // portrait sizes at once. In landscape the view is returned as it was inflated.
            when(resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> view.setupPortrait()
                Configuration.ORIENTATION_LANDSCAPE -> return view
                else -> return view
            }
        }
        // Non-tablet devices always arrive here with the inflated layout unchanged.
        return view
    }
}
