/*
 * Models the loading, error and loaded states of an agenda screen, where the loaded state carries
 * a Conf.
 */
package com.renmefen.conf

import com.renmefen.domain.model.conf.Conf

sealed class AgendaUiState {
    object Loading : AgendaUiState()
    object Error : AgendaUiState()
    class ConfData(
        val data: Conf
    ) : AgendaUiState()
}
