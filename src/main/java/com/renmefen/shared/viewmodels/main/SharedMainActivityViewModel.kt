package com.renmefen.shared.viewmodels.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmefen.domain.model.user.UserProfile

class SharedMainActivityViewModel : ViewModel() {

    /**
     * Stored for reuse and never cleared here.
     */
    private var currentUser: UserProfile? = null

    private val _viewState = MutableLiveData<SharedMainActivityState>()
    val viewState: LiveData<SharedMainActivityState>
        get() = _viewState

    private val _viewEffect = MutableLiveData<SharedMainActivityViewEffect>()
    val viewEffect: LiveData<SharedMainActivityViewEffect>
        get() = _viewEffect

    private var isTokenStored = false

    fun setUserProfile(user: UserProfile) {
        currentUser = user
        _viewState.value = SharedMainActivityState.User(user)
    }

    /**
     * Being LiveData, the last effect is delivered again to any observer that subscribes later.
     */
    fun setViewEffect(viewEffect: SharedMainActivityViewEffect) {
        _viewEffect.value = viewEffect
    }

    /**
     * The guard emits TokenStored at most once for this ViewModel, so repeated calls cannot
     * trigger it again.
     */
    fun setTokenStored() {
        if(!isTokenStored) {
            _viewState.value = SharedMainActivityState.TokenStored
            isTokenStored = true
        }
    }
}
