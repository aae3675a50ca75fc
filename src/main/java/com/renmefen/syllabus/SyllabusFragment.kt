/*
 * Shows a course syllabus and, when the current material is a lecture, replaces the screen with
 * the lecture screen. Two activity-scoped view models work together: the material view model
 * supplies the current course and material ids, which trigger a load or a current-material update
 * in the syllabus view model. The syllabus UI state then drives the loading bar, the adapter list
 * or an error toast. The binding exists only between onCreateView and onDestroyView, so each
 * access goes through a null check.
 */
package com.renmefen.syllabus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.shared.extensions.goToMaterialLecture
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import com.renmefen.syllabus.databinding.SyllabusFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

class SyllabusFragment: Fragment() {

	/**
	 * Nulled in onDestroyView so the fragment holds no views past the view lifecycle.
	 */
	private var binding: SyllabusFragmentBinding? = null

	/**
	 * Koin's sharedViewModel scopes it to the host activity under the named qualifier, so
	 * fragments in that activity share its state.
	 */
	private val syllabusViewModel: SyllabusViewModel by sharedViewModel(
		qualifier = named("syllabusViewModel")
	)

	private val sharedMaterialViewViewModel: SharedMaterialViewViewModel by sharedViewModel(
		qualifier = named("materialViewSharedViewModel")
	)

	/**
	 * A tap only changes the shared current material id; observeMaterialViewState reacts to that
	 * change.
	 */
	private val onItemClickMaterial : (Material) -> Unit = { material ->
		sharedMaterialViewViewModel.setCurrentMaterialId(material.id)
	}

	/**
	 * Created with the fragment, not the view, so it keeps its list across view recreation.
	 */
	private val syllabusAdapter = SyllabusAdapter(onItemClickMaterial)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = SyllabusFragmentBinding.inflate(inflater)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupListSyllabus()
		observeMaterialViewState()
		observeSyllabusViewState()
	}

	private fun setupListSyllabus() {
		binding?.apply {
			rvListSyllabus.adapter = syllabusAdapter
			rvListSyllabus.layoutManager = LinearLayoutManager(context)
		}
	}

	private fun observeMaterialViewState() {
		// Each emission reads the syllabus state as a snapshot, which is null unless the last
		// state was Success.
		sharedMaterialViewViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
			val syllabusCurrentState =
				syllabusViewModel.syllabusUiState.value as? SyllabusUiState.Success

			// Both ids must be present; getListSyllabus then skips the load if a filled Success
			// list already exists, so repeated emissions do not reload.
			if (viewState.currentCourseId != null && viewState.currentMaterialId != null) {
				getListSyllabus(viewState.currentCourseId, viewState.currentMaterialId)
			}

			// The new id is pushed only once a Success state carries a current material id, so
			// selections after the first load update the syllabus state.
			if (viewState.currentMaterialId != null && syllabusCurrentState?.currentMaterialId != null
			) {
				syllabusViewModel.updateListSyllabusCurrentMaterialId(viewState.currentMaterialId)
			}
		}
	}

	// Loads the syllabus only when nothing has been loaded yet
	private fun getListSyllabus(courseId: Int?, materialId: Int?) {
		val syllabusCurrentState =
			syllabusViewModel.syllabusUiState.value as? SyllabusUiState.Success

		// Covers no Success state yet (null list, as while Loading or after Error) and a Success
		// with an empty list; both start a load.
		if (syllabusCurrentState?.listSyllabus?.isEmpty() == true
			|| syllabusCurrentState?.listSyllabus == null
		) {
			syllabusViewModel.getListSyllabus(courseId, materialId)
		}
	}

	private fun observeSyllabusViewState() {
		syllabusViewModel.syllabusUiState.observe(viewLifecycleOwner) { syllabusUiState ->
			handleViewState(syllabusUiState)
		}
	}

	private fun handleViewState(viewState: SyllabusUiState) {
		when (viewState) {
			// Loading only shows the bar; Success and Error hide it.
			SyllabusUiState.Loading -> binding?.loadingSyllabus?.toggleVisibility(true)
			is SyllabusUiState.Success -> {
				setDataListSyllabus(viewState.listSyllabus, viewState.currentMaterialId)
				validateMaterialLecture(viewState)
			}
			is SyllabusUiState.Error -> { showError() }
		}
	}

	private fun setDataListSyllabus(listSyllabus: List<Syllabus>, currentMaterialId: Int?) {
		// On the first Success, while the adapter is still empty, the state's current material id
		// is sent back to the view model before the list is set.
		if (syllabusAdapter.listSyllabus.isEmpty()) {
			syllabusViewModel.updateListSyllabusCurrentMaterialId(
				materialId = currentMaterialId
			)
		}
		syllabusAdapter.listSyllabus = listSyllabus
		// The whole list is redrawn, since the adapter does no diffing.
		syllabusAdapter.notifyDataSetChanged()
		binding?.loadingSyllabus?.toggleVisibility(false)
	}

	private fun validateMaterialLecture(viewState: SyllabusUiState.Success) {
		// Runs on every Success emission, so any state whose current material is a lecture
		// navigates away.
		if (viewState.currentMaterial?.materialType is MaterialType.Lecture) {
			goToMaterialLecture(viewState)
		}
	}

	private fun goToMaterialLecture(viewState: SyllabusUiState.Success) {
		// The host activity is finished and the lecture screen started in its place; missing ids
		// fall back to 0.
		activity?.finish()
		context?.let { context ->
			startActivity(
				Intent().goToMaterialLecture(
					context = context,
					materialId = viewState.currentMaterial?.id ?: 0,
					courseId = sharedMaterialViewViewModel.viewState.value?.currentCourseId
						?: 0
				)
			)
		}
	}

	private fun showError() {
		binding?.loadingSyllabus?.toggleVisibility(false)
		// requireContext is reached only while the view is alive, because the state observer is
		// tied to viewLifecycleOwner.
		Toast.makeText(
			requireContext(),
			resources.getString(R.string.generic_error_message),
			Toast.LENGTH_LONG
		).show()
	}

	override fun onDestroyView() {
		// Detached before the binding is dropped so the RecyclerView stops referencing the
		// adapter, which outlives the view.
		binding?.rvListSyllabus?.adapter = null
		binding = null
		super.onDestroyView()
	}

}
