/*
 * Presents the user's certificates in a bottom sheet forced open to full screen height.
 * onViewCreated wires the list, asks the view model to load, and observes viewState. A list state
 * either fills the adapter or shows an empty pattern, and every error state shows a retry pattern.
 * The selected region is cached from the view model. A tapped certificate opens pricing when it is
 * paywalled, and otherwise starts an activity by action string with the certificate's data as
 * extras.
 */
package com.renmefen.certificates.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.certificates.R
import com.renmefen.certificates.databinding.FragmentCertificatesBinding
import com.renmefen.certificates.viewmodel.CertificatesViewModel
import com.renmefen.domain.model.certificates.Certificate
import com.renmefen.shared.extensions.goToPricing
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.isGmsAvailable
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificatesModal: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; every access uses ?. so calls made after
     * clearing do nothing.
     */
    private var binding: FragmentCertificatesBinding? = null
    private val certificatesViewModel: CertificatesViewModel by viewModel()
    /**
     * Created on first use, with goToCertificate bound as the row click callback.
     */
    private val certificatesAdapter: CertificatesAdapter by lazy {
        CertificatesAdapter(::goToCertificate)
    }
    /**
     * Stays -1 until the view model's region LiveData emits, and is passed as regionId when
     * opening pricing.
     */
    private var selectedRegion: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCertificatesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Once the dialog exists, the sheet's height is set to MATCH_PARENT and its peek height to the
     * screen height, so it opens fully expanded. Because it is not hideable, swiping down does not
     * dismiss it, which leaves the close icon as the dismiss control.
     */
    override fun onStart() {
        super.onStart()
        (dialog)?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view)
                view.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                behavior.peekHeight = view.resources.displayMetrics.heightPixels
                behavior.isHideable = false
                this@CertificatesModal.view?.requestLayout()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setUpRecycler()
        getCertificates()
        certificatesViewModel.getSelectedRegion().observe(viewLifecycleOwner){
            selectedRegion = it
        }
        binding?.closeIcon?.setOnClickListener{ dialog?.dismiss() }
    }

    fun setUpRecycler() {
        binding?.rvCertificates?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = certificatesAdapter
        }
    }

    /**
     * Starts a load, then observes viewState for the view's lifecycle; ShareReferralUrl is ignored
     * on this screen.
     */
    private fun getCertificates(){
        certificatesViewModel.getCertificates()
        certificatesViewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is CertificatesUIState.CertificateList -> {
                    setDataCertificates(it.data as MutableList<Certificate>)
                }
                CertificatesUIState.Error,
                CertificatesUIState.ShowNoConnectivityError,
                CertificatesUIState.ErrorGettingUrl -> {
                    showFeedbackError()
                }
                CertificatesUIState.Loading -> toggleLoadingState(true)
                is CertificatesUIState.ShareReferralUrl -> Unit
            }
        }
    }

    private fun toggleLoadingState(show: Boolean) {
        binding?.pbLoadingCertificates?.toggleVisibility(show)
    }

    /**
     * Hides the empty pattern before submitting a non-empty list; both branches end by turning the
     * progress bar off.
     */
    private fun setDataCertificates(listCertificates: List<Certificate>?){
        if (!listCertificates.isNullOrEmpty()) {
            binding?.rvCertificates?.toggleVisibility(true)
            binding?.emptyPatternView?.toggleVisibility(false)
            certificatesAdapter.submitList(listCertificates)
        } else {
            showEmptyState()
        }
        toggleLoadingState(false)
    }

    private fun showEmptyState() {
        binding?.emptyPatternView?.apply {
            toggleVisibility(true)
            setPatternTitle(R.string.certificates_empty_status_title)
            setPatternMessage(R.string.certificates_empty_status_message)
            setPatternImage(R.drawable.ic_empty_state)
            setButtonText(R.string.certificates_empty_status_button_text)
            setButtonVisibility(true)
            // In the empty state the button closes the sheet instead of reloading.
            setTryAgainListener { dialog?.dismiss() }
        }
    }

    private fun showFeedbackError() {
        toggleLoadingState(false)
        binding?.emptyPatternView?.apply {
            toggleVisibility(true)
            // In the error state the button reloads through retry.
            setTryAgainListener { retry() }
            setPatternImage(R.drawable.illustration_offline_mode)
            setPatternTitle(R.string.error_general_title)
            setPatternMessage(R.string.error_description_title)
            setButtonText(R.string.btn_error_general)
            setButtonVisibility(true)
        }
    }

    /**
     * Hides the error pattern and shows the progress bar directly before reloading, since the
     * reload may not emit Loading first.
     */
    private fun retry() {
        binding?.emptyPatternView?.toggleVisibility(false)
        binding?.pbLoadingCertificates?.toggleVisibility(true)
        getCertificates()
    }

    private fun goToCertificate(certificate: Certificate) {
        // Paywalled certificates route to pricing, tagged with the "certificates" screen and the
        // cached region.
        val intent = if (certificate.isPaywallEnabled) {
             Intent().goToPricing(
                context = requireContext(),
                isGmsAvailable = requireContext().isGmsAvailable(),
                screen = "certificates",
                regionId = selectedRegion,
            )
        } else {
            // This is an implicit intent resolved by its action string. A missing course gives
            // null slug and title extras, and a courseId extra of "null" because toString on a
            // null receiver returns that text.
            Intent().apply {
                action = "action.CertificateActivity.open"
                putExtra("imageCertificate", certificate.diplomaImage)
                putExtra("urlCertificate", certificate.diplomaUrl)
                putExtra("courseSlug", certificate.course?.slug)
                putExtra("courseId", certificate.course?.id.toString())
                putExtra("titleCourse", certificate.course?.title)
            }
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        // The binding reference is released before the superclass teardown.
        binding = null
        super.onDestroy()
    }
}
