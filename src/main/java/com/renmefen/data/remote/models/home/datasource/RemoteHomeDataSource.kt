package com.renmefen.data.remote.models.home.datasource

import com.renmefen.data.local.cache.user.UserDao
import com.renmefen.data.remote.apis.HomeApi
import com.renmefen.data.remote.apis.LearningPathsApi
import com.renmefen.data.remote.apis.LiveConfApi
import com.renmefen.data.remote.mappers.mapToShorts
import com.renmefen.data.remote.mappers.toCurrentLp
import com.renmefen.data.remote.mappers.toCurrentMaterialsHomeSection
import com.renmefen.data.remote.mappers.toExploreSchoolCourse
import com.renmefen.data.remote.mappers.toHomeExploreCourse
import com.renmefen.data.remote.mappers.toLiveConfDetails
import com.renmefen.data.remote.mappers.toLiveHome
import com.renmefen.data.remote.mappers.toProgressLpHome
import com.renmefen.data.remote.mappers.toSchoolHomeItem
import com.renmefen.data.remote.mappers.toTipsItem
import com.renmefen.data.remote.mappers.toDomain
import com.renmefen.data.remote.models.home.banner.PromoDetailsDto
import com.renmefen.data.remote.models.home.currentlp.CurrentLpDto
import com.renmefen.data.remote.models.home.currentlp.ProgressLpHomeDto
import com.renmefen.data.remote.models.home.currentmaterials.CurrentMaterialsHomeSectionDto
import com.renmefen.data.remote.models.home.explore.ExploreHomeSectionDto
import com.renmefen.data.remote.models.home.exploreschool.ExploreSchoolDto
import com.renmefen.data.remote.models.home.live.LiveHomeDto
import com.renmefen.data.remote.models.home.schools.SchoolUserInfoDto
import com.renmefen.data.remote.models.home.tips.TipsItemDto
import com.renmefen.data.remote.models.live.LiveConfOverviewDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.data.remote.models.response.toDomain
import com.renmefen.data.remote.models.shorts.ShortItemDto
import com.renmefen.domain.models.home.banner.PromoDetails
import com.renmefen.domain.models.home.currentlp.CurrentLp
import com.renmefen.domain.models.home.currentlp.ProgressLpHome
import com.renmefen.domain.models.home.currentmaterials.CurrentMaterialsHomeSection
import com.renmefen.domain.models.home.explore.HomeExploreCourse
import com.renmefen.domain.models.home.exploreschool.ExploreSchoolCourse
import com.renmefen.domain.models.home.live.LiveHome
import com.renmefen.domain.models.home.schools.SchoolHomeItem
import com.renmefen.domain.models.home.tips.TipsItem
import com.renmefen.domain.models.shorts.Shorts
import com.renmefen.domain.models.sections.enums.TypeEventLive
import result.Failure
import result.Result
import result.Success
import handler.ResponseHandler
import apiresult.ApiError
import apiresult.ApiSuccess
import java.time.ZonedDateTime
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds the three API clients and the user DAO as its only state, so the methods share nothing
 * between calls and can be called in any order.
 */
