/*
 * States the register modal renders; handleViewState switches over all four, and ShowTickets
 * carries the loaded tickets.
 */
package com.renmefen.conf.registerconf

import com.renmefen.domain.model.conf.ConfTickets

sealed class RegisterConfUiState {
    object Loading: RegisterConfUiState()
    data class ShowTickets(val data: ConfTickets) : RegisterConfUiState()
    object StudentRegistered : RegisterConfUiState()
    object Error : RegisterConfUiState()
}
