/*
 * Shows the last onboarding page, whose back arrow moves the host's ViewPager2 one page earlier
 * and whose button hands control to the caller through onFinishClick. The pager is looked up in
 * the host fragment's view while this page is inflated. The page image is chosen by the device
 * language.
 */
package org.aldenex.bibliafiel_comentada.screen.onboarding.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import org.aldenex.bibliafiel_comentada.R

class FifthPageFragment(
    private val onBoardingFragment: Fragment? = null,
    val onFinishClick: () -> Unit = {},
    val onClearAutoScroll: () -> Unit = {}
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_on_boarding_fifth_page, container, false)
        // This lookup runs only once. If the host or its view is null here, the pager stays null,
        // the back arrow skips the page change, and it still calls onClearAutoScroll.
        val viewPager = onBoardingFragment?.view?.findViewById<ViewPager2>(R.id.view_pager2_on_boarding)


        view.findViewById<ImageView>(R.id.iv_previous).setOnClickListener {

            // For example, from position 4 this selects position 3 with a smooth scroll.
            viewPager?.setCurrentItem(viewPager.currentItem - 1)
            // This runs after a manual move so the host can stop auto-advancing.
            onClearAutoScroll()
        }

        view.findViewById<MaterialButton>(R.id.btn_next).setOnClickListener {
            onFinishClick()
        }



        val imageView = view.findViewById<ImageView>(R.id.iv)

        // This gives a two-letter language code, such as "pt", from the deprecated
        // Configuration.locale.
        val systemLocale = resources.configuration.locale.language

        if (systemLocale == "pt") {
            imageView?.setImageResource(R.drawable.fifth_page_pt)
        } else if (systemLocale == "es") {
            imageView?.setImageResource(R.drawable.fifth_page_es)
        } else {
            // Every language other than Portuguese or Spanish falls back to the English image.
            imageView?.setImageResource(R.drawable.fifth_page_en)
        }
        return view
    }

}
