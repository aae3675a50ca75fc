/*
 * Exposes the conference ticket screen's state as LiveData that starts as Loading and is replaced
 * by the outcome of each use-case call. Both methods launch in viewModelScope, suspend on
 * ConfUseCase, and map its RenmefenResult to a RegisterConfUiState: Success becomes ShowTickets
 * with the data or StudentRegistered, and both failure cases become Error.
 */
package com.renmefen.conf.registerconf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.conf.ConfUseCase
import kotlinx.coroutines.launch

class RegisterConfViewModel(private val confUseCase: ConfUseCase) : ViewModel() {
    private val _viewState = MutableLiveData<RegisterConfUiState>(RegisterConfUiState.Loading)
    val viewState: LiveData<RegisterConfUiState> = _viewState



    fun getConfTickets() {
        viewModelScope.launch {
            // Each call replaces the whole view state with the result; the when must stay
            // exhaustive over every RenmefenResult case.
            _viewState.value = when(val result = confUseCase.getConfTickets()) {
                RenmefenResult.Loading -> RegisterConfUiState.Loading
                is RenmefenResult.Success -> RegisterConfUiState.ShowTickets(result.data)
                is RenmefenResult.Error -> RegisterConfUiState.Error
                RenmefenResult.InternetConnectionError -> RegisterConfUiState.Error
            }
        }
    }

    fun registerStudentToConf(confTicketType: ConfTicketsType) {
        viewModelScope.launch {
            // Passes the enum's value rather than the enum itself. The Success payload is ignored,
            // because only the fact of success changes the state.
            _viewState.value = when(val result = confUseCase.registerStudentToConf(confTicketType.value)) {
                RenmefenResult.Loading -> RegisterConfUiState.Loading
                is RenmefenResult.Success -> RegisterConfUiState.StudentRegistered
                is RenmefenResult.Error -> RegisterConfUiState.Error
                RenmefenResult.InternetConnectionError -> RegisterConfUiState.Error
            }
        }
    }
}
