/*
 * Shows the subscription plans as swipeable tabs and reacts to purchase outcomes reported by
 * PricingViewModel. onCreate builds the view, gives the view model this activity for billing, then
 * observes its viewState. handleViewState routes each state to one handler. A subscription list
 * builds one page per plan. A successful purchase goes back to the view model to be sent on.
 * Purchase and send results open modals, and a generic error shows a toast.
 */
package com.renmefen.pricing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.tabs.TabLayoutMediator
import com.renmefen.custom_ui.RenmefenInfoActionModal
import com.renmefen.pricing.databinding.ActivityPricingBinding
import com.renmefen.shared.ViewPagerAdapter
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class PricingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPricingBinding
    /**
     * Resolved through Koin with the "pricingViewModel" qualifier.
     */
    private val pricingViewModel by viewModel<PricingViewModel>(named("pricingViewModel"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the observer below is registered, since every
        // handleViewState branch can touch it.
        binding = ActivityPricingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        pricingViewModel.setBillingClient(this)
        pricingViewModel.viewState.observe(this, ::handleViewState)
    }

    /**
     * Up navigation is treated as a back press, and returning true marks it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarPricing)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarPricing.setNavigationIcon(R.drawable.ic_close)
        binding.toolbarPricing.title = getString(R.string.pricing_nav_title_choose_plan)
    }

    /**
     * Builds one PricingFragment per SkuDetails in list order. An empty list gives a pager with no
     * pages.
     */
    private fun setTabs(subscriptionsList: List<SkuDetails>) {
        // Only asks the view model for a flag, because the ShowFlagCountry state it may produce is
        // ignored in handleViewState.
        getCountryFlag()
        val subscriptionsTabList = mutableListOf<Fragment>()
        subscriptionsList.forEachIndexed { _, subscription ->
            val subtitle = getString(getSubscriptionTitle(subscription.sku))
            subscriptionsTabList.add(PricingFragment.newInstance(subscription, subtitle))
        }

        val pageAdapter = ViewPagerAdapter(subscriptionsTabList, this)
        // The spinner shown by the Loading state is hidden only here, once plans arrive.
        binding.loading.toggleVisibility(false)
        binding.pricingPlans.adapter = pageAdapter

        // Tab titles index the same list as the pages, so tab i always labels page i.
        TabLayoutMediator(binding.pricingTabs, binding.pricingPlans) { tab, position ->
            tab.text = getString(getSubscriptionTitle(subscriptionsList[position].sku))
        }.attach()
    }

    private fun getCountryFlag() {
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // If the telephony service is unavailable, no flag request is made.
        telephonyManager?.apply {
            pricingViewModel.getCountryFlag(currentCountryCode = simCountryIso)
        }
    }

    /**
     * Maps a SKU id to a tab label resource, and unknown ids fall back to the family label. For
     * example, "renmefen_expert" gives the duo label, not the expert one.
     */
    private fun getSubscriptionTitle(title: String) =
        when (title) {
            "renmefen_expert_new" -> R.string.pricing_tab_expert
            "renmefen_expert" -> R.string.pricing_tab_duo
            "renmefen_basic" -> R.string.pricing_tab_basic
            else -> R.string.pricing_tab_family
        }

    private fun handleViewState(viewState: PricingUiState) {
        when (viewState) {
            PricingUiState.Loading -> binding.loading.toggleVisibility(true)
            is PricingUiState.SubscriptionsList -> setTabs(viewState.data)
            is PricingUiState.SuccessPurchase -> sendSuccessfulPurchase(viewState.purchase)
            PricingUiState.SuccessSendPurchase -> showSuccessPurchaseGooglePlay()
            is PricingUiState.ErrorPurchaseGooglePlay -> {
                // A purchase error whose message is exactly "1" shows no modal at all.
                if (viewState.message != "1") showFailedPurchaseGooglePlay(viewState.plan.orEmpty())
            }
            PricingUiState.ErrorSendPurchase -> showFailedSendPurchase()
            PricingUiState.Error -> showMessageError()
            is PricingUiState.ShowFlagCountry -> Unit
        }
    }

    /**
     * Both the close icon and the button finish the activity, leaving the pricing screen.
     */
    private fun showSuccessPurchaseGooglePlay() {
        val modalSuccess = RenmefenInfoActionModal(
            title = R.string.pricing_empty_state_label_thanks_be_part,
            description = getString(R.string.pricing_empty_state_label_study_from_scratch),
            illustration = R.drawable.ic_illustration_empty_free_user_courses,
            textButton = R.string.start_now,
            iconBack = R.drawable.ic_close,
            actionBack = {
                finish()
            },
            actionButton = {
                finish()
            }
        )
        modalSuccess.show(supportFragmentManager, modalSuccess.tag)
    }

    /**
     * Closing only dismisses the modal. The retry button dismisses it and starts a new purchase
     * through the view model with this activity.
     */
    private fun showFailedPurchaseGooglePlay(plan: String) {
        val modalFailed = RenmefenInfoActionModal(
            title = R.string.pricing_empty_state_label_payment_failed,
            description = getString(R.string.pricing_empty_state_label_try_later),
            illustration = R.drawable.ic_illustration_error,
            textButton = R.string.try_again,
            iconBack = R.drawable.ic_close,
            actionBack = {
                it?.dismiss()
            },
            actionButton = {
                it?.dismiss()
                pricingViewModel.purchaseSubscription(this)
            }
        )
        modalFailed.show(supportFragmentManager, modalFailed.tag)
    }

    /**
     * The close icon finishes the activity. The contact button opens REDIRECT_URL_CONTACT in an
     * external viewer via ACTION_VIEW and leaves the modal open.
     */
    private fun showFailedSendPurchase() {
        val modalFailed = RenmefenInfoActionModal(
            title = R.string.pricing_empty_state_label_payment_failed,
            description = getString(R.string.pricing_empty_state_label_contact),
            illustration = R.drawable.ic_illustration_error,
            textButton = R.string.pricing_button_contact,
            iconBack = R.drawable.ic_close,
            actionBack = {
                finish()
            },
            actionButton = {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(REDIRECT_URL_CONTACT)
                    )
                )
            }
        )
        modalFailed.show(supportFragmentManager, modalFailed.tag)
    }

    /**
     * After the view model sends the purchase, handleViewState opens the matching modal when
     * SuccessSendPurchase or ErrorSendPurchase arrives.
     */
    private fun sendSuccessfulPurchase(purchase: Purchase) {
        pricingViewModel.sendSuccessfulPurchase(purchase)
    }

    /**
     * Used for the generic Error state and shows a long toast.
     */
    private fun showMessageError() {
        Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val REDIRECT_URL_CONTACT = "https://support.example/contact/"
    }
}
