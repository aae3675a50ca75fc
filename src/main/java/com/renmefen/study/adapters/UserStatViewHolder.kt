/*
 * Fills one stat card from a UserStats, picking its content by type. StudyHoursType shows study
 * time with either goal progress or a prompt to assign a goal, ApprovedCoursesType shows course
 * counts, and any other type shows rank. bind first sets the first card's left margin and then
 * hands off to one setter. A null stat leaves the card showing whatever it was last bound to.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.user.StatStudyFormatTimeType
import com.renmefen.domain.model.user.UserStats
import com.renmefen.domain.model.user.UserStatsType
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.study.R
import com.renmefen.study.databinding.ItemUserStatBinding

class UserStatViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemUserStatBinding = ItemUserStatBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The position is used only to give the first card its margin.
     */
    fun bind(userStat: UserStats?, position: Int, onClickAssignGoal: () -> Unit) {
        setMarginFirstItem(position)
        if (userStat != null) {
            when (userStat.userStatsType) {
                UserStatsType.StudyHoursType -> setStudyHoursStat(userStat, onClickAssignGoal)
                UserStatsType.ApprovedCoursesType -> setApprovedCoursesStat(userStat)
                else -> setRankStat(userStat)
            }
        }
    }

    private fun setStudyHoursStat(userStat: UserStats, onClickAssignGoal: () -> Unit) {
        binding.apply {
            binding.iconStatClock.toggleVisibility(true)
            // The Minutes format picks the minutes title and any other format the hours title, and
            // both are filled with studyTime.
            val titleStudyHoursStat =
                if (userStat.studyFormatTimeType == StatStudyFormatTimeType.Minutes) R.string.title_study_minutes_stat else R.string.title_study_hours_stat

            binding.titleStat.text =
                binding.root.resources.getString(titleStudyHoursStat, userStat.studyTime)

            // A null or zero commitment means no goal is set. The whole card then calls
            // onClickAssignGoal and the description turns sky_60. Otherwise progress is shown, the
            // text is mist_82 and the click does nothing.
            val descriptionStudyStat = if (userStat.commitmentHours == null || userStat.commitmentHours == 0) {
                binding.root.setOnClickListener { onClickAssignGoal() }
                binding.descriptionStat.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.sky_60
                    )
                )
                R.string.label_assign_goal
            } else {
                setProgressStat(userStat)
                binding.descriptionStat.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.mist_82
                    )
                )
                //Avoid click events if the user already set their study commitment
                binding.root.setOnClickListener { }
                R.string.description_study_stat
            }

            // commitmentHours is passed as the format argument in both branches, even when it is
            // null in the assign-goal branch.
            binding.descriptionStat.text = binding.root.resources.getString(
                descriptionStudyStat,
                userStat.commitmentHours
            )
        }
    }

    private fun setProgressStat(userStat: UserStats) {
        binding.apply {
            // The bar and the percentage are visible only in the Hours format, but the value below
            // is still computed for minutes.
            val isInHoursUnit = userStat.studyFormatTimeType is StatStudyFormatTimeType.Hours
            progress.toggleVisibility(isInHoursUnit)
            percentageProgress.toggleVisibility(isInHoursUnit)
            // This is reached only with a non-null, nonzero commitment, so the ?: 0 fallback is
            // not hit on this path. Integer division truncates, so studyTime 5 with commitment 12
            // gives 500 / 12 = 41, shown as "41%".
            progress.progress = (userStat.studyTime * 100) / (userStat.commitmentHours ?: 0)
            percentageProgress.text = "${progress.progress}%"
            //when goal percentage only has 1 digit I need to position it on the right
            if (progress.progress.toString().length == 1) {
                val params = percentageProgress.layoutParams as ConstraintLayout.LayoutParams
                params.rightMargin =
                    binding.root.resources.getDimension(R.dimen.margin_24).toInt()
                percentageProgress.layoutParams = params
            }
        }
    }

    private fun setApprovedCoursesStat(userStat: UserStats) {
        binding.apply {
            iconStat.setImageResource(R.drawable.ic_verified)
            titleStat.text = root.resources.getString(
                R.string.title_approved_courses_stat,
                userStat.approvedCourses
            )
            descriptionStat.text = root.resources.getString(
                R.string.description_approved_courses_stat,
                userStat.totalApprovedCourses
            )
        }
    }

    /**
     * Handles every type other than StudyHoursType and ApprovedCoursesType.
     */
    private fun setRankStat(userStat: UserStats) {
        binding.apply {
            iconStat.setImageResource(R.drawable.ic_trophy)
            titleStat.text = root.resources.getString(
                R.string.title_rank_stat,
                userStat.rank
            )
            descriptionStat.text = root.resources.getString(
                R.string.description_rank_stat,
                userStat.totalRank
            )
        }
    }

    private fun setMarginFirstItem(position: Int) {
        // Only position 0 gets the margin_16 left margin, and other positions leave their margin
        // as it is.
        if (position == 0) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.leftMargin = binding.root.resources.getDimension(R.dimen.margin_16).toInt()
            binding.root.layoutParams = params
        }
    }
}
