package com.renmefen.shared.whatsnew

import com.renmefen.domain.model.conf.Stages

/**
 * The defaults give a hidden error with no stages.
 */
data class ErrorMessage(
    val show: Boolean = false,
    val stages: List<Stages> = listOf()
)
