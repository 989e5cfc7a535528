/*
 * Validates the category name for the creator dialog, returning a localized error text, or null
 * when the name is valid.
 */
package org.aldenex.bibliafiel_comentada.screen.creator.highlightcategory

import android.content.Context
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper

//Para los errores en un layout planteado al usuario
class CreatorHighlightCategoryValidator constructor(

    private val context: Context

): BaseValidatorHelper {

    /**
     * Reads only anys[0]. Null, non-String, empty or blank input such as "  " gives the error.
     */
    override fun validate( vararg anys: Any? ): String? = when {


        //Para  categoría
        ( anys[ 0 ] as? String ).isNullOrBlank() -> {

            context.getString( R.string.input_the_category_name )
        }

        else -> null
    }
}
