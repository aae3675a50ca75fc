/*
 * Shows a menu for one downloaded course and reports the chosen option back to the caller as a
 * fragment result, without acting on it. The course id comes from the navigation arguments. Each
 * of the three options posts a bundle under request key "optionKey", with the option value in
 * "menuKey" and the id in "id", and then closes the sheet.
 */
package com.renmefen.downloads.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.downloads.DownloadsMenuOptions
import com.renmefen.downloads.databinding.FragmentDialogDownloadedSectionBinding

class DownloadCourseBottomMenu: BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogDownloadedSectionBinding
    private val args: DownloadCourseBottomMenuArgs by navArgs()
    /**
     * Starts at -1 and is replaced by the navigation argument in onCreateView, before any listener
     * can run.
     */
    private var conceptId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogDownloadedSectionBinding.inflate(inflater, container, false)
        conceptId = args.conceptId
        with(binding) {
            optionPlay.setOnClickListener {
                // The result goes to the listener that the parent fragment manager has registered
                // for "optionKey". Every download menu here posts under that same key, so the
                // receiver tells options apart only by the "menuKey" value.
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.PLAY_ALL_MATERIAL.option,
                    "id" to conceptId
                ))
                dismiss()
            }
            optionGoToCourse.setOnClickListener {
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.GO_TO_COURSE.option,
                    "id" to conceptId
                ))
                dismiss()
            }
            optionRemove.setOnClickListener {
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.DELETE_COURSE.option,
                    "id" to conceptId
                ))
                dismiss()
            }
        }

        return binding.root
    }
}
