package com.renmefen.domain.usecases.platziday

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.platziday.CountClassesSeen
import com.renmefen.domain.repository.platziday.RenmefenDayRepository

/**
 * Returns the repository result as is; any failure arrives inside the RenmefenResult.
 */
class RenmefenDayUseCaseImpl(
    private val renmefenDayRepository: RenmefenDayRepository
) : RenmefenDayUseCase {

    override suspend fun getCountClassesSeenData(): RenmefenResult<CountClassesSeen> {
        return renmefenDayRepository.getCountClassesSeenData()
    }
}
