/*
 * Shows a course certificate image and lets the user share either the certificate or a referral
 * link. onCreate reads the intent extras into fields, then sets up the toolbar, click listeners
 * and preference observers, and finally loads the image with Glide. A certificate share builds a
 * message from the course title, a base URL and the course slug, then opens a sharing modal. A
 * referral share asks the view model for a link, and its viewState later delivers either a URL for
 * the system chooser or an error toast.
 */
package com.renmefen.certificates.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.renmefen.certificates.R
import com.renmefen.certificates.databinding.ActivityCertificateBinding
import com.renmefen.certificates.viewmodel.CertificatesViewModel
import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.getOptimizeImageUrl
import com.renmefen.shared.extensions.goToReferrals
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.modals.sharing.RenmefenSharingModal
import com.renmefen.shared.modals.sharing.SharingImage
import com.renmefen.shared.modals.sharing.SharingInformation
import com.renmefen.tracking_events.trackingevents.models.SharingEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificateActivity : AppCompatActivity() {
    /**
     * Set in onCreate, and every use goes through a safe call, so a view access before inflation
     * is skipped silently.
     */
    private var binding: ActivityCertificateBinding? = null
    private val certificatesViewModel: CertificatesViewModel by viewModel()

    /**
     * Filled by getExtras. orEmpty turns a missing extra into an empty string, so these fields are
     * always initialised once getExtras runs.
     */
    private lateinit var imageCertificate: String
    private lateinit var urlCertificate: String
    private lateinit var titleCourse: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificateBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.night_12)
        // Must run before the Glide load and any share, because both read the lateinit fields.
        getExtras()
        setUpToolbar()
        addListeners()
        // The flag is stored on the view model first; the region observer below then uses it.
        certificatesViewModel.getPreferences(PrefKey.CAN_REFER)
            .observe(this) { canRefer ->
                certificatesViewModel.canRefer = canRefer
                certificatesViewModel.selectedRegion.observe(this) { idRegion ->
                    // Region 19 shares course links on the Brazilian site
                    if (idRegion != 19) {
                        // For every region except 19, visibility follows canRefer; region 19
                        // leaves the referral views as they are.
                        binding?.referralViewGroup?.toggleVisibility(
                            certificatesViewModel.canRefer && idRegion != 19
                        )
                    } else {
                        // This value is read only when the share button is clicked, so shares made
                        // after this point use the regional base.
                        shareCourseUrl = "https://renmefen.com/br"
                    }
                }
            }

        observeUIState()

        // run makes the ImageView the receiver, so Glide is bound to that view and loads into it,
        // showing the placeholder until the image arrives.
        binding?.imgCertificate?.run {
            Glide.with(this)
                .load(imageCertificate.getOptimizeImageUrl())
                .placeholder(R.drawable.load_image_thumbnail)
                .into(this)
        }
    }

    private fun getExtras() {
        imageCertificate = intent.getStringExtra(IMAGE_CERTIFICATE_KEY).orEmpty()
        urlCertificate = intent.getStringExtra(URL_CERTIFICATE_KEY).orEmpty()
        titleCourse = intent.getStringExtra(TITLE_COURSE).orEmpty()
    }

    private fun addListeners() {
        binding?.btnShareYourCertificate?.clickWithDebounce { shareCertificate() }
        binding?.aboutReferrals?.setOnClickListener { goToReferrals() }
        binding?.btnShareYourLink?.setOnClickListener {
            // The button stays disabled until a URL or an error arrives; both handlers re-enable
            // it, so repeated taps cannot start overlapping requests.
            binding?.btnShareYourLink?.isEnabled = false
            certificatesViewModel.shareMyReferralLink()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in the toolbar closes this screen instead of navigating to a parent activity.
        finish()
        return false
    }

    private fun observeUIState() {
        certificatesViewModel.viewState.observe(this) { certificatesUIState ->
            when (certificatesUIState) {
                is CertificatesUIState.ShareReferralUrl -> {
                    shareReferralUrl(certificatesUIState.url)
                }

                is CertificatesUIState.ErrorGettingUrl -> {
                    showErrorMessage()
                }
            }
        }
    }

    private fun goToReferrals() {
        // The shared extension fills in the empty intent before it is started.
        val intent = Intent()
        intent.goToReferrals(this)
        startActivity(intent)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbarCertificate)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Default base for certificate links; the region observer in onCreate may replace it.
     */
    private var shareCourseUrl = "https://renmefen.com"

    private fun shareCertificate() {
        // Example: for slug "intro" the text is the formatted approval string, a space, the base
        // URL, "/cursos/" and "intro"; a missing slug leaves the text ending in "/cursos/".
        val label = StringBuilder()
            .append(
                resources.getString(R.string.label_approve_course, titleCourse)
            ).append(' ')
            .append(shareCourseUrl)
            .append("/cursos/")
            .append(intent.getStringExtra(COURSE_SLUG_KEY) ?: "")
            .toString()
        // The modal gets the certificate image, the text above, the title, and a tracking event
        // tagged certificate_details that carries the course id or an empty string.
        RenmefenSharingModal(
            SharingInformation(
                SharingImage(imageCertificate),
                label,
                titleCourse,
                SharingEvent(
                    "certificate_details",
                    "",
                    "",
                    intent.getStringExtra(COURSE_ID_KEY) ?: ""
                )
            )
        ).show(
            supportFragmentManager,
            "LoginWallModalTag"
        )
    }

    private fun shareReferralUrl(url: String) {
        // Re-enables the button that was disabled on tap, then sends the formatted message as
        // plain text.
        binding?.btnShareYourLink?.isEnabled = true
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.share_your_link_message, url)
            )
            type = "text/plain"
        }

        // Wraps the send intent in a system chooser with an empty title.
        val shareIntent = Intent.createChooser(sendIntent, "")
        startActivity(shareIntent)
    }

    private fun showErrorMessage() {
        // The error path re-enables the button too, so the user can retry.
        binding?.btnShareYourLink?.isEnabled = true
        Toast.makeText(
            this,
            getString(R.string.try_again_msg),
            Toast.LENGTH_LONG
        ).show()
    }
}
