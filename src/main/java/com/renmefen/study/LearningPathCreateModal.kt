/*
 * Presents a full-height bottom sheet where the user names a new learning path and submits it. A
 * text watcher enables the create button only for names of 1 to 39 characters, and tapping the
 * button sends the text to LearningPathCreateViewModel, whose LiveData state the sheet observes.
 * Loading swaps the button for a progress indicator. Success dismisses the sheet and opens the
 * detail screen for the created path, while an error restores the button and shows a toast. The
 * view binding exists only between onCreateView and onDestroyView, so every view access goes
 * through a null-safe call.
 */
package com.renmefen.study

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.learning_paths.LearningPathDetailActivity
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import com.renmefen.study.databinding.LearningPathCreateModalBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Names at or above this length disable the create button, as checked in onTextChanged.
 */
private const val MAX_LENGTH_NAME_PATH = 40

class LearningPathCreateModal : BottomSheetDialogFragment() {

    private val learningPathCreateViewModel: LearningPathCreateViewModel by viewModel(
        named("LearningPathCreateViewModel")
    )

    private val sharedMainActivityViewModel: SharedMainActivityViewModel by sharedViewModel(
        named("MainActivitySharedViewModel")
    )

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that window it is null and calls
     * through it do nothing.
     */
    private var binding: LearningPathCreateModalBinding? = null

    override fun onStart() {
        super.onStart()
        // Expand the bottom sheet to the full screen height
        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bottomSheetInner ->
                val behavior = BottomSheetBehavior.from(bottomSheetInner)
                bottomSheetInner.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Peek height is the collapsed height, so matching it to the display height keeps
                // the sheet full-height even when collapsed.
                behavior.peekHeight = bottomSheetInner.resources.displayMetrics.heightPixels
                // With hiding disabled, dragging down cannot dismiss the sheet; the close icon
                // dismisses it instead.
                behavior.isHideable = false
                view?.requestLayout()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LearningPathCreateModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default argument disables the button at start, since the watcher only reacts to
        // later edits.
        toggleButtonCreate()
        handleListeners()
        observeViewState()
    }

    private fun handleListeners() {
        binding?.apply {
            create.setOnClickListener {
                createLearningPath()
            }
            iconClose.setOnClickListener {
                dialog?.dismiss()
            }
            namePath.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val isEnabled = when {
                        // For example, an empty field or a 40-character name disables the button,
                        // while 1 to 39 characters enable it.
                        p0?.isEmpty() == true || (p0?.length ?: 0) >= MAX_LENGTH_NAME_PATH -> false
                        else -> true
                    }
                    toggleButtonCreate(isEnabled)
                }
            })
        }
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner so updates stop once the view and its binding are destroyed.
        learningPathCreateViewModel.viewState.observe(viewLifecycleOwner, Observer {
            handleViewState(it)
        })
    }

    private fun handleViewState(viewState: LearningPathCreateUiState) {
        when (viewState) {
            LearningPathCreateUiState.Loading -> showLoading()
            is LearningPathCreateUiState.Success -> {
                goToLearningPath(viewState.data)
            }
            LearningPathCreateUiState.Error -> showFeedbackError()
        }
    }

    private fun showLoading() {
        binding?.apply {
            create.toggleVisibility(false)
            loading.toggleVisibility(true)
        }
    }

    private fun createLearningPath() {
        val name = binding?.namePath?.editText?.text
        // The button is not disabled here; it is hidden only when the view model emits Loading.
        learningPathCreateViewModel.createLearningPath(name.toString())
    }

    private fun toggleButtonCreate(isEnabled: Boolean = false) {
        val colorId = if (isEnabled) {
            R.color.white
        } else R.color.mist_65
        binding?.apply {
            create.apply {
                this.isEnabled = isEnabled
                setTextColor(ContextCompat.getColor(requireContext(), colorId))
            }
        }
    }

    private fun goToLearningPath(userLearningPath: UserLearningPath) {
        // Closes the sheet first, then starts the detail activity for the path returned by the
        // view model.
        dialog?.dismiss()
        this.requireContext().apply {
            this@LearningPathCreateModal.startActivity(LearningPathDetailActivity.newInstance(this, userLearningPath))
        }
    }

    private fun showFeedbackError() {
        binding?.apply {
            // Shows the button again and hides the progress indicator so the user can retry.
            create.toggleVisibility(true)
            loading.toggleVisibility(false)
        }
        Toast.makeText(
            requireContext(),
            this.resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
