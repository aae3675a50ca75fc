/*
 * Lists UserLearningPathAvailable items with a ListAdapter diffed by
 * LearningPathsAvailableDiffCallback. On tap, each row hands its id and title to
 * onItemClickLearningPath.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.learningpaths.UserLearningPathAvailable

/*
* Adapter to display the available learning paths
* */
class LearningPathsAvailableAdapter(
    private val onItemClickLearningPath: (Int, String) -> Unit,
) : ListAdapter<UserLearningPathAvailable, LearningPathsAvailableViewHolder>(LearningPathsAvailableDiffCallback()) {

    fun setLearningPathsAvailableList(
        value: List<UserLearningPathAvailable>
    ) {
        // The list is submitted as it is. ListAdapter ignores the instance it already shows, so an
        // update needs a new list.
        submitList(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathsAvailableViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view holder inflates its own binding from this inflater and parent.
        return LearningPathsAvailableViewHolder(
            layoutInflater = layoutInflater,
            viewGroup = parent
        )
    }

    override fun onBindViewHolder(holder: LearningPathsAvailableViewHolder, position: Int) {
        holder.bind(getItem(position), onItemClickLearningPath)
    }
}
