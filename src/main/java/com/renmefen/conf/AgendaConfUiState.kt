/*
 * Agenda screen states: loaded Conf data, still loading, or failed.
 */
package com.renmefen.conf

import com.renmefen.domain.model.conf.Conf

sealed class AgendaConfUiState {
    class ConfData(val data: Conf) : AgendaConfUiState()
    object Loading : AgendaConfUiState()
    object Error : AgendaConfUiState()
}
