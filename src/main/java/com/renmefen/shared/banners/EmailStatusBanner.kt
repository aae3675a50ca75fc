/*
 * Shows an email-verification banner whose texts and tap action depend on the status.
 * setContentBanner fills the title, the description (with the address inserted into the string)
 * and the button label, then wires a tap on the whole banner to one of the two callbacks.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.domain.model.user.EmailStatus
import com.renmefen.shared.R
import com.renmefen.shared.databinding.EmailStatusBannerBinding

class EmailStatusBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = EmailStatusBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setContentBanner(
        email: String,
        emailStatus: EmailStatus?,
        onResendEmail: () -> Unit,
        onEditEmail: () -> Unit
    ) {
        with(binding) {
            // A null status, or any status other than these two, changes nothing, so texts and any
            // listener set by an earlier call stay in place.
            when (emailStatus) {
                EmailStatus.Invalid -> {
                    titleEmailStatus.text =
                        root.resources.getString(R.string.study_banner_email_error)
                    descriptionEmailStatus.text = root.resources.getString(
                        R.string.study_banner_label_check_email, email
                    )
                    btnEmailStatus.text =
                        root.resources.getString(R.string.study_banner_button_edit_email)
                    // The listener is set on the root view rather than on btnEmailStatus, so a tap
                    // anywhere on the banner runs it, and a later call replaces it.
                    root.setOnClickListener {
                        onEditEmail()
                    }
                }
                EmailStatus.NeedsValidation -> {
                    titleEmailStatus.text =
                        root.resources.getString(R.string.study_banner_label_verify_email)
                    descriptionEmailStatus.text = root.resources.getString(
                        R.string.study_banner_label_send_email, email
                    )
                    btnEmailStatus.text =
                        root.resources.getString(R.string.verify_button_resent)
                    root.setOnClickListener {
                        onResendEmail()
                    }
                }
                else -> Unit
            }
        }
    }
}
