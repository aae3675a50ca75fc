/*
 * Binds ItemPodcast entries to rows and hands the tapped episode to onItemClickPodcast. The owner
 * replaces podcastList and calls notifyDataSetChanged itself afterwards.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.renmefen.renmefen.R
import com.renmefen.renmefen.podcast.models.ItemPodcast

/**
 * Episodes of the podcast feed (cover, title, duration); a tap reports the episode.
 */
class PodcastListAdapter : RecyclerView.Adapter<PodcastListAdapter.ViewHolder>() {

    var podcastList: List<ItemPodcast> = ArrayList()
    /**
     * Null until the fragment sets it; until then taps do nothing.
     */
    var onItemClickPodcast: ((ItemPodcast) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_podcast, parent, false))

    override fun getItemCount(): Int = podcastList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = podcastList[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.txv_title_item_podcast).text = item.title
            findViewById<TextView>(R.id.txv_duration_item_podcast).text = item.duration
            // Coil loads the cover asynchronously and rounds its corners with a 10 px radius.
            findViewById<ImageView>(R.id.img_item_podcast).load(item.imagePodcast.image) {
                transformations(RoundedCornersTransformation(10f))
            }
            // Each bind sets a new listener that captures this position's episode, so a recycled
            // row never reports the item it showed before.
            setOnClickListener { onItemClickPodcast?.invoke(item) }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
