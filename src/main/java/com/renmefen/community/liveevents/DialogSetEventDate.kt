/*
 * Shows a full-width dialog with two buttons: one dismisses the dialog and then runs a callback
 * set by the caller, and the other only dismisses it. The view binding is inflated in
 * onCreateView, used by the click handlers set up in onViewCreated, and cleared in onDestroyView.
 */
package com.renmefen.community.liveevents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renmefen.community.databinding.SetEventDateDialogBinding
import com.renmefen.shared.extensions.clickWithDebounce

class DialogSetEventDate : DialogFragment() {
    private var _binding: SetEventDateDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var onClickSetDateListener: (() -> Unit)? = null


    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, and widens it to full width while the
        // height follows the content.
        dialog?.window?.also { window ->
            val layoutParams = window.attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            window.attributes = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SetEventDateDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.txvSetEventDateButton.clickWithDebounce {
            dismiss()
            // Null if no listener was set, in which case this button only dismisses the dialog.
            onClickSetDateListener?.invoke()
        }
        binding.txvSetEventDateNotNowButton.clickWithDebounce {
            dismiss()
        }
    }

    fun setOnClickSetDateListener(customListener: () -> Unit) {
        this.onClickSetDateListener = customListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
