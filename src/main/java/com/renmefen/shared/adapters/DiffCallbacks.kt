/*
 * DiffUtil item callbacks that let RecyclerView adapters work out which rows stayed, moved or
 * changed when a new list arrives: community search results, learning paths the user follows,
 * learning paths available to them and search suggestions. Each pairs an identity check (the id,
 * or the string itself) with a full equals check on the item.
 */
package com.renmefen.shared.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.learningpaths.UserLearningPathAvailable
import com.renmefen.domain.model.search.SearchByTermData

/** Same item when the ids match; same contents when every field matches. */
class CommunityDiffCallback : DiffUtil.ItemCallback<SearchByTermData>() {
    override fun areItemsTheSame(oldItem: SearchByTermData, newItem: SearchByTermData) = oldItem.id == newItem.id
    /**
     * DiffUtil only asks this for pairs that areItemsTheSame matched; false reports a change, so
     * the row is rebound in place instead of being removed and inserted.
     */
    override fun areContentsTheSame(oldItem: SearchByTermData, newItem: SearchByTermData) = oldItem == newItem
}

/**
 * The same rule for the user's learning paths: a path keeps its row while its id stays, even if
 * other fields change.
 */
class LearningPathDiffCallback : DiffUtil.ItemCallback<UserLearningPath>() {
    override fun areItemsTheSame(oldItem: UserLearningPath, newItem: UserLearningPath) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UserLearningPath, newItem: UserLearningPath) = oldItem == newItem
}

/**
 * The same rule for paths available to the user.
 */
class LearningPathsAvailableDiffCallback : DiffUtil.ItemCallback<UserLearningPathAvailable>() {
    override fun areItemsTheSame(oldItem: UserLearningPathAvailable, newItem: UserLearningPathAvailable) =
        oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: UserLearningPathAvailable, newItem: UserLearningPathAvailable) =
        oldItem == newItem
}

/** Suggestions are plain strings: the text is both identity and contents. */
class SearchSuggestionsDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
