/*
 * Top-level helpers that compare the running API level with fixed version codes and show toasts
 * from string resources.
 */
package org.aldenex.bibliafiel_comentada.extension

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.annotation.StringRes

fun isAtLeastMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun isAtLeastNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * A null context shows nothing and does not throw.
 */
fun toastLong(context: Context?, @StringRes message: Int) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

fun Context.toastShort(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
