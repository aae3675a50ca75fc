/*
 * Shows a bottom sheet whose one button opens the system wireless settings screen. The view
 * binding is created in onCreateView, kept in a nullable field, and its root is returned as the
 * sheet's content.
 */
package com.renmefen.downloads.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.downloads.databinding.FragmentDialogOfflineBinding

class OfflineDownloadBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The simple class name, usable as the tag when showing this sheet.
         */
        val TAG = OfflineDownloadBottomSheet::class.java.simpleName
    }

    private var binding: FragmentDialogOfflineBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogOfflineBinding.inflate(inflater, container, false)

        binding?.apply {
            btnConnect.setOnClickListener {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
        }

        // The non-null assertion holds because binding was assigned just above.
        return binding!!.root
    }
}
