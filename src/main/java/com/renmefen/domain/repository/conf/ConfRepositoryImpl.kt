/*
 * Implements ConfRepository by running RemoteConf.getConfData on the IO dispatcher and returning
 * its RenmefenResult as is, without caching or mapping.
 */
package com.renmefen.domain.repository.conf

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfRepositoryImpl(
    private val remoteConfRepository: RemoteConf
) : ConfRepository {

    override suspend fun getConfData(): RenmefenResult<Conf> = withContext(Dispatchers.IO) {
        return@withContext remoteConfRepository.getConfData()
    }
}
