/*
 * Implements RemoteConfig on the default Firebase Remote Config instance: construction sets a
 * 10-second minimum fetch interval, loads bundled XML defaults and starts one fetch-and-activate,
 * and each property then reads the active value on every access instead of caching it. Flags and
 * the countdown use typed getters directly, while the promo, error-message and day-data keys hold
 * JSON that Gson maps into domain objects, with empty strings turned into null or default
 * instances.
 */
package com.renmefen.remote_config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.renmefen.domain.model.platziday.RenmefenDayData
import com.renmefen.domain.model.user.UserType
import com.renmefen.shared.banners.Promo
import com.renmefen.shared.banners.PromoRemoteConfig
import com.renmefen.shared.whatsnew.ErrorMessage

/**
 * Keys must equal the parameter names defined remotely and in remote_config_defaults; a key absent
 * from both reads as false or an empty string.
 */
private const val SHOW_CONF_BANNER = "showConfBannerAndroid"
private const val IS_RENMEFEN_DAY = "isRenmefenDayAndroid"
private const val SHOW_NEW_MATERIAL_VIEW = "showNewMaterialView"
private const val SHOW_NEW_LEARNING_PATH_DETAIL = "showNewLearningPathDetail"
private const val COUNTDOWN_RENMEFEN_DAY = "endDateRenmefenDay"
private const val RENMEFEN_STATS = "renmefenStatsAndroid"
private const val PROMO = "promoAndroid"
private const val CONF_PLAN_B_ANDROID = "ConfPlanBAndroid"
private const val SHOW_RENMEFEN_DAY_REGISTER = "showRenmefenDayRegisterAndroid"
private const val ACCOUNTLESS_SECOND_ITERATION = "isAccountlessSecondIterationEnabledAndroid"
private const val RENMEFEN_DAY_DATA = "renmefenDayDataAndroid"
private const val IMMEDIATE_UPDATE = "isImmediateUpdateAndroid"
/**
 * Seconds; fetches repeated within 10 seconds of the last one are answered from the local cache
 * instead of the server.
 */
private const val TIME_FETCH = 10L

class RemoteConfigImpl : RemoteConfig {

    /**
     * Firebase.remoteConfig returns the shared default instance, so these settings also apply to
     * every other reader of it in the process.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = TIME_FETCH
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Until a fetch activates, every getter returns these XML defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The Boolean result is ignored; newly activated values appear on the next property read
        // because nothing is cached.
        fetchAndActivateValues()
    }

    override val showBannerValue: Boolean
        get() = remoteConfig.getBoolean(SHOW_CONF_BANNER)

    override val isRenmefenDayAndroidValue: Boolean
        get() = remoteConfig.getBoolean(IS_RENMEFEN_DAY)

    override val showNewMaterialViewValue: Boolean
        get() = remoteConfig.getBoolean(SHOW_NEW_MATERIAL_VIEW)

    override fun getPromoValue(userType: UserType): Promo? = getDataPromo(userType)
    override val showNewLearningPathValue: Boolean
        get() = remoteConfig.getBoolean(SHOW_NEW_LEARNING_PATH_DETAIL)
    override val countDownRenmefenDay: String
        get() = remoteConfig.getString(COUNTDOWN_RENMEFEN_DAY)

    override val statsValue: Boolean
        get() = remoteConfig.getBoolean(RENMEFEN_STATS)
    override val errorMessageConf: ErrorMessage
        get() = getDataErrorMessage()
    override val showRenmefenDayRegister: Boolean
        get() = remoteConfig.getBoolean(SHOW_RENMEFEN_DAY_REGISTER)
    override val isAccountlessSecondIterationEnabled: Boolean
        get() = remoteConfig.getBoolean(ACCOUNTLESS_SECOND_ITERATION)
    override val renmefenDayData: RenmefenDayData
        get() = getDataRenmefenDay()

    override fun isImmediateUpdate(): Boolean = remoteConfig.getBoolean(IMMEDIATE_UPDATE)

    // The listener runs asynchronously, so the returned value is the one set before completion.
    private fun fetchAndActivateValues(): Boolean {
        var isValuesUpdated = false
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            isValuesUpdated = task.isSuccessful
        }
        return isValuesUpdated
    }

    private fun getDataPromo(userType: UserType): Promo? {
        val promoRemoteConfig = Firebase.remoteConfig.getValue(PROMO).asString()
        // Gson.fromJson yields null for an empty string, so an empty promo value gives null.
        return Gson().fromJson(promoRemoteConfig, PromoRemoteConfig::class.java)?.toPromo(userType)
    }

    private fun getDataErrorMessage(): ErrorMessage {
        val errorMessageRemoteConfig = Firebase.remoteConfig.getValue(CONF_PLAN_B_ANDROID).asString()
        // A non-empty value that is not valid ErrorMessage JSON makes Gson throw
        // JsonSyntaxException.
        return if (errorMessageRemoteConfig.isNotEmpty()) {
            Gson().fromJson(errorMessageRemoteConfig, ErrorMessage::class.java)
        } else {
            // An unset key yields an empty string, so callers get ErrorMessage's constructor
            // defaults.
            ErrorMessage()
        }
    }

    private fun getDataRenmefenDay(): RenmefenDayData {
        val renmefenDayRemoteConfig = remoteConfig.getString(RENMEFEN_DAY_DATA)
        // Same fallback as the error message: an empty value gives a default RenmefenDayData
        // instead of null.
        return if (renmefenDayRemoteConfig.isNotEmpty()) {
            Gson().fromJson(renmefenDayRemoteConfig, RenmefenDayData::class.java)
        } else {
            RenmefenDayData()
        }
    }
}
