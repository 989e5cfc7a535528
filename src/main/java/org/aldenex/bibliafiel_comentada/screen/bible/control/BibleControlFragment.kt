/*
 * Provides the reading-settings panel of the Bible screen: text size, font, text and background
 * colors, line spacing, alignment, bold/italic style, app theme and screen brightness. On view
 * creation it asks the view model for colors, font names and the stored text setting. The
 * observers fill the adapters. When the setting arrives, they first check the matching controls
 * and only then attach listeners, so that first restore does not save anything. After that, every
 * user change goes through saveTextSetting, which reads all controls back into the view model. The
 * view model's textSettingChanged output is forwarded to the registered
 * OnTextSettingChangedListener, while theme choices end in a result code sent to the host.
 */
package org.aldenex.bibliafiel_comentada.screen.bible.control

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleControlBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleControlFontBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleControlFontColorBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleControlFontFormatBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentBibleControlThemeBinding
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.isAtLeastQ
import org.aldenex.bibliafiel_comentada.helper.OnResultCallback
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelper
import org.aldenex.bibliafiel_comentada.helper.system.SystemHelperImpl
import org.aldenex.bibliafiel_comentada.screen.bible.BibleVisibility
import org.aldenex.bibliafiel_comentada.screen.home.HomeSharedViewModel
import java.util.Locale

/**
 * Depends on mBinding and the included layouts being inflated, so the binding helpers and
 * listeners are only valid between view creation and onDestroyView.
 */
class BibleControlFragment : BaseFragment<FragmentBibleControlBinding>() {
    override val module: Module = bibleControlModule

    /**
     * Receives each saved TextSetting so the reading view can redraw without reloading.
     */
    interface OnTextSettingChangedListener {
        fun onTextSettingChanged(textSetting: TextSetting)
    }

    private val mHomeSharedViewModel: HomeSharedViewModel by sharedViewModel()
    /**
     * Built lazily from the fragment context, so first use must happen while the fragment is
     * attached.
     */
    private val mSystemHelper: SystemHelper by lazy { SystemHelperImpl(context) }

    /**
     * Each adapter is built on first access (from an observer or initRecycler) and gets a callback
     * object built around this fragment; their checkedItem values feed saveTextSetting.
     */
    internal val mFontAdapter: BibleTextFontAdapter by lazy { BibleTextFontAdapter(BibleControlFragmentMFontAdapterClosure2x1(this)) }
    internal val mTextColorAdapter: ColorAdapter by lazy { ColorAdapter(BibleControlFragmentMTextColorAdapterClosure2x1(this)) }
    internal val mBackgroundColorAdapter: ColorAdapter by lazy { ColorAdapter(BibleControlFragmentMBackgroundColorAdapterClosure2x1(this)) }

    /**
     * Null means saved settings are simply not forwarded anywhere.
     */
    private var mOnTextSettingChangedListener: OnTextSettingChangedListener? = null

    /**
     * Shared between the write-settings permission request and onActivityResult, so the same
     * instance must receive the result it asked for.
     */
    private val mPermissionResultCallback: OnResultCallback by lazy(BibleControlFragmentMPermissionResultCallbackClosure2)

    override val viewModel: BibleControlViewModel by viewModel()

    //region Life Cycle
    override val bindingInflater: (LayoutInflater) -> FragmentBibleControlBinding
        get() = FragmentBibleControlBinding::inflate

