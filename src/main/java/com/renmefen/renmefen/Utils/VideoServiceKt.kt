@file:JvmName("VideoServiceKt")

package com.renmefen.renmefen.Utils

private const val STOP = 0
private const val PLAY = 1
private const val NEXT = 2
private const val PREVIOUS = 3
private const val ERROR_ACTION = -1

//- Se utiliza como la duración de reproducción necesario antes de que comience la reproducción
//- normal o reanude después de una operación de búsqueda.

/// Sí se necesita almacenar en el búfer lecturas adicionales al reproducir o reanudar debido a
/// no esta disponible
private const val bufferForPlaybackMs = 1500

/**
 * 120 * 1000 ms, that is two minutes.
 */
private const val loadControlBufferMs = 120 * 1000
