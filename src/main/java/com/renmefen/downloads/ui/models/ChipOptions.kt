package com.renmefen.downloads.ui.models

/**
 * Estados que pueden tener los chips de cursos/clases.
 *
 * - [All]: muestra clases tomadas y no tomadas.
 * - [Taken]: muestra solamente clases tomadas.
 * - [NotTaken]: muestra solamente clases no tomadas.
 */
sealed class ChipOptions {
    /**
     * Singleton objects, so states compare by identity and a when over them can be exhaustive.
     */
    object All : ChipOptions()
    object Taken : ChipOptions()
    object NotTaken : ChipOptions()
}
