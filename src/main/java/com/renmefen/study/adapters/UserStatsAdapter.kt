/*
 * Shows the userStats list as UserStatViewHolder cards. Each card gets its stat, its position and
 * the shared assign-goal callback through bind.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.user.UserStats

class UserStatsAdapter(private val onClickAssignGoal: () -> Unit) :
    RecyclerView.Adapter<UserStatViewHolder>() {

    /**
     * Assigning this list does not call any notify method here, while the item count always
     * follows its size.
     */
    var userStats: List<UserStats> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return UserStatViewHolder(inflater, parent)
    }

    override fun getItemCount() = userStats.size

    override fun onBindViewHolder(holder: UserStatViewHolder, position: Int) {
        userStats[position].let { userStat -> holder.bind(userStat, position, onClickAssignGoal) }
    }
}
