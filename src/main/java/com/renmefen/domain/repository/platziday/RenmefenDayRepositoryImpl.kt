/*
 * Forwards the class-seen count request to RemoteRenmefenDay on the IO dispatcher.
 */
package com.renmefen.domain.repository.platziday

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.platziday.CountClassesSeen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RenmefenDayRepositoryImpl(
    private val remoteConfRepository: RemoteRenmefenDay
) : RenmefenDayRepository {

    override suspend fun getCountClassesSeenData(): RenmefenResult<CountClassesSeen> {
        // The caller suspends until the remote result returns, so it can call this from the main
        // dispatcher.
        return withContext(Dispatchers.IO) {
            remoteConfRepository.getCountClassesSeenData()
        }
    }
}
