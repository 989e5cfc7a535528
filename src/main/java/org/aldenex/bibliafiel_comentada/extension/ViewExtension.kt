/*
 * Kotlin extension functions for Android views that apply theme attributes, resource colors and
 * hex colors, format text, turn an EditText's style spans into HTML, wire listener callbacks, load
 * images through Glide and adjust margins, padding, constraints and the soft keyboard. Most of
 * them take a nullable receiver and do nothing when it is null, so callers can pass
 * possibly-missing views straight in. The functions share no state. The main interplay is inside
 * the fast scroller's popup, where putBackground must run before putAttrBackground so the accent
 * filter lands on the new drawable; toHtml also relies on the private
 * SpannableStringBuilder.replace below it.
 */
package org.aldenex.bibliafiel_comentada.extension

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.text.NumberFormat

import me.zhanghai.android.fastscroll.FastScrollerBuilder

import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.data.local.model.domain.setting.TextSetting
import org.aldenex.bibliafiel_comentada.util.AnimationUtil
import org.aldenex.bibliafiel_comentada.util.DateUtil
import org.aldenex.bibliafiel_comentada.util.Util

/**
 * Resolves android's colorAccent from the given context's theme; when context is null nothing is
 * resolved, so typedValue.data keeps its initial 0 and the text color becomes 0 (fully transparent
 * black).
 */
fun AppCompatRadioButton?.setTextColorAccent(context: Context?, @ColorRes defaultColorRes: Int) {
    this?.apply {
        val typedValue =
            TypedValue().also { context?.theme?.resolveAttribute(android.R.attr.colorAccent, it, true) }
        setTextColor(typedValue.data)
    }
}

/**
 * resolveAttribute with resolveRefs true follows references, so typedValue.data holds the final
 * color int when the attribute points at a plain color.
 */
fun Button?.putAttrTextColor(@AttrRes resId: Int) {
    this?.apply {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(resId, typedValue, true)
        setTextColor(typedValue.data)
    }
}

fun TextView?.putAttrTextColor(@AttrRes resId: Int) {
    this?.apply {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(resId, typedValue, true)
        setTextColor(typedValue.data)
    }
}

/**
 * ContextCompat.getColor resolves the color resource against the view's own context and theme.
 */
fun TextView?.putTextColor(@ColorRes colorRes: Int) {
    this?.apply {
        setTextColor(ContextCompat.getColor(context, colorRes))
    }
}

/**
 * Tints the view's existing background with the theme color using SRC_ATOP, which keeps the
 * drawable's alpha shape and replaces its colors; a view without a background keeps a null
 * background.
 */
