/*
 * Binds a list of UserLearningPath items to LearningPathViewHolder rows, handing each holder its
 * item and the single click callback given to the adapter.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.learningpaths.UserLearningPath

class LearningPathsAdapter(
    private val onClickUserLearningPath: (UserLearningPath) -> Unit
) : RecyclerView.Adapter<LearningPathViewHolder>() {
    /**
     * Plain property: a new list shows only after the caller notifies the adapter of the change.
     */
    var userLearningPaths = listOf<UserLearningPath>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LearningPathViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = userLearningPaths.size

    override fun onBindViewHolder(holder: LearningPathViewHolder, position: Int) {
        holder.bind(userLearningPaths[position], onClickUserLearningPath)
    }
}
