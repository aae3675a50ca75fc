/*
 * Sets the downloads list UI state to Error, replacing any shown content.
 */
package com.renmefen.downloads.viewmodels

internal suspend fun DownloadClassesViewModel.showConceptsError() {
    _uiStateList.value = DownLoadClassesUiState.Error
}
