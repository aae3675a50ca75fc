/*
 * Binds each favorite's extra info to a row and forwards taps to onItemClickFavorite. The owner
 * assigns itemsList and must call notifyDataSetChanged itself, because assigning the list redraws
 * nothing.
 */
package com.renmefen.renmefen.favorites.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.renmefen.R
import com.renmefen.renmefen.favorites.Favorite

/**
 * Lists the user's saved favorites with the image and title from their extra info; a tap reports
 * the favorite.
 */
class FavoritesItemsAdapter : RecyclerView.Adapter<FavoritesItemsAdapter.ViewHolder>() {

    /**
     * The fragment replaces this list as a whole; the adapter never changes it.
     */
    var itemsList: List<Favorite> = listOf()
    var onItemClickFavorite: ((Favorite) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = itemsList[position]
        with(holder.itemView) {
            // A favorite without extra info gets a null title.
            findViewById<TextView>(R.id.txv_title_favorite).text = favorite.extra_info?.title
            findViewById<ImageView>(R.id.img_image_favorite).load(favorite.extra_info?.image)
            // The listener captures the favorite of this bind, so rebinding a recycled row
            // replaces it.
            setOnClickListener { onItemClickFavorite?.invoke(favorite) }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
