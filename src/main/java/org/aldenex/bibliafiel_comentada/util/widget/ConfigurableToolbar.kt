/*
 * Builder-style toolbar whose setters mostly just record values, while config applies them. That
 * makes config the last call, and an activity must be set for the action bar parts to take effect.
 * config installs the toolbar as the activity's support action bar and decides whether the home
 * button shows. It also sets the home icon and tint, the logo before the title with its tint, and
 * the title itself. A navigation click is first offered as a home menu item to the activity's menu
 * handling and otherwise falls back to the back dispatcher.
 */
package org.aldenex.bibliafiel_comentada.util.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Window
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItem
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar

/**
 * Toolbar configurada em cadeia e aplicada por [config], que a põe como a action bar da atividade:
 * `toolbar.activity(activity).homeIcon(R.drawable.ic_back).title(R.string.x).config()`.
 * O botão de voltar passa primeiro pelos menus (android.R.id.home) e, se ninguém o tratar, volta.
 */
class ConfigurableToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialToolbar(context, attrs) {

    /**
     * With a null activity, config still sets the icons and title on the view, but no action bar
     * is installed and navigation clicks do nothing.
     */
    private var mActivity: AppCompatActivity? = null
    private var mTitle: CharSequence? = null
    /**
     * Null means not chosen; config then derives it from whether a home icon was given.
     */
    private var mDisplayHome: Boolean? = null
    @DrawableRes private var mHomeIconRes: Int? = null
    @ColorRes private var mHomeIconColorRes: Int? = null
    @DrawableRes private var mTitleIconRes: Int? = null
    @ColorInt private var mTitleIconColor: Int? = null

    fun activity(activity: AppCompatActivity?): ConfigurableToolbar = apply { mActivity = activity }

    fun title(@StringRes titleRes: Int): ConfigurableToolbar = apply { mTitle = context.getString(titleRes) }

    fun title(title: String?): ConfigurableToolbar = apply { mTitle = title }

    /**
     * Applied at once rather than in config, like setSize and backgroundAttrColor.
     */
    fun titleTextColor(@ColorRes colorRes: Int): ConfigurableToolbar = apply {
        setTitleTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** Ícone mostrado antes do título */
    fun titleIcon(@DrawableRes iconResId: Int): ConfigurableToolbar = apply { mTitleIconRes = iconResId }

    fun titleIconColor(@ColorInt color: Int): ConfigurableToolbar = apply { mTitleIconColor = color }

    /** Ícone do botão de voltar; sem [displayHome], mostrá-lo liga o botão */
    fun homeIcon(@DrawableRes iconResId: Int): ConfigurableToolbar = apply { mHomeIconRes = iconResId }

    fun homeIconColor(@ColorRes colorRes: Int): ConfigurableToolbar = apply { mHomeIconColorRes = colorRes }

    fun displayHome(displayHome: Boolean): ConfigurableToolbar = apply { mDisplayHome = displayHome }

    /** Título no tamanho das telas grandes (tablets) */
    fun setSize(): ConfigurableToolbar = apply {
        setTitleTextAppearance(context, com.google.android.material.R.style.TextAppearance_MaterialComponents_Headline5)
    }

    fun backgroundAttrColor(@AttrRes attrRes: Int): ConfigurableToolbar = apply {
        val value = TypedValue()
        context.theme.resolveAttribute(attrRes, value, true)
        // The resolved value's data is used directly as the color.
        setBackgroundColor(value.data)
    }

    /** Aplica a configuração */
    @SuppressLint("RestrictedApi")
    fun config(): ConfigurableToolbar = apply {
        val activity = mActivity
        activity?.setSupportActionBar(this)
        // With homeIcon set and displayHome never called, the result is true; an explicit
        // displayHome(false) wins over any icon.
        val displayHome = mDisplayHome ?: (mHomeIconRes != null)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(displayHome)
        if (displayHome) {
            // The drawable is mutated so that tinting it does not change other uses of the same
            // resource.
            mHomeIconRes?.let { navigationIcon = ContextCompat.getDrawable(context, it)?.mutate() }
            // The tint applies to whatever navigation icon is present at this point.
            mHomeIconColorRes?.let { navigationIcon?.setTint(ContextCompat.getColor(context, it)) }
            setNavigationOnClickListener {
                // Uses the android.R.id.home id so that menu handlers that check for that id see
                // the press.
                val home = ActionMenuItem(context, 0, android.R.id.home, 0, 0, mTitle)
                // The fallback to back runs only when no menu handler returned true.
                if (activity?.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, home) != true) {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        } else navigationIcon = null
        // A null title icon clears any logo left from an earlier config.
        logo = mTitleIconRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
        mTitleIconColor?.let { logo?.setTint(it) }
        // The title is set on both the action bar and the view; a null mTitle clears it.
        activity?.supportActionBar?.title = mTitle
        title = mTitle
    }
}
