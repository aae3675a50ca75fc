// Stands in for the BuildConfig the Android Gradle plugin generated for the data module (its buildConfigFields).
package com.renmefen.data.remote

object BuildConfig {
    const val API_BASE_URL = "https://mobile.learning.example/api/"
    const val API_V2_BASE_URL = "https://mobile.app.example/api/"
}
