/*
 * Declares the values the app reads from remote configuration: on/off flags, a countdown string,
 * error-message and day-data objects, a promo chosen per user type that may be null, and whether
 * updates are immediate.
 */
package com.renmefen.remote_config

import com.renmefen.domain.model.platziday.RenmefenDayData
import com.renmefen.domain.model.user.UserType
import com.renmefen.shared.banners.Promo
import com.renmefen.shared.whatsnew.ErrorMessage

interface RemoteConfig {
    val showBannerValue: Boolean
    val isRenmefenDayAndroidValue: Boolean
    val showNewMaterialViewValue: Boolean
    val showNewLearningPathValue: Boolean
    val statsValue: Boolean
    val errorMessageConf: ErrorMessage

    fun getPromoValue(userType: UserType): Promo?

    val countDownRenmefenDay: String
    val showRenmefenDayRegister: Boolean
    val isAccountlessSecondIterationEnabled: Boolean
    val renmefenDayData: RenmefenDayData

    fun isImmediateUpdate(): Boolean
}
