/*
 * Error overlay view with a retry button that counts retries for the current media. Each
 * showErrorViews call raises the attempt counter. While the count stays within the limit from
 * setMaxRetryAttemptsAllowed, the button runs the given retry callback. Once the count passes the
 * limit, the counter resets and the button is hidden. The left and right touch surfaces forward
 * taps to listeners.
 */
package com.renmefen.shared.stories.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.databinding.LayoutMediaErrorBinding
import com.renmefen.shared.extensions.toggleVisibility

private const val INITIAL_ATTEMPT = 0

class ScreenMediaErrorView @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributesSet, defStyleAttr) {

    private val binding = LayoutMediaErrorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This defaults to 0, so until a limit is set, every showErrorViews call goes straight to the
     * unrecoverable views.
     */
    private var retryMaxAttempts = 0
    private var currentMediaRetryAttempt = INITIAL_ATTEMPT

    fun setMaxRetryAttemptsAllowed(attempts: Int) {
        this.retryMaxAttempts = attempts
    }

    fun showErrorViews(onRetry: () -> Unit = {}) {
        // Example with a limit of 2: the first and second calls show the retry button. The third
        // call hides it and sets the counter back to 0, so a fourth call counts as attempt one
        // again.
        currentMediaRetryAttempt++

        if (currentMediaRetryAttempt <= retryMaxAttempts) {
            showRecoverableErrorViews(onRetry)
        } else {
            currentMediaRetryAttempt = INITIAL_ATTEMPT
            showUnrecoverableErrorViews()
        }
    }

    /**
     * This does not touch the retry counter. A click hides the button and shows the loading
     * indicator before listener runs.
     */
    fun showErrorMedia(listener: () -> Unit = {}) {
        toggleVisibility(show = true)
        binding.apply {
            btnRewindErrorRetry.toggleVisibility(show = true)
            pbLoadingMediaError.toggleVisibility(show = false)
            binding.btnRewindErrorRetry.setOnClickListener {
                pbLoadingMediaError.toggleVisibility(show = true)
                btnRewindErrorRetry.toggleVisibility(show = false)
                listener()
            }
        }
    }
    private fun showRecoverableErrorViews(onRetry: () -> Unit = {}) {
        toggleVisibility(show = true)

        binding.apply {
            btnRewindErrorRetry.toggleVisibility(show = true)
            binding.btnRewindErrorRetry.setOnClickListener {
                onRetry()
            }
        }
    }

    fun showUnrecoverableErrorViews() {
        toggleVisibility(show = true)
        binding.apply {
            btnRewindErrorRetry.toggleVisibility(show = false)
            binding.btnRewindErrorRetry.setOnClickListener(null)
        }
    }

    fun hideErrorViews() {
        toggleVisibility(show = false)
    }

    fun reset() {
        currentMediaRetryAttempt = INITIAL_ATTEMPT
    }

    fun setOnTapLeftSideListener(listener: () -> Unit) {
        binding.apply {
            leftTouchableSurface.setOnClickListener { listener() }
        }
    }

    fun setOnTapRightSideListener(listener: () -> Unit) {
        binding.apply {
            rightTouchableSurface.setOnClickListener { listener() }
        }
    }
}
