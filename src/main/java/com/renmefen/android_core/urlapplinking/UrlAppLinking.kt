package com.renmefen.android_core.urlapplinking

import android.net.Uri
import android.os.Bundle

/**
 * Reads incoming link data from a launch bundle.
 */
interface UrlAppLinking {

    /**
     * valida si se encontro un link exterio en el bundle
     * bundle { course: url }
     * @param bundle
     *
     * @return Pair(URI?, Boolean)
     * -> App linking or Deep linking Uri con el link recibido
     * -> Boolean si la ejecución fue o no en el app store
     */
    fun validateSetUriLinking(bundle: Bundle): Pair<Uri?, Boolean>

    /**
     * valida si el link es revisado en GU para validar email del usuario
     */
    fun validateVerifyEmail(email: Uri): Boolean
}
