/*
 * Removes accents by decomposing text to NFD and deleting the combining marks, so "ação" becomes
 * "acao".
 */
package com.renmefen.renmefen.Utils

import java.text.Normalizer
import java.util.regex.Pattern

class ClearAccents {

    companion object {

        fun clearAccent(string: String):String {
            val normalize = Normalizer.normalize(string, Normalizer.Form.NFD)
            return Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(normalize).replaceAll("")
        }
    }
}
