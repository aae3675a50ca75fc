/*
 * Domain contract for fetching the class-seen count, with failure wrapped in RenmefenResult.
 */
package com.renmefen.domain.repository.platziday

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.platziday.CountClassesSeen

interface RenmefenDayRepository {

    suspend fun getCountClassesSeenData(): RenmefenResult<CountClassesSeen>

}
