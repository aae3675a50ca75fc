/*
 * Wraps the platform speech engine: setup creates it with the given Context and, once the engine
 * reports successful initialization, sets the requested language (English by default). speak, stop
 * and shutdown all act on that one engine, so setup must run first.
 */
package com.renmefen.renmefen.Utils

import android.content.Context
import android.os.Build
import java.util.Locale

class TextToSpeech {

    /**
     * Being lateinit, any call to speak, stop or shutdown before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textToSpeechInstance: android.speech.tts.TextToSpeech

    //- Configuración de Voz
    fun setup(context: Context, language: Locale = Locale.ENGLISH) {
        textToSpeechInstance = android.speech.tts.TextToSpeech(context)
        {
            if (it == android.speech.tts.TextToSpeech.SUCCESS) {
                textToSpeechInstance.language = language
            }
        }
    }

    //- Realizar la vocalización
    fun speak(text: String) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // QUEUE_FLUSH drops anything still queued, so new text interrupts current speech; the
            // utterance id is a random number from 1 to 100.
            textToSpeechInstance.speak(
                text,
                android.speech.tts.TextToSpeech.QUEUE_FLUSH,
                null,
                (1..100).random().toString()
            )
        }else{
            textToSpeechInstance.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null)
        }
    }

    fun stop() {
        textToSpeechInstance.stop()
    }

    fun shutdown() {
        textToSpeechInstance.shutdown()
    }
}
