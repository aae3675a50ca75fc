/*
 * Fetches the count of classes seen for the current user and returns it as a
 * RenmefenResult<CountClassesSeen>. The request is built inside getInfoApiService and handed to
 * handleResultRetrofit, whose trailing lambda maps the received CountClassesSeenApi to the domain
 * model.
 */
package com.renmefen.data.remote.platziday

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.RenmefenDayApiService
import com.renmefen.data.remote.retrofit.getInfoApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.platziday.CountClassesSeen
import com.renmefen.domain.repository.platziday.RemoteRenmefenDay

class RemoteRenmefenDayImpl(
    private val renmefenDayApiService: RenmefenDayApiService,
    private val persistenceManager: PersistenceManager
) : RemoteRenmefenDay {

    override suspend fun getCountClassesSeenData(): RenmefenResult<CountClassesSeen> {
        return handleResultRetrofit(
            getInfoApiService {
                // The token is read from persistenceManager on each call, so a changed token is
                // used without rebuilding this class.
                renmefenDayApiService.getCountClassesSeen(token = persistenceManager.getToken())
            }
        ) { info ->
            info.renmefenDayMapper()
        }
    }

}
