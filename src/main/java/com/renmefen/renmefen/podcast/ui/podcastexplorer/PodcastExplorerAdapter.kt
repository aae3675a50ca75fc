/*
 * Shows podcast items as RecyclerView rows. Each row gets the item's title and an image loaded
 * with Coil using crossfade, and row taps are passed to onItemClickStartPodcast. Rows are built
 * from podcastList, which callers may replace, and the first row gets an extra left margin from a
 * dimension resource.
 */
package com.renmefen.renmefen.podcast.ui.podcastexplorer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.renmefen.R
import com.renmefen.renmefen.podcast.models.ItemPodcast
import kotlinx.android.synthetic.main.item_podcast_explorer.view.*

class PodcastExplorerAdapter : RecyclerView.Adapter<PodcastExplorerAdapter.ViewHolder>(){

    var podcastList: List<ItemPodcast> = ArrayList()
    // While this is null, taps on rows do nothing.
    var onItemClickStartPodcast: ((ItemPodcast) -> Unit)? = null


    inner  class ViewHolder(view: View):RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_podcast_explorer,parent,false)
        )

    override fun getItemCount() =  podcastList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = podcastList[position]
        holder.itemView.txv_title_item_podcast_explorer.text = item.title
        val imageView = holder.itemView.img_item_podcast_explorer
        val image = item.imagePodcast.image
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(image)
            .target(imageView)
        request.crossfade(true)
        loader.enqueue(request.build())
        if(position == 0){
            holder.itemView.setMarginToFirstItem()
        }
        // The listener captures this bind's item, so a recycled view's listener is replaced on
        // every bind.
        holder.itemView.setOnClickListener {
            onItemClickStartPodcast?.invoke(item)
        }
    }

    private fun View.setMarginToFirstItem() {
        // The cast expects the RecyclerView.LayoutParams that the list gives its rows, and it
        // throws otherwise.
        val params = layoutParams as RecyclerView.LayoutParams
        params.leftMargin = resources.getDimension(R.dimen.layout_marginLeft_8dp).toInt()
        // Assigning layoutParams again makes the view lay itself out anew, so the margin takes
        // effect.
        layoutParams = params

    }

}
