/*
 * Stores a student id set by callers and turns navigation requests into single LiveData emissions
 * carrying it. Call setStudentId first, or the effect carries 0.
 */
package com.renmefen.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedNotificationsViewModel: ViewModel() {

    private var currentStudentId = 0
    private var currentStudentType: String = ""

    private val _viewEffect: MutableLiveData<SharedNotificationsViewEffect?> = MutableLiveData()
    val viewEffect: LiveData<SharedNotificationsViewEffect?> = _viewEffect

    fun setStudentId(data: Int) {
        currentStudentId = data
    }

    fun setUserType(data: String) {
        currentStudentType = data
    }

    fun goToLogin() {
        // Cleared once delivered, so a new observer does not receive it again.
        _viewEffect.value = SharedNotificationsViewEffect.GoToLogin(currentStudentId)
        // setValue dispatches synchronously to active observers, so they get the effect before
        // this null, while inactive ones see only null.
        _viewEffect.value = null
    }

    fun goToOnboarding() {
        _viewEffect.value = SharedNotificationsViewEffect.GoToOnboarding(currentStudentId)
        _viewEffect.value = null
    }

}
