/*
 * Shows a learning path's mixed list of courses and level steps in a RecyclerView. getItemViewType
 * marks Course items as COURSE_TYPE and everything else as STEP_TYPE, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder routes each item to setDataCourse or setDataStep.
 * Callers replace the list and notify the adapter themselves, and they set onItemClickCourse and
 * canClickCourse to control course taps.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathsdetail

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.R
import com.renmefen.renmefen.learningpaths.models.DetailLevel
import com.renmefen.renmefen.learningpaths.utils.StepsTypes

class LearningPathDetailAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read when a course row is tapped, not when it is bound, so it can be assigned after the list
     * is set; while it is null, taps do nothing.
     */
    var onItemClickCourse: ((Course) -> Unit)? = null

    /**
     * Holds Course and DetailLevel entries in display order; assigning a new list does not refresh
     * the view, so callers must notify the adapter.
     */
    var listCourseLearningPathDetail: MutableList<Any> = ArrayList()
    /**
     * Checked at bind time: true wires the tap listener and hides the drag indicator, false shows
     * the indicator instead.
     */
    var canClickCourse = true

    companion object {
        const val COURSE_TYPE = 1
        const val STEP_TYPE = 2

        /**
         * Any level that matches neither the BASIC nor the INTERMEDIATE level, an empty one
         * included, gets the advanced icon.
         */
        fun selectIconLevel(level: String): Int {
            return if (level == StepsTypes.BASIC.level) R.drawable.ic_level_basic
            else if (level == StepsTypes.INTERMEDIATE.level) R.drawable.ic_level_intermediate
            else R.drawable.ic_level_advanced
        }
    }

    /**
     * Only Course items get COURSE_TYPE; any other object, not just a DetailLevel, is treated as a
     * step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listCourseLearningPathDetail[position] is Course) COURSE_TYPE
        else STEP_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            STEP_TYPE -> {
                val viewStep = inflater.inflate(R.layout.item_learning_path_step, parent, false)
                StepViewHolder(viewStep)
            }
            else -> {
                val viewCourse = inflater.inflate(R.layout.item_learning_path_course, parent, false)
                CourseViewHolder(viewCourse)
            }
        }
    }

    override fun getItemCount(): Int {
        return listCourseLearningPathDetail.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listCourseLearningPathDetail[position]

        // A step holder whose item is not a DetailLevel is left unbound and keeps whatever its
        // recycled view last showed.
        when {
            holder is CourseViewHolder && item is Course -> {
                setDataCourse(holder.itemView, item)
            }
            holder is StepViewHolder && item is DetailLevel -> {
                setDataStep(holder.itemView, item)
            }
        }
    }

    private fun setDataStep(itemView: View, detailLevel: DetailLevel) {
        val imgStep = itemView.findViewById<ImageView>(R.id.img_learning_path_step)
        val selectedIcon = selectIconLevel(detailLevel.codename)
        imgStep.load(selectedIcon)
        val txvLevel = itemView.findViewById<TextView>(R.id.txv_learning_path_name_step)
        // An empty title falls back to the level name.
        txvLevel.text = if (detailLevel.title.isNotEmpty()) detailLevel.title else detailLevel.name
    }

    private fun setDataCourse(itemView: View, course: Course) {
        itemView.background.setColorFilter(
            Color.parseColor(itemView.resources.getString(R.color.night_25)),
            PorterDuff.Mode.SRC
        )

        val imgCourse = itemView.findViewById<ImageView>(R.id.img_badge_learning_path_course)
        // Falls back to the badge when the course has no image
        val url = course.image ?: course.badge

        // Coil crossfades the image or badge in and crops it to a circle.
        imgCourse.load(url) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        val txvTitle = itemView.findViewById<TextView>(R.id.txv_title_learning_path_course)
        txvTitle.text = course.title

        if (canClickCourse) {
            itemView.setOnClickListener {
                onItemClickCourse?.invoke(course)
            }
            itemView.findViewById<ImageView>(R.id.img_drag_indicator).visibility = View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.img_drag_indicator).visibility = View.VISIBLE
        }

        // Both branches set visibility because rows are recycled, so the approved check shows only
        // for approved courses.
        if (course.isApproved) {
            itemView.findViewById<LinearLayout>(R.id.ll_check_course_approved).visibility = View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_check_course_approved).visibility = View.GONE
        }
    }

    inner class CourseViewHolder(item: View) : RecyclerView.ViewHolder(item)

    inner class StepViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
