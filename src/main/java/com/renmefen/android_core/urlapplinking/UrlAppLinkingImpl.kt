/*
 * Reads link data from a launch bundle and recognises email-validation links.
 */
package com.renmefen.android_core.urlapplinking

import android.net.Uri
import android.os.Bundle

class UrlAppLinkingImpl(): UrlAppLinking {

    override fun validateSetUriLinking(bundle: Bundle): Pair<Uri?, Boolean> {
        val course = bundle.getString("course")
        val webUrl = bundle.getString("url")
        var openFromAppStore = bundle.getString("app_store")

        // "course" takes precedence over "url", and when neither is present the Uri is null.
        val authority: Uri? = if (course != null) {
            Uri.parse(course)
        } else if (webUrl != null) {
            Uri.parse(webUrl)
        } else {
            null
        }

        return Pair(
            authority,
            openFromAppStore?.toBoolean() ?: false
        )
    }

    override fun validateVerifyEmail(email: Uri): Boolean {
        // Matches the text anywhere in the full Uri string.
        return email.toString().contains("onboarding/validate/")
    }
}
