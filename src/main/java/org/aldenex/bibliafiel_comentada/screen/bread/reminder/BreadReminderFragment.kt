/*
 * Screen where the user creates or edits a bread reminder. As soon as the fragment is created it
 * asks the view model for a stored reminder. The observers then reveal the reminder form, either
 * filled in or empty, and copy a fetched time onto the time button. The toolbar's save item reads
 * that button's text and the daily checkbox and sends them to the view model. A successful save
 * shows a confirmation and leaves the screen, while the loading state locks both inputs.
 */
package org.aldenex.bibliafiel_comentada.screen.bread.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.bread.BreadReminder
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBreadReminderBinding
import org.aldenex.bibliafiel_comentada.databinding.ReminderBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showMessage

class BreadReminderFragment: BaseFragment<FragmentBreadReminderBinding>(){
    override val viewModel: BreadReminderViewModel by viewModel()
    /**
     * Each access binds afresh to the current mBinding, so no stale binding outlives a recreated
     * view.
     */
    private val includeReminderBinding get() = ReminderBinding.bind(mBinding.includeReminder.root)
    private val toolbarBinding get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    /**
     * The context is held only through a WeakReference when the module is built, on first access.
     */
    override val module: Module? by lazy { getBreadReminderModule(WeakReference(context)) }


    override fun initObservers() {
        viewModel.run {
            message.observe(this@BreadReminderFragment) { message -> showError(message) }
            loading.observe(this@BreadReminderFragment){ changeLoading(it)}
            // The confirmation is shown before popping, so the message is raised while this screen
            // is still attached.
            reminderSaved.observe(this@BreadReminderFragment){
                showMessage(R.string.reminder_saved_success)
                popBackStack()
            }
            // With no stored reminder, the form is shown with its default values so a new one can
            // be entered.
            reminderNotFound.observe(this@BreadReminderFragment){
                includeReminderBinding.root.visibility = View.VISIBLE
            }
            // The button's label serves as the chosen time, because saveReminder reads it back
            // from here.
            timeFetched.observe(this@BreadReminderFragment){ time->
                includeReminderBinding.btnReminderTime.text = time
            }
            reminderFetched.observe(this@BreadReminderFragment) { reminder->
                setDataInView(reminder)
            }
        }
    }


    /**
     * Loading true disables both inputs, and false re-enables them, so no edit happens
     * mid-request.
     */
    private fun changeLoading(isLoading: Boolean){
        includeReminderBinding.run {
            btnReminderTime.isEnabled = !isLoading
            cbRemindMeDaily.isEnabled = !isLoading
        }
    }

    /**
     * Both this path and the not-found path end with the form visible.
     */
    private fun setDataInView(reminder: BreadReminder){
        includeReminderBinding.apply {
            cbRemindMeDaily.isChecked = reminder.isDaily
            btnReminderTime.setText(reminder.time)
            root.visibility = View.VISIBLE
        }
    }



    override fun initView() {
        toolbarBinding.toolbar
            .activity(getAppCompatActivity())
            .titleIcon(R.drawable.ic_reminder)
            .homeIcon(R.drawable.ic_back)
            .title(R.string.create_reminder)
            .config()

        includeReminderBinding.apply {
            btnReminderTime.setOnClickListener {
                viewModel.fetchTime()
            }
        }
    }



    private fun showError(message: Any) {
        showMessage(message)
    }



    /**
     * A null button text is passed through as a null time, so validation is left to the view
     * model.
     */
    private fun saveReminder() = includeReminderBinding.run {
        viewModel.saveReminder(
                time = btnReminderTime.text?.toString(),
                isReminderDaily = cbRemindMeDaily.isChecked
        )
    }

    private fun fetchIniData() {
        viewModel.fetchReminder()
    }

    /**
     * Running the fetch in onCreate rather than in initView ties it to the fragment instance
     * instead of to each view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchIniData()
    }

    override val bindingInflater: (LayoutInflater) -> FragmentBreadReminderBinding
        get() = FragmentBreadReminderBinding::inflate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_bread_reminder, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the save item, and every other item goes to the superclass.
        if (item.itemId == R.id.item_save){
            saveReminder()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


}
