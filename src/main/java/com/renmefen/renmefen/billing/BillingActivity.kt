/*
 * Runs the subscription purchase screen. On creation it connects Billing and shows
 * BillingPricesFragment once product details load. Plan choices and retries call makePurchase,
 * which launches the billing flow. A successful purchase updates the stored user type and is sent
 * to the backend through BillingViewModel, whose result opens the success or failure screen. The
 * flags isPurchase, purchaseFailed and sendPurchaseToApi decide how errors are shown and keep the
 * backend send to one.
 */
package com.renmefen.renmefen.billing

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.UserTypes
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.auth.models.AuthEntity
import com.renmefen.renmefen.billing.ui.billingprices.BillingPricesFragment
import com.renmefen.renmefen.billing.ui.billingresult.BillingResult
import com.renmefen.renmefen.billing.utils.SubscriptionsTypes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

const val PURCHASE_SUCCESS = "success"

class BillingActivity : AppCompatActivity() {
    private var courseId: Int? = null
    /**
     * True from makePurchase until a success or failure screen is shown; showErrorFeedback uses it
     * to choose between the failure screen and a toast.
     */
    private var isPurchase = false
    /**
     * Stops the failure screen from being pushed more than once per attempt; makePurchase clears
     * it.
     */
    private var purchaseFailed = false

    private val billing by inject<Billing>()
    private val billingViewModel by viewModel<BillingViewModel>()
    private val authViewModel by viewModel<AuthViewModel>()
    internal val handleStateRequest by inject<HandleStateRequest>()

    private val userData = UserData.getInstance()

