/*
 * Wraps the platform SpeechRecognizer for push-to-talk voice input. setup builds the recognizer
 * and its intent and registers a listener that turns a final result or an error into a
 * SpeechToTextResult. startListening and stopListening then drive that recognizer, and the
 * permission helpers check for or ask for microphone access.
 */
package com.renmefen.renmefen.Utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Request code of the microphone permission prompt; the activity's permission result comes back
 * with it.
 */
private const val REQUEST_RECORD_AUDIO = 1

sealed class SpeechToTextResult {
    data class Success(val results: String) : SpeechToTextResult()
    object Error : SpeechToTextResult()
}

/**
 * Listens while the user holds the microphone and hands the best recognised phrase to the callback
 * given in setup.
 */
class SpeechToText {

    private var speechRecognizer: SpeechRecognizer? = null
    private var recognizerIntent: Intent? = null

    fun setup(context: Context?, language: Locale, onResult: (SpeechToTextResult) -> Unit) {
        // A repeated setup destroys the old recognizer first, so only the newest callback receives
        // results.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        // Uses the free-form model for open speech; the locale is sent as a language tag, e.g. a
        // Spanish-Mexico locale as es-MX.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.toLanguageTag())
        speechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}

            override fun onError(error: Int) {
                onResult(SpeechToTextResult.Error)
            }

            override fun onResults(results: Bundle?) {
                // An empty or missing result list counts as Error, so the callback always gets one
                // of the two outcomes.
                val phrase = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                onResult(if (phrase == null) SpeechToTextResult.Error else SpeechToTextResult.Success(phrase))
            }
        })
    }

    fun startListening() {
        // Before setup both fields are null, and this does nothing.
        speechRecognizer?.startListening(recognizerIntent)
    }

    fun stopListening() {
        speechRecognizer?.stopListening()
    }

    /**
     * A null context counts as not granted.
     */
    fun checkVoiceCommandPermission(context: Context?): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

    fun requestVoiceCommandPermission(context: Context, activity: Activity) {
        // Asks only when not yet granted; the answer goes to the activity's permission callback.
        if (!checkVoiceCommandPermission(context)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
    }
}
