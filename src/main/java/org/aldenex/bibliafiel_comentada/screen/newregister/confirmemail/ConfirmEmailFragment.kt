/*
 * Drives the e-mail confirmation step of registration. initView asks the view model for the
 * pre-registered user, starts a two-minute countdown and wires the buttons. When preRegisterUser
 * emits, the fragment shows the e-mail and starts polling for confirmation. When redirectToNext
 * emits, polling stops and the fragment navigates to password registration.
 */
package org.aldenex.bibliafiel_comentada.screen.newregister.confirmemail

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.databinding.FragmentRegisterConfirmEmailBinding
import org.aldenex.bibliafiel_comentada.extension.playOrCancelAnimation
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import java.util.Timer

class ConfirmEmailFragment : BaseFragment<FragmentRegisterConfirmEmailBinding>() {
    override val module: Module = confirmEmailModule
    override val viewModel: ConfirmEmailViewModel by viewModel()
    override val bindingInflater: (
        inflater: LayoutInflater
    ) -> FragmentRegisterConfirmEmailBinding =
        FragmentRegisterConfirmEmailBinding::inflate
    /**
     * Holds the running countdown so it can be cancelled when the view or fragment is destroyed;
     * each startTimer call replaces it.
     */
    private var chronometer : CountDownTimer? = null
    /**
     * Background java.util.Timer thread that runs the confirmation poll; it is cancelled on
     * redirect and in onDestroy.
     */
    val timer = Timer()

    private fun changeLoading(loading: Boolean) {
        mBinding.vwAlphaRegister.visibility = if (loading) View.VISIBLE else View.GONE
        mBinding.lavLoadRegister.playOrCancelAnimation(loading)
    }

    override fun initObservers() {
        viewModel.redirectToNext.observe(this) {
            // Stops polling before leaving, so getPreRegisterConfirmation is not scheduled again
            // after navigation.
            timer.cancel()
            timer.purge()
            findNavController().navigate(ConfirmEmailFragmentDirections.actionConfirmEmailFragmentToPasswordRegisterFragment())}
        // Starts the countdown again, which disables btnContinue for another two minutes.
        viewModel.restartTimer.observe(this) { startTimer() }
        viewModel.preRegisterUser.observe(this) {
            mBinding.tvRegisterEmail.text = it.email
            // Polls the server every 15 seconds for the e-mail confirmation
            timer.schedule(object : java.util.TimerTask() {
                override fun run() {
                    // This runs on the Timer's own thread, not the main thread.
                    viewModel.getPreRegisterConfirmation()
                }
            },0,15000)
        }
        viewModel.loading.observe(this) { changeLoading(it) }
    }

    override fun initView() {
        // Its result arrives through the preRegisterUser observer, which starts the polling.
        viewModel.getPreRegister()
        startTimer()
        initButtons()
    }

    private fun initButtons() {
        mBinding.btnContinue.setOnClickListener {
            // btnContinue is only clickable after the countdown's onFinish has enabled it.
            viewModel.sendEmail()
        }
        mBinding.tvRegisterChangeEmail.setOnClickListener { popBackStack() }
    }

    private fun startTimer(){
        mBinding.btnContinue.isEnabled = false
        // Runs for 120000 ms and ticks every 1000 ms, so the label counts down from 02:00.
        chronometer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 95000 ms left gives 95 s, which is 1 minute and 35 seconds, shown
                // as "01:35".
                val minutos = millisUntilFinished / 1000 / 60
                val segundos = millisUntilFinished / 1000 % 60
                mBinding.tvTimer.text = String.format("%02d:%02d", minutos, segundos)
            }

            override fun onFinish() {
                mBinding.tvTimer.text = "00:00"
                mBinding.btnContinue.isEnabled = true
            }
        }.start()
    }

    override fun onDestroyView() {
        // Prevents onTick and onFinish from touching mBinding after the view is gone.
        chronometer?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        chronometer?.cancel()
    }

}
