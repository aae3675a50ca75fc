/*
 * Binds each live poll option to a row that either takes a vote or shows a result. The isToVote
 * flag given at construction picks the mode for every row. In voting mode the percent label is
 * hidden, the bar is set to zero width, and a tap passes parentId and the option to
 * PollsLiveFragment.onItemVotePoll. Otherwise the percent label and bar show the option's share,
 * and taps do nothing.
 */
package com.renmefen.live.ui.polls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.live.LivePollOption
import com.renmefen.live.R

import kotlinx.android.synthetic.main.item_poll_option.view.*

class PollsLiveOptionsAdapter(
    private var listPollOptions: List<LivePollOption> = listOf(),
    private var parentId: String,
    private var isToVote: Boolean
) : RecyclerView.Adapter<PollsLiveOptionsAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_poll_option, parent, false)
        )
    }

    override fun getItemCount(): Int = listPollOptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pollOption = listPollOptions[position]

        holder.itemView.run {
            txv_item_poll_option.text = pollOption.optionText

            if(isToVote){
                txv_percent_poll_option.visibility = View.GONE
                setOnClickListener {
                    PollsLiveFragment.onItemVotePoll?.invoke(parentId, pollOption)
                }
                // Zero width, so a recycled row does not keep a bar width from an earlier bind.
                setPercentOptionToView(this, 0.0)
            }else{
                txv_percent_poll_option.visibility = View.VISIBLE
                // percent is a fraction between 0 and 1
                txv_percent_poll_option.text = if (pollOption.percent != null) "${pollOption.percent?.let { (it * 100).toInt() } ?: 0}%" else "0%"
                setPercentOptionToView(this, pollOption.percent)
                // The empty listener replaces any voting listener a recycled row may still hold,
                // so result rows ignore taps.
                setOnClickListener {}
            }

        }


    }

    // Sets the bar width as a fraction of its constraint width, with null treated as 0. The params
    // are assigned back so the new width takes effect.
    private fun setPercentOptionToView(itemView: View, percent: Double?) {
        val lp = itemView.cl_progress_percent_option.layoutParams as ConstraintLayout.LayoutParams
        lp.matchConstraintPercentWidth = percent?.toFloat() ?: 0F
        itemView.cl_progress_percent_option.layoutParams = lp
    }

}
