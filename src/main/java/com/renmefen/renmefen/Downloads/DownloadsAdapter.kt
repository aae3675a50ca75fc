/*
 * Shows downloaded courses in a RecyclerView: each row inflates item_downloaded and gets the
 * course title, a pluralized material count and a circular badge image loaded through Coil. Row
 * taps go to the optional onItemClickDownloadedCourse callback. listDownloadedCourses is a public
 * mutable list, and nothing here notifies the adapter when it changes, so callers must do that
 * after editing it.
 */
package com.renmefen.renmefen.downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.renmefen.R

import kotlinx.android.synthetic.main.item_downloaded.view.*

class DownloadsAdapter : RecyclerView.Adapter<DownloadsAdapter.ViewHolder>() {

    var onItemClickDownloadedCourse: ((JoinDataDownloadedCourse) -> Unit)? = null

    var listDownloadedCourses: MutableList<JoinDataDownloadedCourse> = mutableListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_downloaded,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listDownloadedCourses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = listDownloadedCourses[position]
        holder.itemView.txv_title_course_downloaded.text = currentItem.courseTitle
        // A null materialCount selects the plural form for zero.
        holder.itemView.txv_data_storage_course_downloaded.text = holder.itemView.resources
            .getQuantityString(
                R.plurals.label_downloaded_material_number,
                currentItem.materialCount ?: 0,
                currentItem.materialCount
            )

        holder.itemView.img_badge_course_downloaded.apply {
            // Uses Coil's shared image loader for this view's context.
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(currentItem.courseBadge)
                .target(this)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .placeholder(R.drawable.ic_explore)
                .build()
            // Loads asynchronously; the ic_explore placeholder shows until the badge arrives or if
            // it fails.
            loader.enqueue(request)
        }

        holder.itemView.setOnClickListener {
            // Looks up the course by the position captured when the row was bound, not by its
            // position at tap time.
            onItemClickDownloadedCourse?.invoke(listDownloadedCourses[position])
        }
    }
}
