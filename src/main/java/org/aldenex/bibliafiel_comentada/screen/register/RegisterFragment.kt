/*
 * Registration screen: it sends the form's input and the social sign-in taps to RegisterViewModel,
 * then reacts to the view model's LiveData outputs. Those outputs toggle a loading state, show
 * messages, fill the name and email fields, or navigate. When the fragment is created, it asks the
 * view model for a locally stored user. That result arrives later through userFetched and is
 * written into the form.
 */
package org.aldenex.bibliafiel_comentada.screen.register

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_register.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.register.User
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation

class RegisterFragment : BaseFragment() {

    override val viewModel: RegisterViewModel by viewModel()

    override val screenLayout: Int = R.layout.fragment_register

    /**
     * The module receives this fragment only through a WeakReference, so holding the module does
     * not keep the fragment reachable.
     */
    override val module = getRegisterModule(WeakReference(this))

    /**
     * Each observer uses the fragment as lifecycle owner, so updates are delivered only while the
     * fragment's lifecycle is active.
     */
    override fun initObservers() {
        viewModel.loading.observe(this) { changeLoading(it) }
        viewModel.message.observe(this) { showMessage(it) }
        viewModel.userFetched.observe(this) { setDataInView(it) }
        viewModel.redirectToHome.observe(this) { showHome() }
        viewModel.redirectToLogin.observe(this) { showLogin(it) }
    }

    override fun initView() {
        toolbar
            ?.activity(getAppCompatActivity())
            ?.homeIcon(R.drawable.ic_back)
            ?.title(R.string.sign_up)
            ?.config()

        initEdits()
        initButtons()
    }

    /**
     * While loading, the overlay is shown and every field and button is disabled, so a second
     * registration or social login cannot be started. Safe calls skip any view that is not
     * present.
     */
    private fun changeLoading(isLoading: Boolean) {
        vwAlphaRegister?.isVisible = isLoading
        edtNameRegister?.isEnabled = !isLoading
        edtEmailRegister?.isEnabled = !isLoading
        btnFinishRegister?.isEnabled = !isLoading
        btnGoogleRegister?.isEnabled = !isLoading
        edtPasswordRegister?.isEnabled = !isLoading
        btnFacebookRegister?.isEnabled = !isLoading
        edtConfirmPasswordRegister?.isEnabled = !isLoading
        lavLoadRegister?.playOrCancelAnimation(isLoading)
    }

    private fun doLoginFacebook() {
        hideKeyboard()
        viewModel.doLoginFacebook()
    }

    private fun doLoginGoogle() {
        hideKeyboard()
        viewModel.doLoginGoogle()
    }

    private fun fetchInitialData() {
        viewModel.fetchUserLocal()
    }

    private fun initButtons() {
        btnFinishRegister?.setOnClickListener { register() }
        btnGoogleRegister?.setOnClickListener { doLoginGoogle() }
        btnFacebookRegister?.setOnClickListener { doLoginFacebook() }
    }

    /**
     * Only the Done action submits, and returning true consumes it. Any other action returns false
     * and falls through to default handling.
     */
    private fun initEdits() {
        edtConfirmPasswordRegister?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                register()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Field texts are passed as they are, possibly empty or null, and the view model reports the
     * outcome through its LiveData.
     */
    private fun register() {
        hideKeyboard()

        viewModel.register(
            name = edtNameRegister?.text?.toString(),
            email = edtEmailRegister?.text?.toString(),
            password = edtPasswordRegister?.text?.toString(),
            passwordConfirmation = edtConfirmPasswordRegister?.text?.toString()
        )
    }

    /**
     * Only name and email are prefilled, and the password fields stay untouched.
     */
    private fun setDataInView(user: User) {
        edtNameRegister?.setText(user.name)
        edtEmailRegister?.setText(user.email)
    }

    private fun showHome() {
        navigate(
            directions = RegisterFragmentDirections.actionRegisterFragmentToHomeFragment(),
            isRemoving = true
        )
    }

    /**
     * The email from redirectToLogin, which may be null, is forwarded as the login screen's
     * argument.
     */
    private fun showLogin(email: String?) {
        navigate(
            directions = RegisterFragmentDirections.actionRegisterFragmentToLoginFragment(
                argEmail = email
            )
        )
    }

    /**
     * The local user fetch runs here once per fragment creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fetchInitialData()
    }

}
