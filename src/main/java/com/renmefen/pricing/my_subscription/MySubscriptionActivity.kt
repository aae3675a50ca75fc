/*
 * Shows a subscription screen. onCreate asks MySubscriptionViewModel to fetch data, passing
 * whether the device is online, then observes viewState. handleViewState sends each state to one
 * show method, which fills the plan name, payment type, payment text, a shared list and the banner
 * views from a SubscriptionInformation. Several states share helpers such as
 * showPlanGeneralInformationWithMembers, setStoreCallOut and the call-out setters. A separate
 * selectedRegion observer can rewrite the information banner message, and the error states hide
 * the content and show errorView instead.
 */
package com.renmefen.pricing.my_subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmefen.domain.model.SubscriptionInformation
import com.renmefen.domain.model.SubscriptionType
import com.renmefen.pricing.R
import com.renmefen.pricing.databinding.ActivityMySubscriptionBinding
import com.renmefen.shared.adapters.SimpleImageAdapter
import com.renmefen.shared.extensions.isOnline
import com.renmefen.shared.extensions.toggleVisibility

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class MySubscriptionActivity : AppCompatActivity() {
    companion object {
        /**
         * Builds an explicit intent for this screen with no extras; callers start it themselves.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MySubscriptionActivity::class.java)
        }
    }

    private lateinit var binding: ActivityMySubscriptionBinding
    /**
     * Resolved lazily through Koin with a named qualifier, so a module must register
     * MySubscriptionViewModel under that same name or the first access fails.
     */
    private val mySubscriptionViewModel: MySubscriptionViewModel by viewModel(named("mySubscriptionViewModel"))
    /**
     * Two adapters are kept so listOfElements can be bound to either the course list or the member
     * list, each holding its own items.
     */
    private val coursesListAdapter = SimpleImageAdapter()
    private val memberListAdapter = SimpleImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by every show method, so it must be assigned before any
        // observer can deliver a state.
        binding = ActivityMySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // rootLayout gets false here and true at the top of handleViewState, so its content is not
        // revealed until a first state arrives.
        binding.rootLayout.toggleVisibility(false)

        setUpToolbar()
        // Online status is read once and passed in; the result comes back only through the
        // viewState observer below.
        mySubscriptionViewModel.fetchData(applicationContext.isOnline())

        mySubscriptionViewModel.viewState.observe(this, ::handleViewState)
        // This observer writes callOutMessageInformation, which showCallOutInformationAddMember
        // and showPlanActiveNoMembers also write, so the final text depends on which observer runs
        // last.
        mySubscriptionViewModel.selectedRegion.observe(this) {
            // Region 19 shows its own plan message
            if (it == 19) {
                binding.callOutMessageInformation.text = getString(R.string.subscription_banner_label_get_plan_br)
            }
        }
    }

    private fun handleViewState(viewState: MySubscriptionUIStates) {
        // Only these three views are reset for each state; every other view keeps whatever an
        // earlier state set, and the two error branches flip rootLayout and errorView back again.
        binding.rootLayout.toggleVisibility(true)
        binding.progressBar.toggleVisibility(false)
        binding.errorView.toggleVisibility(false)
        // ShowFree, ShowFreePaused and ShowFreeSuspended share showFreePlanInfo and differ only in
        // the status banner added after it; any state not listed here falls to the server error.
        when (viewState) {
            is MySubscriptionUIStates.ShowOneCourse -> showOneCourseInfo(viewState.subscriptionInfo)
            is MySubscriptionUIStates.ShowEnglishAcademy -> showEnglishAcademyInfo(viewState.subscriptionInfo)
            is MySubscriptionUIStates.ShowPlanActiveWithMembers -> showPlanActiveWithMembers(viewState.subscriptionInfo)
            is MySubscriptionUIStates.ShowPlanActiveNoMembers -> showPlanActiveNoMembers(viewState.subscriptionInfo)
            is MySubscriptionUIStates.ShowPlanActiveNotAdmin -> showPlanActiveNotAdmin(viewState.subscriptionInfo)
            is MySubscriptionUIStates.ShowBasic -> showBasicPlanInfo(viewState.subscriptionInfo)
            is MySubscriptionUIStates.ShowFree -> {
                showFreePlanInfo(viewState.subscriptionInfo)
                showDefaultCallOutWebMessage()
            }
            is MySubscriptionUIStates.ShowFreePaused -> {
                showFreePlanInfo(viewState.subscriptionInfo)
                // The paused banner puts payment.limitDate into its message.
                showCallOutStatusPaused(viewState.subscriptionInfo.payment.limitDate)
            }
            is MySubscriptionUIStates.ShowFreeSuspended -> {
                showFreePlanInfo(viewState.subscriptionInfo)
                showCallOutStatusSuspended()
            }
            is MySubscriptionUIStates.ShowPlanActiveB2B -> showPlanB2B(viewState.subscriptionInfo)
            is MySubscriptionUIStates.NoConnectivityError -> showNoConnectivityError()
            else -> showServerError()
        }
    }

    /**
     * Hides the content, plan name and logo and fills errorView with the internet message; the
     * try-again listener calls fetchData again with a fresh online check, and the new result
     * arrives through handleViewState.
     */
    private fun showNoConnectivityError() {
        with(binding) {
            rootLayout.toggleVisibility(false)
            planName.toggleVisibility(false)
            renmefenLogo.toggleVisibility(false)
            errorView.toggleVisibility(true)
            errorView.apply {
                setPatternImage(R.drawable.ic_empty_space_error)
                setPatternTitle(R.string.error_general_title)
                setPatternMessage(R.string.error_internet_message)
                setButtonText(R.string.try_again)
                setTryAgainListener {
                    progressBar.toggleVisibility(false)
                    mySubscriptionViewModel.fetchData(applicationContext.isOnline())
                }
            }
        }
    }

    /**
     * Uses the same layout as the connectivity error, but with server texts and no button, so this
     * screen offers no retry for this state.
     */
    private fun showServerError() {
        with(binding) {
            rootLayout.toggleVisibility(false)
            planName.toggleVisibility(false)
            renmefenLogo.toggleVisibility(false)
            errorView.toggleVisibility(true)
            errorView.apply {
                setPatternImage(R.drawable.ic_error_message_illustration)
                setPatternTitle(R.string.server_empty_state_label_back)
                setPatternMessage(R.string.server_empty_state_label_soon)
                setButtonVisibility(false)
            }
        }
    }

    /**
     * For this plan the payment line is the team label formatted with payment.limitDate, not the
     * renew-and-charge text from getSubscriptionInformation.
     */
    private fun showPlanB2B(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            setDefaultPaymentType(subscriptionInfo.type)
            planPaymentInfo.apply {
                text = getString(R.string.subscription_label_team_android, subscriptionInfo.payment.limitDate)
                toggleVisibility(true)
            }
        }
    }

    /**
     * The payment line names sponsoredBy instead of dates or amounts, and no banner is set for
     * this state.
     */
    private fun showPlanActiveNotAdmin(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            setDefaultPaymentType(subscriptionInfo.type)
            planPaymentInfo.apply {
                text = getString(R.string.subscription_label_you_beneficiary_android, subscriptionInfo.sponsoredBy)
                toggleVisibility(true)
            }
        }
    }

    /**
     * Sets only the name, the logo and the information banner; the caller adds the status banner,
     * and planType is left untouched.
     */
    private fun showFreePlanInfo(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            callOutInformation.toggleVisibility(true)
        }
    }

    /**
     * Shows the renewal text, a subscribe button that opens a web page through ACTION_VIEW, and
     * the add-member banner; planType is not set here.
     */
    private fun showBasicPlanInfo(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            planPaymentInfo.apply {
                text = getSubscriptionInformation(subscriptionInfo)
                toggleVisibility(true)
            }
            subscribeCtaButton.apply {
                toggleVisibility(true)
                // The listener is assigned each time this state is shown and replaces any earlier
                // one.
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://learning.example/precios/")))
                }
            }
            showCallOutInformationAddMember()
        }
    }

    private fun showPlanActiveNoMembers(subscriptionInfo: SubscriptionInformation) {
        // The shared fields and the store banner are set first, and then the add-member banner
        // texts are written.
        showPlanGeneralInformationWithMembers(subscriptionInfo)
        with(binding) {
            callOutInformation.toggleVisibility(true)
            callOutTitleInformation.text = getString(R.string.subscription_banner_label_add_person)
            callOutMessageInformation.text = getString(R.string.subscription_banner_label_change_plan)
        }
        showCallOutInformationAddMember()
    }

    /**
     * Fills the common plan fields, then shows the dividers, the members title and the list bound
     * to memberListAdapter.
     */
    private fun showPlanActiveWithMembers(subscriptionInfo: SubscriptionInformation) {
        showPlanGeneralInformationWithMembers(subscriptionInfo)

        with(binding) {
            bottomHorizontalDivider.toggleVisibility(true)
            topHorizontalDivider.toggleVisibility(true)
            listTitle.apply {
                text = getString(R.string.subscription_label_members)
                toggleVisibility(true)
            }
            listOfElements.apply {
                // A new LinearLayoutManager is created every time this state is shown and replaces
                // the previous one.
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = memberListAdapter
                toggleVisibility(true)
            }
        }
        // memberPlanToSimpleImageData receives the you, admin and beneficiary labels so it can
        // mark each member row; the adapter gets the resulting list.
        memberListAdapter.setItemsList(
                subscriptionInfo.members.memberPlanToSimpleImageData(
                        getString(R.string.subscription_table_label_you),
                        getString(R.string.subscription_table_label_admin),
                        getString(R.string.subscription_table_label_beneficiary)
                )
        )
    }

    /**
     * Shared by both active-plan states: it sets the name, logo, planType and renewal text, then
     * picks the store banner from payment.isMobileSubscription.
     */
    private fun showPlanGeneralInformationWithMembers(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            setDefaultPaymentType(subscriptionInfo.type)
            planPaymentInfo.apply {
                text = getSubscriptionInformation(subscriptionInfo)
                toggleVisibility(true)
            }
        }
        setStoreCallOut(subscriptionInfo.payment.isMobileSubscription)
    }

    /**
     * Sets the same fields as showPlanGeneralInformationWithMembers and shows no list.
     */
    private fun showEnglishAcademyInfo(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            setDefaultPaymentType(subscriptionInfo.type)
            planPaymentInfo.apply {
                text = getSubscriptionInformation(subscriptionInfo)
                toggleVisibility(true)
            }
        }
        setStoreCallOut(subscriptionInfo.payment.isMobileSubscription)
    }

    /**
     * Lists the available courses through coursesListAdapter instead of members, and sets neither
     * planType nor the payment text.
     */
    private fun showOneCourseInfo(subscriptionInfo: SubscriptionInformation) {
        with(binding) {
            planName.apply {
                text = subscriptionInfo.name
                toggleVisibility(true)
            }
            renmefenLogo.toggleVisibility(true)
            listTitle.apply {
                text = getString(R.string.subscription_label_enable_courses)
                toggleVisibility(true)
            }
            topHorizontalDivider.toggleVisibility(true)
            bottomHorizontalDivider.toggleVisibility(true)
            listOfElements.apply {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = coursesListAdapter
                toggleVisibility(true)
            }
            coursesListAdapter.setItemsList(subscriptionInfo.coursesAvailable.courseAvailableToSimpleImageData())
        }
        setStoreCallOut(subscriptionInfo.payment.isMobileSubscription)
    }

    /**
     * Receives payment.isMobileSubscription. When it is true, callOutStatus shows only the
     * subscription go-to-web title. When it is false, showDefaultCallOutWebMessage shows the
     * pricing go-to-web title.
     */
    private fun setStoreCallOut(showWebMessage: Boolean) {
        with(binding) {
            if (showWebMessage) {
                callOutStatus.apply {
                    onlyTitle(getString(R.string.subscription_banner_warning_go_to_web))
                    visibility = View.VISIBLE
                }
            } else {
                showDefaultCallOutWebMessage()
            }
        }
    }

    /**
     * Styles callOutStatus as a warning with a pause icon and limitDate in the message, and hides
     * planPaymentInfo; the icon is set only when the drawable resolves to non-null.
     */
    private fun showCallOutStatusPaused(limitDate: String) {
        with(binding) {
            callOutStatus.apply {
                setTextTitle(getString(R.string.subscription_banner_label_pause))
                setTextMessage(getString(R.string.subscription_banner_label_temporal_pause_android, limitDate))
                ContextCompat.getDrawable(context, R.drawable.ic_pause_circle_filled)?.let { setIconDrawable(it) }
                setBannerColor(ContextCompat.getColor(context, R.color.warning))
                setIconTint(ContextCompat.getColor(context, R.color.warning_76))
                visibility = View.VISIBLE
            }
            planPaymentInfo.toggleVisibility(false)
        }
    }

    /**
     * Styles callOutStatus with the error colors and a warning icon, and hides both planType and
     * planPaymentInfo.
     */
    private fun showCallOutStatusSuspended() {
        with(binding) {
            planType.toggleVisibility(false)
            callOutStatus.apply {
                setTextTitle(getString(R.string.subscription_banner_label_stop))
                setTextMessage(getString(R.string.subscription_banner_label_error_payment))
                ContextCompat.getDrawable(context, R.drawable.ic_warning)?.let { setIconDrawable(it) }
                setBannerColor(ContextCompat.getColor(context, R.color.error_30))
                setIconTint(ContextCompat.getColor(context, R.color.error_76))
                visibility = View.VISIBLE
            }
            planPaymentInfo.toggleVisibility(false)
        }
    }

    /**
     * getUIString receives both the annual and the monthly label and chooses between them from the
     * type.
     */
    private fun setDefaultPaymentType(type: SubscriptionType) {
        binding.planType.apply {
            text = type.getUIString(getString(R.string.pricing_label_annual_plan), getString(R.string.pricing_label_monthly_plan))
            toggleVisibility(true)
        }
    }

    /**
     * Sets only the title, so any message, icon or colors applied earlier to callOutStatus stay as
     * they were.
     */
    private fun showDefaultCallOutWebMessage() {
        binding.callOutStatus.apply {
            setTextTitle(getString(R.string.pricing_banner_warning_go_to_web))
            toggleVisibility(true)
        }
    }

    /**
     * Writes both banner texts and then shows callOutInformation.
     */
    private fun showCallOutInformationAddMember() {
        binding.callOutTitleInformation.text = getString(R.string.subscription_banner_label_add_person)
        binding.callOutMessageInformation.text = getString(R.string.subscription_banner_label_change_plan)
        binding.callOutInformation.toggleVisibility(true)
    }

    /**
     * Joins two formatted lines with a newline: the autorenew label with payment.limitDate, then
     * the charge label with the amount as text. For example, an amount of 10 is passed to the
     * string as "10".
     */
    private fun getSubscriptionInformation(subscriptionInfo: SubscriptionInformation) =
            getString(R.string.subscription_label_autorenew_android, subscriptionInfo.payment.limitDate) + "\n" +
                    getString(R.string.subscription_label_charge_android, subscriptionInfo.payment.amount.toString())

    /**
     * The action bar title is turned off and the text is set on the toolbar itself, with the up
     * arrow enabled.
     */
    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarSettings)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbarSettings.title = getString(R.string.config_nav_title_subscription)
    }

    /**
     * The up arrow behaves like back; returning true reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
