/*
 * Converts streak data from its network and cache forms into one domain item, and back into a
 * cache entity. It also converts local alarms between their domain and cache forms, storing the
 * date as text and the type as a string.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.local.cache.streaks.LocalAlarmEntity
import com.renmefen.data.local.cache.streaks.StreaksEntity
import com.renmefen.data.remote.models.streaks.StreakItemDto
import com.renmefen.domain.models.streaks.LocalAlarmItem
import com.renmefen.domain.models.streaks.StreakItem
import com.renmefen.domain.models.streaks.TypeAlarm
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The celebrated flag is always false here, so an item fresh from the network counts as not yet
 * celebrated; only the cache path carries a stored flag.
 */
fun StreakItemDto.toStreakItem(): StreakItem {
    return StreakItem(
        streak = streak,
        currentStreak = currentStreak,
        streakCompleted = streakCompleted,
        totalMaterials = totalMaterials,
        streakMessage = streakMessage,
        streakCelebrated = false
    )
}

fun StreaksEntity.toStreakItem(): StreakItem {
    return StreakItem(
        streak = streak,
        currentStreak = currentStreak,
        streakCompleted = streakCompleted,
        totalMaterials = totalMaterials,
        streakMessage = streakMessage,
        streakCelebrated = streakCelebrated
    )
}

/**
 * Every entity built here gets key 1, so all streak items written through this mapper share a
 * single row key.
 */
fun StreakItem.toStreakEntity(): StreaksEntity {
    return StreaksEntity(
        idPK = 1,
        streak = streak,
        currentStreak = currentStreak,
        streakCompleted = streakCompleted,
        totalMaterials = totalMaterials,
        streakMessage = streakMessage,
        streakCelebrated = streakCelebrated
    )
}

/**
 * The date is written as ISO zoned text and the type as its enum constant name; toLocalAlarmItem
 * below reverses both.
 */
fun LocalAlarmItem.toLocalAlarmEntity(): LocalAlarmEntity {
    return LocalAlarmEntity(
        id = id,
        date = date.format(
            DateTimeFormatter.ISO_ZONED_DATE_TIME,
        ),
        message = message,
        title = title,
        rong = rong,
        type = type.name
    )
}

fun LocalAlarmEntity.toLocalAlarmItem(): LocalAlarmItem {
    return LocalAlarmItem(
        id = id,
        date = ZonedDateTime.parse(date, DateTimeFormatter.ISO_ZONED_DATE_TIME),
        title = title,
        message = message,
        rong = rong,
        type = TypeAlarm.fromString(type)
    )
}
