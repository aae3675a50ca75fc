/*
 * States of the community tab: a loaded list of podcast episodes, blogs or live events, a separate
 * error for each of those three lists, or a connectivity error.
 */
package com.renmefen.community.tab

import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.spreaker_client.Episode

sealed class CommunityUiState{
    class ShowPodcastList(val podcastEpisodes: List<Episode>): CommunityUiState()
    data class ShowBlogList(val blogs: List<Blog>): CommunityUiState()
    data class ShowLiveEvents(val events: List<LiveEvent>): CommunityUiState()
    object ErrorBlogs: CommunityUiState()
    object ErrorPodcasts: CommunityUiState()
    object ErrorEvents: CommunityUiState()
    object InternetConnectionError: CommunityUiState()
}
