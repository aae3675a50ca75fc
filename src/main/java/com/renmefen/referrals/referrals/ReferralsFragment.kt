/*
 * Runs the referrals screen. It asks ReferralsViewModel for summary info and page 1 of the list,
 * then turns each ReferralsUIState from dashboardState into calls on ReferralsListView, the
 * adapter, a share chooser or a toast. Paging starts when the adapter binds its last row and calls
 * getMoreReferrals. The retry action clears the empty state and reloads page 1. The view binding
 * lives only between onCreateView and onDestroyView, so every use goes through a null check.
 */
package com.renmefen.referrals.referrals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.renmefen.domain.model.referrals.Referral
import com.renmefen.referrals.R
import com.renmefen.referrals.databinding.ReferralsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ReferralsFragment : Fragment() {

    /**
     * Nullable because the fragment outlives its view. It is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: ReferralsFragmentBinding? = null
    private val viewModel by viewModel<ReferralsViewModel>(qualifier = named("ReferralsViewModel"))

    private val getMoreData: (() -> Unit) = {
        viewModel.getMoreReferrals()
    }

    /**
     * Passed to the error screen's button. It hides the empty view, which also hides the recycler,
     * then requests page 1 again.
     */
    private val tryAgain: (() -> Unit) = {
        binding?.referralsList?.showEmptyState(false)
        viewModel.getMyReferralsList(1)
    }

    /**
     * Built once per fragment rather than per view, so its current list survives view recreation
     * and is attached again in onViewCreated.
     */
    private val referralsAdapter = ReferralAdapter(getMoreData)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ReferralsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads are requested before the observer is attached. LiveData still delivers the latest
        // state once observation begins.
        viewModel.getMyReferralsInfo()
        viewModel.getMyReferralsList(1)
        binding?.referralsList?.setUpRecyclerView(referralsAdapter)
        setListeners()
        observeViewState()
    }

    private fun setListeners() {
        binding?.btnSendLink?.setOnClickListener {
            viewModel.shareUrl()
        }
    }

    private fun observeViewState() {
        // Every new state first hides the progress bar. Loading then shows it again, so only a
        // Loading state leaves it visible.
        viewModel.dashboardState.observe(viewLifecycleOwner) { state ->
            binding?.referralsList?.showProgress(false)
            handleViewState(state)
        }
    }

    private fun handleViewState(viewState: ReferralsUIState) {
        // Both list states submit to the adapter, but only the first-page path also switches the
        // list view from empty or error to the recycler. Error is deliberately ignored.
        when (viewState) {
            is ReferralsUIState.Loading -> binding?.referralsList?.showProgress(true)
            is ReferralsUIState.ShowErrorView -> binding?.referralsList?.showErrorState(
                tryAgain,
                true
            )
            is ReferralsUIState.ShowMyReferralsList -> handleSuccess(viewState.myReferrals)
            is ReferralsUIState.ShareUrl -> openShareDialog(viewState.url)
            is ReferralsUIState.ShowErrorUrlMessage -> showErrorMessage(getString(R.string.try_again_msg))
            is ReferralsUIState.UpdateMyReferralsList -> updateReferralList(viewState.myReferrals)
            is ReferralsUIState.ShowMyReferralsEmptyState -> binding?.referralsList?.showEmptyState(
                true
            )
            is ReferralsUIState.Error -> Unit
        }
    }

    private fun updateReferralList(referralsList: List<Referral>) {
        referralsAdapter.submitList(referralsList)
        referralsAdapter.notifyDataSetChanged()
    }

    private fun handleSuccess(referralsList: List<Referral>) {
        referralsAdapter.submitList(referralsList)
        binding?.referralsList?.showReferrals()
    }

    private fun openShareDialog(url: String) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_your_link_message, url))
            type = "text/plain"
        }.also {
            // The chooser lets the user pick any app that accepts plain text. Its title is the
            // empty string.
            startActivity(Intent.createChooser(it, ""))
        }
    }

    private fun showErrorMessage(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // Cleared before super so that later callbacks find no stale views.
        binding = null
        super.onDestroyView()
    }
}
