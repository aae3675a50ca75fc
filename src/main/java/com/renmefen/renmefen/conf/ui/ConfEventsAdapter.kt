/*
 * Holds the talks for a list of conference events, inflates an item_event_conf row for each one
 * and hands the binding to ConfEventsViewHolder. The single live flag applies to all rows, and
 * taps are forwarded to an optional callback.
 */
package com.renmefen.renmefen.conf.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.R
import com.renmefen.renmefen.conf.models.ConfTalk

class ConfEventsAdapter : RecyclerView.Adapter<ConfEventsViewHolder>() {

    var listEventsConf: List<ConfTalk> = emptyList()
    /**
     * Applies to every row alike; when true, each bound row hides its start time and shows the
     * live indicator instead.
     */
    var isListEventsCurrentlyLive: Boolean = false
    var onItemClickEventConf: ((ConfTalk) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfEventsViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        val view = layoutInflate.inflate(R.layout.item_event_conf, parent, false)
        return ConfEventsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConfEventsViewHolder, position: Int) {
        val itemEventsConf = listEventsConf[position]
        val view = holder.itemView
        holder.bindViewHolder(itemEventsConf, view, isListEventsCurrentlyLive)
        // The listener is set again on each bind, so a recycled row reports the talk it currently
        // shows; with no callback set, a tap does nothing.
        view.setOnClickListener {
            onItemClickEventConf?.invoke(itemEventsConf)
        }
    }

    override fun getItemCount(): Int {
        return listEventsConf.size
    }
}
