/*
 * States of an event registration request: loading, a general error, a connectivity error, or
 * success carrying the returned registration data.
 */
package com.renmefen.community.states

import com.renmefen.domain.model.conf.RegisterEvent

sealed class RegisterEventState {
    object Loading : RegisterEventState()
    object Error : RegisterEventState()
    object InternetError : RegisterEventState()
    class Success(val registerEventData: RegisterEvent) : RegisterEventState()
}
