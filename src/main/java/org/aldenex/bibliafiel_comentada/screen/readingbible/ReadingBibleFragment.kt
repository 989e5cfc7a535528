/*
 * Shows a Bible reading screen whose toolbar title is a reference the view model builds from the
 * navigation arguments. The reference is requested in onCreate and again after certain fragment
 * results, and it arrives through the reference LiveData observed in initObservers. The view
 * model's loading, message and sentRead streams drive the dimming overlay, error messages and
 * leaving the screen.
 */
package org.aldenex.bibliafiel_comentada.screen.readingbible

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.highlight.CreatorHighlight
import org.aldenex.bibliafiel_comentada.data.local.model.domain.note.CreatorNote
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar

@Deprecated(
    "unused - 06/19/2020"
)
class ReadingBibleFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module: Module = readingPlanBibleModule

    override val viewModel: ReadingBibleViewModel by viewModel()

    override val screenLayout: Int = R.layout.fragment_reading_bible

    /**
     * Holds the book name and the start and end chapters, read lazily from the navigation
     * arguments.
     */
    private val mArgs: ReadingBibleFragmentArgs by navArgs()

    /**
     * Sets the toolbar's back icon and its first title from R.string.clear. The reference observer
     * later overwrites this title.
     */
    override fun initView() {
        view?.findViewById<ConfigurableToolbar>(R.id.toolbar)
            ?.activity(appCompatActivity)
            ?.homeIcon(R.drawable.ic_back)
            ?.title(R.string.clear)
            ?.config()
        initBibleText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists. The result waits in the reference LiveData until the
        // observer attaches.
        fetchInitialData()
    }

    override fun initObservers() {
        viewModel.run {

            message.observe(this@ReadingBibleFragment, Observer {
                showError(it)
            })
            loading.observe(this@ReadingBibleFragment, Observer {
                changeLoading(it)
            })
            // On a finished send, the fragment leaves the screen and confirms to the user. It then
            // passes the returned Reading to setResult under code 9982.
            sentRead.observe(this@ReadingBibleFragment, Observer {
                popBackStack()
                showMessage(R.string.marked_success)
                setResult(9982, it)
            })
            // Replaces the toolbar title with the generated reference each time it is emitted.
            reference.observe(this@ReadingBibleFragment, Observer {
                view?.findViewById<ConfigurableToolbar>(R.id.toolbar)
                    ?.title(it)
                    ?.config()
            })
        }
    }

    override fun onFragmentResult(code: Int, data: Any?) {
        // Result codes that require reloading the reference
        if (code == 9973 || code == 9976
            || code == 9981
        )
            // The same navigation arguments are used again, so the title is rebuilt from an
            // unchanged book and chapters. Any other code is ignored.
            fetchInitialData()
    }

    private fun fetchInitialData() {
        // Any of the three arguments may be null, and they are passed through unchanged.
        viewModel.generateReference(mArgs.argBookName, mArgs.argStartChapter, mArgs.argEndChapter)
    }

    private fun initBibleText() {
        mArgs.argStartChapter?.id
    }

    /**
     * True shows the dimming view and plays the Lottie animation. False hides the view with GONE
     * and cancels the animation.
     */
    private fun changeLoading(isLoading: Boolean) {
        view?.findViewById<View>(R.id.vwAlphaReadingBible)?.visibility = if (isLoading) View.VISIBLE else View.GONE
        view?.findViewById<LottieAnimationView>(R.id.lavLoadReadingBible)?.playOrCancelAnimation(isLoading)
    }

    private fun showCreatorNote(creatorNote: CreatorNote) {
        val action = ReadingBibleFragmentDirections.actionReadingBibleFragmentToCreatorNoteFragment(creatorNote)
        navigate(action)
        afterNavigate()
    }

    private fun showCreatorHighlight(creatorHighlight: CreatorHighlight) {
        val action = ReadingBibleFragmentDirections.actionReadingBibleFragmentToCreatorHighlightFragment(creatorHighlight)
        navigate(action)
        afterNavigate()
    }

    private fun showError(message: Any?) {
        showMessage(message)
    }
}
