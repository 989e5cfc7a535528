/*
 * Runs the login screen: it reads the email and password from an included content layout and hands
 * them to LoginViewModel, then reacts to the view model's LiveData by toggling the inputs, showing
 * messages or navigating to home or register. initView wires the click and editor listeners, asks
 * the view model for the manufacturer check, and applies the argEmail navigation argument.
 * argEmail is either a marker value ("logout" or "register") or an email to prefill. A
 * keyboard-visibility listener is registered in onResume and released in onPause; it hides the
 * version label while the keyboard is open.
 */
package org.aldenex.bibliafiel_comentada.screen.login

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.navArgs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentLoginBinding
import org.aldenex.bibliafiel_comentada.databinding.FragmentLoginContentBinding
import org.aldenex.bibliafiel_comentada.extension.hideKeyboard
import org.aldenex.bibliafiel_comentada.extension.isAtLeastQ
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.screen.audioBible.AudioBibleViewModel

class LoginFragment: BaseFragment<FragmentLoginBinding>() {

    /**
     * Null until the first onResume; replaced on every resume and unregistered on every pause.
     */
    private var mKeyboardListener: Unregistrar? = null

    override val viewModel: LoginViewModel by viewModel()
    override val module: Module = loginModule
    private val audioViewModel : AudioBibleViewModel by sharedViewModel()