fun View?.putAttrBackground(@AttrRes resId: Int) {
    this?.apply {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(resId, typedValue, true)
        val drawableFiltered = background?.apply {
            // mutate() gives this view its own drawable state, so the color filter does not spread
            // to other views that loaded the same drawable resource.
            mutate()
            colorFilter = PorterDuffColorFilter(
                typedValue.data,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        background = drawableFiltered
    }
}

fun View?.putBackground(@DrawableRes drawableRes: Int) {
    this?.apply {
        context?.let {
            background = ContextCompat.getDrawable(it, drawableRes)
        }
    }
}

fun View?.setColor(@ColorRes resId: Int) {
    this?.let {
        setBackgroundColor(ContextCompat.getColor(context, resId))
    }
}

/**
 * Animates the background from one resource color to another; ofArgb interpolates each ARGB
 * channel separately and uses ValueAnimator's default duration because none is set here.
 */
fun View?.setColor(@ColorRes resIdFrom: Int, @ColorRes resIdTo: Int) {
    this?.let { view ->
        ValueAnimator.ofArgb(
            ContextCompat.getColor(view.context, resIdFrom),
            ContextCompat.getColor(view.context, resIdTo)
        ).apply {
            addUpdateListener { animation ->
                view.setBackgroundColor(animation.animatedValue as Int)
            }
            start()
        }
    }
}

/**
 * Parses a hex string such as "#FF0000" or "#80FF0000"; Color.parseColor throws
 * IllegalArgumentException for unparseable strings, and null or empty input leaves the view
 * unchanged.
 */
fun View?.setHexTint(color: String?) {
    this?.apply {
        if (!TextUtils.isEmpty(color)) {
            background = background?.apply {
                mutate()
                // setTint applies through the drawable's tint list, while setHexBackground below
                // uses a color filter instead.
                setTint(Color.parseColor(color))
            }
        }
    }
}

fun TextView?.setHexTextColor(color: String?) {
    this?.apply {
        if (color?.isNotEmpty() == true) {
            setTextColor(Color.parseColor(color))
        }
    }
}

fun View?.setHexBackground(color: String?) {
    this?.apply {
        if (!TextUtils.isEmpty(color)) {
            background = background?.apply {
                mutate()
                // SRC_ATOP keeps the background's alpha mask and paints the parsed color over it.
                colorFilter = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}

fun TextView?.setHexTextBackground(color: String?) {
    this?.apply {
        if (!TextUtils.isEmpty(color)) {
            // SpannableString copies the spans already on the text, so existing styling survives
            // and the highlight is added over the full length.
            val spannableBuilder = SpannableString(text)
            spannableBuilder.setSpan(
                BackgroundColorSpan(Color.parseColor(color)),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableBuilder
        }
    }
}

fun TextView?.setQuotedText(text: String?) {
    this?.apply {
        // String.format renders a null argument as the word null, so null input shows it between
        // curly quotes.
        this.text = "\u201C%s\u201D".format(text)
    }
}

fun TextView?.setHtmlText(htmlText: String?) {
    this?.apply {
        // FROM_HTML_MODE_LEGACY on API 24+ gives the same block spacing as the single-argument
        // call used on older versions.
        this.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                htmlText,
                Html.FROM_HTML_MODE_LEGACY
            )
            else Html.fromHtml(htmlText)
    }
}

fun TextView?.setCurrency(value: Double?) {
    this?.apply {
        // Formats with the default locale's currency symbol and decimals; a null value shows "-".
        this.text = value?.let { NumberFormat.getCurrencyInstance().format(it) } ?: "-"
    }
}

/**
 * Applies a stored text setting: font, style, alignment, extra line spacing, size in sp and color.
 */
fun TextView?.setTextSetting(
    textSetting: TextSetting?,
    style: Int = Int.zero,
    extraSize: Int = Int.zero
) {
    if (this != null && textSetting != null) {
        // Font names other than "Serif" or "Monospace" fall back to the default typeface.
        setTypeface(
            when (textSetting.font) {
                "Serif" -> Typeface.SERIF
                "Monospace" -> Typeface.MONOSPACE
                else -> Typeface.DEFAULT
            },
            if (textSetting.style == Typeface.NORMAL) style
            else textSetting.style
        )
        textAlignment = textSetting.alignment
        // The first argument is added spacing in pixels and the multiplier stays 1.0.
        setLineSpacing(textSetting.lineSpace.toFloat(), 1.0f)
        // extraSize is added in sp, e.g. size 16 with extraSize 2 gives 18sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSetting.size + extraSize).toFloat())
        // A null stored color falls back to the theme's colorPrimaryText attribute.
        textSetting.color?.let { setTextColor(Color.parseColor(it)) }
            ?: putAttrTextColor(R.attr.colorPrimaryText)
    }
}

fun TextView?.setDate(date: String?) {
    this?.apply {
        // Reformats a "yyyy-MM-dd HH:mm:ss" string as "dd/MM/yyyy" through DateUtil; null shows
        // empty text.
        this.text = date?.let { DateUtil.formatDate(it, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy") } ?: ""
    }
}

fun TextView?.setDayAndMonth(date: String?) {
    this?.apply {
        // Same idea with a date-only input, keeping just day and month.
        this.text = date?.let { DateUtil.formatDate(it, "yyyy-MM-dd", "dd/MM") } ?: ""
    }
}

/**
 * Gives the view the theme's bounded selectable (press feedback) background; with resolveRefs
 * true, outValue.resourceId holds the drawable's resource id.
 */
fun View?.setBackgroundSelectable() {
    this?.apply {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

}

/**
 * Same as above but using the borderless variant, whose ripple may extend past the view's bounds.
 */
fun View?.setBackgroundSelectableBorderless() {
    this?.apply {
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            outValue,
            true
        )
        setBackgroundResource(outValue.resourceId)
    }
}

/**
 * Serializes the EditText's style, typeface, color and relative-size spans into inline HTML tags
 * over a copy of the text, leaving the EditText itself unchanged.
 */
fun EditText.toHtml(): String {
    val toHtmlText = SpannableStringBuilder(SpannableString.valueOf(text))

    // All four span arrays are collected before any tag is inserted, so inserted tags are never
    // scanned as spans.
    val boldToRemove = toHtmlText.getSpans(
        0,
        text.length,
        StyleSpan::class.java
    )
    val fontFaceToRemove = toHtmlText.getSpans(
        0,
        text.length,
        TypefaceSpan::class.java
    )


    val colorSpanToRemove = toHtmlText.getSpans(
        0,
        text.length,
        ForegroundColorSpan::class.java
    )

    val colorTextSizeToRemove = toHtmlText.getSpans(
        0,
        text.length,
        RelativeSizeSpan::class.java
    )

    // Span positions are re-read from the builder right before each insertion, so tags added
    // earlier have already shifted the remaining spans along with the text.
    var bold = boldToRemove.size
    while (bold-- > 0) {
        val item = boldToRemove[bold]
        val start: Int = toHtmlText.getSpanStart(item)
        val end: Int = toHtmlText.getSpanEnd(item)
        toHtmlText.removeSpan(item)
        // Only BOLD and ITALIC get tags; spans of any other style, including BOLD_ITALIC, are
        // removed without a replacement tag.
        when (item.style) {
            Typeface.BOLD -> {
                toHtmlText.insert(start, "<b>")
                // The +3 skips the "<b>" just inserted before end: bold "hi" in "hi there" spans
                // 0..2, "<b>" goes in at 0, end becomes 5, giving "<b>hi</b> there".
                toHtmlText.insert(end + 3, "</b>")
            }
            Typeface.ITALIC -> {
                toHtmlText.insert(start, "<i>")
                toHtmlText.insert(end + 3, "</i>")
            }
        }
    }

    fontFaceToRemove.reversed().forEach first@{ item ->
        val start: Int = toHtmlText.getSpanStart(item)
        val end: Int = toHtmlText.getSpanEnd(item)
        toHtmlText.removeSpan(item)
        val tag = "<font face='${item.family}'>"
        toHtmlText.insert(start, tag)
        // Adding tag.length shifts end past the opening tag that was just inserted at start, as
        // with the fixed 3 above.
        toHtmlText.insert(end + tag.length, "</font>")
    }

    colorSpanToRemove.reversed().forEach first@{ item ->
        val start: Int = toHtmlText.getSpanStart(item)
        val end: Int = toHtmlText.getSpanEnd(item)
        toHtmlText.removeSpan(item)
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1E90FF becomes "#1E90FF".
        val hexColor = "#%06X".format(0xFFFFFF and item.foregroundColor)
        val tag = "<span style='color: $hexColor'>"
        toHtmlText.insert(start, tag)
        toHtmlText.insert(end + tag.length, "</span>")
    }

    colorTextSizeToRemove.reversed().forEach first@{ item ->
        val start: Int = toHtmlText.getSpanStart(item)
        val end: Int = toHtmlText.getSpanEnd(item)
        toHtmlText.removeSpan(item)
        // Only a factor of exactly 0.8f maps to small; every other factor, such as 1.25f, maps to
        // big.
        val size = if (item.sizeChange == 0.8f) "small" else "big"
        val tag = "<$size>"
        toHtmlText.insert(start, tag)
        toHtmlText.insert(end + tag.length, "</$size>")
    }

    // Runs after all tags are placed, turning each newline into a <br> tag.
    toHtmlText.replace('\n', "<br>")

    return toHtmlText.toString()
}

/**
 * Replaces every occurrence of a character with a string in place; the member replace(Int, Int,
 * CharSequence) is a different overload, so this call inside does not recurse.
 */
private fun SpannableStringBuilder.replace(oldChar: Char, newStr: String) {
    // Scanning from the end means growing one character into several never moves the indices still
    // to be visited.
    var temp = length - 1
    while (temp >= 0) {
        if (this[temp] == oldChar) {
            this.replace(temp, temp + 1, newStr)
        }
        temp--
    }
}

/**
 * Forwards every selection callback's position, including the first one the spinner delivers, and
 * ignores onNothingSelected.
 */
fun Spinner?.setOnItemSelectedListener(listener: ((position: Int) -> Unit)) {
    this?.apply {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                listener(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }
}

/**
 * Same as above, but can filter the first callback the spinner delivers.
 */
fun Spinner?.setOnItemSelectedListener(
    ignoreInitialSelection: Boolean,
    listener: ((position: Int) -> Unit)
) {
    this?.apply {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Kept per listener object, so each call to this function starts a fresh
            // first-selection state.
            private var isFirstSelection = true

            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!isFirstSelection) {
                    listener(position)
                    return
                }
                // With ignoreInitialSelection, a first callback at position 0 is swallowed while a
                // first callback at position 2 is forwarded; after that every callback is
                // forwarded.
                if (ignoreInitialSelection) {
                    if (position > 0) {
                        listener(position)
                    }
                } else {
                    listener(position)
                }
                // Cleared even when the first callback was swallowed, so only one callback is ever
                // filtered.
                isFirstSelection = false
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }
}

fun TabLayout?.setOnTabSelectedListener(onTabSelected: ((tab: TabLayout.Tab?) -> Unit)) {
    this?.apply {
        // addOnTabSelectedListener adds rather than replaces, so calling this twice makes both
        // callbacks fire on every selection.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabReselected(p0: TabLayout.Tab?) {}
        })
    }
}

/**
 * Builds a Chip from the given chip style, stores data in its tag for later lookup and appends it
 * to the group.
 */
fun ChipGroup?.addChip(
    text: String?,
    data: Any?,
    isChecked: Boolean,
    @StyleRes chipStyle: Int,
    @StyleRes textStyle: Int,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
) {
    this?.apply {
        val chipGroupDrawable = ChipDrawable.createFromAttributes(
            context,
            null,
            0,
            chipStyle
        )
        Chip(context).apply {
            // Height comes from the button_height_default dimension, in pixels.
            height = resources.getDimensionPixelSize(R.dimen.button_height_default)
            setChipDrawable(chipGroupDrawable)
            this.isChecked = isChecked

            // When isAtLeastMarshmallow() is false the text color is picked once from the initial
            // checked state, white if checked and golden otherwise, and later toggles do not
            // change it.
            if (isAtLeastMarshmallow()) {
                setTextAppearance(textStyle)
            } else {
                if (isChecked) {
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.golden))
                }
            }

            this.text = text
            tag = data
            // The optional listener is wrapped, so a null listener still installs a handler that
            // does nothing.
            setOnCheckedChangeListener { compoundButton, isChecked ->
                onCheckedChangeListener?.onCheckedChanged(compoundButton, isChecked)
            }
        }.also(this::addView)
    }
}

/**
 * Reorders the group's children by chip text; every child must be a Chip or the cast throws
 * ClassCastException.
 */
fun ChipGroup?.sortChipsByText() {
    this?.apply {
        children.toMutableList()
            .sortedWith { first, second ->
                (first as Chip).text.toString().compareTo((second as Chip).text.toString())
            }.toMutableList()
            .also {
                // Removing and re-adding the same views in sorted order is what changes the
                // visible order.
                removeAllViews()
                it.forEach(this::addView)
            }
    }
}

/**
 * The first argument picks which indicators to show and the second is the mask of indicators it
 * may change; setScrollIndicators exists from API 23.
 */
fun ScrollView?.enableVerticalIndicators() {
    this?.apply {
        setScrollIndicators(
            View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM,
            View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM
        )
    }
}

/**
 * Same top and bottom indicators for NestedScrollView.
 */
fun NestedScrollView?.enableVerticalIndicators() {
    this?.apply {
        setScrollIndicators(
            View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM,
            View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM
        )
    }
}

/**
 * Same top and bottom indicators for RecyclerView.
 */
fun RecyclerView?.enableVerticalIndicators() {
    this?.apply {
        setScrollIndicators(
            View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM,
            View.SCROLL_INDICATOR_TOP or View.SCROLL_INDICATOR_BOTTOM
        )
    }
}

fun LottieAnimationView?.playOrCancelAnimation(isPlay: Boolean) {
    this?.apply {
        // Visibility follows the play flag, so a cancelled animation is also hidden and takes no
        // layout space.
        visibility = if (isPlay) View.VISIBLE else View.GONE
        if (isPlay) playAnimation() else cancelAnimation()
    }
}

fun View?.hideWithAnimation(
    @AnimRes animRes: Int,
    duration: Long? = 300,
    delayMillis: Long? = 0,
    onAnimationEndCallback: (() -> Unit)? = null,
): Animation? {
    // Delegates to AnimationUtil with 300 ms and no delay by default; returns null when the view
    // is null.
    return this?.let {
        AnimationUtil.hideView(it, animRes, duration, delayMillis, onAnimationEndCallback)
    }
}

fun View?.showWithAnimation(
    @AnimRes animRes: Int,
    duration: Long? = 300,
    delayMillis: Long? = 0,
    onAnimationEndCallback: (() -> Unit)? = null
): Animation? {
    // Mirror of hideWithAnimation through AnimationUtil.showView.
    return this?.let {
        AnimationUtil.showView(it, animRes, duration, delayMillis, onAnimationEndCallback)
    }
}

/**
 * Shows the gray_light color while loading and placeholderError on failure, center-cropped, and
 * reports success or failure to the callback.
 */
fun ImageView?.loadImage(
    url: String,
    @DrawableRes placeholderError: Int,
    onLoadingFinished: (isSuccess: Boolean) -> Unit = {}
) {
    this?.apply {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.color.gray_light).error(placeholderError).centerCrop())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadingFinished(false)
                    // Returning false lets Glide still put the error drawable into the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadingFinished(true)
                    // Returning false lets Glide still set the loaded drawable on the view.
                    return false
                }

            })
            .into(this)
    }
}

