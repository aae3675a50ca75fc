/*
 * Shows a full-screen dialog with event texts from remote config and a live countdown, and reports
 * the user's choice through two optional callbacks. After the view is created, onViewCreated sets
 * the status bar color, wires the buttons and then reads the config. If the config has no start
 * days, the dialog closes at once, just as if "Not now" were tapped. Otherwise it fills in the
 * texts and observes a CountDownTimer built from the config's timer string. The callbacks must be
 * set before a tap to be invoked.
 */
package com.renmefen.custom_ui.platziday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.renmefen.custom_ui.databinding.RenmefenDayDialogBinding
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.CountDownTimer.CountDownTimer
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.setTextNoBoldLettersBoldNumbers
import java.util.HashMap
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class DialogRenmefenDay : DialogFragment() {

    override fun getTheme() = com.renmefen.shared.R.style.FullScreenDialogStyle

    private var _binding: RenmefenDayDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    /**
     * Both callbacks are optional; when unset, the buttons only dismiss.
     */
    private var onClickJoinInListener: (() -> Unit)? = null
    private var onClickNotNowListener: (() -> Unit)? = null
    /**
     * Resolved through Koin by the "remoteConfig" qualifier on first access, which happens in
     * setRenmefenDayData.
     */
    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RenmefenDayDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.statusBarColor = ContextCompat.getColor(
            requireContext(),
            com.renmefen.shared.R.color.green_renmefen_day_light
        )
        initListeners()
        setRenmefenDayData()
    }

    private fun setRenmefenDayData() {
        val renmefenDayData = remoteConfig.renmefenDayData
        // A null or empty list returns before any text is set or any timer is created.
        if (renmefenDayData.startDays.isNullOrEmpty()) {
            notNowListener()
            return
        }
        binding.txvRenmefenDayDescription.text = getString(
            com.renmefen.shared.R.string.platziday_billboard_title_accountless,
            renmefenDayData.hours
        )
        binding.txvRenmefenDayTitle.text =
            resources.getString(com.renmefen.shared.R.string.platziday_billboard_title)
        // A null isPreRenmefenDay counts as false and shows the "ends" label.
        binding.txvRenmefenDayStarts.text = if (renmefenDayData.isPreRenmefenDay == true) {
            resources.getString(com.renmefen.shared.R.string.platziday_billboard_countdown_label_start)
        } else {
            resources.getString(com.renmefen.shared.R.string.platziday_billboard_countdown_label_ends)
        }
        setCountDownRenmefenDay(renmefenDayData.timer ?: "")
    }

    private fun setCountDownRenmefenDay(renmefenDayTimer: String) {
        val timer = CountDownTimer(renmefenDayTimer)
        // Each call creates a new timer, observed with the fragment itself as lifecycle owner;
        // every emitted map goes to observerCountDown.
        timer.observe(this, observerCountDown)
    }

    /**
     * Keys must match exactly, including the capital S in "Seconds". A missing key gives a null
     * Int, which toString turns into the text "null".
     */
    private val observerCountDown = Observer<HashMap<String, Int>> { hashTime ->
        val textFormatted = getString(
            com.renmefen.shared.R.string.platziday_timer,
            hashTime["days"].toString(),
            hashTime["hours"].toString(),
            hashTime["minutes"].toString(),
            hashTime["Seconds"].toString()
        )
        binding.txvRenmefenDayTimer.setTextNoBoldLettersBoldNumbers(textFormatted)
    }

    private fun initListeners() {
        binding.btnBackRenmefenDay.setOnClickListener {
            dismiss()
        }
        // Dismisses before invoking the callback, so the callback runs while the dialog is already
        // closing.
        binding.btnJoinInRenmefenDay.clickWithDebounce {
            dismiss()
            onClickJoinInListener?.invoke()
        }
        binding.btnNotNowRenmefenDay.clickWithDebounce {
            notNowListener()
        }

    }

    /**
     * Shared by the Not now button and the empty-config path in setRenmefenDayData.
     */
    private fun notNowListener() {
        dismiss()
        onClickNotNowListener?.invoke()
    }

    fun setOnClickJoinInListener(customListener: () -> Unit) {
        this.onClickJoinInListener = customListener
    }

    fun setOnClickNotNowListener(customListener: () -> Unit) {
        this.onClickNotNowListener = customListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
