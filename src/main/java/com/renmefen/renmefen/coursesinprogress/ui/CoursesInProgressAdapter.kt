/*
 * A RecyclerView adapter that shows each course in progress as a row with a badge image, title,
 * progress bar and percent label. Callers assign listCoursesInProgress and must notify the adapter
 * themselves, since the property has no custom setter. Row taps go to the optional
 * onItemClickCourse callback.
 */
package com.renmefen.renmefen.coursesinprogress.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.renmefen.R
import com.renmefen.renmefen.coursesinprogress.CourseInProgress

class CoursesInProgressAdapter :
    RecyclerView.Adapter<CoursesInProgressAdapter.ViewHolder>() {
    var listCoursesInProgress: List<CourseInProgress> = ArrayList()
    /**
     * While this is null, taps on rows do nothing because of the safe invoke.
     */
    var onItemClickCourse: (((CourseInProgress) -> Unit)?) = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course_in_progress, parent, false)

        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return listCoursesInProgress.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentCourseInProgress = listCoursesInProgress[position]

        with(holder.itemView) {
            val imgBadgeCourseInProgress = findViewById<ImageView>(R.id.img_item_course_in_progress)


            // The badge URL is loaded asynchronously into the view with a crossfade. The request
            // is enqueued, not awaited, so binding returns at once.
            val imageLoader = Coil.imageLoader(imgBadgeCourseInProgress.context)
            val request = ImageRequest.Builder(imgBadgeCourseInProgress.context)
                .data(currentCourseInProgress.course.badge_url)
                .target(imgBadgeCourseInProgress)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)


            findViewById<TextView>(R.id.txt_title_item_course_in_progress).text =
                currentCourseInProgress.course.title

            // A null percent counts as 0 for both views, so null gives an empty bar and the label
            // "0%".
            findViewById<ProgressBar>(R.id.pb_item_course_in_progress).progress =
                currentCourseInProgress.percent ?: 0

            findViewById<TextView>(R.id.txt_progress_item_course_in_progress).text =
                "${currentCourseInProgress.percent ?: 0}%"

            // The listener is set again on every bind, so a recycled row reports the course it
            // currently shows.
            setOnClickListener {
                onItemClickCourse?.invoke(currentCourseInProgress)
            }


        }
    }

}
