/*
 * Bottom sheet that loads conference tickets through RegisterConfViewModel and reacts to its
 * viewState. Ticket data fills in the start hour, sizes a grid to the ticket count and hands the
 * list to ConfTicketsAdapter. A ticket click registers the student as online or on-site. A
 * StudentRegistered state runs onShowConfirmRegisterConf and then dismisses the sheet. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.renmefen.conf.registerconf

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.conf.databinding.RegisterConfModalBinding
import com.renmefen.domain.model.conf.ConfTickets
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.setFullHeight
import com.renmefen.shared.extensions.toggleVisibility
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import com.renmefen.conf.R

class RegisterConfModal(
    private val onShowConfirmRegisterConf: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Resolved through Koin under the named qualifier on first use, which happens in
    // onViewCreated.
    private val registerConfViewModel: RegisterConfViewModel by lazy {
        getViewModel<RegisterConfViewModel>(named("registerConfViewModel"))
    }

    private val remoteConfig: RemoteConfig by lazy {
        getDefaultScope().get<RemoteConfig>(named("remoteConfig"))
    }

    private var _binding: RegisterConfModalBinding? = null

    // Throws if read outside the view's lifetime, while _binding is null.
    private val binding
        get() = _binding!!

    // Granada tickets are on-site and also open the external ticket page
    private val handleGetTicket = { ticketName: String ->
        val ticketType: ConfTicketsType = if (ticketName == GRANADA_VALUE) {
            openEventBrite()
            ConfTicketsType.ONSITE
        } else ConfTicketsType.ONLINE

        registerConfViewModel.registerStudentToConf(ticketType)
    }

    // Must stay after handleGetTicket, because property initializers run in declaration order and
    // an earlier position would hand the adapter a null lambda.
    private val confTicketsAdapter = ConfTicketsAdapter(handleGetTicket)

    override fun onStart() {
        super.onStart()
        dialog?.setFullHeight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegisterConfModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests tickets, then observes through viewLifecycleOwner so updates stop once the view
        // and its binding are gone.
        registerConfViewModel.getConfTickets()
        registerConfViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        binding.closeModalRegisterConf.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun setUpRecycler(sizeListConfTickets: Int) {
        binding.ticketsRegisterConfModal.apply {
            // Column count equals ticket count, so all tickets sit in one row; an empty list still
            // gets one span, the minimum GridLayoutManager accepts.
            layoutManager = GridLayoutManager(requireContext(), maxOf(1, sizeListConfTickets))
            adapter = confTicketsAdapter
        }
    }

    // Loading only shows the spinner; ShowTickets and Error are the states that hide it again.
    private fun handleViewState(viewState: RegisterConfUiState) {
        when (viewState) {
            RegisterConfUiState.Loading -> binding.loadingRegisterConfModal.toggleVisibility(true)
            RegisterConfUiState.Error -> showErrorFeedback()
            RegisterConfUiState.StudentRegistered -> {
                onShowConfirmRegisterConf()
                dialog?.dismiss()
            }
            is RegisterConfUiState.ShowTickets -> showConfTickets(viewState.data)
        }
    }

    private fun showConfTickets(confTickets: ConfTickets) {
        binding.loadingRegisterConfModal.toggleVisibility(false)
        binding.ticketsRegisterConfModal.toggleVisibility(true)

        // The date comes from remote config, while the hour below comes from confTickets.date.
        binding.dateRenmefenConf.text = remoteConfig.dateRenmefenConf
            .formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        setHourConf(confTickets.date)

        // Runs on every ShowTickets state, replacing the layout manager before the new list is
        // submitted.
        setUpRecycler(confTickets.tickets.size)
        confTicketsAdapter.setListTickets(confTickets.tickets)
    }

    // Parses the date with an offset pattern and shows its hour in the device time zone with a
    // suffix. For example, hour 9 gives "9 AM", and any hour of 12 or more gets "PM". A string
    // that does not match makes parse throw ParseException.
    private fun setHourConf(date: String) {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault()
        )
        val confDate = dateFormat.parse(date)
        val hourAmPm = when {
            (confDate?.hours ?: 0) >= HOUR_TWELVE -> "PM"
            else -> "AM"
        }

        binding.hourRenmefenConf.text = getString(
            R.string.platziconf_register_start,
            confDate!!.hours.toString() + " " + hourAmPm
        ) + " " + getString(R.string.platziconf_register_hour)
    }

    private fun showErrorFeedback() = binding.loadingRegisterConfModal.toggleVisibility(false).also {
        Toast.makeText(context, resources.getString(R.string.generic_error_message), Toast.LENGTH_LONG)
            .show()
    }

    // Opens WebViewActivity with the external ticket page passed as the contentWebView extra.
    private fun openEventBrite() {
        requireContext().startActivity(
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("contentWebView", EVENT_BRITE_RENMEFEN_CONF)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment lives on.
        _binding = null
    }
}
