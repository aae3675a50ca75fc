/*
 * Feeds a list of course facts to a RecyclerView. Each position binds one CourseDetail into a
 * CourseDetailsViewHolder, and assigning a new list redraws every row.
 */
package com.renmefen.shared.modals.coursedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.CourseDetail

class CourseDetailsAdapter : RecyclerView.Adapter<CourseDetailsViewHolder>() {

    var courseDetailsList: List<CourseDetail> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the new list equals the old one,
            // because nothing is compared before the refresh.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDetailsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return CourseDetailsViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = courseDetailsList.size

    override fun onBindViewHolder(holder: CourseDetailsViewHolder, position: Int) {
        holder.bind(courseDetail = courseDetailsList[position])
    }
}
