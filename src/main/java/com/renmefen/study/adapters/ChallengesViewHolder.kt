/*
 * Fills one challenge row. bind sets the click callback, loads the image with a crossfade and
 * rounded left corners, and writes the title. showChallengeStatus then decides which of three
 * views to show: the status label, the check icon or the participating label, and what the status
 * label says.
 */
package com.renmefen.study.adapters

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeStatus
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.study.R
import com.renmefen.study.databinding.ItemChallengeBinding

private const val ROUND_CORNER_22 = 16.0f

class ChallengesViewHolder(private val binding: ItemChallengeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(challenge: Challenge, onChallengeItemClick: (challenge: Challenge) -> Unit) {
        with(binding) {
            root.setOnClickListener { onChallengeItemClick(challenge) }
            challengeImage.load(challenge.imageUrl) {
                crossfade(true)
                // Only the top-left and bottom-left corners are rounded, each with a radius of 16
                // pixels.
                transformations(
                    RoundedCornersTransformation(
                        topLeft = ROUND_CORNER_22,
                        bottomLeft = ROUND_CORNER_22
                    )
                )
            }
            challengeTitle.text = challenge.title
            showChallengeStatus(challenge.status)
        }
    }

    private
    fun showChallengeStatus(status: ChallengeStatus) {
        with(binding) {
            // Holders are recycled, so every bind first resets all three views to a baseline:
            // label shown, icon and participating text hidden. The status case then changes only
            // what differs.
            icCheckChallenge.toggleVisibility(false)
            challengeAlreadyParticipating.toggleVisibility(false)
            challengeStatus.toggleVisibility(true)
            when(status) {
                ChallengeStatus.READY_TO_JOIN,
                ChallengeStatus.PLAN_REQUIRED -> challengeStatus.text = root.resources.getString(R.string.challenge_label_open)
                ChallengeStatus.CLOSED,
                ChallengeStatus.INACTIVE -> challengeStatus.text = root.resources.getString(R.string.challenge_label_closed)
                // A joined challenge replaces the text label with the check icon and the
                // participating text.
                ChallengeStatus.JOINED -> {
                    icCheckChallenge.toggleVisibility(true)
                    challengeAlreadyParticipating.toggleVisibility(true)
                    challengeStatus.toggleVisibility(false)
                }
                else -> {}
            }
        }
    }
}
