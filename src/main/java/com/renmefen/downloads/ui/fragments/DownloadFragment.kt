/*
 * Shows the user's downloaded content, or a login or subscription prompt in its place, depending
 * on account state from the view model. After the view is created, the fragment builds a two-tab
 * pager and starts collecting two state flows in sequence. The first flow answers whether the user
 * has no account. Only when an account exists does it request the user type, whose flow then picks
 * the content view or the upsell. The loading, content and empty-state views are swapped by the
 * show/hide helpers.
 */
package com.renmefen.downloads.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renmefen.downloads.R
import com.renmefen.downloads.databinding.FragmentDownloadBinding
import com.renmefen.downloads.viewmodels.DownloadViewModel
import com.renmefen.downloads.viewmodels.UserTypeUIState
import com.renmefen.shared.ViewPagerAdapter
import com.renmefen.shared.extensions.goToPricing
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.isGmsAvailable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class DownloadFragment : Fragment(R.layout.fragment_download) {
    private lateinit var binding: FragmentDownloadBinding

    /**
     * Resolved through Koin with the named qualifier, so it must match a definition registered
     * under that same name.
     */
    private val downloadViewModel: DownloadViewModel by viewModel(named("DownloadViewModel"))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned before the tab setup and the flow collectors, since both read
        // it.
        binding = FragmentDownloadBinding.bind(view)
        // Without this flag onCreateOptionsMenu is not called for this fragment.
        this.setHasOptionsMenu(true)
        // Starts the chain: its result arrives on isAccountLessState, collected below.
        downloadViewModel.getUserIsAccountLess()
        setTabsContentDownloaded()
        observeFlows()
    }

    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it is restarted each
            // time the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    downloadViewModel.isAccountLessState.collect { state ->
                        if (state is UserTypeUIState.Loading) showLoading()
                        if (state is UserTypeUIState.UserAccountLess) {
                            if (state.isAccountLess) {
                                showLogin()
                            } else {
                                // The user type is fetched only for users with an account, so
                                // userTypeState is driven by this branch.
                                downloadViewModel.getUserType()
                            }
                        }
                    }
                }
                launch {
                    downloadViewModel.userTypeState.collect { state ->
                        if (state is UserTypeUIState.Loading) showLoading()
                        if (state is UserTypeUIState.UserType) {
                            // Only the first character is lowercased, for example "Basic" becomes
                            // "basic", while "BASIC" becomes "bASIC" and falls to the else branch.
                            when (
                                state.userType[0].lowercaseChar() + state.userType.substring(1)
                            ) {
                                "free", "basic", "one_payment" ->
                                    if (state.isDownloadsAvailable) showCourseList(true) else showSubscribeToExpert(state.userType)
                                else -> showCourseList()
                            }
                        }
                    }
                }
            }
        }
    }

    /*
        Este metodo inicializa el tab layout de las categorias de cursos descargados
     */
    private fun setTabsContentDownloaded() {
        binding.apply {
            val fragments = listOf(DownloadCoursesFragment(), DownloadPodcastFragment())
            // If the fragment has no activity, the adapter is null and the pager shows nothing.
            val adapter = activity?.let { ViewPagerAdapter(fragments, it) }
            contentDownload.playerSections.adapter = adapter

            TabLayoutMediator(contentDownload.downloadTabs, contentDownload.playerSections) { tab, position ->
                setTabTexts(tab, position)
            }.attach()
            // Together with the page callback below, this keeps the podcast tab visible but
            // unreachable. Taps on it are ignored, and swipes to it snap back to the courses page.
            contentDownload.downloadTabs.getTabAt(1)?.view?.isClickable = false

            contentDownload.playerSections.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Any page other than the first is immediately replaced by page 0.
                    if (position != 0) contentDownload.playerSections.currentItem = 0
                }
            })
        }
    }

    private fun setTabTexts(tab: TabLayout.Tab, position: Int) {
        // Positions other than 0 and 1 get an empty tab title.
        val title = when (position) {
            0 -> {
                resources.getString(R.string.courses)
            }
            1 -> {
                resources.getString(R.string.podcast)
            }
            else -> ""
        }
        tab.text = title
    }

    /**
     * By default the subscription banner is hidden. Free, basic and one_payment users with
     * downloads available pass true to show it.
     */
    private fun showCourseList(showSubscriptionBanner: Boolean = false) {
        hideLoading()
        binding.emptyState.root.toggleVisibility(false)
        binding.contentDownload.root.toggleVisibility(true)
        binding.contentDownload.subscribeBanner.toggleVisibility(showSubscriptionBanner)
    }

    /**
     * Both the content and the empty state are hidden, so only the spinner shows while a state is
     * loading.
     */
    private fun showLoading() {
        binding.contentDownload.root.toggleVisibility(false)
        binding.emptyState.root.toggleVisibility(false)
        binding.loading.toggleVisibility(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_downloaded_item, menu)
    }

    private fun hideLoading() {
        binding.loading.toggleVisibility(false)
    }

    private fun showLogin() {
        hideLoading()
        binding.contentDownload.root.toggleVisibility(false)
        binding.emptyState.apply {
            root.toggleVisibility(true)
            btnPrimary.text = resources.getString(R.string.btn_login)
            btnPrimary.setOnClickListener {
                val intent = Intent()
                // Implicit intents carrying only an action string. Android starts whichever
                // activity declares that action.
                intent.action = "action.LoginActivity.open"
                startActivity(intent)
            }
            btnSecondary.text = resources.getString(R.string.btn_create_account)
            btnSecondary.setOnClickListener {
                val intent = Intent()
                intent.action = "action.OnboardingActivity.open"
                startActivity(intent)
            }
            tvTitle.text = resources.getString(R.string.start_sesion_to_continue)
            tvDescription.text = resources.getString(R.string.start_session_or_create_account_for_downloads)
        }
    }

    /**
     * typeUser is the raw, unnormalised user type, so only an exact "free" gets the no-connection
     * texts. Every other value gets the study-without-connection texts.
     */
    private fun showSubscribeToExpert(typeUser: String?) {
        hideLoading()
        binding.contentDownload.root.toggleVisibility(false)
        binding.emptyState.apply {
            root.toggleVisibility(true)
            // Only the primary subscribe button is offered here. The secondary button is hidden.
            btnSecondary.toggleVisibility(false)
            btnPrimary.setOnClickListener {
                // Opens pricing with the device's Google Play services availability and the region
                // reported by the view model.
                startActivity(Intent().goToPricing(requireContext(), isGmsAvailable = requireContext().isGmsAvailable(), userPrice = downloadViewModel.getUserRegion()))
            }
            btnPrimary.text =
                resources.getString(R.string.downloads_modal_button_subscribe_to_expert)
            when (typeUser) {
                "free" -> {
                    tvTitle.text =
                        resources.getString(R.string.downloads_modal_title_no_connection)
                    tvDescription.text =
                        resources.getString(R.string.downloads_modal_description_free_basic)
                }
                else -> {
                    tvTitle.text = resources.getString(R.string.study_without_connection)
                    tvDescription.text = resources.getString(R.string.subscribe_to_expert_plan)
                }
            }
        }
    }
}
