/*
 * Either the episode list to display or an error message to show.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import com.renmefen.spreaker_client.Episode

sealed class EpisodesUIState {
    class ShowEpisodes(val episodes: List<Episode>) : EpisodesUIState()
    class ShowError(val errorMessage: String) : EpisodesUIState()
}
