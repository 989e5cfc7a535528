/*
 * Screen that lists audio-book downloads and lets the user start, cancel or delete each book's
 * download, or download them all. The view model does the work and reports back through several
 * LiveData streams. Each observer turns an emission into an updated BookItem copy for the adapter,
 * often with a toast. Adapter clicks arrive as loosely typed actions that setupAction unpacks. The
 * offline flag from the navigation arguments blocks new downloads and makes reset items disabled
 * instead of downloadable.
 */
package org.aldenex.bibliafiel_comentada.screen.audioBible.menuOptions.download

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentManageDownloadBinding
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.util.dialogs.setupDialogTwoButtons

class ManageDownloadFragment : BaseFragment<FragmentManageDownloadBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentManageDownloadBinding =
        FragmentManageDownloadBinding::inflate

    override val module: Module = manageDownloadModule

    override val viewModel by viewModel<ManageDownloadViewModel>()

    /**
     * modeOffline is read on every action and reset, so it stays at whatever value was passed when
     * this screen was opened.
     */
    private val mArguments by navArgs<ManageDownloadFragmentArgs>()

    /**
     * Created lazily on first use, by setData or by setupAdapter; every click callback from the
     * adapter goes straight to setupAction.
     */
    private val adapter: ManageDownloadAdapter by lazy {
        ManageDownloadAdapter {
            setupAction(it)
        }
    }

    override fun initObservers() {
        viewModel.loading.observe(this) {
            mBinding.pbDownloadList.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.booksAvailable.observe(this) {
            adapter.setData(it)
            mBinding.rvDownloadList.visibility = View.VISIBLE
        }

        viewModel.progressBook.observe(this) {
            // Progress is truncated, not rounded: 42.7 becomes "42 %" with DOWNLOADING, and
            // anything at or above 100 gives DOWNLOADED.
            val progress = "${it.second.toInt()} %"
            val bookItem = it.first.copy(
                state = if (it.second >= 100) DownloadState.DOWNLOADED
                else DownloadState.DOWNLOADING,
                progress = progress
            )
            adapter.changeItemInPosition(bookItem)
        }

        viewModel.cancelDownload.observe(this) {
            // A cancelled item always returns to READY_FOR_DOWNLOAD, even in offline mode, unlike
            // the reset done by attBookItem.
            val bookItem = it.copy(state = DownloadState.READY_FOR_DOWNLOAD, progress = "0 %")
            adapter.changeItemInPosition(bookItem)
            Toast.makeText(
                requireContext(),
                getString(
                    R.string.warning_download_successfully_canceled,
                    it.book.name
                ),
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.bookDelete.observe(this) {
            val bookItem = attBookItem(it)
            adapter.changeItemInPosition(bookItem)
            Toast.makeText(
                requireContext(),
                getString(
                    R.string.warning_download_successfully_deleted,
                    it.book.name
                ),
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.booksDownload.observe(this) { bookFiles ->
            // Hands the files to download back to the previous screen
            setNavigationResult(2003, bookFiles)
            // The screen closes right after handing over the files.
            popBackStack()
        }

        viewModel.successDownload.observe(this) {
            // Only a non-null emission hides the progress bar that the download-all button shows.
            it?.let { mBinding.pbDownloadAll.visibility = View.GONE }
        }

        viewModel.errorDownload.observe(this) {
            // The pair carries the failed item first and a message second; the message is shown as
            // is.
            it?.let {
                val attBookItem = attBookItem(it.first)
                adapter.changeItemInPosition(attBookItem)
                Toast.makeText(requireContext(), it.second, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.notEnoughStorageSpace.observe(this) {
            it?.let {
                val bookItem = it.first
                // With no item attached, the failure cannot be tied to a single row, so the whole
                // list is reloaded instead.
                if (bookItem != null) {
                    val attBookItem = attBookItem(bookItem)
                    adapter.changeItemInPosition(attBookItem)
                } else {
                    viewModel.loadBooksAvailable()
                }

                Toast.makeText(
                    requireContext(),
                    getString(R.string.warning_not_enough_storage_space),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun initView() {
        getToolbarBinding().toolbar
            .activity(getAppCompatActivity())
            .homeIcon(R.drawable.ic_back)
            .title(R.string.manage_download)
            .config()

        viewModel.loadBooksAvailable()
        setupClickListeners()
        setupAdapter()
    }

    private fun setupAction(action: Any?) {

        // Accepted shapes are Pair("delete", BookItem), Pair("stop_download", BookItem),
        // Pair("start_download", Pair(position Int, BookItem)) and the plain string
        // "disabled_book"; any other value is ignored.
        if (action is Pair<*, *>) {
            val actionType = action.first
            if (actionType == "delete") {
                val bookItem = action.second as BookItem
                val bookName = bookItem.book.name
                val deleteMessage = getString(R.string.question_want_delete_download_book, bookName)
                setupDialogTwoButtons(
                    deleteMessage,
                    getString(R.string.no),
                    { },
                    getString(R.string.yes)
                ) {
                    // Deletion runs only on the "yes" button; "no" does nothing.
                    viewModel.deleteBook(requireContext(), bookItem)
                }
            } else if (actionType == "stop_download") {
                val bookItem = action.second as BookItem
                viewModel.cancelBookDownload(bookItem)
            } else if (actionType == "start_download") {
                val data = action.second as Pair<*, *>
                val bookItem = data.second as BookItem
                if (mArguments.modeOffline) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.warning_mode_offline_stay_on),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The row is marked IN_PROGRESS at once, by its index, before the view model
                    // reports any progress.
                    adapter.changeItem(data.first as Int, bookItem.copy(state = DownloadState.IN_PROGRESS))
                    viewModel.downloadBook(requireContext(), bookItem)
                }
            }
        } else if (action == "disabled_book") {
            Toast.makeText(
                requireContext(),
                getString(R.string.warning_book_will_be_soon),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun setupClickListeners() {
        mBinding.tvEdit.setOnClickListener {
            // The adapter gets the new state, the opposite of the current selection, before the
            // label is toggled. The first tap turns edit mode on and shows the "concluded" text;
            // the next tap reverts both.
            adapter.setupEdit(!mBinding.tvEdit.isSelected)
            val tvEdit = mBinding.tvEdit
            tvEdit.isSelected = !tvEdit.isSelected

            tvEdit.text = if (tvEdit.isSelected) {
                getString(R.string.concluded)
            } else {
                getString(R.string.to_edit)
            }
        }

        mBinding.tvDownloadAll.setOnClickListener {
            if (mArguments.modeOffline) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.warning_mode_offline_stay_on),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // This bar stays visible until successDownload emits a non-null value.
                mBinding.pbDownloadAll.visibility = View.VISIBLE
                viewModel.downloadAll(requireContext())
            }
        }
    }

    private fun setupAdapter() {
        mBinding.rvDownloadList.adapter = adapter
    }

    /**
     * Used after a delete, an error or a storage failure: offline mode gives DISABLED, otherwise
     * READY_FOR_DOWNLOAD, with progress "0 %" in both cases.
     */
    private fun attBookItem(bookItem: BookItem) =
        if (mArguments.modeOffline) bookItem.copy(
            state = DownloadState.DISABLED,
            progress = "0 %"
        )
        else bookItem.copy(state = DownloadState.READY_FOR_DOWNLOAD, progress = "0 %")

    /**
     * Binds the included toolbar layout again on each call instead of keeping a binding.
     */
    private fun getToolbarBinding() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

}
