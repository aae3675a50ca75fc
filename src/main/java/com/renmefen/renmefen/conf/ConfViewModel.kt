package com.renmefen.renmefen.conf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.conf.models.Conf
import com.renmefen.renmefen.conf.models.ConfTalk
import com.renmefen.renmefen.conf.source.ConfRepository
import com.renmefen.renmefen.conf.utils.ConfTicketsType
import com.renmefen.renmefen.conf.utils.ConfTicketsTypeNumber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class ConfViewModel(
    private val confRepository: ConfRepository
) : ViewModel() {

    /**
     * Holds Loading, then the repository result; the launch posts a second value after Loading.
     */
    private val _getEventsConf = MutableLiveData<Result<Conf>>()
    fun observeEventsConf(): LiveData<Result<Conf>> = _getEventsConf

    private val _registerUserToConf = MutableLiveData<Result<Any>>()
    fun observeRegisterUserToConf(): LiveData<Result<Any>> = _registerUserToConf

    /**
     * Posts Loading before launching, so observers see Loading even if the fetch returns at once.
     */
    fun getEventsConf() {
        _getEventsConf.postValue(Result.Loading)
        viewModelScope.launch {
            val response = confRepository.getEventsConf()
            _getEventsConf.postValue(response)
        }
    }

    /**
     * The ticket type is passed to the repository unchanged; Loading is posted first, then the
     * result.
     */
    fun registerUserToConf(ticketType: Int) {
        _registerUserToConf.postValue(Result.Loading)
        viewModelScope.launch {
            val response = confRepository.registerUserToConf(ticketType)
            _registerUserToConf.postValue(response)
        }
    }

    //mapea la lista de eventos de la conferencia por tipo de tickets
    fun mapEventsConfByTicket(
        listEventsConf: List<ConfTalk>,
        ticketType: Int?
    ): List<ConfTalk> {

        // Mutates each ConfTalk in place and returns the same objects, so the input list also
        // changes.
        return listEventsConf.map { item ->

            val ticketTypeGeneral = ConfTicketsTypeNumber.GENERAL.type
            val ticketTypeVIP = ConfTicketsTypeNumber.VIP.type

            // With a null or unknown ticket type, canAccess keeps whatever value the item already
            // had.
            when {
                ticketType == ticketTypeGeneral -> {
                    item.canAccess = item.ticketType == ConfTicketsType.GENERAL.type
                }
                ticketType == ticketTypeVIP -> {
                    item.canAccess = true
                }
            }

            //modifica el modelo actual (ConfTalk) y lo retorna
            item
        }

    }

    //filtra los eventos de la conferencia que estan pasando actualmente
    fun filterEventsConfCurrentlyLive(listEventsConf: List<ConfTalk>): List<ConfTalk> {

        // A talk with a missing start or end date never counts as live.
        return listEventsConf.filter { item ->

            if (item.startDate != null && item.endDate != null) {

                val currentTime = getTimeOfEventConf(Date())

                val startTime =
                    getTimeOfEventConf(parseTimeEventConf(item.startDate))

                val endTime =
                    getTimeOfEventConf(parseTimeEventConf(item.endDate))

                // Only the start and end timestamps decide whether the talk is live, so a talk
                // that began in an earlier hour is kept while it runs.
                return@filter if (
                //si el evento ya empezo
                    startTime.timeStamp <= currentTime.timeStamp
                ) {

                    //si timestamp del evento es menor y el timestamp del evento de fin es mayor
                    //significa que esta ocurriendo el evento
                    startTime.timeStamp <= currentTime.timeStamp &&
                            endTime.timeStamp > currentTime.timeStamp

                } else {
                    // A talk that has not started yet is not live.
                    false
                }
            } else {
                false
            }

        }

    }

    /**
     * No time zone in the pattern, so the device's default zone is used; parse throws
     * ParseException on input that doesn't match.
     */
    fun parseTimeEventConf(date: String): Date {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return dateFormat.parse(date)
    }

    /**
     * A null date makes timeStamp 0, while the calendar fields still come from the instance set
     * here.
     */
    private fun getTimeOfEventConf(date: Date?): TimeOfEventConf {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return TimeOfEventConf(
            day = calendar.get(Calendar.DAY_OF_MONTH),
            hour = calendar.get(Calendar.HOUR_OF_DAY),
            timeStamp = date?.time ?: 0L
        )
    }
}
