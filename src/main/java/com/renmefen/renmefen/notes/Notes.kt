/*
 * Wraps a note list under results; the var lets it be replaced.
 */
package com.renmefen.renmefen.notes

data class Notes(
    var results: List<Note>
)
