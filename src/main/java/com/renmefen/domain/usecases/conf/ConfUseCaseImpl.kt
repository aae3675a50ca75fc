/*
 * Computes per-talk streaming and finished flags by parsing talk dates and comparing them with the
 * current clock; conference data itself comes unchanged from ConfRepository.
 */
package com.renmefen.domain.usecases.conf

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.model.conf.Stages
import com.renmefen.domain.model.conf.Talks
import com.renmefen.domain.repository.conf.ConfRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ConfUseCaseImpl(private val confRepository: ConfRepository) : ConfUseCase {

	override suspend fun getConfData(): RenmefenResult<Conf> = confRepository.getConfData()

	/**
	 * Stages and talks are mutated in place and the same instances are returned, so the caller's
	 * input list carries the new flags.
	 */
	override suspend fun updateStagesTalksConf(stagesList: List<Stages>): List<Stages> =
		stagesList.map {
			it.apply {
				talks = updateTalksByStage(it.talks)
			}
		}

	private fun updateTalksByStage(talks: List<Talks>) =
		talks.map {
			// A talk missing either date is never streaming.
			val isInStreaming = if (it.startDate != null && it.endDate != null) {
				verifyIfTakIsInStreaming(it.startDate, it.endDate)
			} else {
				false
			}
			if (isInStreaming == true) {
				it.isStreaming = true
			} else {
				it.isStreaming = false
			}
			// Unlike streaming, only endDate matters here; a talk with no endDate is not finished.
			it.hasFinished = it.endDate?.let { verifyIfTakIsFinished(it) } == true
			it
		}

	private fun verifyIfTakIsInStreaming(startDate: String, endDate: String): Boolean {
		val startDateTalk = getTimeTalkFromDate(startDate)
		val endDateTalk = getTimeTalkFromDate(endDate)
		val currentDateTime = Date().time

		return startDateTalk <= currentDateTime && endDateTalk >= currentDateTime
	}

	private fun verifyIfTakIsFinished(endDate: String): Boolean {
		val endDateTalk = getTimeTalkFromDate(endDate)
		val currentDateTime = Date().time

		return currentDateTime > endDateTalk
	}

	/**
	 * Yields epoch milliseconds, or 0L when parsing fails, so an unparseable end date counts as
	 * finished and an unparseable start date as already started.
	 */
	private fun getTimeTalkFromDate(date: String) =
		try {
			val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
			formatter.parse(date)?.let {
				it.time
			} ?: 0L
		} catch (e: ParseException) {
			e.printStackTrace()
			0L
		}


	override suspend fun serializeStagesToString(
		positionStage: Int?,
		stages: List<Stages>
	): String {
		val newListStage =
		stages.mapIndexed { index, stages ->
			stages.apply {
				// Only the stage at positionStage gets true; a null or out-of-range position
				// leaves every stage false.
				isCurrentStage = positionStage?.let {
					index == it
				} ?: false
			}
		}
		return Gson().toJson(newListStage)
	}

}
