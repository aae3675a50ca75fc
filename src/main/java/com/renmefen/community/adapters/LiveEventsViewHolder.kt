/*
 * Fills one live-event row. It shows the state badge only while the event is happening now, sets
 * the title, loads the hero thumbnail with a Coil crossfade, and sends row taps to the callback.
 */
package com.renmefen.community.adapters

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.community.databinding.ItemLiveEventBinding
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.toggleVisibility

class LiveEventsViewHolder(private val biding: ItemLiveEventBinding) :
    RecyclerView.ViewHolder(biding.root) {
    fun bind(
        event: LiveEvent,
        onClickEpisode: (event: LiveEvent) -> Unit
    ) {

        with(biding) {
            cvLiveEventState.toggleVisibility(event.happeningNow)
            liveEventTitle.text = event.title
            liveEventBanner.load(event.heroThumbnail) {
                crossfade(true)
            }
            // This is set again on every bind, so a recycled row always reports the event it
            // currently shows.
            root.clickWithDebounce {
                onClickEpisode(event)
            }
        }
    }
}