    companion object {
        // Set in makePurchase and read by updateTypeUser and the analytics events; reading it
        // before any purchase attempt throws.
        lateinit var typePlanSelected: String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing)
        SetStatusBarColor.setStatusBarColor(
            this,
            resources.getColor(R.color.night_12)
        )
        setUpToolbar()
        getSubscription()
        // A missing extra yields 0, so the id passed to analytics is never null after this.
        courseId = intent.getIntExtra("courseId", 0)
        // Plan selection and the retry button on the result screen both lead to makePurchase, so
        // they run the same purchase path.
        BillingPlanFragment.onPurchasePlan = { typePlan ->
            makePurchase(typePlan)
        }
        BillingResult.onClickTryPurchase = { typePlan ->
            makePurchase(typePlan)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_payment))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun getSubscription() {
        billing.setBillingClient(this@BillingActivity)
        billing.observeSubscriptions().observe(this) { subscriptions ->
            handleStateRequest.handleState(
                subscriptions,
                loading = {
                    toggleStateLoading(View.VISIBLE)
                },
                success = { success ->
                    setPricesSubscriptions((success as? MutableList<SkuDetails>))
                },
                error = {
                    showErrorFeedback()
                }
            )
        }
    }

    internal fun toggleStateLoading(state: Int) {
        findViewById<LinearLayout>(R.id.linear_layout_loading_payment).visibility =
            state
    }

    /**
     * Stores the plans in BillingPricesFragment's static field before adding the fragment, which
     * reads them from there.
     */
    internal fun setPricesSubscriptions(planSubscriptions: List<SkuDetails>?) {
        if (planSubscriptions != null) {
            BillingPricesFragment.planSubscriptions = planSubscriptions
        }
        toggleStateLoading(View.GONE)
        val billingPricesFragment = BillingPricesFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container_view_payment, billingPricesFragment)
            .commit()
    }

    private fun makePurchase(typePlan: String) {
        typePlanSelected = typePlan
        // Looks up the SkuDetails whose sku equals the chosen plan; with no match nothing is
        // launched, but the purchase flags are still set.
        val planSubscription =
            BillingPricesFragment.planSubscriptions.find { it.sku == typePlan }
        planSubscription?.let {
            purchasePlanSubscription(planSubscription)
        }
        isPurchase = true
        purchaseFailed = false
    }

    private fun purchasePlanSubscription(planSubscription: SkuDetails) {
        billing.purchaseSubscription(planSubscription, this@BillingActivity)
        billing.observePurchase().observe(this) { planPurchased ->
            handleStateRequest.handleState(
                planPurchased,
                success = { success ->
                    updateTypeUser()
                    if (!sendPurchaseToApi) {
                        // The flag is set before sending, so later success deliveries to this or
                        // another observer send nothing more; nothing in this class clears it.
                        sendPurchaseToApi = true
                        sendSuccessPurchase((success as? Purchase))
                    }
                },
                error = { error ->
                    if (error != null) {
                        // Every non-null error is logged with its reason; only errors not
                        // containing "user_canceled" go on to the failure feedback.
                        sendEventSubscription("payment_fail",error)
                    }
                    if (error != null && !error.contains("user_canceled")) {
                        showErrorFeedback()
                    }
                },
            )
        }
    }

    internal var sendPurchaseToApi = false
    /**
     * A null purchase skips the backend call, but the backend result stream is still observed.
     */
    internal fun sendSuccessPurchase(purchase: Purchase?) {
        purchase?.let {
            billingViewModel.sendSuccessPurchase(purchase)
        }
        billingViewModel.observePurchaseSuccess()
            .observe(this@BillingActivity) { planPurchased ->
                handleStateRequest.handleState(
                    planPurchased,
                    loading = {
                        toggleStateLoading(View.VISIBLE)
                    },
                    success = {
                        goToSuccessfulPayment()
                    },
                    error = {
                        showErrorFeedback()
                    }
                )
            }
    }

    /**
     * Writes the user type for the selected plan to the cached user data and persists it through
     * AuthViewModel, before the backend has confirmed the purchase.
     */
    internal fun updateTypeUser() {
        userData.data?.type =
            selectTypeUser(typePlanSelected)
        userData.data?.let {
            authViewModel.insertDataUser(it)
        }
    }

    /**
     * For example, RENMEFEN_EXPERT's type maps to UserTypes.EXPERT.type; an unknown plan gives an
     * empty string.
     */
    private fun selectTypeUser(typePlan: String) =
        when (typePlan) {
            SubscriptionsTypes.RENMEFEN_BASIC.type -> UserTypes.BASIC.type
            SubscriptionsTypes.RENMEFEN_EXPERT.type -> UserTypes.EXPERT.type
            SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type -> UserTypes.EXPERT_PLUS.type
            else -> ""
        }

    internal fun goToSuccessfulPayment() {
        // Hides the toolbar for the success screen and clears isPurchase, so later errors show a
        // toast instead of the failure screen.
        findViewById<Toolbar>(R.id.toolbar_payment).visibility = View.GONE
        toggleStateLoading(View.GONE)
        handleChangeFragment(BillingResult.newInstance(true))
        sendEventSubscription("payment_success","success")
        isPurchase = false
    }

    private fun goToFailPayment() {
        if (!purchaseFailed) {
            findViewById<Toolbar>(R.id.toolbar_payment).visibility = View.VISIBLE
            handleChangeFragment(BillingResult.newInstance(false))
            purchaseFailed = true
            isPurchase = false
        }
    }

    /**
     * Replaces the current fragment and adds it to the back stack, so back returns to the previous
     * screen.
     */
    private fun handleChangeFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in,
                R.anim.slide_out,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .replace(R.id.fragment_container_view_payment, fragment)
            .addToBackStack(null)
            .commit()
    }

    internal fun showErrorFeedback() {
        // During a purchase, errors open the failure screen, at most once per attempt; otherwise,
        // as when loading prices, a toast is shown. The loading view is hidden in both cases.
        if (isPurchase) {
            goToFailPayment()
        } else {
            Toast.makeText(
                this@BillingActivity,
                resources.getString(R.string.text_error),
                Toast.LENGTH_LONG
            ).show()
        }
        toggleStateLoading(View.GONE)
    }

    internal fun sendEventSubscription(event: String, reason: String) {
        EventManager.trackEventPurchaseSubscription(
            event,
            typePlanSelected,
            reason,
            courseId
        )
    }
}
