/*
 * Shows a bottom sheet where the user picks a daily study commitment from five fixed hour options
 * and saves it. When the view is created it starts observing the shared study view model, attaches
 * the adapter, seeds the list with the two-hour option as the default choice and wires the close
 * and save buttons. Tapping an option sends the adapter's current list and the tapped item to the
 * view model, and every ListUserHoursStudy state that arrives replaces the adapter's list. Saving
 * shows a loader, asks the view model to save, then after one second runs the caller's callback
 * and closes the sheet.
 */
package com.renmefen.study

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.shared.extensions.setBottomSheetFullHeight
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.study.adapters.StudyCommitmentHoursAdapter
import com.renmefen.study.databinding.StudyCommitmentHoursModalBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The callback runs once per save, after the one-second delay and just before the sheet closes; it
 * defaults to doing nothing.
 */
class StudyCommitmentHoursModal(private val onGetNewStudyStats: () -> Unit = {}) : BottomSheetDialogFragment() {

    // The qualifier string matches STUDY_VIEW_MODEL, under which StudyModule registers this view
    // model.
    private val studyViewModel by viewModel<StudyViewModel>(named("studyViewModel"))
    private var dialog: BottomSheetDialog? = null
    private var binding: StudyCommitmentHoursModalBinding? = null
    private var behavior: BottomSheetBehavior<View>? = null
    // This must be declared above the adapter, because property initializers run in order and the
    // adapter captures this lambda when it is built.
    private val onItemClickHour: (UserHoursStudy) -> Unit =  { setHoursStudy(it) }

    private val studyCommitmentHoursAdapter = StudyCommitmentHoursAdapter(onItemClickHour)

    // Each option starts with false as its third argument, and index 1 (two hours) is the one
    // setListHours passes as the default.
    private val listHoursStudy = listOf(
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
        binding = StudyCommitmentHoursModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as? BottomSheetDialog
        // The bottom sheet view is looked up only when the dialog is shown, so behavior stays null
        // until then, and onCloseModal can only dismiss before that point.
        dialog?.setOnShowListener {
            behavior = context?.setBottomSheetFullHeight(
                dialog?.findViewById(R.id.design_bottom_sheet)
            )
        }
        return dialog as BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing comes first so that the state produced by setListHours can reach the adapter,
        // which setUpRecyclerView has already attached.
        observeStudyState()
        setUpRecyclerView()
        setListHours()
        handleClickListener()
    }

    private fun handleClickListener() {
        binding?.let { bindingRef ->
            bindingRef.iconClose.setOnClickListener {
                onCloseModal()
            }

            bindingRef.save.setOnClickListener {
                saveHoursStudy()
            }
        }
    }

    private fun setUpRecyclerView() {
        binding?.let { bindingRef ->
            bindingRef.listHours.let { rv ->
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = studyCommitmentHoursAdapter
            }
        }
    }

    private fun observeStudyState() {
        studyViewModel.viewState.observe(viewLifecycleOwner) {
            handleStateStudy(it)
        }
    }

    private fun handleStateStudy(state: StudyUiState) {
        when(state) {
            is StudyUiState.ListUserHoursStudy -> studyCommitmentHoursAdapter.listHours = state.list
            else -> {}
        }
    }

    private fun setListHours() {
        // The raw list is also put in the adapter straight away, so the five options appear even
        // before any state is observed.
        studyViewModel.setHoursStudy(listHoursStudy, listHoursStudy[1])
        studyCommitmentHoursAdapter.listHours = listHoursStudy
    }

    private fun setHoursStudy(hours: UserHoursStudy) {
        // The adapter's list goes along with the tap, so the view model receives whatever list the
        // last observed state installed.
        studyViewModel.setHoursStudy(studyCommitmentHoursAdapter.listHours, hours)
    }

    private fun saveHoursStudy() {
        binding?.let { bindingRef ->
            bindingRef.save.toggleVisibility(false)
            bindingRef.loading.toggleVisibility(true)
        }
        studyViewModel.saveHoursStudy()
        // The delay is a fixed 1000 ms and does not wait for saveHoursStudy to finish, so the
        // callback can run before the save completes.
        Handler().postDelayed({
            onGetNewStudyStats()
            onCloseModal()
        }, 1000)
    }

    private fun onCloseModal() {
        // The sheet is collapsed before it is dismissed; if the dialog was never shown, behavior
        // is null and only dismiss runs.
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter, which lives as long as the fragment, stops it from keeping the
        // destroyed RecyclerView.
        binding?.listHours?.let { rv ->
            rv.adapter = null
        }
        binding = null
        behavior = null
        dialog = null
    }
}
