/*
 * Shows the user's stats in a bottom sheet: once the view exists it asks the view model to load
 * them, observes the resulting state, and fills three count rows or shows an error toast. The
 * dialog is set to full height when shown, and the loaded image URL feeds a plain-text share
 * chooser. The close icon collapses the sheet before dismissing it.
 */
package com.renmefen.renmefen.platzistats.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SetFullHeightModal
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.databinding.FragmentRenmefenStatsModalBinding
import com.renmefen.renmefen.platzistats.models.RenmefenStats
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenmefenStatsModalFragment(
) : BottomSheetDialogFragment() {

    private val renmefenStatsViewModel by viewModel<RenmefenStatsViewModel>()
    /**
     * Set in onCreateDialog and dismissed by onCloseModal.
     */
    private lateinit var dialog: BottomSheetDialog
    /**
     * Nullable, so every use goes through ?. and silently does nothing without a view.
     */
    private var binding: FragmentRenmefenStatsModalBinding? = null
    /**
     * Keeps its initial value until a load succeeds, so sharing earlier sends that value.
     */
    private var urlShare: String = ""
    /**
     * Assigned only when the show listener runs and setFullHeight returns a behavior; onCloseModal
     * reads it, so closing needs that to have happened.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRenmefenStatsModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            context?.let { ctx ->
                SetFullHeightModal.setFullHeight(
                    this.dialog,
                    ctx
                )?.let { setBehavior ->
                    behavior = setBehavior
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getRenmefenStats()
        renmefenStatsViewModel.saveRenmefenStatsOpened()
        handleClickListeners()
    }

    private fun handleClickListeners() {
        binding?.apply {
            btnShareRenmefenStats.setOnClickListener {
                shareRenmefenStats()
            }

            imgIconCloseModal.setOnClickListener { onCloseModal() }
        }
    }

    private fun getRenmefenStats() {
        renmefenStatsViewModel.getRenmefenStats()
        // Observing with viewLifecycleOwner ties updates to the view's lifecycle, so binding calls
        // only happen while the view exists; handleState gets the success, error and loading
        // callbacks in that order here.
        renmefenStatsViewModel.getStats.observe(viewLifecycleOwner) {
            it.handleState(::setDataRenmefenStats, {
                showFeedbackError()
            }, {
                toggleLoadingState(View.VISIBLE)
            })
        }
    }

    private fun toggleLoadingState(showVisibility: Int) {
        binding?.apply {
            progressBarRenmefenStats?.apply {
                visibility = showVisibility
            }
        }
    }

    /**
     * The rows and the share button become visible only here, so after an error they stay as the
     * layout leaves them.
     */
    private fun setDataRenmefenStats(renmefenStats: RenmefenStats) {
        binding?.apply {
            linearLayoutCoursesSeen.visibility = View.VISIBLE
            linearLayoutMaterialsSeen.visibility = View.VISIBLE
            linearLayoutMinutesStudy.visibility = View.VISIBLE
            btnShareRenmefenStats.visibility = View.VISIBLE
            txvCoursesSeenRenmefenStats.text = renmefenStats.coursesTaken.toString()
            txvMaterialsSeenRenmefenStats.text = renmefenStats.classesSeen.toString()
            txvMinutesStudyRenmefenStats.text = renmefenStats.minutes.toString()
        }

        urlShare = renmefenStats.imgUrl
        toggleLoadingState(View.GONE)
    }

    private fun shareRenmefenStats() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, urlShare)
            type = "text/plain"
        }

        // A null title lets the system chooser use its default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun onCloseModal() {
        // Collapsing first resets the sheet state before the dialog goes away.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        dialog.dismiss()
    }

    private fun showFeedbackError(){
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
        toggleLoadingState(View.GONE)
    }
}
