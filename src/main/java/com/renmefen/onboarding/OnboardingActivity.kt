/*
 * Drives a five-page sign-up flow in which pages change only through goToScreen. The next button
 * turns the current page into a view model request. The view model answers with effects that pick
 * the next page or leave for the main or login activity, and with UI states that show loading,
 * enable next or show an error. Each page change first disables next and recomputes whether
 * previous is shown, so each page starts locked until its fragment reports valid data.
 */
package com.renmefen.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.renmefen.login.LoginActivity
import com.renmefen.onboarding.commitment.OnboardingCommitmentFragment
import com.renmefen.onboarding.createaccount.OnboardingCreateAccountFragment
import com.renmefen.onboarding.databinding.ActivityOnboardingBinding
import com.renmefen.onboarding.endregister.OnboardingEndRegisterFragment
import com.renmefen.onboarding.interests.OnboardingInterestsFragment
import com.renmefen.onboarding.schools.OnboardingSchoolsFragment
import com.renmefen.shared.extensions.goToMainActivity
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Pager positions, used both to build the fragments and to route the next button, the previous
 * button and the navigation effects.
 */
private const val FIRST_SCREEN = 0
private const val SECOND_SCREEN = 1
private const val THIRD_SCREEN = 2
private const val FOURTH_SCREEN = 3
private const val FIFTH_SCREEN = 4

/**
 * Hosts the onboarding screens (create account, interests, schools, commitment, end register) in a
 * pager the user moves through only with the next and previous buttons; each step's request goes
 * through the shared OnboardingViewModel, whose effects say which screen comes next.
 */
class OnboardingActivity : AppCompatActivity() {

    private var binding: ActivityOnboardingBinding? = null
    private val onboardingViewModel: OnboardingViewModel by viewModel(named(ONBOARDING_VIEW_MODEL))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setUpPager()
        observeViewModel()
        binding?.next?.setOnClickListener { nextAction() }
        // On the first page this asks for position -1, which goToScreen ignores.
        binding?.previous?.setOnClickListener { goToScreen((binding?.pager?.currentItem ?: FIRST_SCREEN) - 1) }
        goToScreen(FIRST_SCREEN)
        // Opened from a validated email link: the account's onboarding goes on where it stopped.
        val email = intent.getStringExtra("email")
        val token = intent.getStringExtra("token")
        // Both extras must be non-empty; if either is missing, the flow starts fresh on the first
        // page.
        if (!email.isNullOrEmpty() && !token.isNullOrEmpty()) {
            onboardingViewModel.loadOnboardingData(email, token)
        }
    }

    private fun setUpPager() {
        binding?.apply {
            pager.adapter = OnboardingPagerAdapter(this@OnboardingActivity)
            // Swiping is turned off, so the page changes only through goToScreen and the next and
            // previous buttons stay in step with the page.
            pager.isUserInputEnabled = false
            // Tabs get no text, so the indicator row shows one mark per page.
            TabLayoutMediator(indicators, pager) { tab, _ -> tab.text = "" }.attach()
        }
    }

    private fun observeViewModel() {
        onboardingViewModel.viewState.observe(this) { viewState ->
            binding?.apply {
                // Loading and the next button swap visibility on every state, so any non-loading
                // state brings next back.
                loading.toggleVisibility(viewState == OnboardingUiState.Loading)
                next.toggleVisibility(viewState != OnboardingUiState.Loading)
                when (viewState) {
                    OnboardingUiState.EnableNextButton -> next.isEnabled = true
                    OnboardingUiState.DisableNextButton -> next.isEnabled = false
                    OnboardingUiState.ChangeTextNextButton -> next.setText(R.string.onboarding_btn_finish)
                    OnboardingUiState.Error -> showError()
                    is OnboardingUiState.HidePreviousButton -> previous.toggleVisibility(!viewState.data)
                    else -> Unit
                }
            }
        }
        onboardingViewModel.viewEffect.observe(this) { viewEffect ->
            when (viewEffect) {
                OnboardingViewEffect.NavigateToInterestsScreen -> goToScreen(SECOND_SCREEN)
                OnboardingViewEffect.NavigateToCommitmentScreen -> goToScreen(FOURTH_SCREEN)
                OnboardingViewEffect.NavigateToRegistrationScreen -> goToScreen(FIFTH_SCREEN)
                is OnboardingViewEffect.NavigateToMainActivity -> goToMainActivity(viewEffect.data)
                OnboardingViewEffect.NavigateToLogin -> goToLogin()
            }
        }
    }

    /**
     * The next button sends the request of the screen shown; moving from interests to schools needs
     * none, as schools are picked from the chosen interests.
     */
    private fun nextAction() {
        // If the binding has already been cleared, currentItem is null and no branch runs.
        when (binding?.pager?.currentItem) {
            FIRST_SCREEN -> onboardingViewModel.createNewAccount()
            SECOND_SCREEN -> goToScreen(THIRD_SCREEN)
            THIRD_SCREEN -> onboardingViewModel.savePreferences()
            FOURTH_SCREEN -> onboardingViewModel.saveCommitment()
            FIFTH_SCREEN -> onboardingViewModel.registerEmail()
        }
    }

    private fun goToScreen(position: Int) {
        if (position < FIRST_SCREEN) return
        // Jumps to the page without the scroll animation.
        binding?.pager?.setCurrentItem(position, false)
        // Each screen enables next again once its data is valid; the end register screen has its
        // own button, and only interests and schools can go back without losing a saved step.
        onboardingViewModel.setDisableNextButton()
        binding?.bottom?.toggleVisibility(position != FIFTH_SCREEN)
        // Previous is hidden unless the page is schools: on schools this sends false, and the
        // state observer shows previous when the value is false.
        onboardingViewModel.setHidePreviousButton(position != THIRD_SCREEN)
        onboardingViewModel.getHidePreviousButton()
    }

    private fun goToMainActivity(data: String) {
        // The activity finishes before the main one starts, so going back from main does not
        // return to onboarding.
        finish()
        startActivity(Intent().goToMainActivity(this, saveAuthEntity = true, authEntityJson = data))
    }

    private fun goToLogin() {
        finish()
        // Opens login with userAlreadyExists set and removes onboarding from the back stack.
        startActivity(LoginActivity.newInstance(this, userAlreadyExists = true))
    }

    private fun showError() {
        Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the binding is cleared, later callbacks reach no views, because every use goes
        // through a safe call.
        binding = null
    }

    /**
     * getItemCount gives FIFTH_SCREEN + 1 = 5 pages, and any position from four upward falls
     * through to the end register page.
     */
    private class OnboardingPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = FIFTH_SCREEN + 1

        override fun createFragment(position: Int): Fragment = when (position) {
            FIRST_SCREEN -> OnboardingCreateAccountFragment()
            SECOND_SCREEN -> OnboardingInterestsFragment()
            THIRD_SCREEN -> OnboardingSchoolsFragment()
            FOURTH_SCREEN -> OnboardingCommitmentFragment()
            else -> OnboardingEndRegisterFragment()
        }
    }
}