class RemoteHomeDataSource(
    private val homeApi: HomeApi,
    private val learningPathsApi: LearningPathsApi,
    private val liveConfApi: LiveConfApi,
    private val userDao: UserDao
) {

    suspend fun getBannerData(): Result<PromoDetails> {
        return when (val response = ResponseHandler.handleResponse(homeApi.getBannerData())) {
            is ApiSuccess -> Success((response.body.value as ResponseObjectDto<PromoDetailsDto>).data?.toDomain())
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    private suspend fun getLpProgressNew(idList: List<Int>): Result<List<ProgressLpHome>> {
        // The ids go in one request as a comma-separated string, so [3, 7, 12] is sent as
        // "3,7,12".
        return when (val response = ResponseHandler.handleResponse(learningPathsApi.getLpProgressNew(idList.joinToString(separator = ",")))) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<ProgressLpHomeDto>).data?.map { it.toProgressLpHome() })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getConferenceOrLives(): Result<List<LiveHome>> {
        // Any failure while building the conference list falls back to the plain lives list
        try {
            // When getLives yields no value, an empty list is used, so no CONF lives are found but
            // the conference lookup still runs.
            val lives = getLives().value ?: listOf()
            // Only CONF-type lives are kept, and they are used only to find each stage's socket
            // URL by matching slug.
            val confLives = lives.filter { liveHome ->
                liveHome.type.value == TypeEventLive.CONF.value
            }

            // An API error here returns Failure directly, while a thrown exception is caught below
            // and answered with a fresh getLives call.
            when (val response = ResponseHandler.handleResponse(liveConfApi.getLiveConfOverViewInformation())) {
                is ApiError -> return Failure(error = response.error.toDomain())
                is ApiSuccess -> {

                    // A null body or null overview leaves details null, which makes confList null
                    // and leads to the lives fallback.
                    val details = (response.body.value as LiveConfOverviewDto?)?.toLiveConfDetails()

                    // The current time is read once, so every talk is checked against the same
                    // instant.
                    val now = ZonedDateTime.now()
                    val confList = details?.stages?.map { stage ->
                        stage.talks.filter {
                            // If a date string doesn't parse, ZonedDateTime.parse throws, and the
                            // catch returns getLives instead.
                            val startDate = ZonedDateTime.parse(it.startDate)
                            val endDate = ZonedDateTime.parse(it.endDate)
                            // Both bounds are strict. A talk from 10:00 to 11:00 is kept at 10:30
                            // but dropped at exactly 10:00 or 11:00. Talks on stages whose
                            // stageType is not "VIP" are always dropped.
                            now.isAfter(startDate) && now.isBefore(endDate) && stage.stageType == "VIP"
                        }.map { talk ->
                            val socketUrl =
                                confLives.firstOrNull { conf -> conf.slug == stage.slug }?.liveSocketUrl
                                    ?: ""
                            // The conference title becomes the main title and the stage name
                            // becomes the subtitle. The socket URL comes from the first CONF live
                            // with the same slug, or an empty string when no live matches.
                            talk.toLiveHome(
                                mainTitle = details.title,
                                subTitle = stage.name,
                                socketUrl = socketUrl
                            )
                        }
                    }?.flatten()
                    // The list is null when details or stages are missing and empty when no talk
                    // is live now. Either case makes a second getLives request instead of reusing
                    // the earlier result.
                    if (confList.isNullOrEmpty()) {
                        return Success(getLives().value ?: listOf())
                    }
                    return Success(confList)
                }
            }
        } catch (e: Throwable) {
            // Anything thrown in the try block, including a bad cast or a date parse error, is
            // answered with the plain lives list.
            return getLives()
        }
    }

    suspend fun getLives(): Result<List<LiveHome>> {
        // When data is null, this still succeeds, with an empty list.
        return when (val response = ResponseHandler.handleResponse(homeApi.getLiveData())) {
            is ApiSuccess -> {
                Success(
                    (response.body.value as ResponseArrayDto<LiveHomeDto>).data
                        ?.map { it.toLiveHome() }
                        ?: listOf()
                )
            }
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getCurrentLps(): Result<List<CurrentLp>> {
        // coroutineScope gives the scope that async needs. Because the deferred is awaited at
        // once, the progress request still runs after the lp request, one after the other.
        return coroutineScope {
            when (val response = ResponseHandler.handleResponse(homeApi.getCurrentLps())) {
                is ApiSuccess -> {
                    val lps =
                        (response.body.value as ResponseArrayDto<CurrentLpDto>).data?.map { it.toCurrentLp() }

                    val progressLps = async {
                        // When lps is null, the id list is empty and the progress request is still
                        // sent.
                        val lpIdsList = lps?.map { it.id } ?: listOf()
                        getLpProgressNew(lpIdsList)
                    }
                    val progress = progressLps.await()

                    // Progress is matched by id. With lps 1 and 2 and progress only for 2, lp 1
                    // gets a null progressLpHome. If the progress call fails, every lp gets a null
                    // progressLpHome.
                    val finalList = lps?.map { lp ->
                        lp.copy(progressLpHome = progress.value?.find { it.id == lp.id })
                    }

                    // A null data list gives Success(null), while a failed progress call never
                    // turns this into a Failure.
                    Success(finalList)
                }
                is ApiError -> Failure(error = response.error.toDomain())
            }
        }
    }

    suspend fun getCurrentMaterials(): Result<List<CurrentMaterialsHomeSection>> {
        // Ids are positions in the response, so items come out as 0, 1, 2 and the same item can
        // get a different id if the server's order changes.
        return when (val response = ResponseHandler.handleResponse(homeApi.getCurrentMaterials())) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<CurrentMaterialsHomeSectionDto>).data?.mapIndexed { index, elem ->
                elem.toCurrentMaterialsHomeSection(id = index)
            })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    /**
     * The response body is ignored, and any ApiSuccess yields true.
     */
    suspend fun deleteMaterial(id: Int): Result<Boolean> {
        return when (val response = ResponseHandler.handleResponse(homeApi.deleteMaterial(lessonId = id))) {
            is ApiSuccess -> Success(true)
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getExploreHome(): Result<List<HomeExploreCourse>> {
        return when (val response = ResponseHandler.handleResponse(homeApi.getExploreHome())) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<ExploreHomeSectionDto>).data?.map { it.toHomeExploreCourse() })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getSchools(): Result<List<SchoolHomeItem>> {
        val user = userDao.getCurrentUser()
        // With no current user, id 0 is sent.
        return when (val response = ResponseHandler.handleResponse(homeApi.getSchools(id = user?.idUser ?: 0))) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<SchoolUserInfoDto>).data?.firstOrNull()?.schoolInfo?.map { it.toSchoolHomeItem() })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getTips(schoolId: Int? = null): Result<List<TipsItem>> {
        // A null schoolId is forwarded as is. A null data list gives Success(null).
        return when (val response = ResponseHandler.handleResponse(homeApi.getTips("1", schoolId = schoolId))) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<TipsItemDto>).data?.map { it.toTipsItem() })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getShorts(schoolId: Int? = null): Result<List<Shorts>> {
        // A null schoolId is forwarded as is. A null data list gives Success(null).
        return when (val response = ResponseHandler.handleResponse(homeApi.getShorts("10", schoolId = schoolId))) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<ShortItemDto>).data?.map { it.mapToShorts() })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }

    suspend fun getExploreSchool(id: Int): Result<List<ExploreSchoolCourse>> {
        // The school id is passed through unchanged, and a null data list gives Success(null).
        return when (val response = ResponseHandler.handleResponse(homeApi.getExploreSchool(id))) {
            is ApiSuccess -> Success((response.body.value as ResponseArrayDto<ExploreSchoolDto>).data?.map { it.toExploreSchoolCourse() })
            is ApiError -> Failure(error = response.error.toDomain())
        }
    }
}
