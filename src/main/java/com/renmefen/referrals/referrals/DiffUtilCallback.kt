/*
 * Lets DiffUtil match old and new referral rows and decide which matched rows must be rebound.
 */
package com.renmefen.referrals.referrals

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.referrals.Referral

/**
 * A referral has no id; the same name and avatar mark the same person.
 */
internal object DiffUtilCallback : DiffUtil.ItemCallback<Referral>() {
    override fun areItemsTheSame(oldItem: Referral, newItem: Referral): Boolean =
        oldItem.name == newItem.name && oldItem.avatar == newItem.avatar

    /**
     * Any difference that equals detects rebinds a row already matched by name and avatar.
     */
    override fun areContentsTheSame(oldItem: Referral, newItem: Referral): Boolean =
        oldItem == newItem
}
