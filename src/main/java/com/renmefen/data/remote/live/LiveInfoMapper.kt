/*
 * Maps LiveInfoApi to LiveInfo, replacing a null userJwt, socialTitle or socialImage with an empty
 * string and a null isPrivate with false.
 */
package com.renmefen.data.remote.live

import com.renmefen.data.remote.model.response.live.LiveInfoApi
import com.renmefen.domain.model.live.LiveInfo

internal fun LiveInfoApi.toLiveInfo(): LiveInfo = LiveInfo(
  id = id,
  liveSocketUrl = liveSocketUrl,
  userJwt = userJwt ?: "",
  isPrivate = isPrivate ?: false,
  socialTitle = socialTitle ?: "",
  socialImage = socialImage ?: "",
  slug = slug,
)
