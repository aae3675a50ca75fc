/*
 * Lists UserHoursStudy entries in StudyCommitmentHoursViewHolder rows, passing each row its entry
 * and the adapter's click callback.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.user.UserHoursStudy

class StudyCommitmentHoursAdapter(
    private val onItemClickHour: (UserHoursStudy) -> Unit
) : RecyclerView.Adapter<StudyCommitmentHoursViewHolder>() {

    /**
     * The setter stores the list and then calls notifyDataSetChanged, so every visible row rebinds
     * on each assignment, even when the new list equals the old one.
     */
    var listHours = listOf<UserHoursStudy>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCommitmentHoursViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StudyCommitmentHoursViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return listHours.size
    }

    override fun onBindViewHolder(holder: StudyCommitmentHoursViewHolder, position: Int) {
        holder.bind(listHours[position], onItemClickHour)
    }
}
