/*
 * Holds device, install and push-token details for the app user, such as OS, version, locale and
 * storage; every field is mutable.
 */
package com.renmefen.renmefen.Utils

data class AppUserInfo(
        var phone_os: String,
        var app_version: String,
        var is_beta: Boolean,
        var brand: String,
        var bundle_id: String,
        var device_country: String,
        var device_locale: String,
        var first_install_time: Long,
        var free_disk_storage: Long,
        var model: String,
        var timeZone: String,
        var apn_token: String,
        var fcm_token: String
)
