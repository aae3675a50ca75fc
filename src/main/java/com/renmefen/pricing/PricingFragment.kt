/*
 * Shows the details of one store subscription and starts its purchase. The companion's newInstance
 * packs the SkuDetails fields into the argument bundle, and the other methods read them back by
 * the same string keys. onViewCreated parses the plan type, fills the benefits list and price
 * texts, then observes the activity-shared PricingViewModel, whose ShowFlagCountry state loads a
 * circle-cropped country flag. The subscribe button passes the raw product id back to that view
 * model.
 */
package com.renmefen.pricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.android.billingclient.api.SkuDetails
import com.renmefen.pricing.benefits.PricingBenefitsAdapter
import com.renmefen.pricing.databinding.FragmentPricingBinding
import com.renmefen.shared.extensions.toggleVisibility
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.named

class PricingFragment : Fragment() {

    private var _binding: FragmentPricingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so every caller must run only
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first use from the activity under the PRICING_VIEW_MODEL qualifier, so fragments
     * of the same activity share one instance; NONE locking fits because it is only touched from
     * lifecycle callbacks and click listeners on the main thread.
     */
    private val pricingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<PricingViewModel>(named(PRICING_VIEW_MODEL))
    }

    /**
     * Created with the fragment, not the view, so it outlives view recreation and is reattached to
     * each new RecyclerView in setUpRecyclerBenefits.
     */
    private val pricingBenefitsAdapter = PricingBenefitsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPricingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unrecognized product id falls back to Basic, so the screen always renders
        // one of the four plans.
        val subscriptionType =
            PricingSubscriptionType.from(arguments?.getString("subscriptionType"))

        handleClickListener()
        setUpRecyclerBenefits(subscriptionType)
        setContentInfo(subscriptionType)
        // Observed with viewLifecycleOwner so updates stop before the binding is cleared in
        // onDestroyView.
        pricingViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleClickListener() {
        with(binding) {
            subscribe.setOnClickListener { purchaseSubscription() }
        }
    }

    /**
     * Only ShowFlagCountry changes the view; null and every other state are ignored.
     */
    private fun handleViewState(viewState: PricingUiState?) {
        if (viewState is PricingUiState.ShowFlagCountry) {
            binding.countryFlag.load(viewState.flag) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
    }

    private fun setUpRecyclerBenefits(subscriptionType: PricingSubscriptionType) {
        val benefits = pricingViewModel.setBenefitsBySubscription(subscriptionType)

        binding.benefits.run {
            layoutManager = LinearLayoutManager(context)
            adapter = pricingBenefitsAdapter
        }
        pricingBenefitsAdapter.submitList(benefits)
    }

    private fun setContentInfo(subscriptionType: PricingSubscriptionType) {
        with(binding) {
            val currency = arguments?.getString("subscriptionCurrency")
            // Prices use integer division: 119,990,000 micros becomes 119, and for a yearly plan
            // 119 / 12 = 9, so fractions are dropped before %,d adds grouping separators; the
            // elvis gives 0 when arguments is null.
            val priceInMicro = arguments?.getLong("subscriptionPriceMicros") ?: 0L
            subscribe.text = getString(
                R.string.pricing_button_subscribe_android,
                arguments?.getString("subscriptionTitle")
            )
            numberStudents.text = getTextNumberStudents(subscriptionType)
            // Plans other than Basic are billed yearly, so the monthly equivalent is shown
            valueSubscription.text =
                if (subscriptionType is PricingSubscriptionType.Basic) {
                    "$currency ${DECIMAL_STRING.format(priceInMicro / MICRO_UNITS)}"
                } else {
                    "$currency ${DECIMAL_STRING.format(priceInMicro / MICRO_UNITS / NUM_MONTHS)}"
                }
            infoAnnualPayment.toggleVisibility(subscriptionType !is PricingSubscriptionType.Basic)
            // Shows the store's formatted full price string, not the monthly figure computed
            // above.
            infoAnnualPayment.text =
                getString(
                    R.string.pricing_label_annual_payment_android,
                    arguments?.getString("subscriptionPrice")
                )

            iconSubscription.setImageResource(getIconSubscription(subscriptionType))
        }
    }

    /**
     * Basic and Expert both use the single-student label; Duo and Family pass 2 and 4 into the
     * plural label.
     */
    private fun getTextNumberStudents(subscriptionType: PricingSubscriptionType) =
        when (subscriptionType) {
            PricingSubscriptionType.Basic -> getString(R.string.pricing_label_student)
            PricingSubscriptionType.Duo -> getString(
                R.string.pricing_label_students_android,
                NUM_STUDENTS_IN_DUO
            )
            PricingSubscriptionType.Expert -> getString(R.string.pricing_label_student)
            PricingSubscriptionType.Family -> getString(
                R.string.pricing_label_students_android,
                NUM_STUDENTS_IN_FAMILY
            )
        }

    @DrawableRes
    private fun getIconSubscription(subscriptionType: PricingSubscriptionType): Int =
        when (subscriptionType) {
            PricingSubscriptionType.Basic -> R.drawable.ic_gem_basic
            PricingSubscriptionType.Expert -> R.drawable.ic_gem_expert
            PricingSubscriptionType.Duo -> R.drawable.ic_gem_duo
            PricingSubscriptionType.Family -> R.drawable.ic_gem_family
        }

    private fun purchaseSubscription() {
        // Sends the raw product id rather than the parsed type, and an empty string when the
        // argument is missing.
        val subscription = arguments?.getString("subscriptionType").orEmpty()
        pricingViewModel.purchaseSubscription(requireActivity(), subscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    companion object {
        /**
         * The keys written here must match those read in onViewCreated, setContentInfo and
         * purchaseSubscription.
         */
        fun newInstance(subscription: SkuDetails, subscriptionTitle: String): PricingFragment {
            val fragment = PricingFragment()
            val args = Bundle().apply {
                putString("subscriptionType", subscription.sku)
                putString("subscriptionTitle", subscriptionTitle)
                putString("subscriptionPrice", subscription.price)
                putString("subscriptionCurrency", subscription.priceCurrencyCode)
                putLong("subscriptionPriceMicros", subscription.priceAmountMicros)
            }
            fragment.arguments = args
            return fragment
        }
    }
}

private const val NUM_STUDENTS_IN_DUO = 2
private const val NUM_STUDENTS_IN_FAMILY = 4
private const val NUM_MONTHS = 12
private const val MICRO_UNITS = 1000000
private const val DECIMAL_STRING = "%,d"
