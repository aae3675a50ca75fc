/*
 * Shows one course material in a full-height bottom sheet. It asks MaterialLectureViewModel for
 * the material by id and renders the observed state. Loading shows a loader, success shows the
 * title, the course title and the HTML content in a WebView, and an error shows a toast. The
 * backward and forward buttons pass the previous or next material to onItemChangeMaterial and
 * close the sheet, leaving the caller to open it. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through a null-safe call.
 */
package com.renmefen.material_lecture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.course.Material
import com.renmefen.material_lecture.databinding.MaterialLectureModalBinding
import com.renmefen.shared.extensions.createContentHTML
import com.renmefen.shared.extensions.setConfigWebView
import com.renmefen.shared.extensions.setFullHeight
import com.renmefen.shared.extensions.toggleVisibility

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class MaterialLectureModal(
    private val material: Material,
    private val courseTitle: String,
    private val onItemChangeMaterial: (material: Material) -> Unit
) : BottomSheetDialogFragment() {

    private var binding: MaterialLectureModalBinding? = null

    private val materialLectureViewModel: MaterialLectureViewModel by viewModel(named("MaterialLectureViewModel"))

    /**
     * Runs on every start, so the sheet opens at full height each time it becomes visible.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { setFullHeight(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MaterialLectureModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleViewListeners()
        getMaterialLecture(material)
    }

    /**
     * Starts the request first and then observes. The observer's lifecycle owner is the fragment,
     * not its view, so it stays registered until the fragment is destroyed.
     */
    private fun getMaterialLecture(material: Material) {
        materialLectureViewModel.getMaterialById(material.id)
        materialLectureViewModel.viewState.observe(
            this, this::handleViewState
        )
    }

    private fun handleViewListeners() {
        binding?.run {
            // Close button: dismiss the sheet
            iconClose.setOnClickListener {
                // The close button always dismisses the sheet.
                dialog?.dismiss()
            }

            // Change material
            backward.setOnClickListener {
                goToNextOrPrevMaterial(material.prevMaterial)
            }
            forward.setOnClickListener {
                goToNextOrPrevMaterial(material.nextMaterial)
            }
        }
    }

    /**
     * Null and any unlisted state are ignored.
     */
    private fun handleViewState(viewState: MaterialLectureUiState?) {
        when (viewState) {
            MaterialLectureUiState.Loading -> binding?.loading?.run {
                toggleVisibility(this, true)
            }

            is MaterialLectureUiState.MaterialLecture -> {
                setDataMaterialLecture(viewState.data)
            }

            MaterialLectureUiState.Error -> {
                showErrorMessage()
            }

            else -> {}
        }
    }

    /**
     * Reveals the title, the course title and the scroll area, loads HTML built from the material
     * content into the WebView, and hides the loader last.
     */
    private fun setDataMaterialLecture(material: Material) {
        binding?.run {
            toggleContent(true)

            toggleVisibility(materialLectureTitle, true)
            materialLectureTitle.text = material.name

            toggleVisibility(courseTitleMaterial, true)
            courseTitleMaterial.text = courseTitle

            setConfigWebView(
                webViewMaterialLecture,
                createContentHTML(material.content)
            )
            webViewMaterialLecture.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.night_15)
            )

            toggleVisibility(loading, false)
        }
    }

    private fun toggleContent(showContent: Boolean) {
        binding?.run {
            toggleVisibility(materialLectureTitle, showContent)
            toggleVisibility(courseTitleMaterial, showContent)
            toggleVisibility(nestedScrollMaterialLecture, showContent)
        }
    }

    /**
     * Does nothing when there is no previous or next material. Otherwise it notifies the caller
     * first and then closes the sheet.
     */
    private fun goToNextOrPrevMaterial(material: Material?) {
        if (material != null) {
            onItemChangeMaterial.invoke(material)
            dialog?.dismiss()
        }
    }

    /**
     * Hides the loader before the toast, so the sheet does not stay in a loading look after a
     * failure.
     */
    private fun showErrorMessage() {
        binding?.loading?.run {
            toggleVisibility(this, false)
        }
        Toast.makeText(
            requireContext(),
            R.string.generic_error_message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Drops the binding so the destroyed view is not kept; later calls see null and skip their UI
     * work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
