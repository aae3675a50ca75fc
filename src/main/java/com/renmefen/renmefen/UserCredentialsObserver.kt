/*
 * Stores each non-empty credential token in MainApplication.userToken and synchronously commits it
 * to preferences under PrefTokenEvent.
 */
package com.renmefen.renmefen

import androidx.lifecycle.Observer

object UserCredentialsObserver : Observer<String?> {

    override fun onChanged(token: String?) {
        // A null token throws NullPointerException here.
        token!!.let {
            if (it.isNotEmpty()) {
                MainApplication.userToken = it
                MainApplication.prefs?.edit()?.putString("PrefTokenEvent", it)?.commit()
            }
        }
    }
}
