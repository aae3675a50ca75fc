/*
 * Lists live polls. Each row shows a poll title above a nested vertical RecyclerView of its
 * options, which PollsLiveOptionsAdapter fills using the poll's id and isToVote flag. All nested
 * option lists share one RecycledViewPool.
 */
package com.renmefen.renmefen.live.ui.polls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.live.models.PollsResult

class PollsLiveAdapter : RecyclerView.Adapter<PollsLiveAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * This pool is shared by every nested options list attached in onBindViewHolder, so option
     * views scrolled away in one poll can be reused in another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    var listPolls: MutableList<PollsResult> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_poll, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = listPolls.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val resourcePoll = listPolls[position]
        holder.itemView.apply {
            val optionsPoll = resourcePoll.data.options
            findViewById<TextView>(R.id.txv_title_poll).text = resourcePoll.data.title
            // A new layout manager and options adapter are created on every bind, so a recycled
            // row always shows the current poll's options, id and voting flag.
            findViewById<RecyclerView>(R.id.rv_poll_options).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter =
                    PollsLiveOptionsAdapter(
                        optionsPoll,
                        resourcePoll.data.id,
                        resourcePoll.isToVote
                    )
                setRecycledViewPool(viewPool)
            }
        }
    }

}
