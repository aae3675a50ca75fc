/*
 * Turns a Result holding a JSON string into a LiveData of entities parsed with Gson. Both methods
 * follow the same flow. Only a Success with non-null data is parsed, and any other input returns a
 * LiveData with no value set. A parsing exception is logged to Crashlytics when it is available
 * and is published as Result.Error.
 */
package com.renmefen.renmefen.Utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication

object TransformDataResponse  {

    /**
     * Parses a JSON array into Array<T> and publishes it as a List. The value is set
     * synchronously, so callers must be on the main thread, as LiveData.setValue requires.
     */
    fun <T : Any> returnEntityTransformedArray(dataSourceResponse: Result<String>, data: Class<Array<T>>): LiveData<Result<Any>>{
        val value = MutableLiveData<Result<Any>>()

        try {
            if(dataSourceResponse is Result.Success) {
                if(dataSourceResponse.data != null) {
                    val gson: Gson = Gson()

                    val arrayObject: Array<T> = gson.fromJson(dataSourceResponse.data, data)
                    val listObject = arrayObject.toList()
                    value.value = Result.Success(listObject)
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            value.value = Result.Error("Error")
        }

        return value
    }

    fun <T : Any> returnEntityTransformed(dataSourceResponse: Result<String>, data: Class<T>): LiveData<Result<T?>>{
        val value = MutableLiveData<Result<T?>>()

        try {
            if(dataSourceResponse is Result.Success) {
                if(dataSourceResponse.data != null) {
                    val gson: Gson = Gson()
                    // Gson can return null here, which is why the Success carries T?.
                    var test: T? = gson.fromJson(dataSourceResponse.data, data)
                    value.value = Result.Success(test)
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            value.value = Result.Error("Error")
        }

        return value
    }

}
