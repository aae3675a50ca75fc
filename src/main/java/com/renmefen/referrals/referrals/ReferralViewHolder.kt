/*
 * Fills one referral row: loads the avatar through Coil as a cross-faded circle crop, shows the
 * name, picks the active or inactive text, and ties the applied label and check mark to
 * isMonthRedeemed.
 */
package com.renmefen.referrals.referrals

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.domain.model.referrals.Referral
import com.renmefen.referrals.R
import com.renmefen.referrals.databinding.ReferralItemBinding
import com.renmefen.shared.extensions.toggleVisibility

class ReferralViewHolder(
    private val binding: ReferralItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(referral: Referral) {
        binding.avatar.load(referral.avatar) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        binding.name.text = referral.name
        // Both strings come from the row's own context, so they follow that view's resources.
        binding.status.text = if (referral.isActive) binding.status.context.getString(R.string.active) else
            binding.status.context.getString(R.string.inactive)
        // Both views follow the same flag and so appear or hide together. Every field is set on
        // each bind because recycled holders keep values from earlier rows.
        binding.applied.toggleVisibility(referral.isMonthRedeemed)
        binding.check.toggleVisibility(referral.isMonthRedeemed)
    }
}
