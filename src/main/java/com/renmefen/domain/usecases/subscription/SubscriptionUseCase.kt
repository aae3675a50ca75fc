package com.renmefen.domain.usecases.subscription

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.SubscriptionInformation

/**
 * Source of the current user's subscription details; callers get a RenmefenResult rather than a
 * thrown exception.
 */
interface SubscriptionUseCase {
    suspend fun getSubscriptionInformation(): RenmefenResult<SubscriptionInformation>
}
