/*
 * DiffUtil callbacks for conference speakers and live-event subjects. Neither has an id, so rows
 * are matched by name or subject value, and equals decides whether a matched row must be rebound.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.conf.Speaker
import com.renmefen.domain.model.liveevents.EventSubject

/** Speakers have no id: the name stands for identity. */
class SpeakerDiffCallback : DiffUtil.ItemCallback<Speaker>() {
    override fun areItemsTheSame(oldItem: Speaker, newItem: Speaker) = oldItem.name == newItem.name
    override fun areContentsTheSame(oldItem: Speaker, newItem: Speaker) = oldItem == newItem
}

/**
 * Subjects are matched by their subject value, so an edited subject shows up as a removal plus an
 * insertion rather than a change.
 */
class EventSubjectDiffCallback : DiffUtil.ItemCallback<EventSubject>() {
    override fun areItemsTheSame(oldItem: EventSubject, newItem: EventSubject) = oldItem.subject == newItem.subject
    override fun areContentsTheSame(oldItem: EventSubject, newItem: EventSubject) = oldItem == newItem
}
