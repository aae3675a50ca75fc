/*
 * Publishes a live countdown to a fixed end time as LiveData, posting a map of remaining days,
 * hours, minutes and seconds once per second. Both observe and onActive call setTime and then
 * runCountDownTimer. setTime parses the end date and measures diff from the current clock, and
 * runCountDownTimer starts an Android CountDownTimer over that diff. onInactive cancels the timer
 * and zeroes the state, so the next activation recomputes from a fresh clock. Because setTime
 * cancels any running timer first, a timer started by onActive during super.observe is replaced
 * rather than left running beside the new one.
 */
package com.renmefen.renmefen.Utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.renmefen.renmefen.MainApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class CountDownTimer(private val date: String) : LiveData<HashMap<String, Int>>() {

    /**
     * Expects day.month.year, a comma and a space, then 24-hour time with seconds; anything else
     * fails in setTime.
     */
    private val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy, HH:mm:ss")
    private var countDownTimer: android.os.CountDownTimer? = null
    private var endDate: Date? = null
    private var timeMilliseconds: Long = 0
    /**
     * Refreshed by each setTime call, so every diff is measured from that moment.
     */
    private var startTime: Long = System.currentTimeMillis()
    /**
     * Milliseconds from the last setTime to the end date; zero or negative once the end has passed
     * or when no date was ever parsed.
     */
    private var diff: Long = 0
    /**
     * One map instance is reused and posted on every tick, so observers receive the same object
     * with its values overwritten.
     */
    private var resultCountDownTimer: HashMap<String, Int> = HashMap()

    override fun observe(owner: LifecycleOwner, observer: Observer<in HashMap<String, Int>>) {
        super.observe(owner, observer)
        setTime()
        runCountDownTimer()
    }

    override fun onActive() {
        super.onActive()
        setTime()
        runCountDownTimer()
    }

    override fun onInactive() {
        super.onInactive()
        countDownTimer?.cancel()
        // Clearing these means a failed parse on the next activation leaves timeMilliseconds at 0,
        // giving a negative diff instead of reusing the old end time.
        endDate = null
        countDownTimer = null
        timeMilliseconds = 0
        diff = 0
    }

    @Synchronized
    private fun processEvent(result: HashMap<String, Int>) {
        // postValue lets the tick callback publish without being on the main thread; observers get
        // the value on the main thread.
        this.postValue(result)
    }

    private fun runCountDownTimer() {
        countDownTimer = object : android.os.CountDownTimer(diff, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Worked example: 90,061,000 ms gives toDays 1; toHours 25 minus 24 = 1 hour;
                // toMinutes 1501 minus 25*60 = 1 minute; toSeconds 90061 minus 1501*60 = 1 second.
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    )
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )

                resultCountDownTimer[label_days] = days.toInt()
                resultCountDownTimer[label_hours] = hours.toInt()
                resultCountDownTimer[label_minutes] = minutes.toInt()
                resultCountDownTimer[label_seconds] = seconds.toInt()

                processEvent(resultCountDownTimer)
            }

            // No value is posted here, so observers keep whatever the last tick posted.
            override fun onFinish() {
                cancel()
            }
        }
        countDownTimer?.start()
    }

    private fun setTime() {
        // Non-lenient parsing makes out-of-range fields such as month 13 raise ParseException
        // instead of rolling into the next year.
        simpleDateFormat.isLenient = false
        try {
            endDate = simpleDateFormat.parse(date)
            timeMilliseconds = endDate?.time!!
        } catch (e: ParseException) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }

        startTime = System.currentTimeMillis()
        diff = timeMilliseconds - startTime
        // Cancels the old timer before runCountDownTimer overwrites the reference, which would
        // otherwise leave it ticking with no way to stop it.
        countDownTimer?.cancel()
    }
}
