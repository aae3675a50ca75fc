/*
 * Mutable model whose three Int properties are all var, so they can change after creation.
 */
package com.renmefen.domain.models.learningpaths

data class ProgressLps(
    var id: Int,
    var percentage: Int,
    var lpPathDuration: Int,
)
