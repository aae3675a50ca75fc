/*
 * Shows a full-height bottom sheet with an empty-state block (title, message, picture), one text
 * button and one icon button. Constructor values are held as fields and are applied only in
 * onViewCreated, after onCreateView has inflated the binding. Each button passes the fragment's
 * current dialog to its action, and that action decides whether to dismiss it. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.renmefen.custom_ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.custom_ui.databinding.RenmefenInfoActionModalBinding
import com.renmefen.shared.extensions.setFullHeight

/**
 * title, textButton, illustration and iconBack are resource ids. description is already resolved
 * text. A modal the system recreates gets the defaults: the app name, no message and no picture,
 * and both buttons close it.
 */
class RenmefenInfoActionModal(
    private val title: Int = R.string.app_name,
    private val description: String = "",
    private val illustration: Int = 0,
    private val textButton: Int = R.string.btn_accept,
    private val iconBack: Int = R.drawable.ic_close,
    private val actionBack: (dialog: Dialog?) -> Unit = { it?.dismiss() },
    private val actionButton: (dialog: Dialog?) -> Unit = { it?.dismiss() }
) : BottomSheetDialogFragment() {

    // The binding is nullable so it can be dropped in onDestroyView, and any code that runs
    // outside the view lifecycle must treat it as absent.
    private var binding: RenmefenInfoActionModalBinding? = null

    // This runs on every start, after the dialog exists, so the full height is applied again each
    // time the fragment starts.
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setFullHeight()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RenmefenInfoActionModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { safeBinding ->
            safeBinding.emptyStateInfoActionModal.apply {
                // The empty state's own button is hidden, so only btnInfoActionModal below carries
                // an action.
                setButtonVisibility(false)
                setPatternTitle(title)
                setMessageString(description)
                setPatternImage(illustration)
            }

            safeBinding.btnInfoActionModal.apply {
                text = safeBinding.root.resources.getString(textButton)
                setOnClickListener {
                    // dialog is read when the click happens, so the action gets the dialog
                    // attached at that moment, or null if none is attached.
                    actionButton(dialog)
                }
            }

            safeBinding.imvBackInfoActionModal.apply {
                setImageResource(iconBack)
                setOnClickListener {
                    actionBack(dialog)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment holds no destroyed views while it outlives them.
        binding = null
    }
}
