package com.renmefen.downloads.ui.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Retorna el Bundle con los argumentos del [fragment].
 *
 * @throws IllegalStateException si [Fragment.getArguments] retorna `null`.
 */
class NavArgsBundleProvider(
    private val fragment: Fragment
) : () -> Bundle {

    /**
     * Fails immediately instead of returning an empty Bundle, so missing navigation arguments are
     * never read silently.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
