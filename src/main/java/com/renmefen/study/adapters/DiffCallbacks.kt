/*
 * DiffUtil callbacks for the study screen's challenge and popular course lists: the id decides
 * which row is which, and equals decides whether a matched row must be rebound.
 */
package com.renmefen.study.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.course.Course

/** Same item when the ids match; same contents when every field matches. */
class ChallengesDiffCallback : DiffUtil.ItemCallback<Challenge>() {
    override fun areItemsTheSame(oldItem: Challenge, newItem: Challenge) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Challenge, newItem: Challenge) = oldItem == newItem
}

/**
 * A course whose id stays keeps its row even if its other fields change.
 */
class PopularCoursesDiffCallback : DiffUtil.ItemCallback<Course>() {
    override fun areItemsTheSame(oldItem: Course, newItem: Course) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Course, newItem: Course) = oldItem == newItem
}

