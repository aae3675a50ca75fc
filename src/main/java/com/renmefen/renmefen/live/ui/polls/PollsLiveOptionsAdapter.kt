/*
 * Binds the option rows of one poll, each showing its text. When isToVote is true, each row hides
 * the percentage, draws an empty bar and votes on click through PollsLiveFragment.onItemVotePoll
 * with parentId. When it is false, each row shows the percentage as text and as the bar width.
 */
package com.renmefen.renmefen.live.ui.polls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.live.models.PollOption
import kotlinx.android.synthetic.main.item_poll_option.view.*

class PollsLiveOptionsAdapter (
    private var listPollOptions: List<PollOption> = emptyList(),
    private var parentId: String,
    private var isToVote: Boolean)
    : RecyclerView.Adapter<PollsLiveOptionsAdapter.ViewHolder>() {

    // The holder caches no views; binding uses synthetic lookups on itemView.
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_poll_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listPollOptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pollOption = listPollOptions[position]

        holder.itemView.apply {
            txv_item_poll_option.text = pollOption.optionText
            // Both branches set visibility and the click listener because rows are recycled
            // between states.
            when(isToVote) {
                true -> {
                    this.txv_percent_poll_option.visibility = View.GONE
                    this.setOnClickListener {
                        PollsLiveFragment.onItemVotePoll?.invoke(parentId, pollOption)
                    }
                    setPercentOptionToView(this, 0.0)
                }
                false -> {
                    this.txv_percent_poll_option.visibility = View.VISIBLE
                    // The percent is a fraction: 0.456 becomes 45.6, and toInt truncates it to
                    // "45%". A null value shows "0%".
                    this.txv_percent_poll_option.text = pollOption.percent?.let { "${(it * 100).toInt()}%" } ?: "0%"
                    setPercentOptionToView(this, pollOption.percent)
                    // The empty listener overwrites any voting listener left on a recycled row.
                    this.setOnClickListener {  }
                }
            }
        }
    }

    // matchConstraintPercentWidth is a fraction of the available width, so 0.25 gives a bar a
    // quarter wide and null gives zero. Reassigning layoutParams makes the change take effect.
    private fun setPercentOptionToView(itemView: View, percent: Double?) {
        val paramsProgress = itemView.cl_progress_percent_option.layoutParams as ConstraintLayout.LayoutParams
        paramsProgress.matchConstraintPercentWidth = percent?.toFloat() ?: 0.0f
        itemView.cl_progress_percent_option.layoutParams = paramsProgress
    }
}
