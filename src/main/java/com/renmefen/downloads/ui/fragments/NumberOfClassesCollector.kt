/*
 * Shows each emitted class count in the fragment's tvProfessorName view, formatted through the
 * number_classes string resource.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.downloads.R
import kotlinx.coroutines.flow.FlowCollector

class NumberOfClassesCollector(private val fragment: DownloadClassesFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.tvProfessorName.setText(fragment.requireContext().getString(R.string.number_classes, value))
    }
}
