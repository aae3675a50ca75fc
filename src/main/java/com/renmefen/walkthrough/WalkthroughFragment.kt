/*
 * Shows a paged walkthrough with sign-in, create-account and "not now" actions, and can instead
 * show a single page passed in through arguments. newInstance packs the options into the
 * fragment's arguments Bundle, and the view callbacks read them back later. onViewCreated builds
 * three default pages, wires the buttons and then applies the single-page mode, which may replace
 * the pager content. The "not now" path hands region and captcha work to the view model. Its
 * viewState and viewEffect LiveData then drive the loading indicator, the error toast and
 * navigation to the main screen.
 */
package com.renmefen.walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.renmefen.custom_ui.platziday.DialogRenmefenDay
import com.renmefen.domain.model.IntentRedirectTo
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.goToLogin
import com.renmefen.shared.extensions.goToMainActivity
import com.renmefen.shared.extensions.goToOnboarding
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.walkthrough.databinding.FragmentWalkthroughBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

private const val CONSTANT_WALKTHROUGH_SCREEN = "Walkthrough"
/**
 * These keys are written in newInstance and read in hideButtonLater, so both sides must use the
 * same constant.
 */
private const val TITLE_WALKTHROUGH_KEY = "titleWalkthrough"
private const val DESCRIPTION_WALKTHROUGH_KEY = "descriptionWalkthrough"
private const val IMAGE_WALKTHROUGH_KEY = "imageWalkthrough"

class WalkthroughFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so a late
     * callback does nothing instead of touching a destroyed view.
     */
    private var binding: FragmentWalkthroughBinding? = null
    /**
     * Both dependencies are resolved by Koin qualifier name, so the names must match the module
     * definitions.
     */
    private val walkthroughViewModel: WalkthroughViewModel by viewModel(named("WalkthroughViewModel"))
    private val remoteConfig : RemoteConfig by inject(named("remoteConfig"))

    companion object {
        // The defaults select single-page mode, so newInstance() with no arguments shows one page
        // with empty title and description and image 0.
        fun newInstance(
            hideButtonLater: Boolean = true,
            title: String = "",
            description: String = "",
            @DrawableRes image: Int = 0,
            redirectToScreen: String = "",
            userId: Int = 0
        ) = WalkthroughFragment().apply {
            // "HideButtonLater", "redirectToScreen" and "userId" are literal keys read elsewhere
            // in this class; renaming one here breaks the matching read.
            arguments = Bundle().apply {
                putBoolean("HideButtonLater", hideButtonLater)
                putString(TITLE_WALKTHROUGH_KEY, title)
                putString(DESCRIPTION_WALKTHROUGH_KEY, description)
                putInt(IMAGE_WALKTHROUGH_KEY, image)
                putString("redirectToScreen", redirectToScreen)
                putInt("userId", userId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWalkthroughBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemsWalkthroughList = listOf(
            WalkThroughItem(
                R.drawable.img_walkthrough_1, getString(R.string.walkthrough_title_online_ed), getString(
                    R.string.walkthrough_label_learn_with_experts
                )
            ), WalkThroughItem(
                R.drawable.img_walkthrough_2, getString(R.string.walkthrough_title_achieve_career_goal), getString(
                    R.string.walkthrough_label_hundreds_courses
                )
            ), WalkThroughItem(
                R.drawable.img_walkthrough_3, getString(R.string.walkthrough_title_learn_own_pace), getString(
                    R.string.walkthrough_label_concrete_lessons
                )
            )
        )

        // The default three pages are installed first so that hideButtonLater can swap them for a
        // single page afterwards.
        setViewPager(itemsWalkthroughList)
        handleClickListeners()
        // Runs after handleClickListeners, so its notNow visibility combines with the remote-config
        // toggle set there.
        hideButtonLater()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        walkthroughViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        walkthroughViewModel.viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
    }

    private fun setViewPager(items: List<WalkThroughItem>) {
        val adapter = WalkthroughImagesAdapter()
        this@WalkthroughFragment.binding?.let { binding ->
            binding.pager.adapter = adapter
            // Assigning the list triggers notifyDataSetChanged in the adapter's setter.
            adapter.itemsWalkthroughList = items
            // One tab per page with empty text, so the tab row only serves as a page indicator
            // kept in sync with the pager.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, _ ->
                tab.text = ""
            }.attach()

        }
    }

    private fun handleClickListeners() {
        // Read once and captured by all three listeners; an absent argument becomes an empty
        // redirect.
        val redirectToScreen = arguments?.getString("redirectToScreen") ?: ""
        binding?.run {
            signIn.setOnClickListener {
                Intent().goToLogin(
                    requireContext(),
                    arguments?.getInt("userId"),
                    intentRedirectTo = IntentRedirectTo(redirectToScreen)
                ).also { startActivity(it) }
            }
            createAccount.setOnClickListener {
                goToOnboardingActivity(redirectToScreen)
            }
            notNow.clickWithDebounce {
                // With both remote flags on, the dialog appears on each selectedRegion emission
                // other than 19, null included. Otherwise the region is taken from the network
                // country and the captcha step runs directly.
                if (remoteConfig.isRenmefenDayAndroidValue && remoteConfig.showRenmefenDayRegister) {
                    walkthroughViewModel.selectedRegion.observe(viewLifecycleOwner, Observer {
                        if (it == null || it != 19) {
                            showRenmefenDayDialog(redirectToScreen)
                        }
                    })
                } else  {
                    val tm = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Brazilian networks get region 19, every other country region 1
                    val selectedRegion = when (tm.networkCountryIso) {
                        "br" -> 19
                        else -> 1
                    }
                    // Current and selected region get the same value before captcha validation
                    // starts.
                    walkthroughViewModel.setCurrentRegion(selectedRegion)
                    walkthroughViewModel.setSelectedRegion(selectedRegion)
                    validateCaptcha()
                }
            }
            // The remote flag decides the initial visibility; hideButtonLater can still hide the
            // button afterwards.
            notNow.toggleVisibility(remoteConfig.isAccountlessSecondIterationEnabled)


        }
    }

    /**
     * Join goes to onboarding with the same redirect; "not now" joins the same captcha path used
     * when the dialog is skipped.
     */
    private fun showRenmefenDayDialog(redirectToScreen: String) {
        val dialog = DialogRenmefenDay()
        dialog.setOnClickJoinInListener {
            goToOnboardingActivity(redirectToScreen)
        }
        dialog.setOnClickNotNowListener {
            validateCaptcha()
        }
        dialog.show(childFragmentManager, DialogRenmefenDay::class.simpleName)
    }

    private fun validateCaptcha() {
        walkthroughViewModel.validateCaptcha(requireContext())
    }

    private fun hideButtonLater() {
        // A missing flag means false and the full walkthrough, while newInstance defaults it to
        // true.
        val hideButton = arguments?.getBoolean("HideButtonLater") ?: false
        binding?.run {
            tabLayout.toggleVisibility(!hideButton)
            notNow.toggleVisibility(!hideButton && remoteConfig.isAccountlessSecondIterationEnabled)
            logo.toggleVisibility(!hideButton)
            if (hideButton) {
                // Missing values fall back to 0 and empty strings, giving a page with no text.
                val image = arguments?.getInt(IMAGE_WALKTHROUGH_KEY) ?: 0
                val title = arguments?.getString(TITLE_WALKTHROUGH_KEY) ?: ""
                val description = arguments?.getString(DESCRIPTION_WALKTHROUGH_KEY) ?: ""
                val itemsWalkthroughList = listOf(
                    WalkThroughItem(
                        image, title, description
                    )
                )
                // Builds a new adapter, replacing the three-page one set in onViewCreated.
                setViewPager(itemsWalkthroughList)
            }
        }
    }

    /**
     * LoadingAccountless swaps in the spinner, Error restores the button and shows a toast, and
     * other states are ignored.
     */
    private fun handleViewState(viewState: WalkthroughUiState) {
        when (viewState) {
            is WalkthroughUiState.LoadingAccountless -> {
                toggleLoadingAccountless(true)
            }
            WalkthroughUiState.Error -> showMessageError()
            else -> Unit
        }
    }

    private fun handleViewEffect(viewEffect: WalkthroughViewEffect) {
        when (viewEffect) {
            is WalkthroughViewEffect.NavigateToMainActivity -> goToMainActivity(viewEffect.data)
            else -> Unit
        }
    }

    private fun goToOnboardingActivity(redirectToScreen: String) {
        startActivity(
            Intent().goToOnboarding(
                requireContext(), userId = arguments?.getInt("userId"), intentRedirectTo = IntentRedirectTo(
                    redirectToScreen
                )
            )
        )
    }


    private fun goToMainActivity(data: String?) {
        // The host activity is finished before the main activity starts, with saveAuthEntity set.
        activity?.finish()
        Intent().goToMainActivity(
            requireContext(),
            saveAuthEntity = true,
            authEntityJson = data
        ).also { startActivity(it) }
    }

    /**
     * Shows exactly one of loadingNotNow and notNow; does nothing once the binding is gone.
     */
    private fun toggleLoadingAccountless(showLoading: Boolean) = with(binding) {
        this?.loadingNotNow?.toggleVisibility(showLoading)
        this?.notNow?.toggleVisibility(!showLoading)
    }

    private fun showMessageError() {
        // Brings back the "not now" button before telling the user about the failure.
        toggleLoadingAccountless(false)
        Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
