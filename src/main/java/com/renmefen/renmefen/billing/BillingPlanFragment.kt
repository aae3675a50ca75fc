/*
 * Shows one subscription plan: it reads the plan type, price and period from its arguments, fills
 * the title, price, period text and illustration, and lists seven benefits whose availability
 * depends on the plan type. onViewCreated runs the steps in a fixed order: bind the recycler to
 * the injected adapter, read the arguments, then build the benefits and push them to the adapter.
 * Tapping purchase hands the plan type to a callback kept in the companion object, which all
 * instances share.
 */
package com.renmefen.renmefen.billing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.billing.ui.billingprices.BillingPricesFragment
import com.renmefen.renmefen.billing.utils.SubscriptionsTypes
import org.koin.android.ext.android.inject

private const val TYPE_PLAN_KEY = "typePlanKey"

private const val PRICE_PLAN_KEY = "pricePlanKey"

private const val CURRENCY_PLAN_KEY = "currencyPlanKey"

private const val PERIOD_PLAN_KEY = "periodPlanKey"

class BillingPlanFragment : Fragment(R.layout.fragment_billing_plan) {

    private val billingPlanBenefitsAdapter: BillingPlanBenefitsAdapter by inject()
    private lateinit var typePlan: String
    private lateinit var pricePlan: String
    private lateinit var currencyPlan: String
    private lateinit var subscriptionPeriodPlan: String
    private lateinit var listPlanBenefits: List<PlanBenefit>

    /**
     * onPurchasePlan lives here, so one callback serves every instance and the latest assignment
     * replaces earlier ones; while it is null a tap does nothing.
     */
    companion object {
        //called with the plan type when the purchase button is tapped
        var onPurchasePlan: ((planType: String) -> Unit)? = null

        fun newInstance(
            price: String,
            type: String,
            currency: String,
            subscriptionPeriod: String
        ) = BillingPlanFragment().apply {
            // Values go into the arguments bundle so they come back when the system recreates the
            // fragment.
            arguments = Bundle().apply {
                putString(PRICE_PLAN_KEY, price)
                putString(TYPE_PLAN_KEY, type)
                putString(CURRENCY_PLAN_KEY, currency)
                putString(PERIOD_PLAN_KEY, subscriptionPeriod)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        // A missing argument becomes an empty string, so every lateinit field is set before the
        // steps below read it.
        typePlan = arguments?.getString(TYPE_PLAN_KEY) ?: ""
        pricePlan = arguments?.getString(PRICE_PLAN_KEY) ?: ""
        currencyPlan = arguments?.getString(CURRENCY_PLAN_KEY) ?: ""
        subscriptionPeriodPlan = arguments?.getString(PERIOD_PLAN_KEY) ?: ""
        // Must follow the reads above, since availability compares typePlan, and must precede
        // setPlanBenefits, which reads the lateinit list.
        setUpPlanBenefitsByPlan()
        setContentInfo()
        setPlanBenefits()
        requireView().findViewById<MaterialButton>(R.id.btn_purchase_plan).setOnClickListener {
            // typePlan is read at tap time and passed unchanged to the shared callback.
            onPurchasePlan?.invoke(typePlan)
        }
    }

    /**
     * Builds seven benefits in display order, with the last three always available. Example:
     * RENMEFEN_EXPERT gets six of seven, missing only the first; RENMEFEN_EXPERT_PLUS gets all
     * seven; any other type gets only the last three.
     */
    private fun setUpPlanBenefitsByPlan(){
        listPlanBenefits = listOf(
            PlanBenefit(
                description = resources.getString(
                    R.string.pricing_plan_benefits_2
                ),
                available = typePlan == SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type
            ),
            PlanBenefit(
                description = resources.getString(
                    R.string.pricing_plan_benefits_4
                ),
                available = typePlan == SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type ||
                        typePlan == SubscriptionsTypes.RENMEFEN_EXPERT.type
            ),
            PlanBenefit(
                description = resources.getString(
                    R.string.pricing_plan_benefits_3
                ),
                available = typePlan == SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type ||
                        typePlan == SubscriptionsTypes.RENMEFEN_EXPERT.type
            ),
            PlanBenefit(
                description = resources.getString(
                    R.string.pricing_plan_benefits_5
                ),
                available =  typePlan == SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type ||
                        typePlan == SubscriptionsTypes.RENMEFEN_EXPERT.type
            ),
            PlanBenefit(
                description = resources.getString(
                    R.string.pricing_plan_benefits_1
                ),
                available = true
            ),
            PlanBenefit(
                description = resources.getString(
                    R.string.pricing_plan_benefits_6
                ),
                available = true
            ),
            PlanBenefit(
                description = resources.getString(R.string.pricing_plan_benefits_7),
                available = true
            )
        )
    }

    /**
     * Runs before the arguments are read, so it must not touch the plan fields; it only binds a
     * vertical list to the injected adapter.
     */
    fun setUpRecycler(){
        val recyclerview = requireView().findViewById<RecyclerView>(R.id.rv_plan_benefits)
        recyclerview.layoutManager =
            LinearLayoutManager(recyclerview.context, RecyclerView.VERTICAL, false)
        recyclerview.adapter = billingPlanBenefitsAdapter
    }

    private fun setContentInfo(){
        // selectTitlePlan may return null, and then the title text is set to null instead of a
        // string resource.
        requireView().findViewById<TextView>(R.id.txv_title_plan_subscription).text = BillingPricesFragment.selectTitlePlan(typePlan)?.let { resources.getString(it) }
        requireView().findViewById<TextView>(R.id.txv_price_plan_subscription).text = pricePlan
        requireView().findViewById<TextView>(R.id.txv_description_plan_subscription).text = subscriptionPeriodPlan
        setImagePlanExpert()
    }

    private fun setImagePlanExpert() {
        // Expert Plus and Expert get their own artwork; every other type, including an unknown
        // one, falls back to the basic illustration.
        val illustrationResource = when (typePlan) {
            SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type -> R.drawable.illustration_plan_expert_plus
            SubscriptionsTypes.RENMEFEN_EXPERT.type -> R.drawable.illustration_plan_expert
            else -> R.drawable.illustration_plan_basic
        }
        requireView().findViewById<ImageView>(R.id.img_illustration_plan).setImageResource(illustrationResource)
    }

    private fun setPlanBenefits(){
        billingPlanBenefitsAdapter.listPlanBenefits = listPlanBenefits
        billingPlanBenefitsAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the recycler's link to the injected adapter once the view is
        // gone.
        requireView().findViewById<RecyclerView>(R.id.rv_plan_benefits).adapter = null
    }
}
