package com.renmefen.renmefen.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.forgotpassword.source.ForgotPasswordRepository
import kotlinx.coroutines.launch

/**
 * Each restorePassword call posts Loading then its result.
 */
class ForgotPasswordViewModel(private val forgotPasswordRepository: ForgotPasswordRepository): ViewModel(){

    //holds the latest restore password result, exposed read-only through observeRestorePassword
    private val _getRestorePassword = MutableLiveData<Result<Any?>>()

    /**
     * Returns the current [LiveData] reference of the result from the server.
     */
    fun observeRestorePassword(): LiveData<Result<Any?>> = _getRestorePassword

    /**
     * Requests a password restore for [email] and posts the result.
     */
    fun restorePassword(email: String) {
        // Loading is posted before the coroutine starts, so observers see it ahead of the result;
        // postValue keeps only the latest pending value.
        _getRestorePassword.postValue(Result.Loading)
        // Launched in viewModelScope, the request is cancelled when the ViewModel is cleared and
        // no result is posted afterwards.
        viewModelScope.launch {
            val result = forgotPasswordRepository.restorePassword(email)
            _getRestorePassword.postValue(result)
        }
    }

}
