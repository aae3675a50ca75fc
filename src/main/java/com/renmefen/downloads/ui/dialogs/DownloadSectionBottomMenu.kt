/*
 * Shows a menu for a downloaded section and takes both a concept id and a material id from the
 * navigation arguments. Play and go-to-course post their option with the material id. Remove posts
 * DELETE_CONCEPT with the concept id, so what "id" means depends on "menuKey". Each option posts
 * to "optionKey" and then dismisses the sheet.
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

class DownloadSectionBottomMenu: BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogDownloadedSectionBinding
    private val args: DownloadSectionBottomMenuArgs by navArgs()
    /**
     * Both ids default to -1 and are overwritten from the arguments before the listeners are
     * attached.
     */
    private var conceptId: Int = -1
    private var materialId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same section layout binding as the course menu, so both sheets have the views
        // optionPlay, optionGoToCourse and optionRemove.
        binding = FragmentDialogDownloadedSectionBinding.inflate(inflater, container, false)
        conceptId = args.conceptId
        materialId = args.materialId
        with(binding) {
            optionPlay.setOnClickListener {
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.PLAY_ALL_MATERIAL.option,
                    "id" to materialId
                ))
                dismiss()
            }
            optionGoToCourse.setOnClickListener {
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.GO_TO_COURSE.option,
                    "id" to materialId
                ))
                dismiss()
            }
            optionRemove.setOnClickListener {
                // Unlike the other two options, removal carries the concept id, so the receiver
                // must read "id" as a concept whenever "menuKey" holds the DELETE_CONCEPT value.
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.DELETE_CONCEPT.option,
                    "id" to conceptId
                ))
                dismiss()
            }
        }

        return binding.root
    }
}
