/*
 * Loads the user's profile for the UI and records device details for the backend, delegating both
 * to ProfileRepository. Both getDataProfile and validatedTokenOfUser write into the same LiveData
 * stream, so observers cannot tell which call produced a given result. saveAppUser gathers device
 * and locale data and sends it without reporting any outcome. All work runs in viewModelScope, so
 * it stops when the ViewModel is cleared.
 */
package com.renmefen.renmefen.profile

import android.app.Application
import android.os.Build
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Utils.AppUserInfo
import com.renmefen.renmefen.profile.source.ProfileRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.TimeZone

class ProfileViewModel(private val profileRepository: ProfileRepository,
                       private val androidApplication: Application): ViewModel() {

    private val _getUserDataProfile: MutableLiveData<RenmefenResult<ProfileUser>> = MutableLiveData()
    val getUserDataProfile: LiveData<RenmefenResult<ProfileUser>> = _getUserDataProfile

    fun getDataProfile() {
        // Loading is emitted before the repository call so observers can show progress until the
        // result replaces it.
        _getUserDataProfile.postValue(RenmefenResult.Loading)
        viewModelScope.launch {
            val result = profileRepository.getDataProfile()
            // Assigning value directly is allowed here because viewModelScope resumes on the main
            // dispatcher.
            _getUserDataProfile.value = result
        }
    }

    fun validatedTokenOfUser() {
        viewModelScope.launch {
            // No Loading state is emitted first, so observers see only the final result of the
            // token check.
            _getUserDataProfile.postValue(profileRepository.validatedTokenOfUser())
        }
    }

    fun saveAppUser() {
        // Free space is converted from bytes to mebibytes, e.g. 2147483648 bytes / 1048576 = 2048.
        val appUser = AppUserInfo(
            Build.VERSION.RELEASE,
            "43.76.139",
            false,
            Build.BRAND,
            "com.renmefen.renmefen",
            androidApplication.resources.configuration.locale.country,
            androidApplication.resources.configuration.locale.displayLanguage,
            System.currentTimeMillis(),
            Environment.getDataDirectory().freeSpace / (1024 * 1024),
            Build.MODEL,
            TimeZone.getDefault().displayName,
            "",
            MainActivity.tokenFirebase
        )

        viewModelScope.launch {
            profileRepository.saveAppUser(appUser)
        }
    }

    override fun onCleared() {
        viewModelScope.cancel()
        super.onCleared()
    }

}
