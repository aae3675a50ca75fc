/*
 * Records downloads on the server and removes them through DownloadApiService, sending the stored
 * token with every call and wrapping the replies via executeTask.
 */
package com.renmefen.data.remote.download

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.download.DownloadInServerRequest
import com.renmefen.data.remote.retrofit.DownloadApiService
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.donwload.DownloadInServer
import com.renmefen.domain.repository.donwload.RemoteDownloadService

/**
 * The signed-in user's downloads as the server records them: saving one gives its server id,
 * which deleting it later takes.
 */
class RemoteDownloadServiceImpl(
    private val persistenceManager: PersistenceManager,
    private val downloadApiService: DownloadApiService
) : RemoteDownloadService {

    /**
     * The request carries the course, concept and material ids. Only the id in the reply is kept,
     * and an Error from executeTask passes through without mapping.
     */
    override suspend fun saveDownloadInServer(downloadInServer: DownloadInServer): RenmefenResult<Int> =
        executeTask {
            downloadApiService.saveDownloadInServer(
                persistenceManager.getToken(),
                DownloadInServerRequest(downloadInServer.courseId, downloadInServer.conceptId, downloadInServer.materialId)
            )
        }.handleResultRetrofit { it.id }

    /**
     * Takes the server id that saveDownloadInServer returned. Its data is the raw reply body,
     * typed Any, with no mapping applied.
     */
    override suspend fun deleteDownloadInServer(downloadInServer: Int): RenmefenResult<Any> =
        executeTask { downloadApiService.deleteDownloadInServer(persistenceManager.getToken(), downloadInServer) }
}
