/*
 * Server calls to record a download, returning an Int on success, and to delete one by an Int id,
 * both through RenmefenResult.
 */
package com.renmefen.domain.repository.donwload

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.donwload.DownloadInServer

interface RemoteDownloadService {

    suspend fun saveDownloadInServer(downloadInServer: DownloadInServer): RenmefenResult<Int>

    suspend fun deleteDownloadInServer(downloadInServer: Int): RenmefenResult<Any>
}
