/*
 * Shows the cached subscription plans as tabs, with one pager page for each recognized plan. Both
 * setup steps read the companion's planSubscriptions, so that list must be filled before the view
 * is created. The list is shared and outlives any single fragment instance.
 */
package com.renmefen.renmefen.billing.ui.billingprices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.android.billingclient.api.SkuDetails
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.billing.BillingPlanFragment
import com.renmefen.renmefen.billing.utils.SubscriptionsTypes

class BillingPricesFragment : Fragment(R.layout.fragment_billing_prices) {

    companion object {
        var planSubscriptions: List<SkuDetails> = listOf()
        /**
         * Maps a plan id to its display label, and an unrecognized id yields null.
         */
        fun selectTitlePlan(planSku: String): Int? = when (planSku) {
            SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type -> R.string.label_renmefen_expert_plus
            SubscriptionsTypes.RENMEFEN_EXPERT.type -> R.string.label_renmefen_expert
            SubscriptionsTypes.RENMEFEN_BASIC.type -> R.string.label_renmefen_basic
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabLayout()
        setViewPager()
    }

    private fun setTabLayout() {
        val tab = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_prices)
        planSubscriptions.forEach {
            // Tab text uses the store listing title, not the label from selectTitlePlan.
            tab.addTab(tab.newTab().setText(it.title))
        }
    }

    private fun setViewPager() {
        val adapter = ViewPagerTabAdapter(childFragmentManager)
        planSubscriptions.forEach {
            // Plans whose sku has no label are skipped, so the pager can hold fewer pages than the
            // list has entries.
            val titlePlan = selectTitlePlan(it.sku)
            titlePlan?.let { title ->
                adapter.addFragment(
                    BillingPlanFragment.newInstance(
                        it.price, it.sku, it.priceCurrencyCode, it.description
                    ),
                    resources.getString(title)
                )
            }
        }
        val viewPager = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_prices)
        viewPager.adapter = adapter
        val tabLayout = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_prices)
        // Linking the tab layout to the pager makes its tabs follow the adapter's pages.
        tabLayout.setupWithViewPager(requireView().findViewById(R.id.view_pager_prices))
        val pager = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout_prices)
        // Selects the first tab so that the first plan shows when the view opens.
        pager.selectTab(pager.getTabAt(0))
    }
}
