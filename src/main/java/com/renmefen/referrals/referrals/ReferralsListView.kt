/*
 * A compound view that stacks a referral RecyclerView, a shared empty/error view and a progress
 * bar. The fragment switches between them with show calls. The empty and error states reuse the
 * same emptyView with different images, text and button setup, and both hide the recycler. Only
 * showReferrals brings the recycler back.
 */
package com.renmefen.referrals.referrals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmefen.referrals.R
import com.renmefen.referrals.databinding.ReferralsListViewBinding
import com.renmefen.shared.extensions.toggleVisibility

class ReferralsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout at construction, so the child views exist before any show call.
     */
    private val binding: ReferralsListViewBinding =
        ReferralsListViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The flag controls only emptyView. The recycler is hidden even when the flag is false, which
     * is how tryAgain clears the list before reloading.
     */
    fun showEmptyState(visibility: Boolean) {
        binding.emptyView.toggleVisibility(visibility)
        binding.emptyView.apply {
            setPatternImage(R.drawable.empty_ilustration_referrals)
            setPatternMessage(R.string.referrals_empty_description)
            setPatternTitle(R.string.referrals_empty_title)
            setButtonVisibility(false)
        }
        binding.referralsRecycler.toggleVisibility(false)
    }

    /**
     * The button shows or hides with the flag. Its click runs customListener, which the fragment
     * wires to a reload of page 1.
     */
    fun showErrorState(customListener: () -> Unit, visibility: Boolean) {
        binding.emptyView.toggleVisibility(visibility)
        binding.emptyView.apply {
            setPatternImage(R.drawable.ic_empty_space_error)
            setPatternMessage(R.string.error_description_title)
            setPatternTitle(R.string.error_general_title)
            setButtonVisibility(visibility)
            setButtonText(R.string.try_again)
            setTryAgainListener { customListener() }
        }
        binding.referralsRecycler.toggleVisibility(false)
    }

    fun setUpRecyclerView(referralRecycler: ReferralAdapter) {
        binding.referralsRecycler.run {
            this.adapter = referralRecycler
            // With no item animator, list updates appear immediately without change animations.
            this.itemAnimator = null
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
        }
    }

    fun showReferrals() {
        binding.referralsRecycler.toggleVisibility(true)
        binding.emptyView.toggleVisibility(false)
    }

    fun showProgress(visibility: Boolean) {
        binding.progressBar.toggleVisibility(visibility)
    }
}
