/*
 * Shows the new-contribution layout as a Material bottom sheet dialog that opens at the full
 * screen height. The view binding is created in onCreateView and cleared in onDestroy. onStart
 * runs once the dialog exists, finds the sheet container inside it and changes its size and
 * behavior before the sheet is laid out for display.
 */
package com.renmefen.community.newcontribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.community.R
import com.renmefen.community.databinding.NewContributionBottomsheetBinding

const val NEW_CONTRIBUTION_BOTTOMSHEET_TAG = "NewContributionFragment"

class NewContributionBottomSheet : BottomSheetDialogFragment() {

    private var binding: NewContributionBottomsheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = NewContributionBottomsheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // design_bottom_sheet is the id of the container that the Material dialog wraps the
            // inflated content in; without it nothing is changed.
            val bottomSheet: View? = dialog?.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Open the sheet at full screen height and keep it from being dragged away
                with(BottomSheetBehavior.from(bottomSheet)) {
                    bottomSheet.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // A peek height equal to the display height makes the collapsed state already
                    // cover the screen, e.g. 2400 px on a screen 2400 px tall.
                    peekHeight = bottomSheet.resources.displayMetrics.heightPixels
                    isHideable = false
                }
                // Lays the view out again so the new height and peek height take effect on the
                // dialog that is already showing.
                view?.requestLayout()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
