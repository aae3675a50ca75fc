package com.renmefen.data.remote

/**
 * Name of the setting (a system property) that points the app's base URLs at another backend,
 * such as `http://127.0.0.1:8089` on this machine.
 */
const val BACKEND_URL_SETTING = "renmefen.backend.url"

/**
 * [url] with its scheme, host and port taken from the backend setting when it is set; otherwise
 * [url] as given.
 */
fun backendUrl(url: String): String =
    System.getProperty(BACKEND_URL_SETTING)?.let { url.replace(Regex("^https?://[^/]+"), it) } ?: url
