/*
 * Maps the API response to the domain CountClassesSeen, renaming limitReached and userRenmefenDay
 * to is-prefixed fields, with no defaults applied.
 */
package com.renmefen.data.remote.platziday

import com.renmefen.data.remote.model.response.platziday.CountClassesSeenApi
import com.renmefen.domain.model.platziday.CountClassesSeen

fun CountClassesSeenApi.renmefenDayMapper() =
    CountClassesSeen(
        limit = limit,
        isLimitReached = limitReached,
        isUserRenmefenDay = userRenmefenDay,
        materialsSeen = materialsSeen
    )
