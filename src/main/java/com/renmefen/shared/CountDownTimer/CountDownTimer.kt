package com.renmefen.shared.CountDownTimer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Parsed with leniency off, so a date string that doesn't match this pattern exactly throws
 * ParseException instead of rolling over.
 */
private const val COUNT_DOWN_DATE_FORMAT = "dd.MM.yyyy, HH:mm:ss"

private const val COUNT_DOWN_INTERVAL: Long = 1000

private const val DEFAULT_TIME = 0L

/**
 * Key of the days value in the countdown result
 */
const val COUNTER_KEY_DAYS = "days"

/**
 * Key of the hours value in the countdown result
 */
const val COUNTER_KEY_HOURS = "hours"

/**
 * Key of the minutes value in the countdown result
 */
const val COUNTER_KEY_MINUTES = "minutes"

/**
 * Key of the seconds value in the countdown result
 */
const val COUNTER_KEY_SECONDS = "Seconds"

/**
 * LiveData that emits the remaining time to a fixed end date as a map of days, hours, minutes and
 * seconds, once per second while it has active observers.
 */
class CountDownTimer(private val date: String) : LiveData<HashMap<String, Int>>() {
    // simple date format
    private val simpleDateFormat = SimpleDateFormat(COUNT_DOWN_DATE_FORMAT)

    //countDownTimer
    private var countDownTimer: android.os.CountDownTimer? = null

    //end data
    private var endDate: Date? = null

    //Start time
    private var startTime = System.currentTimeMillis()

    // Time in milliseconds
    private var timeMilliseconds = DEFAULT_TIME

    //difference between start time and end time
    private var diff = DEFAULT_TIME

    //result counterDown
    private var resultCountDownTimer: HashMap<String, Int> = HashMap()

    /**
     * Uses postValue so ticks can be delivered from any thread; observers get the same map
     * instance on every tick, mutated in place.
     */
    @Synchronized
    @Throws(Exception::class)
    private fun processEvent(result: HashMap<String, Int>) {
        postValue(result)
    }

    /**
     * Restarts timing on every observe call, in addition to the restart onActive already does.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in HashMap<String, Int>>) {
        super.observe(owner, observer)
        setTime()
        runCountDownTimer()
    }

    /**
     * setTime cancels the previous timer (if any) before runCountDownTimer replaces it with a fresh
     * one and starts it.
     */
    override fun onActive() {
        super.onActive()
        setTime()
        runCountDownTimer()
    }

    /**
     * Clears state so the next activation recomputes the remaining time from scratch.
     */
    override fun onInactive() {
        super.onInactive()
        countDownTimer?.cancel()
        endDate = null
        countDownTimer = null
        timeMilliseconds = DEFAULT_TIME
        diff = DEFAULT_TIME
    }

    private fun runCountDownTimer() {
        // If parsing failed, diff is negative (0 minus start time) and the timer finishes without
        // ticking.
        countDownTimer = object : android.os.CountDownTimer(diff, COUNT_DOWN_INTERVAL) {
            // Callback fired on regular time intervals.
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remainder into units, each minus the larger unit. Example: 90,061,000
                // ms gives 1 day, 1 hour, 1 minute, 1 second.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                        TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                        )
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        )
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )

                // The seconds key is "Seconds" with a capital S, unlike the other keys.
                resultCountDownTimer[COUNTER_KEY_DAYS] = days.toInt()
                resultCountDownTimer[COUNTER_KEY_HOURS] = hours.toInt()
                resultCountDownTimer[COUNTER_KEY_MINUTES] = minutes.toInt()
                resultCountDownTimer[COUNTER_KEY_SECONDS] = seconds.toInt()
                processEvent(resultCountDownTimer)
            }

            // Callback fired when the time is up.
            override fun onFinish() {
                cancel()
            }
        }
        countDownTimer?.start()
    }


    /**
     * startTime is refreshed on each call, so the remaining time is measured from this call.
     */
    private fun setTime() {
        simpleDateFormat.isLenient = false
        try {
            endDate = simpleDateFormat.parse(date)
            timeMilliseconds = endDate?.time ?: DEFAULT_TIME
        } catch (e: ParseException) {
            // A malformed date leaves timeMilliseconds at its previous value, which is 0 after
            // onInactive.
            e.toString()
        }
        startTime = System.currentTimeMillis()
        diff = timeMilliseconds - startTime
        countDownTimer?.cancel()
    }

}
