/*
 * Declares conference operations: fetching conference data as a RenmefenResult, refreshing talk
 * flags per stage, and serializing stages to a string.
 */
package com.renmefen.domain.usecases.conf

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.model.conf.Stages

interface ConfUseCase {

	suspend fun getConfData(): RenmefenResult<Conf>

	suspend fun updateStagesTalksConf(stagesList: List<Stages>): List<Stages>

	suspend fun serializeStagesToString(positionStage: Int?, stages: List<Stages>): String

}