/**
 * placeholderError is nullable but forced with !!, so passing null throws NullPointerException.
 */
fun AppCompatImageView?.loadImage(
    urlImage: String?,
    @DrawableRes placeholderError: Int? = R.color.gray_alpha,
    onLoadingFinished: (isSuccess: Boolean) -> Unit = {}
) {
    this?.apply {
        Glide.with(context)
            .load(urlImage)
            .apply(RequestOptions.placeholderOf(R.color.gray_light).error(placeholderError!!).centerCrop())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadingFinished(false)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onLoadingFinished(true)
                    return false
                }
            })
            .into(this)
    }
}

/**
 * Placeholder and center crop apply only when isCenterCrop is true; false or null loads the
 * drawable with default options.
 */
fun AppCompatImageView?.loadImageResource(@DrawableRes drawableRes: Int, isCenterCrop: Boolean? = false) {
    this?.apply {
        var request = Glide.with(context).load(drawableRes)
        if (isCenterCrop == true) {
            request = request.apply(RequestOptions.placeholderOf(R.color.gray_light).centerCrop())
        }
        request.into(this)
    }
}

/**
 * circleCrop clips the loaded image to a circle.
 */
fun AppCompatImageView?.loadImageRounded(file: File?) {
    this?.apply {
        Glide.with(context)
            .load(file)
            .circleCrop()
            .into(this)
    }
}

