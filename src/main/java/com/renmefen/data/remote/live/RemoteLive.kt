package com.renmefen.data.remote.live

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.live.LiveFirstLoad
import com.renmefen.domain.model.live.LiveInfo
import com.renmefen.domain.model.live.LiveResult

/**
 * Each call returns a RenmefenResult wrapper instead of the bare model, so callers check the result
 * before reading it.
 */
interface RemoteLive {
  suspend fun getLives(): RenmefenResult<LiveResult>
  suspend fun getLiveInfo(slug: String): RenmefenResult<LiveInfo>
  /**
   * The first load is requested with a JWT; LiveInfo.userJwt is one source of it, and there it may
   * be "".
   */
  suspend fun getFirstLoad(tokenJwt: String): RenmefenResult<LiveFirstLoad>
}
