/*
 * Shows one approved-course certificate and lets the user share it or share a referral link.
 * onCreate reads the image URL, certificate URL and course title from the launching intent and
 * loads the image with Glide. It shows the referral section only when a saved preference allows
 * it. Sharing the certificate builds a plain-text send intent directly. Sharing the referral link
 * goes through the view model: the button is disabled on tap and re-enabled when the view state
 * reports either a URL to share or an error.
 */
package com.renmefen.renmefen.certificate.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.certificate.CertificatesViewModel
import com.renmefen.renmefen.certificate.utils.CertificatesUIState
import com.renmefen.referrals.ReferralsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These are the intent extra keys the launching screen must use; a missing extra is read as an
 * empty string.
 */
const val IMAGE_CERTIFICATE_KEY = "imageCertificate"
const val URL_CERTIFICATE_KEY = "urlCertificate"

class CertificateActivity : AppCompatActivity() {

    private val certificatesViewModel by viewModel<CertificatesViewModel>()

    private lateinit var imageCertificate: String
    private lateinit var urlCertificate: String
    private lateinit var titleCourse: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))

        setUpToolbar()
        addListeners()
        // getExtras must run before the Glide load below, because reading the lateinit fields
        // earlier would throw; the listeners registered above only read them on click.
        getExtras()
        setUpEntryPointReferrals()
        observeUIState()

        findViewById<ImageView>(R.id.img_certificate).let {
            Glide.with(it.context)
                .load(imageCertificate)
                .placeholder(R.drawable.load_image_thumbnail)
                .into(it)
        }
    }

    private fun getExtras() {
        imageCertificate = intent.getStringExtra(IMAGE_CERTIFICATE_KEY).orEmpty()
        urlCertificate = intent.getStringExtra(URL_CERTIFICATE_KEY).orEmpty()
        titleCourse = intent.getStringExtra("titleCourse").orEmpty()
    }

    private fun addListeners() {
        findViewById<MaterialButton>(R.id.btn_share_your_certificate).setOnClickListener {
            shareCertificate()
        }

        findViewById<TextView>(R.id.about_referrals).setOnClickListener {
            goToReferrals()
        }

        findViewById<MaterialButton>(R.id.btn_share_your_link).setOnClickListener {
            // Disabling the button blocks repeated requests until the view state re-enables it
            // through shareReferralUrl or showErrorMessage.
            findViewById<MaterialButton>(R.id.btn_share_your_link).isEnabled = false
            certificatesViewModel.shareMyReferralLink()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun observeUIState() {
        certificatesViewModel.viewState.observe(this) {
            when (it) {
                is CertificatesUIState.ShareReferralUrl -> {
                    shareReferralUrl(url = it.url)
                }
                is CertificatesUIState.ErrorGettingUrl -> {
                    showErrorMessage()
                }
            }
        }
    }

    private fun setUpEntryPointReferrals() {
        // The entry point stays hidden when the PrefCanRefer flag was never written, because the
        // default here is false.
        val isEnabledEntryPoint = getSharedPreferences(
            "com.renmefen.renmefen.PREFERENCES_APP"
            , Activity.MODE_PRIVATE
        ).getBoolean("PrefCanRefer", false)

        findViewById<Group>(R.id.referral_view_group).toggleVisibility(
            isEnabledEntryPoint
        )
    }

    private fun goToReferrals() {
        val intent = ReferralsActivity.newInstance(this)
        startActivity(intent)
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_certificate))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun shareCertificate() {
        // The shared text is this label formatted with the course title, then a space, then the
        // certificate URL; with no extras both parts are empty strings.
        val labelApproveCourse = resources.getString(R.string.label_approve_course, titleCourse)
        val shareApprovedCourse = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "${labelApproveCourse} $urlCertificate")
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareApprovedCourse, ""))
    }

    private fun shareReferralUrl(url: String) {
        // The button is re-enabled before the chooser opens, so it works again when the user comes
        // back.
        findViewById<MaterialButton>(R.id.btn_share_your_link).isEnabled = true

        val shareApprovedCourse = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_your_link_message, url))
            type = "text/plain"
        }
        startActivity(Intent.createChooser(shareApprovedCourse, ""))
    }

    private fun showErrorMessage() {
        // Re-enabling here lets the user retry after the view model reports a failure.
        findViewById<MaterialButton>(R.id.btn_share_your_link).isEnabled = true
        Toast.makeText(
            this,
            getString(R.string.try_again_msg),
            Toast.LENGTH_LONG
        ).show()
    }
}