    private val mArguments: LoginFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater) -> FragmentLoginBinding =
        FragmentLoginBinding::inflate

    /**
     * Calls bind again on every access, so each use gets a new binding object over the same
     * included views.
     */
    private val loginContentBinding: FragmentLoginContentBinding
        get() = FragmentLoginContentBinding.bind(mBinding.includeContent.root)

    override fun initObservers() {
        viewModel.loading.observe(this) {
            changeLoading(it)
        }
        viewModel.message.observe(this) { message ->
            showMessage(message)
        }
        viewModel.redirectToHome.observe(this) {
            showHome()
        }
        viewModel.manufacturerXiaomi.observe(this) {
            forcePreventDeleteCharQuickly()
        }
        viewModel.redirectToRegister.observe(this) {
            // Redirects coming from the view model pass false; only the "register" argument passes
            // true.
            showRegister(false)
        }
    }

    override fun initView() {
        mBinding.tvVersion.text = getString(R.string.version, "2.16.8", 155)
        initListeners()
        setDataInView()
    }

    /**
     * Disabling all four inputs while loading stops a second login or forgot-password request from
     * starting mid-request.
     */
    private fun changeLoading(isLoading: Boolean) {
        loginContentBinding.btnLogin.isEnabled = !isLoading
        loginContentBinding.edtEmailLogin.isEnabled = !isLoading
        loginContentBinding.edtPasswordLogin.isEnabled = !isLoading
        loginContentBinding.btnForgotPassword.isEnabled = !isLoading
    }

    private fun doLogin() {
        hideKeyboard()
        // The email is trimmed of surrounding whitespace but the password is sent exactly as
        // typed; either value is null if the field's text is null.
        viewModel.doLogin(
            loginContentBinding.edtEmailLogin.text?.trim()?.toString(),
            loginContentBinding.edtPasswordLogin.text?.toString()
        )
    }

    private fun doLoginFacebook() {
        hideKeyboard()
    }

    private fun doLoginGoogle() {
        hideKeyboard()
    }

    // Restores the email text when deletions happen within 300 ms of each other
    private fun forcePreventDeleteCharQuickly() {
        // Captured by the watcher below, and it starts at registration time, so even the first
        // deletion counts if it comes within 300 ms of registering.
        var mInitTime : Long = System.currentTimeMillis()

        loginContentBinding.edtEmailLogin.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // count > after means the edit removes more characters than it inserts. A
                // backspace, for example, has count 1 and after 0.
                if (count > after) {
                    // also returns the old timestamp and then stores the current one, so every
                    // deletion resets the timer. Deletions at t=0 and t=200 give a gap of 200,
                    // which is ≤ 300, so the text is put back.
                    if (System.currentTimeMillis() - mInitTime.also { mInitTime = System.currentTimeMillis() } <= 300) {
                        // The nested setText replaces the text with text of the same length, so
                        // count equals after and this branch does not fire again.
                        loginContentBinding.edtEmailLogin.setText(text?.toString())
                        // Puts the cursor at the end of the restored text.
                        loginContentBinding.edtEmailLogin.setSelection(text?.length ?: 0)
                    }
                }
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(text: Editable?) { }
        })
    }

    private fun initListeners() {
        loginContentBinding.root.setOnClickListener {
            hideKeyboard()
        }
        view?.setOnClickListener {
            hideKeyboard()
        }
        loginContentBinding.cvLogin.setOnClickListener { hideKeyboard() }
        loginContentBinding.btnLogin.setOnClickListener {
            doLogin()
        }
        loginContentBinding.btnForgotPassword.setOnClickListener {
            showForgotPassword()
        }
        loginContentBinding.tvRegisterLabel.setOnClickListener {
            showRegister(false)
        }
        loginContentBinding.btnEnterWithoutLogin.setOnClickListener {
            viewModel.enterWithoutRegister()
        }
        // Only the Done action is consumed; other actions return false and get their default
        // handling.
        loginContentBinding.edtPasswordLogin.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
               doLogin()
               return@setOnEditorActionListener true
            }
            false
        }

        listOf(
            loginContentBinding.edtEmailLogin,
            loginContentBinding.edtPasswordLogin
        ).forEach { editText ->
            editText.setOnClickListener {
                editText.performLongClick()
            }
        }
        // Each time manufacturerXiaomi emits, another TextWatcher is added to the email field.
        viewModel.checkManufacturer()
    }

    private fun registerKeyboardListener() {
        mKeyboardListener =
            KeyboardVisibilityEvent.registerEventListener(activity, object :
                KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    // Frees space while the keyboard is open.
                    mBinding.tvVersion.visibility = if (isOpen) View.GONE else View.VISIBLE
                }
            })
    }

    private fun unregisterKeyboardListener() {
        mKeyboardListener?.unregister()
    }

    @SuppressLint("SetTextI18n")
    private fun setDataInView() {
        // "logout" resets the night mode: it follows the system on Q and later and is forced off
        // below that. The email field stays blank.
        if (mArguments.argEmail == "logout") {
            AppCompatDelegate.setDefaultNightMode(if (isAtLeastQ()) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_NO)
            return
        }
        if (mArguments.argEmail == "register") {
            // true marks this register request as coming from the argument, not from the view
            // model.
            showRegister(true)
            return
        }
        // Written as == false so a null argument, whose isEmpty() call yields null, is skipped
        // like an empty one.
        if (mArguments.argEmail?.isEmpty() == false) {
            loginContentBinding.edtEmailLogin.setText(mArguments.argEmail)
        }
    }

    private fun showForgotPassword() {
        hideKeyboard()
        navigate(
            LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment()
        )
    }

    private fun showHome() {
        // Shared audio state is cleared before leaving; the home route pops this screen, and then
        // the activity is recreated.
        audioViewModel.clearViewModel()
        navigate(
            LoginFragmentDirections.actionLoginFragmentToHomeFragment(),
            withPopUp = true
        )
        requireActivity().recreate()
    }

    private fun showRegister(fromNoUser: Boolean) {
        hideKeyboard()
        navigate(
            LoginFragmentDirections.actionLoginFragmentToRegisterFragment(fromNoUser)
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the listener only runs while the screen is
        // resumed.
        unregisterKeyboardListener()
    }

    override fun onResume() {
        super.onResume()
        // Asks for pre-register data on every resume, before the keyboard listener is registered
        // again.
        viewModel.getPreRegister()
        registerKeyboardListener()
    }
}
