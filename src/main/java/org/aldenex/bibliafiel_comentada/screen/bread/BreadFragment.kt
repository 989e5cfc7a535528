/*
 * Shows the daily bread screen. It asks the view model for the date and the bread, then renders
 * whatever arrives through its observers. A found bread hides the progress view and fills the
 * scroll view. A not-found signal or a view-model message turns the progress view into an error
 * with no retry and hides the content. The toolbar's reminder item opens the reminder screen.
 */
package org.aldenex.bibliafiel_comentada.screen.bread

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.Bread
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBreadBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.loadImageResource
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.setHtmlText

class BreadFragment : BaseFragment<FragmentBreadBinding>() {

    override val module: Module = breadModule

    override val viewModel: BreadViewModel by viewModel()

    override val bindingInflater: (inflater: LayoutInflater) -> FragmentBreadBinding =
        FragmentBreadBinding::inflate

    /**
     * A new binding is made from the included toolbar's root on every access, so mBinding must
     * already be inflated.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * Both requests go out together, and their results come back separately through the LiveData
     * observed in initObservers.
     */
    private fun fetchIniData() {
        viewModel.fetchDate()
        viewModel.fetchBread()
    }

    private fun setDataInView(bread: Bread) {
        mBinding.apply {
            pvBread.hide()
            svBread.isVisible = true
            txtTitleBread.text = bread.title
            txtContentBread.setHtmlText(bread.message)
            // The thumbnail is always the bundled placeholder drawable, whatever bread is shown.
            imgThumbnailBread.loadImageResource(R.drawable.placeholder_bread, true)
        }
    }

    private fun showBreadReminder() {
        navigate(BreadFragmentDirections.actionBreadFragmentToBreadReminderFragment())
        afterNavigate()
    }

    /**
     * message is Any because callers pass both view-model messages and a string resource id such
     * as R.string.no_bread; it is handed straight to pvBread.text.
     */
    private fun showError(message: Any) {
        mBinding.pvBread
            .text(message)
            .icon(R.drawable.ic_our_bread)
            .hideTryAgain()
            .show()
        mBinding.svBread.isVisible = false
    }

    override fun initObservers() {
        viewModel.message.observe(this, Observer { message ->
            showError(message)
        })
        viewModel.dateFetched.observe(this, Observer {
            mBinding.txtDateBread.text = it
        })
        viewModel.breadFetched.observe(this, Observer {
            // A null value is ignored, so the screen keeps what it already shows.
            if (it != null) {
                setDataInView(it)
            }
        })
        viewModel.breadNotFound.observe(this, Observer {
            showError(R.string.no_bread)
        })
    }

    override fun initView() {
        toolbarBinding.toolbar
            .activity(activity = getAppCompatActivity())
            .titleIcon(iconResId = R.drawable.ic_our_bread)
            .displayHome(displayHome = false)
            .title(R.string.our_bread_title)
            .config()
    }

    /**
     * Only the reminder item is handled here, and returning true marks it consumed; every other
     * item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.item_reminder) {
            showBreadReminder()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_bread, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableOptionsMenu()
    }

    /**
     * This repeats the same two requests made in onCreate, so the date and bread are fetched
     * again.
     */
    override fun onSynchronized() {
        fetchIniData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching starts before the view exists; LiveData delivers the latest values once the
        // observers become active.
        fetchIniData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The placeholder is loaded again after a configuration change so the image follows the
        // new configuration's resources.
        mBinding.imgThumbnailBread.loadImageResource(R.drawable.placeholder_bread, true)
    }
}
