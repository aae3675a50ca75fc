package com.renmefen.domain.repository.conf

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf

/**
 * Supplies configuration data to the domain layer as a RenmefenResult.
 */
interface ConfRepository {

    suspend fun getConfData(): RenmefenResult<Conf>
}
