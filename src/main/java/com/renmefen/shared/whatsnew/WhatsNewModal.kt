/*
 * Bottom sheet listing three new features. Closing it through either button records a seen flag in
 * the activity's private preferences. onViewCreated builds the list from resources, wires the
 * buttons, attaches the adapter and then fills it. onStart stretches the sheet to full height. The
 * binding is nullable, so every use goes through safe calls.
 */
package com.renmefen.shared.whatsnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.shared.R
import com.renmefen.shared.databinding.FragmentWhatsNewModalBinding

class WhatsNewModal : BottomSheetDialogFragment() {
    private var binding: FragmentWhatsNewModalBinding? = null
    private val whatsNewAdapter = WhatsNewAdapter()
    private var featureList = listOf<FeatureList>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Resizes the window when the soft keyboard opens; if dialog is null the call is skipped.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding =
            FragmentWhatsNewModalBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list must be built before setFeatureListInAdapter copies it, or the adapter would
        // get the empty default and show no rows.
        setFeatureListData()
        addListeners()
        setUpFeatureLitRecycler()
        setFeatureListInAdapter()
    }

    private fun setFeatureListData() {
        featureList = listOf(
            FeatureList(
                title = resources.getString(R.string.title_feature1),
                description = resources.getString(R.string.description_feature1),
                icon = R.drawable.ic_insights
            ),
            FeatureList(
                title = resources.getString(R.string.title_feature2),
                description = resources.getString(R.string.description_feature2),
                icon = R.drawable.ic_manage_accounts
            ),
            FeatureList(
                title = resources.getString(R.string.title_feature3),
                description = resources.getString(R.string.description_feature3),
                icon = R.drawable.ic_file_download
            )
        )
    }

    private fun setUpFeatureLitRecycler() {
        binding?.featureList?.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = whatsNewAdapter
        }
    }

    private fun setFeatureListInAdapter() {
        whatsNewAdapter.featureList = featureList
        // Redraws all rows, because the adapter has no finer change tracking.
        whatsNewAdapter.notifyDataSetChanged()
    }

    private fun addListeners() {
        binding?.let {
            it.closeContinue.setOnClickListener {
                closeWhatsNew()
            }
            it.closeWhatsNewModal.setOnClickListener {
                closeWhatsNew()
            }
        }
    }

    private fun closeWhatsNew() {
        // With no activity, the flag is not written and the sheet stays open, since dismiss sits
        // inside this block.
        this.activity?.getPreferences(Context.MODE_PRIVATE)?.let { preferences ->
            preferences.edit().apply {
                putBoolean(WHATS_NEW_KEY_PREFERENCES, true)
                apply()
            }
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The Material bottom sheet container is looked up after super.onStart, once the dialog
        // exists.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(this).apply {
                // A peek height equal to the display height opens the sheet fully: on a 2000 px
                // tall screen it peeks 2000 px.
                peekHeight = resources.displayMetrics.heightPixels
                // The sheet cannot be hidden by dragging, so closing goes through the buttons.
                isHideable = false
            }
            requestLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding. Later safe calls then do nothing.
        binding = null
    }
}
