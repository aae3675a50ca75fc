/*
 * Hosts the interest selection step: it asks its own view model for the categories, shows them in
 * a list, and forwards every switch change back to that view model. States coming back drive the
 * loader, the list and an error toast. Button states are relayed to the activity-wide
 * OnboardingViewModel, which owns the Next button. Before enabling Next, the fragment also hands
 * over the current category list, so the shared model holds the selection when the user continues.
 */
package com.renmefen.onboarding.interests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmefen.domain.model.categories.Category
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.FragmentOnboardingInterestsBinding
import com.renmefen.shared.extensions.toggleVisibility

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingInterestsFragment : Fragment() {

    private var binding: FragmentOnboardingInterestsBinding? = null
    /**
     * viewModel scopes this instance to the fragment, while sharedViewModel returns the one tied
     * to the host activity; both names must match the qualifiers in the Koin module.
     */
    private val onboardingInterestsViewModel: OnboardingInterestsViewModel by viewModel(named("OnboardingInterestsViewModel"))
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel(named("OnboardingViewModel"))

    /**
     * Passed to the adapter and on to every row; toggles go to the view model, which decides the
     * next state.
     */
    private val onItemChangeSwitch: (Int, Boolean) -> Unit = { categoryId, isChecked ->
        onboardingInterestsViewModel.updateCategoriesCheck(categoryId, isChecked)
    }

    /**
     * Created once per fragment instance, so it survives view recreation; onDestroyView detaches
     * it from the RecyclerView.
     */
    private val onboardingCategoriesAdapter = OnboardingCategoriesAdapter(onItemChangeSwitch)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingInterestsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before observing: LiveData keeps its latest value and delivers it once the
        // observer is active, so a result set here is not lost, though intermediate values set
        // synchronously would be.
        onboardingInterestsViewModel.getCategories()
        observeViewState()
        setUpRecyclers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared Next button is set again from this page's state
        // whenever the user comes back to it.
        onboardingInterestsViewModel.setStatusNextButton()
    }

    private fun setUpRecyclers() {
        // If the binding is null, both assignments are skipped by the safe calls.
        binding?.categories.apply {
            this?.layoutManager = LinearLayoutManager(requireContext())
            this?.adapter = onboardingCategoriesAdapter
        }
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not register a second one.
        onboardingInterestsViewModel.viewState.observe(
            viewLifecycleOwner,
            object : Observer<OnboardingInterestsUiState> {
                override fun onChanged(viewState: OnboardingInterestsUiState) {
                    handleViewState(viewState)
                }
            })
    }

    private fun handleViewState(viewState: OnboardingInterestsUiState) {
        when (viewState) {
            is OnboardingInterestsUiState.Loading -> {
                // The loader is hidden again only when a list arrives.
                binding?.loading?.toggleVisibility(true)
            }
            is OnboardingInterestsUiState.ListCategories -> {
                setDataCategories(viewState.data)
            }
            is OnboardingInterestsUiState.DisableNextButton -> {
                onboardingViewModel.setDisableNextButton()
            }
            is OnboardingInterestsUiState.EnableNextButton -> {
                // Order matters: the list is stored in the shared model before Next is enabled.
                onboardingViewModel.setCategoriesList(onboardingInterestsViewModel.categoriesList)
                onboardingViewModel.setEnableNextButton()
            }
            // Error is an object, so it is matched by equality rather than with is.
            OnboardingInterestsUiState.Error -> {
                showFeedbackError()
            }
        }
    }

    private fun setDataCategories(categories: List<Category>) {
        binding?.loading?.toggleVisibility(false)
        onboardingCategoriesAdapter.categoriesList = categories
        // The adapter has no diffing, so every row is rebound, which also refreshes the checked
        // states.
        onboardingCategoriesAdapter.notifyDataSetChanged()
    }

    private fun showFeedbackError() {
        Toast.makeText(
            context, resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        )
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter stops the fragment-lived adapter from holding on to the destroyed
        // RecyclerView; nulling the binding then releases the rest of the view.
        binding?.categories?.adapter = null
        binding = null
    }
}