/**
 * A null URL is turned into an empty string before loading.
 */
fun AppCompatImageView?.loadImageRounded(urlImage: String?) {
    this?.apply {
        Glide.with(context)
            .load(urlImage.orEmpty())
            .circleCrop()
            .into(this)
    }
}

/**
 * Returns the screen y of the view's bottom edge: top at 200 with height 48 gives 248; a null view
 * gives zero.
 */
fun View?.getBottomPositionOnScreen(): Int {
    this?.apply {
        val location = intArrayOf(Int.zero, Int.zero)
        getLocationOnScreen(location)
        val viewY = location[1]
        return viewY.plus(height)
    }
    return Int.zero
}

/**
 * Hides the soft keyboard for the window holding this view; nothing happens if the input method
 * service is unavailable.
 */
fun View?.hideKeyboard() {
    this?.apply {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }
}

/**
 * The view's layout params must be MarginLayoutParams or the cast throws; reassigning them
 * requests a new layout.
 */
fun View?.setMarginTop(marginInPx: Int) {
    this?.apply {
        (layoutParams as ViewGroup.MarginLayoutParams).let {
            it.setMargins(it.leftMargin, marginInPx, it.rightMargin, it.bottomMargin)
            layoutParams = it
        }
    }
}

fun View?.setMarginBottomResource(@DimenRes marginRes: Int) {
    this?.apply {
        // getDimension returns pixels as a float, truncated by toInt, so 12.75 becomes 12.
        val marginResource = context.resources.getDimension(marginRes)
        (layoutParams as ViewGroup.MarginLayoutParams).let {
            it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, marginResource.toInt())
        }
    }
}

