/*
 * Shows an error panel for a course material with next, previous, send-link and back buttons, and
 * runs a countdown that calls a timeout callback. setMaterialErrorView shows or hides the next and
 * previous buttons by whether the material has neighbours, then starts the countdown. Each button
 * handler cancels the countdown before running its own listener. The timeout listener can be set
 * any time before the countdown ends, because onTimeout is read only when the delay finishes.
 */
package com.renmefen.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.domain.model.course.Material
import com.renmefen.shared.databinding.MaterialErrorViewBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.toggleVisibility
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MaterialErrorView @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributesSet, defStyleAttr) {

    private val binding = MaterialErrorViewBinding.inflate(LayoutInflater.from(context), this)
    private var timeoutJob: Job? = null
    /**
     * Countdown length in milliseconds: 10000 means the timeout callback runs ten seconds after
     * the latest setMaterialErrorView call unless a button cancels it.
     */
    private var materialErrorTimeoutMillis = 10000L
    /**
     * Defaults to a no-op, so a timeout that fires before setOnTimeoutListener is called does
     * nothing.
     */
    private var onTimeout: () -> Unit = {}

    fun setMaterialErrorView(material: Material) {
        binding.btnMaterialErrorNext.toggleVisibility(material.nextMaterial != null)
        binding.btnMaterialErrorPrevious.toggleVisibility(material.prevMaterial != null)
        launchTimeoutJob()
    }

    // Restarts the countdown; onTimeout fires unless a button cancels it first.
    private fun launchTimeoutJob() {
        // Cancelling the previous job first keeps repeated setMaterialErrorView calls from
        // stacking several pending timeouts.
        timeoutJob?.cancel()
        timeoutJob = MainScope().launch {
            delay(materialErrorTimeoutMillis)
            onTimeout.invoke()
        }
    }

    fun setOnTimeoutListener(listener: () -> Unit) {
        this.onTimeout = listener
    }

    fun setNextMaterialListener(listener: () -> Unit = {}) {
        binding.btnMaterialErrorNext.clickWithDebounce {
            cancelCurrentTimeoutJob()
            listener.invoke()
        }
    }

    fun setPreviousMaterialListener(listener: () -> Unit = {}) {
        binding.btnMaterialErrorPrevious.clickWithDebounce {
            cancelCurrentTimeoutJob()
            listener.invoke()
        }
    }

    fun setSendMaterialListener(listener: () -> Unit = {}) {
        binding.btnMaterialSendLink.clickWithDebounce {
            cancelCurrentTimeoutJob()
            listener.invoke()
        }
    }

    fun setBackMaterialListener(listener: () -> Unit = {}) {
        binding.btnBackMaterialError.clickWithDebounce {
            cancelCurrentTimeoutJob()
            listener.invoke()
        }
    }

    fun cancelCurrentTimeoutJob() {
        timeoutJob?.cancel()
    }
}
