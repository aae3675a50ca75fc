/*
 * Routes the view model's list state flow into UiStateListCollector, suspending meanwhile.
 */
package com.renmefen.downloads.ui.fragments

suspend fun DownloadClassesFragment.collectUiStateList() {
    downloadClassesViewModel.uiStateList.collect(UiStateListCollector(this))
}
