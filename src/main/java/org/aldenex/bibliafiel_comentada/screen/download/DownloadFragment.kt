/*
 * Drives the Bible download screen. A tap on the download button asks the permission helper for
 * storage access and, in its callback, asks the view model to download. Observers then mirror
 * loading, error, progress and completion state onto a status text, the button and a wave header.
 * After completion the same button stops downloading and navigates home. The wave animation and a
 * gradient image are started 700 ms after the view is created.
 */
package org.aldenex.bibliafiel_comentada.screen.download

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.scwang.wave.MultiWaveHeader

import kotlinx.coroutines.delay

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.loadImageResource
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar

class DownloadFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module: Module = downloadModule
    override val viewModel: DownloadViewModel by viewModel()
    override val screenLayout: Int = R.layout.fragment_download

    override fun initObservers() {
        // Observers use the fragment as lifecycle owner, so updates stop when it is destroyed.
        viewModel.loading.observe(this) { loading ->
            changeLoading(loading)
        }

        viewModel.message.observe(this) { message ->
            showError(message)
        }

        viewModel.downloadProgress.observe(this) { progress: Int ->
            showProgress(progress)
        }

        viewModel.downloadCompleted.observe(this) {
            showSuccess()
        }
    }

    private fun showProgress(progress: Int) {
        view?.findViewById<AppCompatTextView>(R.id.txtProgress)?.text = resources.getString(
                R.string.downloading_progress_percent,
                progress
        )
        view?.findViewById<MaterialButton>(R.id.btnDownload)?.setText(R.string.downloading)
        // progress is divided by the float 100f, so there is no integer truncation: 40 gives 1 −
        // 0.4 = 0.6 and 100 gives 0.0, so the wave value falls as the download advances.
        val scale = (1f - (progress / 100f))
        view?.findViewById<MultiWaveHeader>(R.id.wave)?.progress = scale
    }

    private fun showSuccess() {
        view?.findViewById<AppCompatTextView>(R.id.txtProgress)?.setText(R.string.download_completed)
        view?.findViewById<MaterialButton>(R.id.btnDownload)?.setText(R.string.start_to_use)
        // 0f matches the value showProgress reaches at 100 percent.
        view?.findViewById<MultiWaveHeader>(R.id.wave)?.progress = 0f
        // This replaces the download listener set in initListener, so after completion a tap
        // navigates home instead of starting another download.
        view?.findViewById<MaterialButton>(R.id.btnDownload)?.setOnClickListener { showHome() }
    }

    private fun showHome() {
        navigate(R.id.homeFragment, null, null, true, this)
    }

    private fun showError(message: Any) {
        showMessage(message)
        view?.findViewById<AppCompatTextView>(R.id.txtProgress)?.setText(R.string.try_again)
        view?.findViewById<MaterialButton>(R.id.btnDownload)?.setText(R.string.download)
        // 1.1 is above the 1.0 that showProgress sets at zero percent. The click listener is left
        // unchanged, so the button can start the download again.
        view?.findViewById<MultiWaveHeader>(R.id.wave)?.progress = 1.1f
    }

    private fun changeLoading(loading: Boolean) {
        // While loading is true the button is disabled, so extra taps cannot trigger another
        // download request.
        view?.findViewById<MaterialButton>(R.id.btnDownload)?.isEnabled = !loading
    }

    override fun initView() {
        view?.findViewById<ConfigurableToolbar>(R.id.toolbar)
                ?.activity(this.appCompatActivity)
                ?.backgroundAttrColor(R.attr.colorBackground)
                ?.titleTextColor(R.color.primary_text)
                ?.homeIcon(R.drawable.ic_back)
                ?.title(R.string.clear)
                ?.config()
        initListener()
        // The block waits 700 ms after the lifecycle reaches CREATED. If the view is gone by then,
        // the null-safe calls are skipped.
        lifecycleScope.launchWhenCreated {
            delay(700)
            view?.findViewById<MultiWaveHeader>(R.id.wave)?.start()
            view?.findViewById<AppCompatImageView>(R.id.imgBibleGradient)
                    ?.loadImageResource(R.drawable.ic_bible_gradient)
        }

    }

    private fun initListener() {
        view?.findViewById<MaterialButton>(R.id.btnDownload)?.setOnClickListener {
            downloadBible()
        }
    }

    private fun downloadBible() {
        // The view model's download is started from the callback handed to
        // requestStoragePermission rather than directly.
        permissionHelper.requestStoragePermission {
            viewModel.downloadBible()
        }
    }

}
