/*
 * Renders one stage row from a Stages item. It shows the stage icon through Coil, the stage name,
 * and the title of the streaming talk or else the first talk. It highlights the row when its slug
 * matches the selected stage's slug, and it applies a lock state that decides whether taps reach
 * the callback. bind runs these steps in order and hands the colour, access and talk lookup to
 * private helpers.
 */
package com.renmefen.conf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.renmefen.conf.databinding.ItemStageBinding
import com.renmefen.domain.model.conf.Stages
import com.renmefen.shared.extensions.toggleVisibility

class StagesConfListViewHolder(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemStageBinding = ItemStageBinding.inflate(layoutInflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The colours are read from the freshly inflated layout before any bind. This lets an
     * accessible stage restore the original title colour on a recycled view that a locked stage
     * had greyed out.
     */
    private val defaultTitleColors = binding.titleStage.textColors

    fun bind(
        stage: Stages,
        currentStageSelected: Stages?,
        onItemClickStage: (Stages) -> Unit
    ) {
        with(binding.badgeStage) {
            val request = ImageRequest.Builder(context)
                .data(stage.iconUrl)
                .target(this)
                .build()

            context.imageLoader.enqueue(request)
        }

        binding.titleStage.text = stage.name
        getTitleTalkInStreaming(stage)?.let {
            if (it.isNotEmpty()) {
                binding.titleTalkStage.text = it
            } else {
                binding.titleTalkStage.toggleVisibility(false)
            }
        } ?: binding.titleTalkStage.toggleVisibility(false)
        val slugIsStreaming = stage.slug
        if (slugIsStreaming != null) {
            val slugCurrentSelected = currentStageSelected?.slug ?: ""
            changeBackgroundColor(stageSlug = slugIsStreaming, currentStageSlug = slugCurrentSelected)
        }
        validateIfStudentHasAccess(stage.canAccess) {
            onItemClickStage.invoke(stage)
        }
    }


    private fun changeBackgroundColor(stageSlug: String, currentStageSlug: String) {
        // For example, a stage with slug "main" while "main" is selected gets night_25, and any
        // other selected slug gives night_15.
        val colorId =
            if (stageSlug == currentStageSlug)
                R.color.night_25
            else
                R.color.night_15

        binding.root.setBackgroundResource(colorId)
    }

    /**
     * Each branch sets the click listener, the title colour and the lock icon, so a recycled row
     * does not keep the previous stage's access state.
     */
    private fun validateIfStudentHasAccess(canAccess: Boolean, onItemClickStage: () -> Unit){
        if (canAccess) {
            binding.root.setOnClickListener { onItemClickStage.invoke() }
            binding.titleStage.setTextColor(defaultTitleColors)
            binding.lock.toggleVisibility(false)
        } else {
            binding.root.setOnClickListener(null)
            // Passing a listener to setOnClickListener makes the view clickable, so clickability
            // is switched off here explicitly.
            binding.root.isClickable = false
            binding.titleStage.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mist_50))
            binding.lock.toggleVisibility(true)
        }
    }

    // Falls back to the first talk when none is streaming.
    private fun getTitleTalkInStreaming(stage: Stages): String? {
        // A stage with no talks yields null, which hides the talk line.
        val streamSelected = stage.talks.firstOrNull { it.isStreaming } ?: stage.talks.firstOrNull()

        return streamSelected?.title
    }
}
