/*
 * Holds observable main-screen state (network status, user type, user name); each setter publishes
 * its value through LiveData, so setters must run on the main thread.
 */
package com.renmefen.renmefen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainActivityViewModel : ViewModel() {
    var networkState: MutableLiveData<Boolean> = MutableLiveData()
    var getUserType: MutableLiveData<String> = MutableLiveData()
    var getUserName: MutableLiveData<String> = MutableLiveData()

    fun setUserType(type: String) {
        getUserType.value = type
    }

    fun setUserName(username: String) {
        getUserName.value = username
    }
}
