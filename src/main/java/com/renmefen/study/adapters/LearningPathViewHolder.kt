/*
 * Shows one of the user's learning paths as a tinted card: bind loads the badge cropped to a
 * circle, writes the title, a progress bar and a matching text label, shows or hides the school
 * label, recolours the card background and sets a click callback on the whole card. The two
 * private helpers work only on the binding and are called from bind after the texts are set.
 */
package com.renmefen.study.adapters

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.study.R
import com.renmefen.study.databinding.ItemStudyLearningPathBinding

class LearningPathViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemStudyLearningPathBinding = ItemStudyLearningPathBinding.inflate(
        inflater,
        parent,
        false,
    ),
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        userLearningPath: UserLearningPath,
        onClickUserLearningPath: (UserLearningPath) -> Unit,
    ) {
        with(binding) {

            var badge = userLearningPath.badge
            badgeSchool.apply {
                val imageLoader = Coil.imageLoader(context)
                // CircleCropTransformation crops the badge to a circle before the crossfade shows
                // it in badgeSchool.
                val request = ImageRequest.Builder(context)
                    .data(badge)
                    .target(this)
                    .transformations(CircleCropTransformation())
                    .apply {
                        crossfade(true)
                    }.build()
                imageLoader.enqueue(request)
            }

            title.text = userLearningPath.title

            // Both the bar and the label use progressPercentage.toInt(), so they show the same
            // whole number, for example 42 on the bar and "42%" in the text.
            progress.progress = userLearningPath.progressPercentage.toInt()
            infoProgress.text =
                root.resources.getString(
                    R.string.label_info_learning_path,
                    userLearningPath.numberOfCourses,
                    "${userLearningPath.progressPercentage.toInt()}%",
                )

            toggleLabelSchool(userLearningPath.isSchool)

            setColorCard(userLearningPath.darkColor)

            root.setOnClickListener {
                onClickUserLearningPath.invoke(userLearningPath)
            }
        }
    }

    private fun toggleLabelSchool(isSchool: Boolean) {
        with(binding) {
            labelSchool.toggleVisibility(isSchool)
            // When the school label is hidden, the title gets the dimen_4 top margin so it keeps
            // some space at the top of the card.
            if (!isSchool) {
                title.layoutParams =
                    (title.layoutParams as? ConstraintLayout.LayoutParams)
                        ?.apply {
                            topMargin = root.resources.getDimension(R.dimen.dimen_4).toInt()
                        }
            }
        }
    }

    private fun setColorCard(color: String) {
        with(binding) {
            // Values longer than six characters, such as "#1A2B3C", are used as given; shorter
            // ones, such as "#FFF", fall back to the night_25 resource. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            val colorParsed = if (color.length > 6)
                color
            else {
                root.resources.getString(R.color.night_25)
            }
            val parsedColor = Color.parseColor(colorParsed)
            val background = root.background
            // SRC_ATOP paints the colour only over the drawable's existing pixels, keeping the
            // card's shape; BlendModeColorFilter needs API 29 (Q), so older devices get the
            // equivalent PorterDuffColorFilter.
            background.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilter(parsedColor, BlendMode.SRC_ATOP)
            } else {
                PorterDuffColorFilter(parsedColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
