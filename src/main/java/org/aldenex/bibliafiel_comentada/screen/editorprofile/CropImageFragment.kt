/*
 * Shows the image at the Uri passed under "arg_uri" in an oval crop view and sends the cropped
 * image back to the previous screen. onViewCreated reads the argument, sets up the view and
 * registers this fragment for both async callbacks. It then starts loading the image, but only on
 * first creation. Save starts an async crop whose result arrives in onCropImageComplete. On
 * success that callback posts the result under KEY_CROP_IMAGE and pops the back stack; on failure
 * it shows a toast and stays. Cancel pops without posting a result.
 */
package org.aldenex.bibliafiel_comentada.screen.editorprofile

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.canhub.cropper.CropImageView
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.BaseViewModel
import org.aldenex.bibliafiel_comentada.databinding.AppbarAndToolbarBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentCropImageBinding
import org.aldenex.bibliafiel_comentada.extension.appCompatActivity
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.setNavigationResult

class CropImageFragment : BaseFragment<FragmentCropImageBinding>(),
    CropImageView.OnSetImageUriCompleteListener,
    CropImageView.OnCropImageCompleteListener {

    override val viewModel: BaseViewModel? = null
    override val module: Module? = null

    /**
     * Binds the included toolbar layout again on every access instead of caching the binding.
     */
    private val toolbarBinding: AppbarAndToolbarBinding
        get() = AppbarAndToolbarBinding.bind(mBinding.includeToolbar.root)

    override val bindingInflater: (LayoutInflater) -> FragmentCropImageBinding
        get() = FragmentCropImageBinding::inflate

    override fun initView() {
        toolbarBinding.toolbar
            .activity(appCompatActivity)
            .homeIcon(R.drawable.ic_back)
            .homeIconColor(R.color.black)
            .config()
    }
    override fun initObservers() {}

    private var outputUri: Uri? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // This key is the same one CropImageFragmentArgs.toBundle writes for argUri.
            outputUri = Uri.parse(it.getString("arg_uri"))
        }

        // Options and listeners are set before the async load starts, so the load-complete
        // callback is delivered to this fragment.
        setOptions()
        mBinding.cropImageView.setOnSetImageUriCompleteListener(this)
        mBinding.cropImageView.setOnCropImageCompleteListener(this)

        // A recreated screen has a non-null savedInstanceState, so it does not start a second load
        // of the same Uri.
        if (savedInstanceState == null) {
            outputUri?.let { mBinding.cropImageView.setImageUriAsync(it) }
        }

        mBinding.btnSave.setOnClickListener {
            // Returns nothing here; the crop outcome is delivered to onCropImageComplete.
            mBinding.cropImageView.croppedImageAsync()
        }

        mBinding.btnCancel.setOnClickListener {
            outputUri = null
            popBackStack()
        }
    }

    /**
     * Configures the crop view: oval shape, center crop scaling, initial crop rect and auto zoom.
     */
    private fun setOptions() {
        mBinding.cropImageView.apply {
            cropShape = CropImageView.CropShape.OVAL
            scaleType = CropImageView.ScaleType.CENTER_CROP
            cropRect = Rect(1000, 300, 500, 1200)
            isAutoZoomEnabled = true
        }
    }

    /**
     * Only load errors need handling; a successful load needs no further action.
     */
    override fun onSetImageUriComplete(view: CropImageView, uri: Uri, error: Exception?) {
        if (error != null) {
            Toast.makeText(activity, "Image load failed: ${error.message}", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        if (result.error == null) {
            // The receiving screen reads a Pair of the cropped content Uri and bitmap under
            // KEY_CROP_IMAGE.
            setNavigationResult(KEY_CROP_IMAGE, Pair(result.uriContent, result.bitmap))
            popBackStack()
        } else {
            // The fragment stays open after a failed crop, so the user can press save again.
            Toast.makeText(activity, "Crop failed: ${result.error?.message}", Toast.LENGTH_SHORT).show()
        }
    }

    companion object{
        const val KEY_CROP_IMAGE = "keyCropImage"
    }
}
