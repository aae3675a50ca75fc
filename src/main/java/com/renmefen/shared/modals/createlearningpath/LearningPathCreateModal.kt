/*
 * Shows a full-height bottom sheet where the user names a new learning path and submits it. Typing
 * enables the create button, and a click passes the text to the Koin-provided view model. The
 * modal observes the view model's LiveData state: Loading swaps the button for a spinner, Error
 * restores the button and shows a toast, and Success dismisses the sheet and hands the created
 * path to the constructor callback.
 */
package com.renmefen.shared.modals.createlearningpath

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.shared.R
import com.renmefen.shared.databinding.LearningPathCreateModalBinding
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class LearningPathCreateModal(private val onCloseModal: (UserLearningPath?) -> Unit) :
    BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every later access goes through ?. so
     * calls made after the view is gone do nothing.
     */
    private var binding: LearningPathCreateModalBinding? = null

    /**
     * Resolved by Koin through the named qualifier, so this string must match the name the view
     * model is registered under.
     */
    private val learningPathCreateViewModel: LearningPathCreateViewModel by viewModel(
        named(
            "LearningPathCreateViewModel"
        )
    )

    override fun onStart() {
        super.onStart()
        // Expand the bottom sheet to the full screen height
        with(dialog) {
            // If the dialog is null or has no sheet container view, the resize is skipped.
            val view = this?.findViewById<View>(R.id.design_bottom_sheet) ?: return
            val sheetBehavior = BottomSheetBehavior.from(view)
            view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // A peek height equal to the screen height in pixels makes the sheet open fully, and
            // with isHideable off a downward drag cannot hide it.
            sheetBehavior.peekHeight =
                view.resources.displayMetrics.heightPixels

            sheetBehavior.isHideable = false
            this@LearningPathCreateModal.view?.requestLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LearningPathCreateModalBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called with its default of false, so the create button starts disabled until the name
        // field holds valid text.
        toggleButtonCreate()
        handleListeners()
        observeViewState()
    }

    private fun handleListeners() {
        binding?.run {
            create.setOnClickListener { createLearningPath() }

            iconClose.setOnClickListener { dialog?.dismiss() }

            namePath.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(
                    newName: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // Enabled only for 1 to 39 characters: an empty field or a 40-character name
                    // leaves the button disabled.
                    val enableButton =
                        newName?.isEmpty() != true && (newName?.length ?: 0) < 40

                    toggleButtonCreate(enableButton)
                }
            })
        }
    }

    private fun observeViewState() {
        learningPathCreateViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleViewState(viewState: LearningPathCreateUiState) {
        when (viewState) {
            is LearningPathCreateUiState.Loading -> showLoading()
            is LearningPathCreateUiState.Success -> closeModal(viewState.data)
            is LearningPathCreateUiState.Error -> showFeedbackError()
        }
    }

    private fun showLoading() {
        binding?.run {
            create.toggleVisibility(false)
            loading.toggleVisibility(true)
        }
    }

    private fun createLearningPath() {
        val name = binding?.namePath?.editText?.text
        learningPathCreateViewModel.createLearningPath(name.toString())
    }

    /**
     * Keeps the enabled flag and the text colour in step, white when enabled and the muted colour
     * otherwise.
     */
    private fun toggleButtonCreate(isEnabled: Boolean = false) {
        val color = if (isEnabled) R.color.white else R.color.mist_65

        binding?.run {
            create.isEnabled = isEnabled
            create.setTextColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    private fun closeModal(userLearningPath: UserLearningPath) {
        // Only the Success state closes the sheet and reports the new path to the caller.
        dialog?.dismiss()
        onCloseModal.invoke(userLearningPath)
    }

    private fun showFeedbackError() {
        binding?.run {
            loading.toggleVisibility(false)
            create.toggleVisibility(true)
        }
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
