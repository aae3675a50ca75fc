/*
 * Shows a menu for one downloaded material item and returns the chosen option as a fragment
 * result. The material id arrives through the navigation arguments. Each of the delete,
 * go-to-course and share options posts under "optionKey" and then dismisses the sheet. The caller
 * reads "menuKey" to choose the action and "id" as the material id.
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
import com.renmefen.downloads.databinding.FragmentDialogDownloadedItemBinding

class DownloadItemBottomMenu: BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogDownloadedItemBinding
    /**
     * navArgs reads the fragment's arguments lazily, on first access in onCreateView, so a
     * required argument that is missing fails at that point.
     */
    private val args: DownloadItemBottomMenuArgs by navArgs()
    private var materialId: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogDownloadedItemBinding.inflate(inflater, container, false)
        materialId = args.materialId
        with(binding) {
            optionRemove.setOnClickListener {
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.DELETE_ITEM.option,
                    "id" to materialId
                ))
                dismiss()
            }
            optionGoToCourse.setOnClickListener {
                // Every option sends the same material id and only "menuKey" differs, so
                // go-to-course and share also receive the material id rather than a course id.
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.GO_TO_COURSE.option,
                    "id" to materialId
                ))
                dismiss()
            }
            optionShare.setOnClickListener {
                setFragmentResult("optionKey", bundleOf(
                    "menuKey" to DownloadsMenuOptions.SHARE.option,
                    "id" to materialId
                ))
                dismiss()
            }
        }
        return binding.root
    }
}
