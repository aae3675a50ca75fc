/*
 * Turns each featureList entry into one WhatsNewViewHolder row.
 */
package com.renmefen.shared.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WhatsNewAdapter : RecyclerView.Adapter<WhatsNewViewHolder>() {
    /**
     * Assigning a new list does not refresh the rows by itself; the caller must call
     * notifyDataSetChanged afterwards, as WhatsNewModal does.
     */
    var featureList = listOf<FeatureList>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return WhatsNewViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int {
        return featureList.size
    }

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        holder.bind(featureList[position])
    }
}
