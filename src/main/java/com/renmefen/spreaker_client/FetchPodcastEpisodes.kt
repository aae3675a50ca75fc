package com.renmefen.spreaker_client

//像接口一样抽象出来
interface FetchPodcastEpisodes {
  /**
   * Fetch all the episodes that are given by the Spreaker Api
   * without any parameters
   *
   * A [RemoteState] can be
   * [RemoteState.Success] If a Service response is ok, it will contain a list of [Episode]
   * [RemoteState.Error] If something happen during the service call will contain a exception
   *
   * @return [RemoteState]
   */
  suspend fun fetchHomeEpisodes(): RemoteState

  /**
   * Fetches Episodes filtering by last episode id from the last episode
   * 细节实现由[FetchPodcastEpisodesImpl]完成
   * @param lastEpisodeId used to define which episodes will
   * be loaded skipping those that were already loaded
   * @return [RemoteState]
   */
  suspend fun fetchEpisodes(lastEpisodeId: Int): RemoteState
}
