package com.renmefen.domain.repository.platziday

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.platziday.CountClassesSeen

/**
 * Remote data source behind RenmefenDayRepositoryImpl, which switches it to the IO dispatcher.
 */
interface RemoteRenmefenDay {

    suspend fun getCountClassesSeenData(): RenmefenResult<CountClassesSeen>

}
