/*
 * Shows an onboarding step where the user picks a daily study hour from five fixed options and
 * ticks three commitment checkboxes. A tapped hour goes to
 * OnboardingCommitmentViewModel.setHoursStudy, whose list result comes back through viewState and
 * is redrawn in the adapter. The same hour is also forwarded to the activity-wide
 * OnboardingViewModel. Checkbox changes and onResume run validateChecks, and the resulting Enable
 * or Disable state is relayed to the shared view model's next button.
 */
package com.renmefen.onboarding.commitment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.onboarding.OnboardingViewModel
import com.renmefen.onboarding.databinding.FragmentOnboardingCommitmentBinding
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.study.R
import com.renmefen.study.adapters.StudyCommitmentHoursAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class OnboardingCommitmentFragment : Fragment() {

    companion object {
        /**
         * Index into listHoursStudy used as the fallback pick. With nothing stored,
         * getCommitmentHours returns 0, no option has hour 0, so index 1 (the 2-hour entry) is
         * chosen.
         */
        private const val HOUR_USER_POSITION = 1
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so late
     * callbacks do nothing once the view is gone.
     */
    private var binding: FragmentOnboardingCommitmentBinding? = null

    private val onboardingCommitmentViewModel by viewModel<OnboardingCommitmentViewModel>(
        qualifier = named("OnboardingCommitmentViewModel")
    )
    /**
     * sharedViewModel resolves the instance scoped to the host activity, so the next button and
     * hours are shared with the rest of onboarding.
     */
    private val onboardingViewModel by sharedViewModel<OnboardingViewModel>(
        qualifier = named("OnboardingViewModel")
    )
    /**
     * Declared above the adapter because the adapter's initializer takes this lambda.
     */
    private val onItemClickHour: (UserHoursStudy) -> Unit = {
        setHoursStudy(it)
    }
    private val studyCommitmentHoursAdapter = StudyCommitmentHoursAdapter(onItemClickHour)
    private val listHoursStudy: List<UserHoursStudy> = listOf(
        UserHoursStudy(R.string.label_1_hour, 1, false),
        UserHoursStudy(R.string.label_2_hours, 2, false),
        UserHoursStudy(R.string.label_3_hours, 3, false),
        UserHoursStudy(R.string.label_4_hours, 4, false),
        UserHoursStudy(R.string.label_5_hours, 5, false)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingCommitmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        handleToggleNextButton()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        setUpRecyclerView()
        setListHours()
        handleClickListener()
    }

    private fun handleClickListener() {
        binding?.apply {
            // Any single change re-validates using the current state of all three boxes.
            checkCommitmentOne.setOnCheckedChangeListener { _, _ ->
                handleToggleNextButton()
            }
            checkCommitmentTwo.setOnCheckedChangeListener { _, _ ->
                handleToggleNextButton()
            }
            checkCommitmentThree.setOnCheckedChangeListener { _, _ ->
                handleToggleNextButton()
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.hours?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = studyCommitmentHoursAdapter
        }
    }

    private fun setListHours() {
        binding?.loading?.toggleVisibility(false)
        // Seeds the view model with the hour already picked, or the default selection; the adapter
        // is filled at once below, and the view model's result replaces it later.
        onboardingCommitmentViewModel.setHoursStudy(
            listHoursStudy,
            listHoursStudy.firstOrNull { it.hour == onboardingCommitmentViewModel.getCommitmentHours() }
                ?: listHoursStudy[HOUR_USER_POSITION]
        )
        // The static list is shown at once, before the coroutine-produced list arrives.
        studyCommitmentHoursAdapter.listHours = listHoursStudy
    }

    private fun observeViewState() {
        onboardingCommitmentViewModel.viewState.observe(
            viewLifecycleOwner, { viewState ->
            handleStateView(viewState)
        }
        )
    }

    private fun handleStateView(viewState: OnboardingCommitmentUiState) {
        // Object states are matched with ==, and the list state with is, since it is a class
        // carrying data.
        if (viewState == OnboardingCommitmentUiState.Loading) {
            binding?.loading?.toggleVisibility(true)
        } else if (viewState is OnboardingCommitmentUiState.ListUserHoursStudy) {
            binding?.loading?.toggleVisibility(false)
            // defer the list update to the RecyclerView's message queue
            binding?.hours?.post {
                studyCommitmentHoursAdapter.listHours = viewState.list
            }
        } else if (viewState == OnboardingCommitmentUiState.DisableNextButton) {
            onboardingViewModel.setDisableNextButton()
        } else if (viewState == OnboardingCommitmentUiState.EnableNextButton) {
            // Hours are pushed when the button becomes enabled and on each pick; 0 is sent if no
            // selection has been stored yet.
            onboardingViewModel.setCommitmentHours(
                onboardingCommitmentViewModel.getCommitmentHours()
            )
            onboardingViewModel.setEnableNextButton()
        }
    }

    private fun setHoursStudy(userHoursStudy: UserHoursStudy) {
        // Passes the adapter's current list, so the pick is applied to whatever list was last
        // shown.
        onboardingCommitmentViewModel.setHoursStudy(
            studyCommitmentHoursAdapter.listHours,
            userHoursStudy
        )
        // viewModelScope runs on Dispatchers.Main.immediate, so when this is called on the main
        // thread, hourStudySelected is already assigned here and the new hour is read.
        onboardingViewModel.setCommitmentHours(
            onboardingCommitmentViewModel.getCommitmentHours()
        )
    }

    private fun handleToggleNextButton() {
        binding?.apply {
            // Emits EnableNextButton only when all three are checked, and DisableNextButton
            // otherwise.
            onboardingCommitmentViewModel.validateChecks(
                checkCommitmentOne.isChecked,
                checkCommitmentTwo.isChecked,
                checkCommitmentThree.isChecked
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view as a fragment property, so it is detached from the old
        // RecyclerView here.
        binding?.hours?.adapter = null
        binding = null
    }
}
