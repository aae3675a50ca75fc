/*
 * Returns a new SpeechToText from its empty constructor each time it runs, resolving nothing and
 * ignoring injection parameters.
 */
package com.renmefen.renmefen.DI

import com.renmefen.renmefen.Utils.SpeechToText
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpeechToTextDefinition : Function2<Scope, ParametersHolder, SpeechToText> {
    override fun invoke(scope: Scope, it: ParametersHolder): SpeechToText {
        return SpeechToText()
    }
}
