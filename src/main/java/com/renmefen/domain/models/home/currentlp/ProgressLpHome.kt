/*
 * Mutable progress of a learning path, optionally held by CurrentLp.
 */
package com.renmefen.domain.models.home.currentlp

data class ProgressLpHome(
    var id: Int,
    var percentage: Int,
    var lpPathDuration: Int
)
