/*
 * Draws one step row of a learning path, an icon chosen by step level and the level name. The
 * adapter calls bind with the item at the row's position.
 */
package com.renmefen.learning_paths

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.domain.model.learningpaths.LearningPathStepType
import com.renmefen.learning_paths.databinding.ItemStepLearningPathDetailBinding

class LearningPathStepViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemStepLearningPathDetailBinding = ItemStepLearningPathDetailBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item : LearningPathItem) {
        // A non-step item routed here leaves the row as inflated.
        if(item !is LearningPathItem.Step) return

        // With null data nothing is set, so the row keeps whatever icon and text it already shows.
        item.data?.let {
            binding.iconStep.setImageResource(selectIconStep(it.type))
            binding.nameStep.setText(it.levelName)
        }
    }

    private fun selectIconStep(type: LearningPathStepType): Int {
        return when(type) {
            LearningPathStepType.Basic -> R.drawable.basic
            LearningPathStepType.Intermediate -> R.drawable.intermediate
            LearningPathStepType.Advanced -> R.drawable.advanced
            else -> {R.drawable.ic_auto_awesome}
        }
    }
}