/**
 * Takes the new top padding in pixels and keeps the other sides.
 */
fun View?.setPaddingTop(top: Int) {
    this?.setPadding(
        paddingLeft,
        top,
        paddingRight,
        paddingBottom
    )
}

/**
 * Unlike setPaddingTop, the value is in dp and is passed through Util.convertDpToPx first.
 */
fun View?.setPaddingBottom(bottom: Int) {
    this?.setPadding(
        paddingLeft,
        paddingTop,
        paddingRight,
        Util.convertDpToPx(context, bottom)
    )
}

/**
 * Attaches a fast scroller with an always-visible thumb and track and a styled section popup.
 */
fun RecyclerView?.setFastScroll() {
    this?.apply {
        FastScrollerBuilder(this).apply {
            disableScrollbarAutoHide()
            setThumbDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_thumb_scroll
                )!!
            )
            setTrackDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.fast_scroll_track
                )!!
            )
            setPopupStyle {
                // Pixel values below are raw, not scaled for density.
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, 0, 15, 0)
                it.layoutParams = params
                it.setPadding(50, 15, 50, 15)
                // The track drawable is set first so the accent filter on the next line tints this
                // new background.
                it.putBackground(R.drawable.fast_scroll_track)
                it.putAttrBackground(R.attr.colorAccent)
                it.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                // Auto-sizing is turned off so the fixed text_size_micro size set next takes
                // effect.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    it,
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                )
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_micro))
            }
        }.build()
    }
}

