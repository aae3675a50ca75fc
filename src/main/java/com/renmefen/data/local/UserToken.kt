/*
 * Wraps the user token string and prints it as a bracketed multi-line block.
 */
package com.renmefen.data.local

import kotlin.text.trimMargin

data class UserToken(val user_token: String) {
    override fun toString(): String {
        return """
  |UserToken [
  |  user_token: $user_token
  |]
  """.trimMargin()
    }

}
