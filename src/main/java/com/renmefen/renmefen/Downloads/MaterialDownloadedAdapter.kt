/*
 * Shows downloaded materials as rows, each with a title, a type badge and a download-state icon,
 * and forwards taps to a shared listener. Rows are counted and bound from the constructor's list,
 * not from the list held by ListAdapter. Each bind stores the row view in ItemDownloaded.listUris
 * under the material id and wires click handlers that call ItemDownloaded.clickListener. Taps are
 * dropped while that listener is null.
 */
package com.renmefen.renmefen.Downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.renmefen.Courses.MaterialCourseAdapter
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import kotlinx.android.synthetic.main.item_material_course.view.*

class MaterialDownloadedAdapter(
    private var downloadedMaterial: MutableList<DownloadedMaterial> = ArrayList(),
    private var positionSection: Int = 0
)
    : ListAdapter<DownloadedMaterial, MaterialDownloadedAdapter.ViewHolder>(MaterialDiffCallback()) {


    interface ItemClickListener {
        /**
         * actionType is the code of the tapped view. positionSection defaults to null, but every
         * call in this adapter passes the adapter's own section index.
         */
        fun onItemClick(actionType: Int, position: Int, materialList: List<DownloadedMaterial>, itemView: View, positionSection: Int? = null)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_material_course, parent, false)
        return ViewHolder(view)
    }

    // The count comes from the constructor list, so lists given through submitList do not change
    // how many rows are shown.
    override fun getItemCount(): Int = downloadedMaterial.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = downloadedMaterial[position]

        holder.itemView.txv_title_material_course.text = material.name

        // Keeps the latest bound row view for each material id in a shared map, so code outside
        // the adapter can reach that row.
        ItemDownloaded.listUris[material.materialId] = holder.itemView

        // The delete and pause icons are turned off first, then turned on for this row's state.
        holder.itemView.img_delete_downloaded.toggleVisibility(false)
        holder.itemView.img_pause_download_material.toggleVisibility(false)
        // For example, isDownloaded=false, paused=false and resumed=true leaves delete and pause
        // hidden and shows the waiting icon. A downloaded row shows only delete, whatever its
        // paused or resumed flags say.
        if (material.isDownloaded) {
            holder.itemView.img_delete_downloaded.toggleVisibility(true)
        } else {
            if (material.paused) {
                holder.itemView.img_pause_download_material.toggleVisibility(true)
            } else {
                if (material.resumed) {
                    holder.itemView.img_pause_download_material.toggleVisibility(false)
                    holder.itemView.img_waiting_material.toggleVisibility(true)
                }
            }
        }

        // Seen rows get the green badge for their type, and unseen rows get the badge chosen by
        // MaterialCourseAdapter.
        if (material.seen) {
            holder.itemView.img_seen_play.setImageResource(setTypeBadgeMaterialSeen(material.materialType))
        } else {
            holder.itemView.img_seen_play.setImageResource(MaterialCourseAdapter.setTypeBadgeMaterial(material.materialType))
        }

        // The first listener argument tells which view of the row was clicked
        holder.itemView.layout_item_material_course_click.setOnClickListener {
            // position is the one captured at bind time, and the listener gets the whole list so
            // it can look up the item itself.
            ItemDownloaded.clickListener?.onItemClick(1, position, downloadedMaterial, holder.itemView, positionSection)
        }

        holder.itemView.img_waiting_material.setOnClickListener {
            ItemDownloaded.clickListener?.onItemClick(3, position, downloadedMaterial, holder.itemView, positionSection)
        }

        holder.itemView.img_pause_download_material.setOnClickListener {
            ItemDownloaded.clickListener?.onItemClick(4, position, downloadedMaterial, holder.itemView, positionSection)
        }

        holder.itemView.img_delete_downloaded.setOnClickListener {
            ItemDownloaded.clickListener?.onItemClick(6, position, downloadedMaterial, holder.itemView, positionSection)
        }

    }

    // Matching is exact, so a type like "Video" or "pdf" returns 0, which setImageResource takes
    // as no image.
    private fun setTypeBadgeMaterialSeen(material_type: String): Int {
        return when (material_type) {
            "video" -> R.drawable.ic_badge_video_green
            "audio" -> R.drawable.ic_badge_audio_green
            "lecture" -> R.drawable.ic_badge_lecture_green

            else -> 0
        }
    }

}
