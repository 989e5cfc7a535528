/*
 * Shows one page of the subscription pager and, on tablets only, enlarges its text and sets its
 * split and card width for portrait. A tablet flag travels from newInstance through the argument
 * bundle into onCreate, and both onCreateView and onConfigurationChanged branch on it. The
 * portrait setup is applied once when the view is built and again whenever a portrait
 * configuration change reaches this fragment.
 */
package org.aldenex.bibliafiel_comentada.screen.subscription.adapter.pages

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmStatic
import org.aldenex.bibliafiel_comentada.R

class PageTwoFragment : Fragment() {

    /**
     * Stays false unless the arguments carry the flag, so phone layouts use the XML values
     * untouched.
     */
    private var isTablet = false

    companion object {
        private const val ARG_IS_TABLET = "is_tablet"

        /**
         * Passing the flag in a Bundle keeps it across fragment re-creation, unlike a constructor
         * argument.
         */
        @JvmStatic
        fun newInstance(isTablet: Boolean): PageTwoFragment {
            val fragment = PageTwoFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_TABLET, isTablet)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, or no stored key, getBoolean's default leaves isTablet false.
        arguments?.let {
            isTablet = it.getBoolean(ARG_IS_TABLET)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_subscritpion_page_two, container, false)

        if (isTablet) {
            // The existing params are changed in place and reassigned so the view requests a new
            // layout; 105 is in raw pixels, not dp.
            view.findViewById<ImageView>(R.id.ivIcon).layoutParams = view.findViewById<ImageView>(R.id.ivIcon).layoutParams.apply {
                width = 105
                height = 105
            }

            // Landscape tablets keep the inflated layout's own sizes.
            if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
                setupPortrait(view)
            }

            return view
        }

        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Phones never get runtime resizing.
        if (!isTablet)
            return
        if (newConfig.orientation == ORIENTATION_PORTRAIT)
            // The view is null before onCreateView or after the view is destroyed, and then
            // nothing is resized.
            view?.let { setupPortrait(it) }
    }

    private fun setupLandScape(view: View) {
        // Configurar elementos específicos para orientación landscape
        view.findViewById<MaterialTextView>(R.id.tvTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)

        view.findViewById<MaterialTextView>(R.id.tvDescription).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)

        view.findViewById<MaterialTextView>(R.id.tvComments).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

        // Configurar layout específico para landscape
        view.findViewById<ImageView>(R.id.ivBackground).layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                weight = 0.5f
            }

        view.findViewById<ScrollView>(R.id.clContent).layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                weight = 0.5f
            }

        view.findViewById<MaterialCardView>(R.id.cvPage).layoutParams =
            view.findViewById<MaterialCardView>(R.id.cvPage).layoutParams.apply {
                width = WRAP_CONTENT
            }
    }

    /**
     * Sizes are in sp, so they still scale with the user's font setting.
     */
    private fun setupPortrait(view: View) {
        // Configurar elementos específicos para orientación portrait
        view.findViewById<MaterialTextView>(R.id.tvTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)

        view.findViewById<MaterialTextView>(R.id.tvDescription).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)

        view.findViewById<MaterialTextView>(R.id.tvComments).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)

        // Configurar layout específico para portrait
        view.findViewById<ImageView>(R.id.ivBackground).layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                weight = 0.3f
            }

        // The weights 0.3 and 0.7 add up to 1.
        view.findViewById<ScrollView>(R.id.clContent).layoutParams =
            LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                weight = 0.7f
            }

        // Unlike the two views above, the card keeps its other params and only gets its width
        // changed.
        view.findViewById<MaterialCardView>(R.id.cvPage).layoutParams =
            view.findViewById<MaterialCardView>(R.id.cvPage).layoutParams.apply {
                width = MATCH_PARENT
            }
    }
}
