/*
 * Shows a mixed list of courses and learning paths in one shared row layout. The host sets the
 * flags and callbacks and then assigns itemsList. onBindViewHolder resizes the row or shows the
 * add icon according to those flags, then picks a course or learning-path binder by runtime type.
 * Both binders load the badge with Coil and set the title. Courses also get a type tag, an
 * optional "new" tag and category colours, and they report taps with the position they were bound
 * at.
 */
package com.renmefen.renmefen.explorer.ui.explorerlist

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath

import kotlinx.android.synthetic.main.item_explorer_list.view.*

class ExplorerListItemsAdapter : RecyclerView.Adapter<ExplorerListItemsAdapter.ViewHolder>() {

    companion object {
        /**
         * Compared against Course.content_type to decide whether the audio label is shown.
         */
        const val contentTypeAudio = "audio"
    }

    // Each callback stays null until the host assigns it, and every call site uses ?.invoke, so an
    // unset callback does nothing on tap.
    var onItemClickCourse: ((Course, Int) -> Unit)? = null
    var onItemClickCourseSearch: ((Course, String) -> Unit)? = null
    var onItemAddCourse: ((Int, Int) -> Unit)? = null
    var onItemClickLearningPath: ((Int) -> Unit)? = null
    var onItemAddClick: ((Int, String) -> Unit)? = null

    // When true, every bound row is set to 82dp high with a 50x50dp badge.
    var fromExplorer = false
    // Entries that are neither Course nor LearningPath still count as rows but get no content
    // bound.
    var itemsList: List<Any> = arrayListOf()
    // When false, setTagNewCourse is skipped, so the new tag keeps whatever visibility the layout
    // or an earlier bind left.
    var showTagNew = true
    // This adapter only ever sets the add icon to VISIBLE and never sets it back to GONE.
    var hasCameToAddCourse = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_explorer_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsList[position]

        if (fromExplorer) {
            with(holder.itemView) {
                setSizeItemInExplorer(this)
            }
        }
        if (hasCameToAddCourse) {
            with(holder.itemView) {
                findViewById<ImageView>(R.id.img_add_course_or_learningpath_from_explorer).visibility =
                    View.VISIBLE
            }
        }

        // Runtime type dispatch. Course is checked first, and any other type falls through without
        // binding.
        when (item) {
            is Course -> {
                setContentCourse(holder, item, position)
            }
            is LearningPath -> {
                setContentLearningPath(holder, item)
            }
        }
    }

    private fun setSizeItemInExplorer(itemView: View) {
        with(itemView) {
            // set size item
            val params = layoutParams
            // getDimension returns a pixel value as a float, and toInt truncates it, so a
            // density-scaled 82dp of 215.25px becomes 215.
            params.height = resources.getDimension(R.dimen.layout_height_82dp).toInt()
            layoutParams = params

            // set size img badge item
            val paramsImg = img_badge_item.layoutParams
            paramsImg.height = resources.getDimension(R.dimen.layout_height_50dp).toInt()
            paramsImg.width = resources.getDimension(R.dimen.layout_width_50dp).toInt()
            img_badge_item.layoutParams = paramsImg
        }
    }

    private fun setContentCourse(holder: ViewHolder, course: Course, indexCourses: Int) {
        with(holder.itemView) {
            val imgBadge: ImageView = img_badge_item
            val imgUrl: String? = course.badge
            val imageLoader = Coil.imageLoader(imgBadge.context)
            val request = ImageRequest.Builder(imgBadge.context)
                .data(imgUrl)
                .target(imgBadge)
                .build()
            imageLoader.enqueue(request)

            txv_title_item.text = course.title

            // If both course callbacks are set, one tap fires both of them. The search callback
            // always receives an empty string.
            holder.itemView.setOnClickListener {
                onItemClickCourse?.invoke(course, indexCourses)
                onItemClickCourseSearch?.invoke(course, "")
            }

            // Sends the course id together with the adapter position captured when this row was
            // bound.
            img_add_course_or_learningpath_from_explorer.setOnClickListener {
                onItemAddCourse?.invoke(course.id, indexCourses)
            }

            setTypeCourseTag(this, course)

            if (showTagNew)
                setTagNewCourse(this, course)

            setColorTags(this, course)
        }
    }

    private fun setTypeCourseTag(itemView: View, course: Course) {
        with(itemView) {
            // Branches are tested in order, so a course with vertical classes and audio content
            // shows the vertical label.
            when {
                course.has_vertical_classes -> {
                    ly_tag_course.visibility = View.VISIBLE
                    txv_tag_course.text = resources.getString(R.string.label_tag_vertical)
                }
                course.content_type == contentTypeAudio -> {
                    ly_tag_course.visibility = View.VISIBLE
                    txv_tag_course.text = resources.getString(R.string.label_tag_audio)
                }
                else -> {
                    ly_tag_course.visibility = View.GONE
                }
            }
        }
    }

    private fun setTagNewCourse(itemView: View, course: Course) {
        with(itemView) {
            if (course.is_new) {
                ly_tag_new_course.visibility = View.VISIBLE
                txv_tag_new_course.text = resources.getString(R.string.label_new_course)
            } else {
                ly_tag_new_course.visibility = View.GONE
            }
        }
    }

    private fun setColorTags(itemView: View, course: Course) {
        val nameCategory = course.category_course
        // ColorsCategories turns the category name into colour resource ids, and getColor resolves
        // them against the current resources.
        val color = itemView.resources.getColor(ColorsCategories.setColor(nameCategory))
        val colorOpacity = itemView.resources.getColor(ColorsCategories.setColorOpacity(nameCategory))

        with(itemView) {
            // SRC mode replaces the background pixels with the translucent category colour, so
            // both tag pills get the same tint.
            ly_tag_course.background.setColorFilter(colorOpacity, PorterDuff.Mode.SRC)
            txv_tag_course.setTextColor(color)

            ly_tag_new_course.background.setColorFilter(colorOpacity, PorterDuff.Mode.SRC)
            txv_tag_new_course.setTextColor(color)
        }
    }

    private fun setContentLearningPath(holder: ViewHolder, learningPath: LearningPath) {
        with(holder.itemView) {
            val imgBadge: ImageView = img_badge_item
            val imgUrl: String? = learningPath.badge
            val imageLoader = Coil.imageLoader(imgBadge.context)
            val request = ImageRequest.Builder(imgBadge.context)
                .data(imgUrl)
                .target(imgBadge)
                .build()
            imageLoader.enqueue(request)

            txv_title_item.text = learningPath.title

            holder.itemView.setOnClickListener {
                // Learning paths report only their id and no position.
                onItemClickLearningPath?.invoke(learningPath.id)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
