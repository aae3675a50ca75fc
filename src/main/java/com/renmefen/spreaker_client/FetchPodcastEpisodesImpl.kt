/*
 * Calls SpreakerApi on the IO dispatcher, maps each returned EpisodeApi to Episode with
 * transformToPodcast, and wraps the outcome in RemoteState. The home call asks for a limit of ten.
 * The paged call passes the previous last id, sending null when it equals EMPTY_EPISODE_ID, and
 * marks the last page when nextUrl is null or empty.
 */
package com.renmefen.spreaker_client

import com.renmefen.spreaker_client.retrofit.SpreakerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//实现FetchPodcastEpisodes的具体实现
class FetchPodcastEpisodesImpl(private val spreakerApi: SpreakerApi) : FetchPodcastEpisodes {

  /**
   * 获取前10个podcasts
   */
  override suspend fun fetchHomeEpisodes(): RemoteState =
    withContext(Dispatchers.IO) {
      try {
        val response = spreakerApi.getEpisodes(limit = 10).response
        //这里是对象转换，模型转换 EpisodeApi转换为 Episode
        val episodes = response.episodeApis.map { it.transformToPodcast() }
        RemoteState.Success(episodes)
      } catch (e: Exception) {
        // Any Exception from the request or the mapping is returned as Error rather than thrown to
        // the caller.
        RemoteState.Error(e)
      }
    }

  /**
   * @param lastEpisodeId used to define which episodes will
   * be loaded skipping those that were already loaded
   * @return [RemoteState]
   */
  override suspend fun fetchEpisodes(lastEpisodeId: Int): RemoteState =
    withContext(Dispatchers.IO) {
      try {
        // A lastEpisodeId of 0 reaches getEpisodes as null, so no last id is passed.
        val response = spreakerApi.getEpisodes(
          lastEpisodeId = getEpisodesLastId(lastEpisodeId)
        ).response

        //EpisodeApi转化为Episode
        val episodes  = response.episodeApis.map { it.transformToPodcast() }
        // Null or empty nextUrl yields true, so pagedLimitedReached is true.
        val pagedLimitedReached = response.nextUrl.isNullOrEmpty()

        RemoteState.Success(episodes , pagedLimitedReached = pagedLimitedReached)
      } catch (e: Exception) {
        // Failures are wrapped here the same way as in fetchHomeEpisodes.
        RemoteState.Error(e)
      }
    }

  // 没有上一个episode id时不传lastId
  private fun getEpisodesLastId(lastEpisodeId: Int): Int? =
    if (lastEpisodeId == EMPTY_EPISODE_ID) null else lastEpisodeId

}
