/*
 * Remote source that ConfRepositoryImpl delegates configuration loading to.
 */
package com.renmefen.domain.repository.conf

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf

interface RemoteConf {

    suspend fun getConfData(): RenmefenResult<Conf>
}
