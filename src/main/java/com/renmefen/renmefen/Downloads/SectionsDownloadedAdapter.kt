/*
 * RecyclerView adapter with one row per downloaded course, showing the course title above a nested
 * vertical list of that course's sections. The caller fills downloadedSections, and each bind
 * builds a new MaterialDownloadedAdapter for the row. instanceMaterialData then points to the
 * inner adapter of the most recently bound row, which is not necessarily the row on screen.
 */
package com.renmefen.renmefen.Downloads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.renmefen.R
import kotlinx.android.synthetic.main.item_concept_course.view.*

class SectionsDownloadedAdapter : RecyclerView.Adapter<SectionsDownloadedAdapter.ViewHolder>() {

    var downloadedSections: MutableList<CourseWithSectionsDownloaded> = ArrayList()
    // Reading this before any row is bound throws UninitializedPropertyAccessException.
    lateinit var instanceMaterialData: MaterialDownloadedAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_concept_course, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return downloadedSections.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = downloadedSections[position].downloadedSections
        // The list is copied, so the inner adapter gets its own mutable list rather than the
        // entity's.
        val sections = downloadedSections[position].sections.toMutableList()

        holder.itemView.txv_title_concept_course.text = data.title

        holder.itemView.recyclerView_material_course.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The row position is passed on and will be stale if rows are later inserted or
            // removed without a rebind.
            adapter = MaterialDownloadedAdapter(sections, position).also {
                instanceMaterialData = it
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

}
