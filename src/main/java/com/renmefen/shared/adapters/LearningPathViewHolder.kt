/*
 * Binds one learning path to a card row. The badge image loads asynchronously into a circle, while
 * the title, the progress or add-to-paths area, the school label, the tint and the card width are
 * set from the item and the flags the adapter passes. bind is the only entry point, and its
 * private binding extensions each change one part of the layout. showInfoLearningPath and
 * isAccountless together decide whether the card shows progress, an add-to-paths action or a
 * see-more-info prompt. Holders are recycled, so each bind replaces the click listeners it sets.
 */
package com.renmefen.shared.adapters

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemLearningPathBinding
import com.renmefen.shared.extensions.toggleVisibility

class LearningPathViewHolder(
    private val binding: ItemLearningPathBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        learningPath: UserLearningPath,
        showInfoLearningPath: Boolean,
        isLearningPathCarousel: Boolean,
        isAccountless: Boolean,
        onClickAddToMyPaths: ((Int) -> Unit)?,
        onClickLearningPath: ((UserLearningPath) -> Unit)?
    ) {
        with(binding) {
            // Coil's shared loader enqueues the request and returns at once; the circle-cropped
            // badge crossfades into badgeSchool when it arrives.
            val imageLoader = Coil.imageLoader(badgeSchool.context)
            val request = ImageRequest.Builder(badgeSchool.context)
                .data(learningPath.badge)
                .target(badgeSchool)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
            // When info is shown, the card is titled by the path itself; otherwise it is titled by
            // its school's title.
            title.text = if (showInfoLearningPath) {
                learningPath.title
            } else {
                learningPath.schoolTitle
            }
            handleInfoLearningPath(showInfoLearningPath, learningPath, isAccountless)
            toggleLabelSchool(learningPath.isSchool)
            // School paths are tinted with color and other paths with darkColor; both are strings
            // that setColorCard parses.
            setColorCard(
                if (learningPath.isSchool) {
                    learningPath.color
                } else {
                    learningPath.darkColor
                }
            )
            // Carousel rows get a fixed width instead of the width from the item layout.
            if (isLearningPathCarousel) {
                changeWidthCard()
            }
            // A null onClickLearningPath makes the tap do nothing, but the listener is still set,
            // so the card stays clickable.
            root.setOnClickListener {
                onClickLearningPath?.invoke(learningPath)
            }
            // The add handler is only set for unassigned paths with an account; otherwise any
            // listener set by an earlier bind is cleared.
            if (!learningPath.isAssigned && !isAccountless) {
                wrapperInfo.setOnClickListener {
                    onClickAddToMyPaths?.invoke(learningPath.id)
                }
            } else {
                wrapperInfo.setOnClickListener(null)
                // setOnClickListener makes a view clickable even when it is given null, so
                // clickability is turned off afterwards; without this line the wrapper would still
                // take taps.
                wrapperInfo.isClickable = false
            }
        }
    }

    private fun ItemLearningPathBinding.toggleLabelSchool(
        isSchool: Boolean,
    ) {
        labelSchool.toggleVisibility(isSchool)
        // Without the school label, the title gets a dimen_4 top margin; with the label, the title
        // is held to a single line.
        if (!isSchool) {
            title.layoutParams =
                (title.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = root.resources.getDimension(R.dimen.dimen_4).toInt()
                }
        } else {
            title.maxLines = 1
        }
    }

    private fun ItemLearningPathBinding.setColorCard(
        color: String
    ) {
        // Short color strings fall back to the default card color
        val parsedColor = Color.parseColor(
            if (color.count() <= 6) {
                root.resources.getString(R.color.night_25)
            } else {
                color
            }
        )
        // BlendModeColorFilter exists only from API 29 (Q), so older devices get the PorterDuff
        // equivalent. SRC_ATOP paints the color over the background's opaque pixels and keeps its
        // shape.
        root.background.setColorFilter(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilter(parsedColor, BlendMode.SRC_ATOP)
            } else {
                PorterDuffColorFilter(parsedColor, PorterDuff.Mode.SRC_ATOP)
            }
        )
    }

    private fun ItemLearningPathBinding.handleInfoLearningPath(
        showInfoLearningPath: Boolean,
        learningPath: UserLearningPath,
        isAccountless: Boolean
    ) {
        if (showInfoLearningPath) {
            // Both the bar and the label use the percentage cut to a whole number, so 72.9 shows
            // as 72 and "72%".
            progress.progress = learningPath.progressPercentage.toInt()
            infoProgress.text =
                root.resources.getString(
                    R.string.study_card_label_info_learning_path,
                    learningPath.numberOfCourses,
                    "${learningPath.progressPercentage.toInt()}%"
                )
        } else {
            // Without info, the progress views are hidden and the add-to-paths action is shown.
            // The assigned check then sets its text, color and icons. For accountless users,
            // showInfoAccountless must come after that check so its icon and text replace those
            // values.
            progress.toggleVisibility(false)
            infoProgress.toggleVisibility(false)
            iconAdd.toggleVisibility(true)
            addToPaths.toggleVisibility(true)
            verifyLearningPathsAssigned(learningPath.isAssigned)
            if (isAccountless) showInfoAccountless()
        }
    }

    private fun ItemLearningPathBinding.showInfoAccountless() {
        // Only the icon and text are replaced; the text color set by verifyLearningPathsAssigned
        // stays.
        iconAdd.setImageResource(R.drawable.ic_info)
        addToPaths.text = root.resources.getString(R.string.label_see_more_info)
    }

    private fun ItemLearningPathBinding.verifyLearningPathsAssigned(
        isAssigned: Boolean
    ) {
        // Assigned paths show the added label in the renmefen color with iconAdded. Unassigned
        // paths show the add label in sky_60 with iconAdd, so exactly one of the two icons is
        // visible.
        addToPaths.setTextColor(
            ContextCompat.getColor(
                root.context,
                when {
                    isAssigned -> R.color.renmefen
                    else -> R.color.sky_60
                }
            )
        )
        addToPaths.text = root.resources.getString(
            when {
                isAssigned -> R.string.category_card_label_added_to_routes
                else -> R.string.category_card_label_add_to_routes
            }
        )
        iconAdd.toggleVisibility(!isAssigned)
        iconAdded.toggleVisibility(isAssigned)
    }

    private fun ItemLearningPathBinding.changeWidthCard() {
        // The width comes from dimen_312 and the left margin is set to 0.
        root.layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
            width = root.resources.getDimension(R.dimen.dimen_312).toInt()
            leftMargin = 0
        }
        title.maxLines = 1
    }
}
