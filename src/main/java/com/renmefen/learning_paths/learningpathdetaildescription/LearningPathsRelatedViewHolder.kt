/*
 * Binds one related learning path row. It loads the badge image with Coil, shows the school label
 * and add icon according to the item's flags, and routes taps to the callbacks supplied by the
 * adapter.
 */
package com.renmefen.learning_paths.learningpathdetaildescription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.learning_paths.databinding.ItemLearningPathRelatedBinding
import com.renmefen.shared.extensions.toggleVisibility

class LearningPathsRelatedViewHolder(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemLearningPathRelatedBinding = ItemLearningPathRelatedBinding.inflate(
        layoutInflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: UserLearningPath,
        onClickLearningPath: (UserLearningPath) -> Unit,
        onAddLearningPath: (Int) -> Unit
    ) {
        with(binding) {
            badgeLearningPath.load(item.badge) {
                crossfade(true)
            }
            labelSchool.toggleVisibility(show = item.isSchool)
            titleLearningPath.text = item.schoolTitle
            // Listeners are set again on every bind, so a recycled row reports its current item
            // rather than the one it showed before.
            wrapperInfoLearningPath.setOnClickListener {
                onClickLearningPath(item)
            }
            // The add icon is shown only while isAssigned is false.
            iconAdd.toggleVisibility(show = !item.isAssigned)
            iconAdd.setOnClickListener { onAddLearningPath(item.id) }
        }
    }

}
