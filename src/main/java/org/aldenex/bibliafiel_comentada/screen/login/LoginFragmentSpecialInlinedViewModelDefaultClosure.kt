package org.aldenex.bibliafiel_comentada.screen.login

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Returns the fragment itself as the view model store owner. */
class LoginFragmentSpecialInlinedViewModelDefaultClosure(val fragment: Fragment) : Lambda<Fragment>(0),
    Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
