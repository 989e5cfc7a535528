/*
 * Resolves ReadingPlanCalendarViewModel through Koin's getViewModel on the held fragment. It
 * passes along the qualifier, state, owner and parameters fixed at construction. Because the class
 * is a function type, the lookup runs only when invoke is called.
 */
package org.aldenex.bibliafiel_comentada.screen.readingplan.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

public class ReadingPlanCalendarFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
  public override operator fun invoke(): ViewModel =
      fragment.getViewModel(qualifier, state, owner, ReadingPlanCalendarViewModel::class, parameters)
}
