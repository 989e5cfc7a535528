package org.aldenex.bibliafiel_comentada.screen.editorprofile

import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.base.BaseValidatorHelper
import org.aldenex.bibliafiel_comentada.helper.permission.PermissionHelper
import org.aldenex.bibliafiel_comentada.helper.permission.PermissionHelperImpl

fun <VB : ViewBinding> getEditorProfileModule(fragment: BaseFragment<VB>) = module{

    // Weak reference so the module does not keep the fragment alive
    val fregamentRef = WeakReference(fragment)

    viewModel { EditorProfileViewModel(get(),get(),get(),get()) }
    factory<BaseValidatorHelper> { EditProfileValidator(get()) }
    factory<PermissionHelper> { PermissionHelperImpl(get(),fregamentRef) }
    factory<EditorProfileContract.Repository> { EditorProfileRepository(get(),get()) }
}

/** O módulo da tela pelo nome que o [EditorProfileFragment] usa */
val EditorProfileFragment.editorProfileModule get() = getEditorProfileModule(this)
