/*
 * Shows the user's certificates in a vertical list. onViewCreated tints the status bar, attaches
 * the injected adapter, starts loading through the view model and wires item taps. Each result is
 * passed to handleState with three callbacks: show the progress bar, fill the list, or show an
 * error. The error view is an empty-state component whose retry listener hides it and loads again.
 * Tapping a certificate opens billing when it is paywalled, and otherwise opens the certificate
 * screen.
 */
package com.renmefen.renmefen.certificate.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.billing.BillingActivity
import com.renmefen.renmefen.certificate.Certificate
import com.renmefen.renmefen.certificate.CertificatesViewModel
import kotlinx.android.synthetic.main.fragment_certificates.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificatesFragment : Fragment(R.layout.fragment_certificates) {

    private val certificatesViewModel: CertificatesViewModel by viewModel()
    private val certificatesAdapter: CertificatesAdapter by inject()
    private val handleStateRequest: HandleStateRequest by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The status bar is tinted only while an activity is attached, because activity can be
            // null.
            SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_12))
        }
        setUpRecycler()
        getCertificates()
        // Taps reach this fragment through the adapter's callback property rather than through a
        // listener owned by the list.
        certificatesAdapter.onItemClickCertificate = { certificate ->
            goToCertificate(certificate)
        }
    }

    fun setUpRecycler() {
        rv_certificates.layoutManager =
            LinearLayoutManager(rv_certificates.context, LinearLayoutManager.VERTICAL, false)
        rv_certificates.adapter = certificatesAdapter
    }

    private fun getCertificates() {
        // The request is started before observing, and observation is tied to viewLifecycleOwner.
        // This means this method runs again on every retry from the error view.
        certificatesViewModel.getCertificates()
        certificatesViewModel.observeGetCertificates()
            .observe(viewLifecycleOwner, Observer { result ->
                handleStateRequest.handleState(
                    result,
                    { toggleLoadingState(View.VISIBLE) },
                    { setDataCertificates(it as? MutableList<Certificate>) },
                    { showFeedbackError() }
                )
            })
    }

    private fun setDataCertificates(listCertificates: MutableList<Certificate>?) {
        // A null or empty list reveals the empty layout and leaves the adapter's current contents
        // untouched.
        if (!listCertificates.isNullOrEmpty()) {
            toggleEmptyState(View.GONE)
            certificatesAdapter.listCertificates = listCertificates
            certificatesAdapter.notifyDataSetChanged()
        } else {
            toggleEmptyState(View.VISIBLE)
        }

        // The progress bar is hidden in both branches, so a success never leaves the spinner
        // showing.
        toggleLoadingState(View.GONE)
    }

    private fun toggleEmptyState(visibility: Int) {
        linear_layout_empty_state_certificates.visibility = visibility
    }

    private fun toggleLoadingState(visibility: Int) {
        pb_loading_certificates.visibility = visibility
    }

    private fun showFeedbackError() {
        toggleLoadingState(View.GONE)
        empty_state_certificates.visibility = View.VISIBLE
        // The retry listener is attached each time the error appears, so its button reloads the
        // certificates.
        empty_state_certificates.emptyListener = emptyListener
        // These views live inside the empty state component, so they are looked up directly
        requireView().findViewById<ImageView>(R.id.img_empty_state_component)
            .setBackgroundResource(R.drawable.illustration_offline_mode)
        requireView().findViewById<TextView>(R.id.txv_title_empty_state).text =
            resources.getString(R.string.error_general_title)
        requireView().findViewById<TextView>(R.id.txv_description_empty_state).text =
            resources.getString(R.string.error_description_title)
        requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).text =
            resources.getString(R.string.btn_error_general)
    }

    private fun goToCertificate(certificate: Certificate) {
        val intent: Intent
        // Paywalled certificates open billing with no extras, so the certificate image and URL are
        // not passed there.
        if (certificate.isPaywallEnabled) {
            intent = Intent(activity, BillingActivity::class.java)
        } else {
            intent = Intent(activity, CertificateActivity::class.java).apply {
                // The extras are keyed by literal strings, so the receiving activity must read the
                // same keys.
                putExtra("imageCertificate", certificate.diplomaImage)
                putExtra("urlCertificate", certificate.diplomaUrl)
                putExtra("titleCourse", certificate.course.title)
            }
        }
        startActivity(intent)
    }

    /**
     * Retry hides the error component before reloading, and the loading callback then shows the
     * progress bar again.
     */
    private val emptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            empty_state_certificates.visibility = View.GONE
            getCertificates()
        }
    }

}
