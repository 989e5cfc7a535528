/*
 * Lets the user pick one of three app languages ("pt_BR", "en_US", "es_ES") and save the choice
 * through ChangeLanguageViewModel. Clicking a card or radio button posts a code into a local
 * LiveData, and its observer checks the matching radio button and highlights that card. Save reads
 * the checked radio button, sets noAction to block back navigation, and asks the view model to
 * persist the code. When languageChanged fires, a success card shows and the activity is recreated
 * two seconds later. onResume reloads the stored language, which flows from the view model into
 * the same local LiveData.
 */
package org.aldenex.bibliafiel_comentada.screen.changelanguage

import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentChangeLanguageBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack

class ChangeLanguageFragment : BaseFragment<FragmentChangeLanguageBinding>() {

    override val module: Module = changeLanguageModule
    /**
     * Holds the language currently shown as selected, fed both by the view model's stored value
     * and by clicks. Clicks only update this value, so nothing is saved until Save is pressed.
     */
    private val selectedLanguage = MutableLiveData<String>()
    /**
     * Set to true while a save is in progress so back presses are ignored. It is reset when the
     * view model reports an error or after the activity is recreated.
     */
    private var noAction = false

    override val viewModel: ChangeLanguageViewModel by viewModel()

    override val bindingInflater: (LayoutInflater) -> FragmentChangeLanguageBinding get() =
        FragmentChangeLanguageBinding::inflate

    /**
     * Observes the view model's state and updates the UI accordingly.
     */
    override fun initObservers() {
        viewModel.loading.observe(this, Observer {
            changeLoading(it)
        })

        // On error, back navigation is re-enabled so the user is not stuck on the screen.
        viewModel.error.observe(this, Observer { noAction = false })

        viewModel.languageChanged.observe(this, Observer {
            mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.visibility = View.VISIBLE
            // Keeps the success card visible for 2000 ms before recreate() applies the new
            // language. The isAdded check skips this if the fragment was detached during the
            // delay.
            Handler().postDelayed({
                if (isAdded) {
                    requireActivity().recreate()
                    mBinding.layoutFeedbackSuccess.cvFeedbackSuccess.visibility = View.GONE
                    noAction = false
                }
            }, 2000L)
        })

        // In this code, the subscription and withoutSubscription observers do the same thing: both
        // make all three language cards visible.
        viewModel.subscription.observe(this, Observer {
            mBinding.cvLanguagePortuguese.visibility = View.VISIBLE
            mBinding.cvLanguageEnglish.visibility = View.VISIBLE
            mBinding.cvLanguageSpanish.visibility = View.VISIBLE
        })

        viewModel.selectedLanguage.observe(this, Observer {
            // Forwarding into the local LiveData lets stored values and clicked values share one
            // rendering path.
            selectedLanguage.postValue(it)
        })

        viewModel.withoutSubscription.observe(this, Observer {
            mBinding.cvLanguagePortuguese.visibility = View.VISIBLE
            mBinding.cvLanguageEnglish.visibility = View.VISIBLE
            mBinding.cvLanguageSpanish.visibility = View.VISIBLE
        })


        selectedLanguage.observe(this, Observer {
            // Each color is resolved from a theme attribute to a resource id. getColor then reads
            // surface.resourceId, so each attribute must refer to a color resource rather than an
            // inline value.
            val theme = requireContext().theme
            // Retrieve themed colors
            val surface = TypedValue()
            theme?.resolveAttribute(R.attr.colorSurface, surface, true)
            val surfaceColor = ContextCompat.getColor(requireContext(), surface.resourceId)

            val textColor = TypedValue()
            theme?.resolveAttribute(R.attr.colorSecondaryText, textColor, true)
            val textSecondaryColor = ContextCompat.getColor(requireContext(), textColor.resourceId)

            val bodyColor = TypedValue()
            theme?.resolveAttribute(R.attr.colorGolden, bodyColor, true)
            val goldenColor = ContextCompat.getColor(requireContext(), bodyColor.resourceId)

            // A code other than these three matches no branch, so the radio buttons and cards keep
            // their previous state.
            when (it) {
                "pt_BR" -> {
                    mBinding.rbPortuguese.isChecked = true
                    mBinding.rbEnglish.isChecked = false
                    mBinding.rbSpanish.isChecked = false
                    mBinding.tvLanguagePortuguese.setTextColor(goldenColor)
                    mBinding.tvLanguageEnglish.setTextColor(textSecondaryColor)
                    mBinding.tvLanguageSpanish.setTextColor(textSecondaryColor)
                    // The selected card gets a stroke of width 2 and golden text, while the other
                    // two get stroke 0 and secondary text. All three cards keep the surface
                    // background.
                    mBinding.cvLanguagePortuguese.strokeWidth = 2
                    mBinding.cvLanguageSpanish.strokeWidth = 0
                    mBinding.cvLanguageEnglish.strokeWidth = 0
                    mBinding.cvLanguageSpanish.setCardBackgroundColor(surfaceColor)
                    mBinding.cvLanguageEnglish.setCardBackgroundColor(surfaceColor)
                    mBinding.cvLanguagePortuguese.setCardBackgroundColor(surfaceColor)
                }

                "es_ES" -> {
                    mBinding.rbPortuguese.isChecked = false
                    mBinding.rbEnglish.isChecked = false
                    mBinding.rbSpanish.isChecked = true
                    mBinding.tvLanguagePortuguese.setTextColor(textSecondaryColor)
                    mBinding.tvLanguageEnglish.setTextColor(textSecondaryColor)
                    mBinding.tvLanguageSpanish.setTextColor(goldenColor)
                    mBinding.cvLanguagePortuguese.strokeWidth = 0
                    mBinding.cvLanguageSpanish.strokeWidth = 2
                    mBinding.cvLanguageEnglish.strokeWidth = 0
                    mBinding.cvLanguagePortuguese.setCardBackgroundColor(surfaceColor)
                    mBinding.cvLanguageEnglish.setCardBackgroundColor(surfaceColor)
                    mBinding.cvLanguageSpanish.setCardBackgroundColor(surfaceColor)
                }

                "en_US" -> {
                    mBinding.rbPortuguese.isChecked = false
                    mBinding.rbEnglish.isChecked = true
                    mBinding.rbSpanish.isChecked = false
                    mBinding.tvLanguagePortuguese.setTextColor(textSecondaryColor)
                    mBinding.tvLanguageEnglish.setTextColor(goldenColor)
                    mBinding.tvLanguageSpanish.setTextColor(textSecondaryColor)
                    mBinding.cvLanguagePortuguese.strokeWidth = 0
                    mBinding.cvLanguageSpanish.strokeWidth = 0
                    mBinding.cvLanguageEnglish.strokeWidth = 2
                    mBinding.cvLanguageSpanish.setCardBackgroundColor(surfaceColor)
                    mBinding.cvLanguagePortuguese.setCardBackgroundColor(surfaceColor)
                    mBinding.cvLanguageEnglish.setCardBackgroundColor(surfaceColor)
                }
            }

        })
    }

