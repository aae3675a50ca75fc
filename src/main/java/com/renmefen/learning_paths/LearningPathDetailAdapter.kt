/*
 * Shows a mixed list of learning-path items in a RecyclerView, using one of two row layouts per
 * item. getItemViewType turns each item into a LearningPathItemType code, onCreateViewHolder turns
 * that code back into a course or step holder, and onBindViewHolder hands the item at that
 * position to its holder. Only course rows receive the two click callbacks.
 */
package com.renmefen.learning_paths

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.learningpaths.LearningPathItem

class LearningPathDetailAdapter(
    private val onClickCourse: (Int) -> Unit = {},
    private val onClickBadgeCourse: (Int) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listLearningPathItems: List<LearningPathItem> = emptyList()
        private set

    fun setListLearningPathsItems(value: List<LearningPathItem>) {
        listLearningPathItems = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (LearningPathItemType.from(viewType)) {
            LearningPathItemType.COURSE -> LearningPathCourseViewHolder(inflater, parent)
            LearningPathItemType.STEP -> LearningPathStepViewHolder(inflater, parent)
        }
    }

    // Any item that is not a Course gets the STEP code, so the step holder may be given items it
    // does not draw.
    override fun getItemViewType(position: Int): Int {
        return if (listLearningPathItems[position] is LearningPathItem.Course)
            LearningPathItemType.COURSE.type
        else LearningPathItemType.STEP.type
    }

    override fun getItemCount(): Int {
        return listLearningPathItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listLearningPathItems[position]

        when (holder) {
            is LearningPathCourseViewHolder -> {
                holder.bind(item, onClickCourse, onClickBadgeCourse)
            }
            is LearningPathStepViewHolder -> {
                holder.bind(item)
            }
        }
    }
}
