/*
 * Declares one suspend call that returns the classes-seen count wrapped in a RenmefenResult.
 */
package com.renmefen.domain.usecases.platziday

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.platziday.CountClassesSeen

interface RenmefenDayUseCase {
    suspend fun getCountClassesSeenData(): RenmefenResult<CountClassesSeen>
}