    /**
     * While loading, this shows the overlay view and plays the animation; when loading ends, it
     * hides the overlay and cancels the animation.
     */
    private fun changeLoading(loading: Boolean) {
        mBinding.vwAlpha.isVisible = loading
        mBinding.lavLoad.playOrCancelAnimation(loading)
    }

    /**
     * Sets up back handling, the toolbar, the success message and the language buttons.
     */
    override fun initView() {
        // The callback is tied to this fragment's lifecycle and sends the system back button
        // through actionBackPressed, so the noAction guard applies to it.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    actionBackPressed()
                }
            }
        )

        toolbarBinding.toolbar
            .activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.change_language)
            .config()

        mBinding.layoutFeedbackSuccess.tvMessageSuccess.setText(R.string.successfully_saved_language)

        initButtons()
    }

    private fun actionBackPressed() {
        if (!noAction) {
            popBackStack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow uses the same guarded path as the system back button.
        if (item.itemId == android.R.id.home) {
            actionBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The stored language is fetched on every resume, so the selection shown matches what was
        // persisted, including after recreate().
        viewModel.getSelectedLanguage()
    }

    /**
     * Binds the included toolbar layout.
     */
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    private fun initButtons() {

        mBinding.btnSave.setOnClickListener {
            // If no radio button is checked (for example, before any language has loaded),
            // language stays null. In that case the click does nothing and noAction is left
            // unchanged.
            var language: String? = null
            if (mBinding.rbPortuguese.isChecked) {
                language = "pt_BR"
            } else if (mBinding.rbEnglish.isChecked) {
                language = "en_US"
            } else if (mBinding.rbSpanish.isChecked) {
                language = "es_ES"
            }

            language?.let { lang ->
                noAction = true
                viewModel.saveSelectedLanguage(lang)
            }
        }

        // The card and its radio button only post the code. The observer then sets all three
        // isChecked flags, so exactly one radio button ends up checked for a known code.
        listOf(mBinding.cvLanguagePortuguese, mBinding.rbPortuguese).forEach {
            it?.setOnClickListener {
                selectedLanguage.postValue("pt_BR")
            }
        }
        listOf(mBinding.cvLanguageEnglish, mBinding.rbEnglish).forEach {
            it?.setOnClickListener {
                selectedLanguage.postValue("en_US")
            }
        }
        listOf(mBinding.cvLanguageSpanish, mBinding.rbSpanish).forEach {
            it?.setOnClickListener {
                selectedLanguage.postValue("es_ES")
            }
        }
    }

}
