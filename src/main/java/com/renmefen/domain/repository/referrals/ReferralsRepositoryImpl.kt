/*
 * Implements ReferralsRepository by forwarding each call unchanged to a RemoteReferrals source.
 * Before each call it switches to Dispatchers.IO, so callers on the main thread are not blocked.
 */
package com.renmefen.domain.repository.referrals

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The remote source is the only dependency. Results, failures included, pass through exactly as
 * returned, with no caching or mapping.
 */
class ReferralsRepositoryImpl(
    private val remoteReferrals: RemoteReferrals,
) : ReferralsRepository {

    override suspend fun getMyReferralsInfo(): RenmefenResult<MyReferralsInfo> {
        return withContext(Dispatchers.IO) {
            remoteReferrals.getMyReferralsInfo()
        }
    }

    override suspend fun getMyReferralsList(page: Int): RenmefenResult<MyReferralsList> {
        return withContext(Dispatchers.IO) {
            remoteReferrals.getMyReferralsList(page)
        }
    }

    override suspend fun sendEmailInvite(name: String, email: String): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            remoteReferrals.sendEmailInvite(name, email)
        }
    }
}
