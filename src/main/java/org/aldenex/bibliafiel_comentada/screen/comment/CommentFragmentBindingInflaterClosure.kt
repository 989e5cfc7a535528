package org.aldenex.bibliafiel_comentada.screen.comment

import android.view.LayoutInflater
import org.aldenex.bibliafiel_comentada.databinding.FragmentCommentBinding

/**
 * Infla el binding de la vista del fragmento de comentarios.
 * */
internal object CommentFragmentBindingInflaterClosure : (LayoutInflater) -> FragmentCommentBinding {

    /**
     * Esta función se encarga de inflar el binding de la vista.
     *
     * @param layoutInflater, el objeto que infla el contenido de la
     * vista.
     *
     * @return el binding de la vista.
     * */
    override fun invoke(layoutInflater: LayoutInflater): FragmentCommentBinding {

        return FragmentCommentBinding.inflate(layoutInflater)
    }
}
