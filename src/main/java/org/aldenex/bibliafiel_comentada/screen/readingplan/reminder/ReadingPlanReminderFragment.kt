/*
 * Shows and edits the reminder for one reading plan, whose id comes from the navigation arguments.
 * onCreate asks the view model to load the reminder. The observers then either fill the time
 * button and daily checkbox or reveal an empty form. Tapping the time button requests a time, and
 * the save menu item sends the form's current values back to the view model.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.reminder

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_reading_plan_reminder.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.plan.ReadingPlanReminder
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage

class ReadingPlanReminderFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val viewModel: ReadingPlanReminderViewModel by viewModel()

    /**
     * The module is built lazily, so the context is read only when the module is first needed, and
     * the WeakReference keeps the module from holding the context strongly.
     */
    override val module: Module? by lazy { getReadingPlanReminderModule(WeakReference(context)) }

    override val screenLayout: Int = R.layout.fragment_reading_plan_reminder

    /**
     * Both inputs are disabled while the view model reports work in progress, so the form cannot
     * change during a load or a save.
     */
    private fun changeLoading(isLoading: Boolean) {
        view?.btnReminderTime?.isEnabled = !isLoading
        view?.cbRemindMeDaily?.isEnabled = !isLoading
    }

    /**
     * Passes null instead of an id when the fragment has no arguments; a bundle without the id key
     * yields 0 through fromBundle.
     */
    private fun fetchInitialData() {
        viewModel.fetchReminder(
            arguments?.let {
                ReadingPlanReminderFragmentArgs.fromBundle(
                    it
                ).argReadingPlanId
            }
        )
    }

    private fun saveReminder() {
        viewModel.saveReminder(
            readingPlanId = arguments?.let {
                ReadingPlanReminderFragmentArgs.fromBundle(it).argReadingPlanId
            },
            time = view?.btnReminderTime?.text?.toString(),
            isReminderDaily = view?.cbRemindMeDaily?.isChecked
        )
    }

    private fun setDataInView(reminder: ReadingPlanReminder) {
        view?.cbRemindMeDaily?.isChecked = reminder.isDaily
        view?.btnReminderTime?.text = reminder.time
        view?.includeReminder?.visibility = View.VISIBLE
    }

    private fun showError(message: Any) {
        showMessage(message)
    }

    override fun initObservers() {
        viewModel.message.observe(this, ::showError)
        viewModel.loading.observe(this, ::changeLoading)
        // After a successful save the screen closes itself.
        viewModel.reminderSaved.observe(this) {
            showMessage(R.string.reminder_saved_success)
            popBackStack()
        }
        // With no stored reminder the form is still revealed, so the user can fill in a new one.
        viewModel.reminderNotFound.observe(this) {
            view?.includeReminder?.visibility = View.VISIBLE
        }
        viewModel.timeFetched.observe(this) {
            view?.btnReminderTime?.text = it
        }
        viewModel.reminderFetched.observe(this, ::setDataInView)
    }

    override fun initView() {
        view?.toolbar?.activity(appCompatActivity)
            ?.titleIcon(R.drawable.ic_reminder)
            ?.homeIcon(R.drawable.ic_back)
            ?.title(R.string.create_reminder)?.config()

        view?.btnReminderTime?.setOnClickListener { viewModel.fetchTime() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here, before the view exists; its results reach the view only through the
        // observers.
        fetchInitialData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_reading_plan_reminder, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here, and any other item falls through to the superclass.
        return if (item.itemId == R.id.item_save) {
            saveReminder()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
