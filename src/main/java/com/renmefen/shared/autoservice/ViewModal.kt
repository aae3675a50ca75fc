package com.renmefen.shared.autoservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.shared.whatsnew.ErrorStateView

/**
 * Key string stored as a constant so every lookup of this flag uses the same spelling.
 */
const val RENMEFEN_DOWN = "renmefenDown"

/**
 * "Plan B" modal shown while the service is down: the come-back-shortly message and a continue
 * button that runs the action set with setOnItemClickContinue.
 */
class ViewModal : BottomSheetDialogFragment() {
    private var onItemClickContinue: () -> Unit = {}

    fun setOnItemClickContinue(onItemClickContinue: () -> Unit) {
        this.onItemClickContinue = onItemClickContinue
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        return ErrorStateView(requireContext()).apply {
            initializeView()
            getOnClickListener().setOnClickListener {
                dismiss()
                onItemClickContinue()
            }
        }
    }
}
