/*
 * Maps the live list response to LiveResult. A null results list becomes an empty list while count
 * passes through unchanged, and each LiveApi item is copied field by field into a Live.
 */
package com.renmefen.data.remote.live

import com.renmefen.data.remote.model.response.live.LiveApi
import com.renmefen.data.remote.model.response.live.LiveResultApi
import com.renmefen.domain.model.live.Live
import com.renmefen.domain.model.live.LiveResult

internal fun LiveResultApi.toLiveResult(): LiveResult {
  return LiveResult(
    count = count,
    results = results?.toListLive() ?: emptyList(),
  )
}

internal fun List<LiveApi>.toListLive(): List<Live> {
  return map { it.toLive() }
}

internal fun LiveApi.toLive(): Live {
  return Live(
    id = id,
    live = live,
    mdsId = mdsId,
    name = name,
    slug = slug,
    courseSlug = courseSlug,
  )
}
