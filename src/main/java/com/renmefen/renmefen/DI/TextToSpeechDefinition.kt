/*
 * Creates the project's Utils TextToSpeech type with no arguments on each call, not the Android
 * class of the same name.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.TextToSpeech
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TextToSpeechDefinition : Function2<Scope, ParametersHolder, TextToSpeech> {
    override fun invoke(scope: Scope, it: ParametersHolder): TextToSpeech {
        return TextToSpeech()
    }
}
