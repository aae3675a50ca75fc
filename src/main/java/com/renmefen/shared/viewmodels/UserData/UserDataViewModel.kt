/*
 * Exposes the stored basic profile to the UI as LiveData, dropping null emissions so observers
 * only ever receive a profile.
 */
package com.renmefen.shared.viewmodels.UserData

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renmefen.domain.model.user.BasicUserProfileData
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import kotlinx.coroutines.flow.filterNotNull

class UserDataViewModel(
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    /**
     * The getter builds a new LiveData on every read, so observers should keep the instance they
     * subscribe to.
     */
    val basicUserProfileData: LiveData<BasicUserProfileData>
        get() = userPreferenceRepository.getBasicUserProfileData().filterNotNull().asLiveData()

}
