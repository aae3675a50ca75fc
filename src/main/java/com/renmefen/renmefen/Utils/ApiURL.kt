package com.renmefen.renmefen.Utils

import android.content.Context
import com.renmefen.data.remote.backendUrl

object ApiURL {

    const val LOCALE_BR_KEY = "br"

    var BASE_API_URL = backendUrl("https://mobile.learning.example/api")

    // Switches to the Brazilian API when the device locale mentions "br"
    fun getBaseURL(context: Context) {
        // A locale such as pt_BR becomes "pt_br", which contains "br". The match is on substring,
        // not on country.
        val locale = context.resources.configuration.locale.toString().lowercase()
        if (locale.contains(LOCALE_BR_KEY)) {
            // Nothing here ever sets the default back, so the switch lasts for the rest of the
            // process.
            BASE_API_URL = backendUrl("https://learning-br.example/api")
        }
    }

}
