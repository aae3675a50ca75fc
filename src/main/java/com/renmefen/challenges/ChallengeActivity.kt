/*
 * Shows the detail screen for one challenge and lets the user join it, share it, pay for a plan,
 * log in or open its group link, depending on their status. onCreate paints a quick header from
 * intent extras, asks ChallengeViewModel for the full detail, and observes its viewState.
 * handleViewState sends each ChallengeUiState to one rendering or navigation method. Once the
 * detail arrives, showChallengeDetail passes the challenge's user to the view model, which then
 * sends back a status state that picks the action area's text, button and click handler. The same
 * binding views are reused by several states.
 */
package com.renmefen.challenges

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.challenges.databinding.ActivityChallengeBinding
import com.renmefen.domain.model.IntentRedirectTo
import com.renmefen.domain.model.challenges.ChallengeDetail
import com.renmefen.shared.CountDownTimer.CountDownTimer
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.createContentHTML
import com.renmefen.shared.extensions.formatDateToCountDownTimer
import com.renmefen.shared.extensions.goToPricing
import com.renmefen.shared.extensions.isOnline
import com.renmefen.shared.extensions.setConfigWebView
import com.renmefen.shared.extensions.toggleInvisible
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.modals.loginwall.LoginWallModal
import com.renmefen.shared.utils.isGmsAvailable

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Stroke width for the Telegram action button; the name is spelled WITH.
 */
private const val BUTTON_STROKE_WITH = 1

/**
 * Keeps no state of its own beyond the binding. Content, status and navigation all arrive as
 * ChallengeUiState values from the view model.
 */
class ChallengeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChallengeBinding

    /**
     * Resolved by Koin under the "ChallengeViewModel" qualifier, so the module must register the
     * view model with that same name.
     */
    private val challengeViewModel: ChallengeViewModel by viewModel(qualifier = named("ChallengeViewModel"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()

        // The detail request is sent before the observer is attached; the screen relies on the
        // view model still holding the state when observation starts, tied to this activity's
        // lifecycle.
        intent?.let { intentChallenge ->
            getChallengeDetail()

            challengeViewModel.viewState.observe(this) {
                handleViewState(it)
            }

            // When the caller passed a name, the header is filled at once from the extras instead
            // of waiting for the network response.
            if (!intentChallenge.getStringExtra("challengeName").isNullOrBlank()) {
                setFirstContentChallenge(
                    intentChallenge.getStringExtra("challengeName"),
                    intentChallenge.getStringExtra("challengeImage"),
                    intentChallenge.getStringExtra("challengeBadge")
                )
            }
        }
    }

    /**
     * Makes the toolbar Up arrow act like the back button; returning true marks navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarChallengeDetail)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // The title text is hidden because the challenge title is shown in the content
            // instead.
            it.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_challenge, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only asks the view model. The share sheet itself is opened by showShareChallenge
            // when a ShowShareChallenge state comes back.
            R.id.action_share_challenge -> {
                challengeViewModel.showShareChallenge()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebuilds the request from the intent on every call, so the retry button can reuse it.
     * Connectivity is checked again each time.
     */
    private fun getChallengeDetail() {
        intent?.let { intentChallenge ->
            val isOnline = isOnline()
            // A missing id becomes 0 and a missing slug becomes "", so the view model always
            // receives both values.
            val challengeId = intentChallenge.getIntExtra("challengeId", 0)
            val challengeSlug = intentChallenge.getStringExtra("challengeSlug").orEmpty()
            challengeViewModel.getChallengeDetail(isOnline, challengeId, challengeSlug)
        }
    }

    /**
     * Null title or URLs are handed straight to the views and to Coil's load. Only the badge gets
     * a circle crop.
     */
    private fun setFirstContentChallenge(title: String?, image: String?, badge: String?) {

        binding.titleChallengeDetail.text = title

        binding.imageChallengeDetail.load(image) {
            crossfade(true)
        }

        binding.badgeChallengeDetail.load(badge) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
    }

    private fun handleViewState(state: ChallengeUiState) {
        // Exhaustive over ChallengeUiState, so adding a new state will not compile until it is
        // handled here. Loading only shows the spinner; it does not hide the error view.
        when (state) {
            ChallengeUiState.Loading -> binding.loadingChallengeDetail.toggleVisibility(show = true)
            is ChallengeUiState.ShowChallengeDetail -> showChallengeDetail(state.data)
            ChallengeUiState.ShowInfoChallengeClosed -> showInfoChallengeClosed()
            is ChallengeUiState.ShowInfoChallengeForAccountlessUser -> {
                // Accountless and free users share one layout, differing only in the two strings
                // and the click action. Accountless users get the must-login text and a join
                // button that opens the login wall; free users get the need-plan text and a
                // choose-plan button.
                showInfoChallengeForFreeAndAccountlessUsers(
                    R.string.challenge_label_must_login,
                    R.string.challenge_button_join
                ) {
                    openLoginWall(state.challengeId, state.userId)
                }
            }
            ChallengeUiState.ShowInfoChallengeForFreeUser ->
                showInfoChallengeForFreeAndAccountlessUsers(
                    R.string.challenge_label_need_plan,
                    R.string.challenge_button_choose_plan
                ) {
                    challengeViewModel.goToPricing()
                }
            ChallengeUiState.ShowInfoChallengeForPaidUser -> showInfoChallengeForPaidUser()
            is ChallengeUiState.ShowInfoChallengeUserJoined -> showInfoUserJoinedToChallenge(state.data)
            is ChallengeUiState.OpenPricing -> goToPricing(state.regionId)
            is ChallengeUiState.SendToTelegram -> sendUserToTelegram(state.telegramLink)
            is ChallengeUiState.ShowShareChallenge -> showShareChallenge(state.challenge)
            ChallengeUiState.Error -> showErrorFeedback()
            ChallengeUiState.ShowNoConnectivityError -> showNoConnectivityError()
        }
    }

    private fun showChallengeDetail(challenge: ChallengeDetail) {
        // Skips the header when onCreate already filled it from the extras, so images are not
        // loaded a second time.
        if (intent?.getStringExtra("challengeName").isNullOrBlank()) {
            setFirstContentChallenge(challenge.title, challenge.banner, challenge.badge)
        }

        binding.scrollContentChallengeDetail.toggleVisibility(show = true)

        binding.loadingChallengeDetail.toggleVisibility(show = false)

        // The HTML body goes into the WebView, and its background is set to night_15.
        binding.webViewDescriptionChallengeDetail.setConfigWebView(challenge.content.createContentHTML())
        binding.webViewDescriptionChallengeDetail.setBackgroundColor(
            ContextCompat.getColor(this, R.color.night_15)
        )

        binding.descriptionChallengeDetail.text = challenge.description

        // Hands the user part of the detail to the view model, which answers with the status state
        // that fills the action area.
        challengeViewModel.toggleInfoChallengeByStatus(challenge.user)

        // The close date is converted by formatDateToCountDownTimer into the string CountDownTimer
        // takes. A new timer is created and observed on each call.
        setCountDownOfChallenge(challenge.closeDate.formatDateToCountDownTimer())
    }

    private fun showInfoChallengeClosed() {
        binding.apply {
            with(iconInfoChallengeDetail) {
                toggleVisibility(show = true)
                setImageResource(R.drawable.ic_close_circle)
                setColorFilter(
                    ContextCompat.getColor(this@ChallengeActivity, R.color.error_68)
                )
            }

            with(infoIconChallengeDetail) {
                text = getString(R.string.challenge_label_closed)
                toggleVisibility(show = true)
            }

            with(descriptionActionChallengeDetail) {
                text = getString(R.string.challenge_label_time_over)
                toggleVisibility(show = true)
            }
        }
    }

    /**
     * The click handler is attached with debounce, and the countdown is shown alongside the
     * button.
     */
    private fun showInfoChallengeForFreeAndAccountlessUsers(
        infoText: Int,
        buttonText: Int,
        actionButton: () -> Unit
    ) {
        binding.apply {
            descriptionActionChallengeDetail.text = getString(infoText)
            actionChallengeDetail.text = getString(buttonText)

            descriptionActionChallengeDetail.toggleVisibility(show = true)
            actionChallengeDetail.toggleVisibility(show = true)
            countDownChallengeDetail.root.toggleVisibility(show = true)

            actionChallengeDetail.clickWithDebounce {
                actionButton()
            }
        }
    }

    private fun showInfoChallengeForPaidUser() {
        binding.apply {

            descriptionActionChallengeDetail.text = getString(R.string.challenge_label_get_email)
            actionChallengeDetail.text = getString(R.string.challenge_button_signup)
            actionChallengeDetail.setBackgroundColor(
                ContextCompat.getColor(this@ChallengeActivity, R.color.sky_60)
            )

            descriptionActionChallengeDetail.toggleVisibility(show = true)
            actionChallengeDetail.toggleVisibility(show = true)
            countDownChallengeDetail.root.toggleVisibility(show = true)

            // Hides the button and shows the join spinner before the request, so the user sees
            // progress. showInfoUserJoinedToChallenge later hides the spinner again.
            actionChallengeDetail.clickWithDebounce {
                binding.actionChallengeDetail.toggleInvisible()
                binding.loadingJoinChallengeDetail.toggleVisibility(show = true)
                challengeViewModel.sendJoinToChallenge()
            }
        }
    }

    private fun showInfoUserJoinedToChallenge(challenge: ChallengeDetail) {
        binding.apply {

            loadingJoinChallengeDetail.toggleVisibility(show = false)
            // Once the user has joined, the countdown is hidden and the info icon shows the
            // "already" label in the brand color.
            countDownChallengeDetail.root.toggleVisibility(show = false)

            iconInfoChallengeDetail.toggleVisibility(show = true)

            infoIconChallengeDetail.text = getString(R.string.challenge_label_already)
            infoIconChallengeDetail.setTextColor(
                ContextCompat.getColor(this@ChallengeActivity, R.color.renmefen)
            )
            infoIconChallengeDetail.toggleVisibility(show = true)

            // An empty link or "#" counts as no group. For example, groupTelegramLink "#" takes
            // the else branch and shows only the not-telegram description with no button.
            if (challenge.user.groupTelegramLink.isNotEmpty() && challenge.user.groupTelegramLink != "#") {

                descriptionActionChallengeDetail.text = getString(R.string.challeng_label_join_telegram)
                descriptionActionChallengeDetail.toggleVisibility(show = true)

                actionChallengeDetail.text = getString(R.string.challenge_button_telegram)
                actionChallengeDetail.setBackgroundColor(
                    ContextCompat.getColor(this@ChallengeActivity, R.color.night_12)
                )
                actionChallengeDetail.setTextColor(
                    ContextCompat.getColor(this@ChallengeActivity, R.color.sky_60)
                )
                // The button is restyled as an outlined sky_60 button on a night_12 background,
                // unlike the filled button used for paid users.
                actionChallengeDetail.strokeWidth = BUTTON_STROKE_WITH
                actionChallengeDetail.setStrokeColorResource(R.color.sky_60)
                actionChallengeDetail.toggleVisibility(show = true)

                actionChallengeDetail.clickWithDebounce {
                    challengeViewModel.sendUserToTelegram()
                }
            } else {
                descriptionActionChallengeDetail.text =
                    getString(R.string.challenge_label_description_not_telegram)
                descriptionActionChallengeDetail.toggleVisibility(show = true)
            }
        }
    }

    /**
     * Each emitted map is written into four labels with a unit suffix. For example, days 3 and
     * hours 5 become "3d" and "5h". The seconds value is read under the key "Seconds".
     */
    private fun setCountDownOfChallenge(closeDateChallenge: String) {
        binding.countDownChallengeDetail.let { countDown ->
            CountDownTimer(closeDateChallenge).observe(this@ChallengeActivity) {
                countDown.daysCountDownDetail.text = "${it["days"]}d"
                countDown.hoursCountDownDetail.text = "${it["hours"]}h"
                countDown.minutesCountDownDetail.text = "${it["minutes"]}m"
                countDown.secondCountDownDetail.text = "${it["Seconds"]}s"
            }
        }
    }

    private fun openLoginWall(challengeId: Int, userId: Int) {
        val title = getString(R.string.challenge_dialog_title)
        val subTitle = getString(R.string.challenge_dialog_label)
        // Carries the screen name "challenges" and this challenge's id into the login wall along
        // with the user id.
        val redirectTo = IntentRedirectTo(redirectToScreen = "challenges", redirectToId = challengeId)
        LoginWallModal(R.drawable.ic_illustration_challenge, title, subTitle, userId, redirectTo)
            .show(supportFragmentManager, "LoginWallModalTag")
    }

    private fun goToPricing(regionId: Int) {
        val intent = Intent()
        // If applicationContext is null, GMS is assumed to be available. backable lets the user
        // return here from pricing.
        startActivity(
            intent.goToPricing(
                baseContext,
                isGmsAvailable = applicationContext?.isGmsAvailable() ?: true,
                backable = true,
                screen = "challenges",
                regionId = regionId,
            )
        )
    }

    /**
     * Hands the raw link to any app that handles ACTION_VIEW for its URI.
     */
    private fun sendUserToTelegram(telegramLink: String) {
        val telegramIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(telegramLink))
        startActivity(telegramIntent)
    }

    private fun showShareChallenge(challenge: ChallengeDetail) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // The shared text is the challenge's url appended to a fixed base address. The chooser is
        // shown with an empty title.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://academy.example/${challenge.url}")
        sendIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(sendIntent, "")
        startActivity(shareIntent)
    }

    private fun showErrorFeedback() {
        // Only the loading spinner is cleared; any content already on screen stays as it was.
        binding.loadingChallengeDetail.toggleVisibility(show = false)
        Toast.makeText(
            this,
            R.string.generic_error_message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showNoConnectivityError() {
        with(binding.challengeErrorView) {
            toggleVisibility(true)
            setPatternImage(R.drawable.ic_empty_space_error)
            setPatternTitle(R.string.error_general_title)
            setPatternMessage(R.string.error_internet_message)
            setButtonText(R.string.try_again)
            // Retry shows the spinner, hides the error view and calls getChallengeDetail again,
            // which rechecks connectivity and re-reads the intent extras.
            setTryAgainListener {
                binding.loadingChallengeDetail.toggleVisibility(true)
                toggleVisibility(false)
                getChallengeDetail()
            }
        }
    }
}
