/*
 * Shows a bottom sheet whose button starts the pricing screen built by goToPricing, forwarding the
 * region stored through setUserRegion. The click listener reads selectedRegion only when tapped,
 * so a region set after the view exists is still used.
 */
package com.renmefen.downloads.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.downloads.databinding.FragmentDialogSubscribeBinding
import com.renmefen.shared.extensions.goToPricing
import com.renmefen.shared.utils.isGmsAvailable

class SubcribeToExpertBottomSheet : BottomSheetDialogFragment() {

    companion object {
        val TAG = SubcribeToExpertBottomSheet::class.java.simpleName
    }

    private var binding: FragmentDialogSubscribeBinding? = null
    /**
     * Stays -1 until setUserRegion is called, and is passed to goToPricing unchanged.
     */
    private var selectedRegion: Int = -1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogSubscribeBinding.inflate(inflater, container, false)

        binding?.apply {
            btnConnect.setOnClickListener {
                // GMS availability is checked again on every tap, and showCourses is always true
                // from this sheet.
                startActivity(
                        Intent().goToPricing(
                                requireContext(),
                                isGmsAvailable = requireContext().isGmsAvailable(),
                                showCourses = true,
                                selectedRegion = selectedRegion
                        )
                )
            }
        }

        return binding!!.root
    }

    /**
     * Only stores the value. It can be called before or after onCreateView, because the listener
     * reads it at click time.
     */
    fun setUserRegion(region: Int) {
        selectedRegion = region
    }
}
