/*
 * Shows the schools for the categories picked earlier in onboarding as a list of switches, and
 * tells the shared onboarding view model when the next step may be enabled. Categories are read
 * from the shared view model and passed to this screen's view model, which fetches schools and
 * publishes states through viewState. handleViewState either draws the list or forwards an enable
 * or disable decision to the shared view model. Switch changes flow back through
 * onItemChangeSwitch into the schools view model, which recomputes the button state. The binding
 * exists only between onCreateView and onDestroyView, so every view access goes through a
 * null-safe call.
 */
package com.renmefen.onboarding.schools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingSchoolsBinding
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingSchoolsFragment : Fragment() {

    private var binding: FragmentOnboardingSchoolsBinding? = null
    /**
     * Scoped to this fragment, while the view model below is shared with the host activity so that
     * other onboarding steps see the same selections.
     */
    private val onboardingSchoolsViewModel: OnboardingSchoolsViewModel by viewModel(named("OnboardingSchoolsViewModel"))
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel(named("OnboardingViewModel"))

    private val onItemChangeSwitch: (id: Int, isEnable: Boolean) -> Unit = { id, isEnable ->
        onboardingSchoolsViewModel.updateSchoolsCheck(id, isEnable)
    }

    /**
     * Property initializers run in declaration order, so onItemChangeSwitch must stay above this
     * line or the adapter would receive an uninitialized callback.
     */
    private val onboardingSchoolsAdapter = OnboardingSchoolsAdapter(onItemChangeSwitch)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingSchoolsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs before the recycler is wired; the result still arrives because
        // observeViewState then delivers the latest LiveData value.
        getSchoolsByCategories()
        setUpRecycler()
        observeViewState()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the fetch on each resume so that a return to this screen re-reads the category
        // list.
        getSchoolsByCategories()
        // Recomputes the button state from the schools already held, so the shared view model's
        // button matches any selection kept from earlier.
        onboardingSchoolsViewModel.setStatusNextButton()
    }

    private fun getSchoolsByCategories() {
        val categoriesList = onboardingViewModel.getCategoriesList()
        // With no categories, no fetch is made and viewState keeps its current value, which is
        // Loading on a fresh view model.
        if (categoriesList.isNotEmpty()) {
            onboardingSchoolsViewModel.getSchoolsByCategories(categoriesList)
        }
    }

    private fun setUpRecycler() {
        binding?.schools?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = onboardingSchoolsAdapter
        }
    }

    private fun observeViewState() {
        // viewLifecycleOwner stops delivery once the view is destroyed, so the binding is not
        // touched after it is cleared.
        onboardingSchoolsViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    private fun handleViewState(viewState: OnboardingSchoolsUiState) {
        when (viewState) {
            OnboardingSchoolsUiState.Loading -> toggleStateLoading(showLoading = true, showSchools = false)
            is OnboardingSchoolsUiState.ListSchools -> setDataSchools(viewState.data)
            OnboardingSchoolsUiState.EnableNextButton -> {
                // The selected list is copied to the shared view model before enabling, so the
                // next step reads the current selection.
                onboardingViewModel.setSchoolsList(onboardingSchoolsViewModel.getSchoolsList())
                onboardingViewModel.setEnableNextButton()
            }
            OnboardingSchoolsUiState.DisableNextButton -> onboardingViewModel.setDisableNextButton()
            OnboardingSchoolsUiState.Error -> showFeedbackError()
        }
    }

    private fun toggleStateLoading(showLoading: Boolean, showSchools: Boolean) {
        binding?.loading?.toggleVisibility(showLoading)
        binding?.schools?.toggleVisibility(showSchools)
    }

    private fun setDataSchools(schoolsList: List<LearningPathSchoolItem>) {
        toggleStateLoading(showLoading = false, showSchools = true)
        onboardingSchoolsAdapter.onboardingSchoolsList = schoolsList
        // Redraws every row because the adapter is handed a whole new list, with no per-item diff.
        onboardingSchoolsAdapter.notifyDataSetChanged()
    }

    private fun showFeedbackError() {
        Toast.makeText(
            context,
            this.resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached here rather
        // than left holding the destroyed RecyclerView.
        binding?.schools?.adapter = null
        binding = null
    }
}
