/*
 * Routes the view model's class count flow into NumberOfClassesCollector.
 */
package com.renmefen.downloads.ui.fragments

suspend fun DownloadClassesFragment.collectNumberOfClasses() {
    downloadClassesViewModel.numberOfClasses.collect(NumberOfClassesCollector(this))
}
