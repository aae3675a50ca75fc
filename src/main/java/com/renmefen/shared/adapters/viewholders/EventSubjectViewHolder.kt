/*
 * Binds one EventSubject to a row, showing it as a formatted label and reporting clicks on the
 * whole row.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.liveevents.EventSubject
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemSubjectBinding

class EventSubjectViewHolder(private val binding: ItemSubjectBinding)
    : RecyclerView.ViewHolder(binding.root) {
    
    fun bind(
        subject: EventSubject,
        onClickSubject: (EventSubject) -> Unit
    ) {
        binding.apply {
            // The subject and speaker name fill the two arguments of the event_label_subject_by
            // string resource.
            subjectDescription.text = root.resources.getString(R.string.event_label_subject_by, subject.subject, subject.nameSpeaker)
            root.setOnClickListener {
                onClickSubject(subject)
            }
        }
    }
}
