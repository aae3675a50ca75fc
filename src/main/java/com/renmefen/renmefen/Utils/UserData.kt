/*
 * Keeps one shared UserData, created on the first getInstance call, whose data field holds an
 * AuthEntity until it is replaced.
 */
package com.renmefen.renmefen.Utils

import com.renmefen.renmefen.auth.models.AuthEntity

class UserData {
    var data: AuthEntity? = null

    companion object {
        private var instance: UserData? = null

        fun getInstance(): UserData {
            if (instance == null) {
                instance = UserData()
            }
            return instance!!
        }
    }
}
