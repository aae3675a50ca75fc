/*
 * Shows a bottom sheet of the user's learning paths and adds the course to the path the user picks
 * or creates. On view creation it requests the paths for courseId and then renders each state the
 * view model emits. A row tap and the create sheet's result both lead to the same add call. The
 * view model answers that call with a close state, which fires showCourseAdded.
 */
package com.renmefen.shared.modals.learningpathsavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.learningpaths.UserLearningPathAvailable
import com.renmefen.shared.R
import com.renmefen.shared.adapters.LearningPathsAvailableAdapter
import com.renmefen.shared.databinding.LearningPathsAvailableModalBinding
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.modals.createlearningpath.LearningPathCreateModal
import com.renmefen.shared.viewmodels.UserData.UserDataViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class LearningPathsAvailableModal(
    private val courseId: Int,
    private val showCourseAdded: (courseId: Int, learningPathTitle: String) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; each use goes through a safe call, so
     * state arriving without a view leaves the layout untouched.
     */
    private var binding: LearningPathsAvailableModalBinding? = null
    /**
     * Koin resolves the definition registered under this name rather than the default one for the
     * type.
     */
    private val learningPathsAvailableViewModel: LearningPathsAvailableViewModel by viewModel(
        named("LearningPathAvailableViewModel")
    )
    private val userDataViewModel: UserDataViewModel by viewModel()
    /**
     * The adapter reports (id, title) but the add handler takes (title, id), so this lambda swaps
     * them.
     */
    private val onItemClickLearningPath: (id: Int, title: String) -> Unit = { id, title ->
        handleOnAddCourseToLearningPath(title, id)
    }
    /**
     * Property initializers run top to bottom, so the click lambda above must stay declared before
     * this line or the adapter would receive null.
     */
    private val learningPathsAvailableAdapter =
        LearningPathsAvailableAdapter(onItemClickLearningPath)
    /**
     * A path made in the create sheet goes straight into the same add call, so the course lands in
     * it without another tap.
     */
    private val onCloseCreateLearningPath: (learningPath: UserLearningPath) -> Unit =
        { newLearningPathCreated ->
            handleOnAddCourseToLearningPath(
                newLearningPathCreated.title,
                newLearningPathCreated.id
            )
        }
    private var userType: String = ""
    private var userId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LearningPathsAvailableModalBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        handleViewListeners()
        setUpRecycler()
    }

    private fun initObservers() {
        // The fetch is requested before the observer is attached, and again each time this sheet
        // gets a new view.
        learningPathsAvailableViewModel.getUserLearningPathsAvailable(courseId)
        learningPathsAvailableViewModel.viewState.observe(
            viewLifecycleOwner,
            ::handleViewState
        )
        userDataViewModel.basicUserProfileData.observe(viewLifecycleOwner) { userProfileData ->
            this.userId = userProfileData.id ?: 0
            userType = userProfileData.type.orEmpty()
        }
    }

    private fun handleViewListeners() {
        binding?.let { viewBinding ->
            viewBinding.btnCreateNewLearningPath.setOnClickListener {
                openModalCreateLearningPath()
            }
            viewBinding.imvCloseLearningPathsAvailable.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * The expression body makes this when exhaustive, so a new state in the sealed class needs a
     * branch here.
     */
    private fun handleViewState(viewState: LearningPathsAvailableUiState) = when (viewState) {
        is LearningPathsAvailableUiState.Loading -> toggleLoading(true)
        is LearningPathsAvailableUiState.ShowLearningPathsAvailable -> setDataLearningPathsAvailable(
            viewState.data
        )
        is LearningPathsAvailableUiState.CloseModal -> handleCloseModal(
            viewState.learningPathTitle,
            viewState.learningPathId
        )
        is LearningPathsAvailableUiState.Error -> showErrorMessage()
    }

    /**
     * With true it shows the spinner and hides the list and both empty-state texts;
     * setDataLearningPathsAvailable later reveals only the part that applies.
     */
    private fun toggleLoading(showLoading: Boolean) {
        binding?.apply {
            pbLoadingLearningPathsAvailable.toggleVisibility(showLoading)
            userLearningPaths.toggleVisibility(!showLoading)
            titleNoPaths.toggleVisibility(!showLoading)
            descriptionCreateLearningPath.toggleVisibility(!showLoading)
        }
    }

    private fun setUpRecycler() {
        binding?.userLearningPaths?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = learningPathsAvailableAdapter
        }
    }

    /**
     * For example, three paths show the list with three rows while the empty texts stay hidden,
     * and an empty list shows the title and description while the list stays hidden.
     */
    private fun setDataLearningPathsAvailable(learningPathsAvailable: List<UserLearningPathAvailable>) {
        binding?.apply {
            if (learningPathsAvailable.isNotEmpty()) {
                userLearningPaths.toggleVisibility(true)
                learningPathsAvailableAdapter.setLearningPathsAvailableList(learningPathsAvailable)
            } else {
                titleNoPaths.toggleVisibility(true)
                descriptionCreateLearningPath.toggleVisibility(true)
            }

            pbLoadingLearningPathsAvailable.toggleVisibility(false)
        }
    }

    private fun openModalCreateLearningPath() {
        // The create modal is shown on the parent manager, over this sheet. This sheet stays until
        // the course is added to the new path: its view model runs that call and its observer then
        // closes it with the confirmation.
        val learningPathsAvailableModal = LearningPathCreateModal(onCloseCreateLearningPath)
        learningPathsAvailableModal.show(parentFragmentManager, learningPathsAvailableModal.tag)
    }

    private fun handleOnAddCourseToLearningPath(learningPathTitle: String, learningPathId: Int) {
        learningPathsAvailableViewModel.addCourseToLearningPath(
            learningPathId,
            courseId,
            learningPathTitle
        )
    }

    /**
     * Hands the course and chosen path title to the caller, then closes the sheet.
     */
    private fun handleCloseModal(learningPathTitle: String, learningPathId: Int) {
        showCourseAdded(courseId, learningPathTitle)
        dismiss()
    }

    /**
     * On failure the sheet closes, the spinner is hidden if the view still exists, and a generic
     * error toast is shown.
     */
    private fun showErrorMessage() {
        dismiss()
        binding?.pbLoadingLearningPathsAvailable?.toggleVisibility(false)
        Toast.makeText(
            requireContext(),
            R.string.error_general_title,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to stop holding the old
     * view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
