/*
 * Decides whether to set a local streak reminder alarm, running as a WorkManager coroutine worker.
 * It reads the user's first name, the first current course title and the streak status from
 * repositories. If the streak is completed, it cancels and deletes every stored local alarm.
 * Otherwise, on Saturday it schedules a NORMAL alarm and on Sunday an URGENT one. Each scheduled
 * alarm is also saved in the streaks repository, so a later run on the same day skips it and a
 * completed streak can cancel it.
 */
package com.renmefen.data.workers.streaks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renmefen.domain.models.streaks.AlarmHandler
import com.renmefen.domain.models.streaks.LocalAlarmItem
import com.renmefen.domain.models.streaks.TypeAlarm
import resource.Failure
import resource.Success
import repository.StreaksRepository
import repository.UserRepository
import currentmaterials.NewHomeCurrentMaterialsRepository
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.lastOrNull

class StreakAlarmWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val alarmHandler: AlarmHandler,
    private val currentMaterialsRepository: NewHomeCurrentMaterialsRepository,
    private val userRepository: UserRepository,
    private val streaksRepository: StreaksRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so the work fails once the count reaches 6 instead of
        // retrying again.
        if(runAttemptCount > MAX_RETRIES){
            return Result.failure()
        }

        // lastOrNull takes the flow's final emission once the flow completes; a missing profile or
        // name becomes an empty string when scheduling.
        val userName = userRepository.advancedUserProfileFlow()
            .lastOrNull()
            ?.firstName

        // Accountless users get a retry rather than an alarm.
        if(userRepository.getUser()?.isAccountless() == true){
            return Result.retry()
        }

        // A flow with no emission retries here; a Failure result retries further down.
        val streakInfo = streaksRepository.getStreaks().lastOrNull() ?: return Result.retry()

        val currentMaterials = currentMaterialsRepository.currentMaterialsFlow().lastOrNull() ?: return Result.retry()
        // A missing course title becomes an empty string when scheduling.
        val courseName = currentMaterials.data?.firstOrNull()?.course?.title

        when (streakInfo) {
            is Failure -> {
                return Result.retry()
            }
            is Success -> {
                // A completed streak ends the run with success, even when the stored alarms cannot
                // be loaded.
                if (streakInfo.data?.streakCompleted == true) {
                    return when (val result = streaksRepository.getLocalAlarms()) {
                        is Failure -> {
                            Result.success()
                        }
                        is Success -> {
                            // map is used only for its side effects: each stored alarm is
                            // cancelled with the same key it was scheduled under, then removed
                            // from storage. A null list returns success with nothing cancelled.
                            result.data?.map {
                                alarmHandler.cancelAlarm(it, STREAK_ALARM_KEY)
                                streaksRepository.deleteLocalAlarm(it.id)
                            } ?: return Result.success()
                            Result.success()
                        }
                    }
                }

            }
        }

        // On any day other than Saturday or Sunday, nothing is scheduled and the run still
        // succeeds.
        when (ZonedDateTime.now(ZoneId.systemDefault()).dayOfWeek) {
            DayOfWeek.SATURDAY -> {
                scheduleStreakAlarm(userName ?: "", courseName ?: "", TypeAlarm.NORMAL)
            }
            DayOfWeek.SUNDAY -> {
                scheduleStreakAlarm(userName ?: "", courseName ?: "", TypeAlarm.URGENT)
            }
            else -> {
            }
        }

        return Result.success()
    }

    private suspend fun scheduleStreakAlarm(
        userName: String,
        courseName: String,
        type: TypeAlarm
    ) {
        val zoneId = ZoneId.systemDefault()
        val now = ZonedDateTime.now(zoneId)

        // One alarm per day, identified by the concatenated date digits
        val id = "${now.year}${now.monthValue}${now.dayOfMonth}".toInt()
        // A stored alarm with today's id means one is already set, so scheduling stops.
        streaksRepository.getLocalAlarm(id)
            .data
            ?.let {
                return
            }
        // Before 11:00 the alarm is set for 11:00 today; at or after 11:00 it fires 10 seconds
        // from now. For example, a run at 09:30 triggers at 11:00:00, and a run at 14:00 triggers
        // at 14:00:10.
        if (now.toLocalTime().isBefore(REFERENCE_TIME)){
            val triggerTime = now.withHour(11).withMinute(0).withSecond(0).withNano(0)
            alarmHandler.scheduleAlarm(
                LocalAlarmItem(
                    id = id,
                    time = triggerTime,
                    courseName = courseName,
                    userName = userName,
                    typeAlarm = type
                ), STREAK_ALARM_KEY
            )
            // Saving the item lets the same-day check above and the completed-streak cancellation
            // find it.
            streaksRepository.saveLocalAlarm(
                LocalAlarmItem(
                    id = id,
                    time = triggerTime,
                    courseName = courseName,
                    userName = userName,
                    typeAlarm = type
                )
            )
        } else {
            val triggerTime = now.plusSeconds(10)
            alarmHandler.scheduleAlarm(
                LocalAlarmItem(
                    id = id,
                    time = triggerTime,
                    courseName = courseName,
                    userName = userName,
                    typeAlarm = type
                ), STREAK_ALARM_KEY
            )
            streaksRepository.saveLocalAlarm(
                LocalAlarmItem(
                    id = id,
                    time = triggerTime,
                    courseName = courseName,
                    userName = userName,
                    typeAlarm = type
                )
            )
        }


    }

    companion object{
        private const val MAX_RETRIES = 5
        private const val REFERENCE_HOUR = 11
        private  val REFERENCE_TIME = LocalTime.of(REFERENCE_HOUR, 0)
        /**
         * Both scheduling and cancelling pass this key to alarmHandler.
         */
        private const val STREAK_ALARM_KEY = "com.renmefen.newhome.streaks.receivers.ALARM"
    }


}
