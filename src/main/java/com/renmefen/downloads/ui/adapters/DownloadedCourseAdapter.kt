/*
 * Shows courses in a RecyclerView, one row per CourseUI. The ListAdapter compares each newly
 * submitted list with DiffUtilCourse, matching rows by id and rebinding a row when equality
 * reports a change. onBindViewHolder hands the item and both click callbacks to the view holder,
 * which fills every view of the row. Courses pending migration get a grayscale badge and a
 * coloured status label, and the checkbox appears only when the course allows checking.
 */
package com.renmefen.downloads.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.GrayscaleTransformation
import com.renmefen.downloads.R
import com.renmefen.downloads.databinding.ItemRowDownloadedCourseBinding
import com.renmefen.downloads.ui.models.CourseUI
import com.renmefen.shared.extensions.toggleVisibility

class DownloadedCourseAdapter(
        private val onItemClick: (courseUI: CourseUI) -> Unit,
        private val onCheckboxClick: (courseUI: CourseUI) -> Unit
) : ListAdapter<CourseUI, DownloadedCourseAdapter.CourseItemViewHolder>(DiffUtilCourse()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseItemViewHolder {
        return CourseItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CourseItemViewHolder, position: Int) {
        val courseUI = getItem(position)
        holder.bind(
            course = courseUI,
            onItemClick = onItemClick,
            onCheckboxClick =  onCheckboxClick
        )
    }

    class CourseItemViewHolder private constructor(
            private val itemBinding: ItemRowDownloadedCourseBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every view is set on each bind, in both branches of each condition, because holders are
         * recycled and would otherwise keep the state of the previous course.
         */
        fun bind(
                course: CourseUI,
                onItemClick: (courseUI: CourseUI) -> Unit,
                onCheckboxClick: (courseUI: CourseUI) -> Unit
        ) {
            itemBinding.root.setOnClickListener {
                onItemClick(course)
            }

            // The grayscale transformation is added only for pending courses, so other badges load
            // in colour; both load with a crossfade.
            itemBinding.imgLogoCourse.load(course.badge) {
                crossfade(true)
                if(course.isPendingToMigrate){
                    transformations(GrayscaleTransformation())
                }
            }

            itemBinding.tvCourseTitle.text = course.title

            if(course.isPendingToMigrate){
                // run makes the status view's context the receiver, so getString and
                // ContextCompat.getColor resolve against that context.
                itemBinding.tvStatus.context.run {
                    itemBinding.tvStatus.text = getString(R.string.update_downloads)
                    itemBinding.tvStatus.setTextColor(ContextCompat.getColor(this,  R.color.colorPrimarySky))
                }
                itemBinding.tvStatus.toggleVisibility(true)
            } else {
                // Hiding the label in the non-pending case clears a label that a recycled row may
                // still show from a pending course.
                itemBinding.tvStatus.toggleVisibility(false)
            }

            itemBinding.cbSelected.toggleVisibility(course.isCheckAvailable)

            itemBinding.cbSelected.setOnCheckedChangeListener(null)
            itemBinding.cbSelected.isChecked = course.isSelected

            // Listener is cleared before isChecked is assigned and set again afterwards, so the
            // listener from a recycled row does not fire during that assignment.
            itemBinding.cbSelected.setOnCheckedChangeListener { _, _ ->  onCheckboxClick(course)}


            // classAmount is passed twice: once to choose the plural form and once as the number
            // formatted into the text.
            itemBinding.tvClassesAmount.text =
                this.itemView.context.resources.getQuantityString(
                    R.plurals.amount_classes,
                    course.classAmount,
                    course.classAmount
                )
        }

        companion object {

            /**
             * attachToRoot is false because RecyclerView attaches the row itself; with the
             * constructor private, this is the only way to create a holder.
             */
            fun from(parent: ViewGroup): CourseItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val itemBinding = ItemRowDownloadedCourseBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                return CourseItemViewHolder(itemBinding)
            }
        }
    }

    class DiffUtilCourse: DiffUtil.ItemCallback<CourseUI>() {
        /**
         * Matching by id means a course whose title changes is updated in place rather than
         * removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: CourseUI,
                                     newItem:  CourseUI
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses CourseUI's equals; when it reports a difference, onBindViewHolder runs again for
         * that row.
         */
        override fun areContentsTheSame(
                oldItem: CourseUI,
                newItem:  CourseUI
        ): Boolean {
            return oldItem == newItem
        }
    }

}
