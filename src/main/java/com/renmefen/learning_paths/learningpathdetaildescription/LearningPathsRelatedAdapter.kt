/*
 * Feeds a RecyclerView with one row per UserLearningPath, creating a
 * LearningPathsRelatedViewHolder for each row and passing both tap callbacks into every bind. The
 * owner replaces the whole list through learningPathsList.
 */
package com.renmefen.learning_paths.learningpathdetaildescription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.learningpaths.UserLearningPath

class LearningPathsRelatedAdapter(
    private val onClickLearningPath: (UserLearningPath) -> Unit,
    private val onAddLearningPath: (Int) -> Unit
) : RecyclerView.Adapter<LearningPathsRelatedViewHolder>() {

    /**
     * Every assignment, even of an equal list, redraws all rows through notifyDataSetChanged; an
     * empty list shows no rows.
     */
    var learningPathsList: List<UserLearningPath> = emptyList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathsRelatedViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return LearningPathsRelatedViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int =
        learningPathsList.size

    override fun onBindViewHolder(holder: LearningPathsRelatedViewHolder, position: Int) {
        holder.bind(learningPathsList[position], onClickLearningPath, onAddLearningPath)
    }

}