/**
 * Pins the view's start to viewStart; with viewEnd it stretches between both, otherwise it wraps
 * its content. The view must be inside a ConstraintLayout.
 */
fun View.changeHorizontalConstraints(viewStart: View, viewEnd: View? = null) {
    val constraintLayout = layoutParams as ConstraintLayout.LayoutParams
    constraintLayout.apply {
        startToStart = viewStart.id
        if (viewEnd != null) {
            endToEnd = viewEnd.id
            // Width 0 means match constraints, and constrainedWidth keeps the view within the
            // start and end anchors.
            width = 0
            constrainedWidth = true
        } else {
            // -1 clears the end constraint.
            endToEnd = -1
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            constrainedWidth = false
        }
        this@changeHorizontalConstraints.layoutParams = this
    }
}

/**
 * Runs the callback only for the keyboard's search action.
 */
fun TextInputEditText?.setOnActionSearchListener(onActionSearch: () -> Unit) {
    this?.apply {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onActionSearch()
                // Returning true consumes the search action; other actions return false so their
                // default handling continues.
                return@setOnEditorActionListener true
            }
            false
        }
    }
}

/**
 * Turns each given substring of the current text into an underlined, link-colored clickable span
 * that runs its listener.
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableStringBuilder(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Resetting the selection to 0 clears the highlight left on the clicked link; the
                // cast holds because the text is set as SPANNABLE below.
                Selection.setSelection((view as TextView).text as Spannable, Int.zero)
                view.invalidate()
                link.second.onClick(view)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }
        }
        // Each search starts just past the previous link's start, so links must appear in text
        // order, and a repeated word links its next occurrence; a substring not found gives -1 and
        // makes setSpan throw.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Asks the input method to show the keyboard for this view with SHOW_IMPLICIT, a request the
 * system may decline.
 */
fun View?.showKeyboard() {
    this?.apply {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this@showKeyboard, InputMethodManager.SHOW_IMPLICIT)
    }
}
