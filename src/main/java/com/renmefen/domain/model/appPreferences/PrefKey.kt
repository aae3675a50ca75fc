/*
 * Pairs each preference constant with the string key name it is stored under.
 */
package com.renmefen.domain.model.appPreferences

enum class PrefKey(val keyName: String) {
    VIDEO_ONLY_WIFI("video_only_wifi"),
    IS_LOGGED_IN("is_logged_in"),
    CAN_REFER("can_refer"),
    CHAT_RULES_ACCEPTED("chat_rules_accepted"),
    /**
     * This is the only entry whose key name is not its constant name in lowercase.
     */
    CLASSES_SEEN("count_classes_seen"),
    RENMEFEN_STATS_OPENED("renmefen_stats_opened"),
    DOWNLOAD_ONLY_WIFI("download_only_wifi")
}