    /**
     * Observers are bound to the fragment itself rather than the view lifecycle, so they stay
     * active as long as the fragment does.
     */
    override fun initObservers() {
        viewModel.message.observe(this) { message -> showMessage(message) }
        viewModel.colors.observe(this) { colors -> setColorInList(colors) }
        // Clearing before adding keeps a repeated emission from appending duplicate font names.
        viewModel.fontNames.observe(this) { fontNames ->
            mFontAdapter.clearData()
            mFontAdapter.addData(fontNames)
        }
        viewModel.themeChanged.observe(this) { theme -> changeTheme(theme) }
        // setDataInView must run before initViewLazy: the controls are checked while no listener
        // is attached, so restoring the stored values does not immediately save them again. On
        // later emissions the listeners are already attached and fire.
        viewModel.currentTextSetting.observe(this) { setting ->
            setDataInView(setting)
            initViewLazy()
        }
        // A null setting is dropped instead of being passed to the listener.
        viewModel.textSettingChanged.observe(this) { setting ->
            setting?.let { mOnTextSettingChangedListener?.onTextSettingChanged(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching after super.onViewCreated ensures the binding exists before the observers touch
        // views.
        fetchIniData()
    }

    override fun initView() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 9000 is routed to the permission callback; any other code is
            // ignored.
            9000 -> {
                mPermissionResultCallback.onResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroyView() {
        // Collapses every panel and the brightness bar before the base teardown; the text-format
        // panel is not reset here.
        showOrHideTheme(false)
        showOrHideTextFont(false)
        showOrHideTextColor(false)
        showOrHideTextFontList(false)
        showOrHideBrightnessBar(false)
        super.onDestroyView()
    }
    //endregion

    //region Other Methods

    //region Methods
    private fun changeTheme(theme: Int) {
        // The shared view model flag is cleared before the theme result (code 9960 carrying the
        // night mode) is sent to the host.
        mHomeSharedViewModel.setRetainInstance(false)
        sendResult(9960, theme)
    }

    private fun checkWriteSettingsPermission() {
        // The lambda re-enables the brightness bar; since every top-tab switch disables it, this
        // callback is the only place in this class that turns it back on.
        mSystemHelper.requestWriteSettingsPermission(this, mPermissionResultCallback) {
            mBinding.sbBrightness.isEnabled = true
        }
    }

    private fun fetchIniData() {
        viewModel.fetchColors()
        viewModel.fetchFontNames()
        viewModel.fetchTextSetting()
    }

    /**
     * Each helper re-binds from the included root on every call rather than caching, so they
     * always reflect the current mBinding.
     */
    private fun getIncludeControlFontBinding(): FragmentBibleControlFontBinding = FragmentBibleControlFontBinding.bind(mBinding.includeTextFont.root)
    private fun getIncludeControlFontColorBinding(): FragmentBibleControlFontColorBinding =
        FragmentBibleControlFontColorBinding.bind(getIncludeControlFontBinding().includeTextColor.root)
    private fun getIncludeControlFontFormatBinding() = FragmentBibleControlFontFormatBinding.bind(getIncludeControlFontBinding().includeTextFormat.root)
    private fun getIncludeControlThemeBinding(): FragmentBibleControlThemeBinding = FragmentBibleControlThemeBinding.bind(mBinding.includeTheme.root)

    private fun initCheck() {
        getIncludeControlFontFormatBinding().cbStyleBold.setOnClickListener(onClickListener)
        getIncludeControlFontFormatBinding().cbStyleItalic.setOnClickListener(onClickListener)
        getIncludeControlFontFormatBinding().cbStyleNormal.setOnClickListener(onClickListener)

        getIncludeControlFontFormatBinding().cbStyleBold.setOnCheckedChangeListener(onCheckBoxCheckedChange)
        getIncludeControlFontFormatBinding().cbStyleItalic.setOnCheckedChangeListener(onCheckBoxCheckedChange)
        getIncludeControlFontFormatBinding().cbStyleNormal.setOnCheckedChangeListener(onCheckBoxCheckedChange)
    }

    private fun initRadio() {
        getIncludeControlThemeBinding().rdgTheme.setOnCheckedChangeListener(onRadioCheckedChange)
        getIncludeControlFontFormatBinding().rdgSpace.setOnCheckedChangeListener(onRadioCheckedChange)
        getIncludeControlFontBinding().rdgTextFont.setOnCheckedChangeListener(onRadioCheckedChange)
        getIncludeControlFontFormatBinding().rdgAlignment.setOnCheckedChangeListener(onRadioCheckedChange)
        mBinding.rdgTextSetting.setOnCheckedChangeListener(onRadioCheckedChange)

        mBinding.radBrightness.setOnClickListener { checkWriteSettingsPermission() }
        // The follow-system option is offered only on Q and later; below that the radio stays
        // hidden.
        getIncludeControlThemeBinding().radSystem.visibility = if (isAtLeastQ()) VISIBLE else GONE
    }

    private fun initRecycler() {
        getIncludeControlFontBinding().rvTextFont.layoutManager = LinearLayoutManager(context)
        getIncludeControlFontBinding().rvTextFont.adapter = mFontAdapter

        getIncludeControlFontColorBinding().rvTextColor.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        getIncludeControlFontColorBinding().rvTextColor.adapter = mTextColorAdapter

        getIncludeControlFontColorBinding().rvBackgroundColor.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        getIncludeControlFontColorBinding().rvBackgroundColor.adapter = mBackgroundColorAdapter
    }

    private fun initSeek() {
        // Starts disabled until write-settings permission is confirmed; the progress is seeded
        // from the current system brightness before the listener is attached, so seeding does not
        // write brightness back.
        mBinding.sbBrightness.isEnabled = false
        mBinding.sbBrightness.progress = mSystemHelper.fetchBrightness()

        getIncludeControlFontFormatBinding().sbTextSize.setOnSeekBarChangeListener(onSeekBarChange)
        mBinding.sbBrightness.setOnSeekBarChangeListener(onSeekBarChange)

    }

    /**
     * Called on every currentTextSetting emission, so listeners and adapters are reassigned each
     * time rather than stacked.
     */
    private fun initViewLazy() {
        initSeek()
        initRadio()
        initCheck()
        initRecycler()

        getIncludeControlFontColorBinding().btnResetColors.setOnClickListener { resetColors() }
    }

    private fun resetColors() {
        // checkItem(-1) clears the visible selection in both color lists after the view model
        // resets the stored colors.
        viewModel.resetColors()
        mTextColorAdapter.checkItem(-1)
        mBackgroundColorAdapter.checkItem(-1)
    }

    internal fun saveTextSetting() {
        // Global flag raised before saving so other screens can tell the text settings were
        // modified.
        BibleVisibility.hasChange = true
        // Spacing and alignment are sent as the position of the checked button inside its
        // RadioGroup, not its id, so reordering buttons in the layout changes the saved values.
        viewModel.saveTextSetting(
            getIncludeControlFontFormatBinding().sbTextSize.progress,
            mFontAdapter.checkedItem,
            mTextColorAdapter.checkedItem,
            getIncludeControlFontFormatBinding().rdgSpace.indexOfChild(
                getIncludeControlFontFormatBinding().rdgSpace.findViewById(
                    getIncludeControlFontFormatBinding().rdgSpace.checkedRadioButtonId
                )
            ),
            getIncludeControlFontFormatBinding().rdgAlignment.indexOfChild(
                getIncludeControlFontFormatBinding().rdgAlignment.findViewById(
                    getIncludeControlFontFormatBinding().rdgAlignment.checkedRadioButtonId
                )
            ),
            getIncludeControlFontFormatBinding().cbStyleBold.isChecked,
            getIncludeControlFontFormatBinding().cbStyleItalic.isChecked,
            mBackgroundColorAdapter.checkedItem
        )
    }

    private fun setColorInList(colors: List<String>) {
        mTextColorAdapter.clearData()
        mTextColorAdapter.addData(colors)
        mBackgroundColorAdapter.clearData()
        mBackgroundColorAdapter.addData(colors)
        mTextColorAdapter.forceCheckLastCheckedColor()
        mBackgroundColorAdapter.forceCheckLastCheckedColor()
    }

    private fun setDataInView(textSetting: TextSetting?) {
        textSetting?.let {
            // Line space 8 selects medium and 16 big; every other value, including unknown ones,
            // falls back to small.
            when (it.lineSpace) {
                8 -> getIncludeControlFontFormatBinding().radSpaceMedium.isChecked = true
                16 -> getIncludeControlFontFormatBinding().radSpaceBig.isChecked = true
                else -> getIncludeControlFontFormatBinding().radSpaceSmall.isChecked = true
            }
            // Alignment 3 selects right and 4 center; anything else shows left.
            when (it.alignment) {
                3 -> getIncludeControlFontFormatBinding().radAlignmentRight.isChecked = true
                4 -> getIncludeControlFontFormatBinding().radAlignmentCenter.isChecked = true
                else -> getIncludeControlFontFormatBinding().radAlignmentLeft.isChecked = true
            }
            // Style 1 is bold, 2 italic, 3 both boxes; any other value checks only Normal.
            when (it.style) {
                1 -> getIncludeControlFontFormatBinding().cbStyleBold.isChecked = true
                2 -> getIncludeControlFontFormatBinding().cbStyleItalic.isChecked = true
                3 -> {
                    getIncludeControlFontFormatBinding().cbStyleBold.isChecked = true
                    getIncludeControlFontFormatBinding().cbStyleItalic.isChecked = true
                }
                else -> getIncludeControlFontFormatBinding().cbStyleNormal.isChecked = true
            }
            mFontAdapter.checkItem(it.font)
            mTextColorAdapter.checkItem(it.color)
            mBackgroundColorAdapter.checkItem(it.backgroundColor)

            // Maps the stored size to seek progress in steps of ten per unit above 12: size 18
            // gives (18 − 12) × 10 = 60, and 14.7 truncates to 14 and gives 20. Sizes under 12
            // produce negative progress, which the SeekBar clamps to its minimum.
            val result = (it.size.toInt() - 12) * 10
            getIncludeControlFontFormatBinding().sbTextSize.progress = result
        }

        // Theme radio reflects the process-wide night mode; modes other than yes or follow-system
        // show as light.
        when (AppCompatDelegate.getDefaultNightMode()) {
            MODE_NIGHT_YES -> getIncludeControlThemeBinding().radDark.isChecked = true
            MODE_NIGHT_FOLLOW_SYSTEM -> getIncludeControlThemeBinding().radSystem.isChecked = true
            else -> getIncludeControlThemeBinding().radLight.isChecked = true
        }
    }

    /**
     * Null is treated like false, so the view is hidden.
     */
    private fun showOrHideBrightnessBar(isShow: Boolean?) {
        mBinding.sbBrightness.visibility = if (isShow == true) VISIBLE else GONE
    }

    private fun showOrHideTextColor(isShow: Boolean?) {
        getIncludeControlFontColorBinding().root.visibility = if (isShow == true) VISIBLE else GONE
    }

    private fun showOrHideTextFont(isShow: Boolean?) {
        getIncludeControlFontBinding().root.visibility = if (isShow == true) VISIBLE else GONE
    }

    private fun showOrHideTextFontList(isShow: Boolean?) {
        getIncludeControlFontBinding().rvTextFont.visibility = if (isShow == true) VISIBLE else GONE
    }

    private fun showOrHideTextFormat(isShow: Boolean?) {
        getIncludeControlFontFormatBinding().root.visibility = if (isShow == true) VISIBLE else GONE
    }

    private fun showOrHideTheme(isShow: Boolean?) {
        getIncludeControlThemeBinding().root.visibility = if (isShow == true) VISIBLE else GONE
    }

    fun changeLanguage(activity: Activity, languageCode: String) {
        // Sets the JVM default and the activity's resource configuration to the new locale, then
        // finishes and restarts the same activity class so its views are rebuilt with the new
        // language.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        val intent = Intent(activity, activity.javaClass)
        activity.finish()
        activity.startActivity(intent)
    }
    //endregion

    //region Listeners
    private val onSeekBarChange = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Brightness is applied on every progress change, including each step while dragging.
            if (seekBar != null && seekBar.id == R.id.sbBrightness) {
                mSystemHelper.setBrightness(mBinding.sbBrightness.progress)
            }

            // Text size is saved on every progress change, so dragging produces one save per step.
            if (seekBar != null && seekBar.id == R.id.sbTextSize) {
                saveTextSetting()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) { /* Empty */ }
        override fun onStopTrackingTouch(seekBar: SeekBar?) { /* Empty */ }
    }

    /**
     * Keeps Normal mutually exclusive with bold and italic. When this runs, the clicked box has
     * already toggled. Example: bold on and italic off leaves Normal unchecked; unticking the last
     * style rechecks Normal.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.cbStyleBold, R.id.cbStyleItalic -> {
                val wasChecked = getIncludeControlFontFormatBinding().cbStyleBold.isChecked ||
                        getIncludeControlFontFormatBinding().cbStyleItalic.isChecked
                // Each programmatic change here fires onCheckBoxCheckedChange, so one click can
                // save several times; the final save sees the settled state.
                getIncludeControlFontFormatBinding().cbStyleNormal.isChecked = !wasChecked
            }
            R.id.cbStyleNormal -> {
                // Checking Normal clears bold and italic; unchecking it turns both on.
                val isChecked = getIncludeControlFontFormatBinding().cbStyleNormal.isChecked
                getIncludeControlFontFormatBinding().cbStyleBold.isChecked = !isChecked
                getIncludeControlFontFormatBinding().cbStyleItalic.isChecked = !isChecked
            }
        }
    }

    private val onCheckBoxCheckedChange: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, _ ->
        when (buttonView.id) {
            // Any style box change, from the user or from code, triggers a save.
            R.id.cbStyleBold, R.id.cbStyleItalic, R.id.cbStyleNormal -> saveTextSetting()
        }
    }

    private val onRadioCheckedChange: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            // Spacing and alignment buttons save immediately.
            R.id.radSpaceBig, R.id.radSpaceMedium, R.id.radSpaceSmall,
                R.id.radAlignmentCenter, R.id.radAlignmentLeft, R.id.radAlignmentRight -> saveTextSetting()
            // Top-level tabs: the brightness bar is disabled on every switch and each panel shows
            // only if its tab is checked.
            R.id.radBrightness, R.id.radFont, R.id.radTheme -> {
                mBinding.sbBrightness.isEnabled = false
                showOrHideTheme(mBinding.radTheme.isChecked)
                showOrHideTextFont(mBinding.radFont.isChecked)
                showOrHideBrightnessBar(mBinding.radBrightness.isChecked)
            }
            // Sub-tabs inside the font panel switch between the color, format and font-list views.
            R.id.radTextColor, R.id.radTextFont, R.id.radTextFormat -> {
                showOrHideTextColor(getIncludeControlFontBinding().radTextColor.isChecked)
                showOrHideTextFormat(getIncludeControlFontBinding().radTextFormat.isChecked)
                showOrHideTextFontList(getIncludeControlFontBinding().radTextFont.isChecked)
            }
            // Theme radios go through the view model, whose themeChanged output reaches
            // changeTheme.
            R.id.radDark -> viewModel.changeTheme(MODE_NIGHT_YES)
            R.id.radLight -> viewModel.changeTheme(MODE_NIGHT_NO)
            R.id.radSystem -> viewModel.changeTheme(MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
    //endregion

    //region Getters

    fun getOnTextSettingChangedListener(): OnTextSettingChangedListener? {
        // Null when no listener has been registered.
        return mOnTextSettingChangedListener
    }
    //endregion

    //region Setters

    fun setOnTextSettingChangedListener(listener: OnTextSettingChangedListener?) {
        // Passing null stops forwarding saved settings.
        mOnTextSettingChangedListener = listener
    }
    //endregion

    //endregion
}
