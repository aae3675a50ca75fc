/*
 * Appends a datetime query parameter to a URL. For users whose subtype is "organizer" it has
 * minute precision and is joined by the token. For everyone else the minutes are cut to 0 or 30,
 * so the resulting URL stays identical within each slot.
 */
package com.renmefen.renmefen.Remote

import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Utils.UserData
import java.text.SimpleDateFormat
import java.util.Date

private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm"
private const val KEY_DEBUG_INTERNAL = "app-renmefen-android"
private const val ORGANIZER_SUB_TYPE = "organizer"

object RemoteCache {

    private fun getDateTime(isOrganizer: Boolean): String {
        val sdf = SimpleDateFormat(DATE_FORMAT)
        val date = Date()
        if(!isOrganizer) {
            // For example, 10:45 becomes 10:30, while 10:12 and 10:30 both become 10:00.
            val min = if(date.minutes > 30) 30 else 0
            date.minutes = min
        }
        return sdf.format(date)
    }

    fun addQueryCacheParams(url:String, token:String): String {
        UserData.getInstance()
        val isOrganizer = MainActivity.subTypeUser == ORGANIZER_SUB_TYPE

        val cacheParams = "datetime=${getDateTime(isOrganizer)}"
        // Only organizers send their token along with the cache parameters
        val params = if (isOrganizer) "$cacheParams&token=$token" else cacheParams
        val newUrl = buildNewUrlWithQueryParams(url, params)
        return newUrl
    }

    private fun buildNewUrlWithQueryParams(url:String, queryCacheParams:String): String {
        // The parameters are appended raw, without URL encoding, after either ? or & depending on
        // whether a query already exists.
        return if (url.contains("?")) "$url&$queryCacheParams"
        else "$url?$queryCacheParams"
    }
}
