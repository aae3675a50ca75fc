/*
 * Converts a successful school detail response body into the domain school model; any exception
 * during mapping is logged at error level and yields null.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.schools.SchoolsDetailDto
import com.renmefen.domain.models.schooldetail.SchoolsDetail
import com.skydoves.sandwich.ApiResponse

object SuccessSchoolDetailMapper : (ApiResponse.Success<SchoolsDetailDto>) -> SchoolsDetail? {

    override fun invoke(apiSuccessResponse: ApiResponse.Success<SchoolsDetailDto>): SchoolsDetail? {
        return try {
            apiSuccessResponse.data.mapToDomainSchool()
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessSchoolDetailMapper", e)
            null
        }
    }

}
