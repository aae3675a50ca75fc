/*
 * RecyclerView adapter that shows itemsProfile as rows, each with an icon, a title from a string
 * resource and a tinted background. Tapping a row runs that item's onClick. Assigning itemsProfile
 * replaces the list the adapter reads by position.
 */
package com.renmefen.renmefen.profile.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.profile.ProfileItem
import kotlinx.android.synthetic.main.item_profile.view.*

class ProfileItemsAdapter : RecyclerView.Adapter<ProfileItemsAdapter.ViewHolder>() {

    var itemsProfile: List<ProfileItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false))

    override fun getItemCount() = itemsProfile.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemsProfile[position]
        holder.itemView.apply {

            img_item_profile.setImageResource(data.icon)
            txv_item_title.text = holder.itemView.resources.getString(data.title)
            // Reads the night_25 color resource as text and parses it. SRC mode replaces the
            // background drawable's pixels with that flat color.
            background.setColorFilter(
                Color.parseColor(resources.getString(R.color.night_25)),
                PorterDuff.Mode.SRC
            )

            setOnClickListener {
                data.onClick.invoke()
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
