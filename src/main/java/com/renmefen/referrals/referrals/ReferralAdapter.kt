/*
 * Shows Referral items as RecyclerView rows, diffing each submitted list with DiffUtilCallback and
 * building one ReferralViewHolder per row. Binding the last position calls getMoreData so the
 * owner can load the next page.
 */
package com.renmefen.referrals.referrals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renmefen.domain.model.referrals.Referral
import com.renmefen.referrals.databinding.ReferralItemBinding

/**
 * getMoreData runs every time the final row is bound, including rebinds of that same row, so the
 * callee must tolerate repeated calls.
 */
class ReferralAdapter(
    private val getMoreData: () -> Unit,
) :
    ListAdapter<Referral, ReferralViewHolder>(DiffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val binding =
            ReferralItemBinding.inflate(LayoutInflater.from(parent.context))
        return ReferralViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        holder.bind(getItem(position))

        // Reaching the last item asks for the next page
        if (position == itemCount - 1)
                    getMoreData()
    }
}
