/*
 * Bottom sheet with the profile menu actions: logout, opening the configuration screen, and
 * opening the terms and privacy pages in an external viewer. Logout observes the LiveData from the
 * injected AuthViewModel, and handleResponse branches on the Result. On success it changes push
 * registration, starts the walkthrough and finishes the host activity. On error it shows a toast.
 */
package com.renmefen.renmefen.profile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.iterable.iterableapi.IterableApi
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.R
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.settings.ConfigurationProfile
import com.renmefen.walkthrough.WalkthroughActivity
import kotlinx.android.synthetic.main.fragment_bottom_sheet_menu_profile.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetMenuProfile : BottomSheetDialogFragment() {

    private val authViewModel: AuthViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet_menu_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows a fixed literal as the version text.
        requireView().txv_name_version.text = "43.76.139"
        requireView().txv_menu_logout.setOnClickListener {
            // logout() may return null, and then the tap does nothing. Observing with
            // viewLifecycleOwner stops delivery once the sheet's view is destroyed, and null
            // emissions are skipped.
            authViewModel.logout()?.observe(viewLifecycleOwner, Observer {
                it?.let { response ->
                    handleResponse(response)
                }
            })
        }
        requireView().txv_menu_configuration.setOnClickListener {
            activity?.apply {
                val intent = Intent(activity, ConfigurationProfile::class.java)
                startActivity(intent)
            }
        }

        requireView().txv_menu_terms_and_conditions.setOnClickListener {
            goToBrowser("https://learning.example/tos/")
        }

        requireView().txv_menu_privacy.setOnClickListener {
            goToBrowser("https://learning.example/privacy/")
        }
    }

    private fun goToBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Only Success and Error are handled. Any other Result value leaves the screen unchanged.
     */
    internal fun handleResponse(result: Result<Any>) {
        if (result is Result.Success) {
            setupScreenForSuccess()
        } else if (result is Result.Error) {
            setupScreenForError()
        }
    }

    private fun setupScreenForSuccess() {
        // Push registration is called and then disabled on the shared IterableApi instance before
        // navigating. Both calls run even when the fragment has no activity.
        IterableApi.getInstance().registerForPush()
        IterableApi.getInstance().disablePush()
        // Finishing the host activity after starting the walkthrough removes it from the task. If
        // the fragment has no activity, neither step runs.
        activity?.apply {
            startActivity(Intent(this, WalkthroughActivity::class.java))
            finish()
        }
    }

    private fun setupScreenForError() {
        Toast.makeText(
            context, resources.getString(R.string.error_logout),
            Toast.LENGTH_SHORT
        ).show()
    }
}
