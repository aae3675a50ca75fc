/*
 * Binds one available learning path to a row: its title, a background and a close icon that
 * reflect isAvailable, and a tap handler.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.learningpaths.UserLearningPathAvailable
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemLearningPathAvailableBinding
import com.renmefen.shared.extensions.toggleVisibility

class LearningPathsAvailableViewHolder(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup,
    private val binding: ItemLearningPathAvailableBinding = ItemLearningPathAvailableBinding.inflate(
        layoutInflater,
        viewGroup,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        userLearningPath: UserLearningPathAvailable,
        onItemClickLearningPath: ((Int, String) -> Unit)
    ) {
        with(binding) {
            learningPathName.text = userLearningPath.title
            // Available paths get night_15 and unavailable ones night_25; the close icon appears
            // only on unavailable rows.
            root.setBackgroundResource(
                if (userLearningPath.isAvailable)
                    R.color.night_15
                else
                    R.color.night_25
            )
            imvCloseLearningPathsAvailable.toggleVisibility(
                !userLearningPath.isAvailable
            )
            // The tap reports id and title whether or not the path is available, and each bind
            // replaces the listener left by a recycled row.
            root.setOnClickListener {
                onItemClickLearningPath(userLearningPath.id, userLearningPath.title)
            }
        }
    }
}
