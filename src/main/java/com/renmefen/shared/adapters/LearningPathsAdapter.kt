/*
 * Shows UserLearningPath items in a RecyclerView through ListAdapter, which diffs each submitted
 * list with LearningPathDiffCallback. Each row is a LearningPathViewHolder. onBindViewHolder
 * passes it the item, the carousel flag, the two mutable flags and the two optional click
 * callbacks.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.shared.databinding.ItemLearningPathBinding

/*
* Adapter to display the learning paths
* */
class LearningPathsAdapter(
    private val isLearningPathCarousel: Boolean = false,
    private val onClickAddToMyPaths: ((Int) -> Unit)? = null,
    private val onClickLearningPath: ((UserLearningPath) -> Unit)? = null
) : ListAdapter<UserLearningPath, LearningPathViewHolder>(LearningPathDiffCallback()) {

    /**
     * These flags are read only at bind time. Changing them does not notify the adapter, so rows
     * already on screen keep their old look until they are rebound.
     */
    var isAccountless: Boolean = false
    var showInfoLearningPath: Boolean = true

    fun setLearningPathsList(
        value: List<UserLearningPath>
    ) {
        // A fresh copy is submitted because ListAdapter ignores a list that is the same instance
        // as the current one; this way, passing the same list again still runs a diff.
        submitList(value.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathViewHolder {
        return LearningPathViewHolder(
            ItemLearningPathBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LearningPathViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            showInfoLearningPath,
            isLearningPathCarousel,
            isAccountless,
            onClickAddToMyPaths,
            onClickLearningPath
        )
    }
}
