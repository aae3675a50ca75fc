/*
 * Lists live polls, with each row showing its title and a nested vertical RecyclerView of options
 * driven by PollsLiveOptionsAdapter. A fresh options adapter is built on every bind from the
 * poll's options, id and isToVote flag, so a recycled row shows its current poll.
 */
package com.renmefen.live.ui.polls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.live.LivePollsResult
import com.renmefen.live.R
import kotlinx.android.synthetic.main.item_poll.view.*

internal class PollsLiveAdapter : RecyclerView.Adapter<PollsLiveAdapter.ViewHolder>() {
    var listPolls: MutableList<LivePollsResult> = mutableListOf()

    // One pool shared by all the nested option lists, so option views scrapped in one poll row can
    // be reused by another instead of being inflated again.
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollsLiveAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_poll, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listPolls.size

    override fun onBindViewHolder(holder: PollsLiveAdapter.ViewHolder, position: Int) {
        val poll = listPolls[position]
        val pollData = poll.data

        val options = pollData.options

        holder.itemView.txv_title_poll.text = pollData.title

        // isToVote goes to the options adapter, which decides per poll whether options can still
        // be voted on.
        val optionsAdapter = PollsLiveOptionsAdapter(options, pollData.id, poll.isToVote)
        holder.itemView.rv_poll_options.apply {
            layoutManager = LinearLayoutManager(holder.itemView.rv_poll_options.context, LinearLayoutManager.VERTICAL, false)
            adapter = optionsAdapter
            // The shared pool is attached on every bind, alongside the new layout manager and
            // adapter.
            setRecycledViewPool(viewPool)
        }

    }

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
