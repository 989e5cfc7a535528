/*
 * Builds the BibleTextHelper binding, which needs nothing from the container, so it ignores both
 * the scope and any resolution parameters.
 */
package org.aldenex.bibliafiel_comentada.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelper
import org.aldenex.bibliafiel_comentada.helper.bible.BibleTextHelperImpl

internal object BibleTextHelperDefinition : (Scope, ParametersHolder) -> BibleTextHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BibleTextHelper {
        return BibleTextHelperImpl()
    }
}
