/*
 * Shows the plan types offered for purchase as tabbed pages and hands buy clicks to
 * SignatureViewModel. initView sets up the toolbar, turns off swiping and asks the view model for
 * plan types, and the observers registered in initObservers then drive the screen. The planTypes
 * result installs a pager adapter tied to the tab layout. A loading change marks the selected
 * tab's page as buying, and a bought plan sets a result and pops back. A signature conflict raises
 * an alert whose action opens the login screen.
 */
package org.aldenex.bibliafiel_comentada.screen.signature

import android.animation.ValueAnimator
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.aldenex.bibliafiel_comentada.R
import org.aldenex.bibliafiel_comentada.base.BaseFragment
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.Plan
import org.aldenex.bibliafiel_comentada.data.local.model.domain.signature.PlanType
import org.aldenex.bibliafiel_comentada.extension.TransitionAnimation
import org.aldenex.bibliafiel_comentada.extension.getAppCompatActivity
import org.aldenex.bibliafiel_comentada.extension.navigate
import org.aldenex.bibliafiel_comentada.extension.popBackStack
import org.aldenex.bibliafiel_comentada.extension.showAlert
import org.aldenex.bibliafiel_comentada.extension.showMessage
import org.aldenex.bibliafiel_comentada.util.widget.ConfigurableToolbar

class SignatureFragment : BaseFragment<androidx.viewbinding.ViewBinding>() {

    override val module: Module = getSignatureModule(this)
    override val viewModel: SignatureViewModel by viewModel()
    override val screenLayout: Int = R.layout.fragment_signature

    private var valueAnimator: ValueAnimator? = null

    /**
     * Only the selected tab's page is rebound, so its buy state follows the flag. While loading,
     * buyingIndex is that tab's position; otherwise it is null. Before onPlanTypesReady installs
     * the adapter, the type check fails and nothing happens.
     */
    private fun changeLoading(loading: Boolean) {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        if (viewPager?.adapter is PlanTypesPagerAdapter) {
            val plansPagerAdapter = viewPager?.adapter as PlanTypesPagerAdapter

            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
            plansPagerAdapter.buyingIndex = if (loading) tabLayout.selectedTabPosition else null
            plansPagerAdapter.notifyItemChanged(tabLayout.selectedTabPosition)
        }
    }

    private fun initListener() {
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Swiping is turned off, so pages change only through the tabs.
        viewPager.isUserInputEnabled = false

        view?.findViewById<MaterialButton>(R.id.btnCancel)?.setOnClickListener {
            popBackStack()
        }
    }

    private fun onPlanTypesReady(planTypes: List<PlanType>?) {
        // A null list is ignored, which leaves the pager without an adapter.
        planTypes?.let {
            // Buy clicks from any page go straight to the view model. Its loading, planBought and
            // conflict outputs then come back through the observers.
            val plansPagerAdapter = PlanTypesPagerAdapter(it, object : PlansPagerAdapter.Listener {
                override fun onBuyButtonClicked(plan: Plan) {
                    viewModel.onSignatureBuyButtonClicked(plan)
                }
            })

            requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = plansPagerAdapter

            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
            val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)
            // TabLayoutMediator needs the pager to already have an adapter when attach runs, so
            // the adapter is assigned above first. Each tab takes the title of the plan type at
            // the same position.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.setText(it[position].getTitle())
            }.attach()
        }
    }

    private fun showAlertSignatureConflict(message: String) {
        showAlert(message, R.string.go_to_login) {
            showLogin()
        }
    }

    private fun showLogin() {
        // The login destination is navigated from the host fragment when there is one, and from
        // this fragment otherwise.
        val flow = getHostFragment() ?: this
        navigate(
            R.id.loginFragment,
            TransitionAnimation.TRANSLATE_FROM_RIGHT,
            null,
            true,
            flow
        )
    }

    override fun initObservers() {
        viewModel.loading.observe(this, Observer { isLoading -> changeLoading(isLoading) })
        viewModel.message.observe(this, Observer { message -> showMessage(message) })
        viewModel.planTypes.observe(this, Observer { onPlanTypesReady(it) })
        viewModel.planBought.observe(this, Observer {
            // Result code telling the caller that a plan was bought
            setResult(9996)
            popBackStack()
        })
        viewModel.signatureInConflictError.observe(this, Observer {
            // The value is cast to String, so anything else posted here throws ClassCastException.
            showAlertSignatureConflict(it as String)
        })
    }

    override fun initView() {
        view?.findViewById<ConfigurableToolbar>(R.id.toolbar)
            ?.activity(getAppCompatActivity())
            ?.title(R.string.clear)
            ?.homeIcon(R.drawable.ic_back)
            ?.config()

        initListener()
        // The result arrives later through the planTypes observer, which calls onPlanTypesReady.
        viewModel.fetchPlanTypes()
    }

    override fun onDestroy() {
        valueAnimator?.cancel()
        super.onDestroy()
    }
}
