/*
 * Converts profile data between three layers: remote DTOs become domain models, and domain models
 * go to and from cache entities. Nested parts such as certificate courses, diplomas, ranking
 * entries and progress entries are each mapped by their own converter and assembled by the
 * parent's converter. A whole CombinedProfileInformation is written as one YouProfileEntity and
 * read back by the reverse function. toChart and toChartCategories also turn streak data into
 * chart axis labels and bar ratios.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.local.cache.profile.ProfileCertificateCourseEntity
import com.renmefen.data.local.cache.profile.ProfileCertificateDiplomaEntity
import com.renmefen.data.local.cache.profile.ProfileCertificateEntity
import com.renmefen.data.local.cache.profile.ProfileChartStreaksEntity
import com.renmefen.data.local.cache.profile.ProfileStudentRankingEntity
import com.renmefen.data.local.cache.profile.ProfileUserInfoEntity
import com.renmefen.data.local.cache.profile.ProgressEntryEntity
import com.renmefen.data.local.cache.profile.UserTypeEntity
import com.renmefen.data.local.cache.profile.YouProfileEntity
import com.renmefen.data.remote.mappers.converters.formattedDate
import com.renmefen.data.remote.models.profile.ProfileCertificateCourseDto
import com.renmefen.data.remote.models.profile.ProfileCertificateDiplomaDto
import com.renmefen.data.remote.models.profile.ProfileCertificateDto
import com.renmefen.data.remote.models.profile.ProfileStudentRakingDto
import com.renmefen.data.remote.models.profile.ProfileUserInfoDto
import com.renmefen.data.remote.models.profile.ProgressEntryDto
import com.renmefen.data.remote.models.profile.UserTypeDto
import com.renmefen.domain.models.profile.BasicUserProfile
import com.renmefen.domain.models.profile.Chart
import com.renmefen.domain.models.profile.ChartCategories
import com.renmefen.domain.models.profile.CombinedProfileInformation
import com.renmefen.domain.models.profile.ProfileCertificate
import com.renmefen.domain.models.profile.ProfileCertificateCourse
import com.renmefen.domain.models.profile.ProfileCertificateDiploma
import com.renmefen.domain.models.profile.ProfileChartStreaks
import com.renmefen.domain.models.profile.ProfileStudentRaking
import com.renmefen.domain.models.profile.ProgressEntry
import com.renmefen.domain.models.profile.UserType

import java.util.Locale

/**
 * Copies the remote user fields one-to-one; only the nested user type needs its own converter.
 */
fun ProfileUserInfoDto.toProfileUserInfo(): BasicUserProfile =
    BasicUserProfile(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        username = username,
        badge = badge,
        avatar = avatar,
        countryName = countryName,
        countryFlag = countryFlag,
        type = type.toUserTypeDto()
    )

fun UserTypeDto.toUserTypeDto(): UserType =
    UserType(
        code = code,
        name = name
    )

fun UserTypeEntity.toUserType(): UserType =
    UserType(
        code = code,
        name = name
    )

/**
 * Copies the four diploma fields unchanged; it is called only on non-null diplomas, as in the
 * course mapper below.
 */
fun ProfileCertificateDiplomaDto.ProfileCertificateDiploma(): ProfileCertificateDiploma =
    ProfileCertificateDiploma(
        diplomaUrl = diplomaUrl,
        diplomaImage = diplomaImage,
        approvedDate = approvedDate,
        isPaywallEnabled = isPaywallEnabled
    )

fun ProfileCertificateCourseDto.ProfileCertificateCourse(): ProfileCertificateCourse =
    ProfileCertificateCourse(
        id = id,
        title = title,
        badgeUrl = badgeUrl,
        slug = slug,
        examUrl = examUrl,
        progress = progress,
        diploma = diploma?.ProfileCertificateDiploma()
    )


/**
 * A missing course list becomes an empty list, and a missing approved count becomes 0, so the
 * domain certificate never holds nulls.
 */
fun ProfileCertificateDto.toProfileCertificate(): ProfileCertificate =
    ProfileCertificate(
        courses = courses?.map {
            it.ProfileCertificateCourse()
        }.orEmpty(),
        approvedCourses = approvedCourses ?: 0
    )

/**
 * Each nullable remote field gets a default (0, empty string or false), so a partial ranking row
 * still maps. First and last names are re-cased by toCamelCase.
 */
fun ProfileStudentRakingDto.toProfileStudentRanking(): ProfileStudentRaking =
    ProfileStudentRaking(
        rank = rank ?: 0,
        userId = userId ?: 0,
        firstName = firstName?.toCamelCase() ?: "",
        lastName = lastName?.toCamelCase() ?: "",
        avatar = avatar ?: "",
        badge = badge ?: "",
        userName = userName ?: "",
        companyId = companyId ?: 0,
        renmefenRank = renmefenRank ?: 0,
        ownerProfile = ownerProfile ?: false,
        lastStudent = lastStudent ?: false
    )

/**
 * Lowercases each space-separated word and uppercases its first character, both with Locale.ROOT
 * so the result does not depend on the device language. For example, "mARIA de la CRUZ" becomes
 * "Maria De La Cruz". Splitting on a single space keeps runs of spaces, because each empty piece
 * passes through unchanged.
 */
fun String.toCamelCase(): String =
    split(" ")
        .joinToString(" ") {
            it.lowercase(Locale.ROOT)
                .replaceFirstChar { first ->
                    first.uppercase(
                        Locale.ROOT
                    )
                }
        }

fun ProgressEntryDto.toProgressEntry(): ProgressEntry =
    ProgressEntry(
        date = date,
        materialCount = materialCount
    )

/**
 * maxOf throws NoSuchElementException when progressData is empty, so callers must pass at least
 * one entry.
 */
fun ProfileChartStreaks.toChart(): Chart {
    val maxCount = progressData.maxOf { it.materialCount }.toFloat()

    // Sorted copy of the counts, used only for the axis labels; the bars below keep the original
    // entry order.
    val dataList = progressData.map { progressEntry ->
        progressEntry.materialCount
    }.sorted()

    // Axis labels run from top to bottom: largest count, half of the maximum as a float, and
    // smallest count. For counts [3, 8, 5] this gives "8", "4.0" and "3".
    return Chart(
        yValuesList = listOf(
            (dataList.lastOrNull() ?: 0).toString(),
            (maxCount / 2).toString(),
            (dataList.firstOrNull() ?: 0).toString()
        ),
        chartList = progressData.map { entry ->
            entry.toChartCategories(maxCount)
        },
        progressAverage = progressAverage
    )
}

/**
 * Builds one bar with a short English day label such as "3 Mar", whatever the device locale.
 */
fun ProgressEntry.toChartCategories(maxClassCount: Float): ChartCategories =
    ChartCategories(
        title = date.formattedDate(
            format = "d MMM",
            locale = Locale.ENGLISH
        ),
        progressRatio = if (maxClassCount > 0) {
            // Ratio against the largest count, so the tallest bar is 1.0; a count of 5 with a
            // maximum of 8 gives 0.625.
            materialCount / maxClassCount
        } else {
            // When every count is zero the maximum is 0, and this branch avoids a division by
            // zero.
            0f
        }
    )

/**
 * Cache-to-domain copy of a course; the diploma is converted only when present.
 */
fun ProfileCertificateCourseEntity.toProfileCertificateCourse(): ProfileCertificateCourse {
    return ProfileCertificateCourse(
        id = id,
        title = title,
        badgeUrl = badgeUrl,
        slug = slug,
        examUrl = examUrl,
        progress = progress,
        diploma = diploma?.toProfileCertificate()
    )
}

fun ProfileCertificateDiplomaEntity.toProfileCertificate(): ProfileCertificateDiploma {
    return ProfileCertificateDiploma(
        diplomaUrl = diplomaUrl,
        diplomaImage = diplomaImage,
        approvedDate = approvedDate,
        isPaywallEnabled = isPaywallEnabled
    )
}

/**
 * Reads the cached user back into the domain model, converting the stored type through toUserType.
 */
fun ProfileUserInfoEntity.toBasicUserProfile(): BasicUserProfile {
    return BasicUserProfile(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        username = username,
        badge = badge,
        avatar = avatar,
        countryName = countryName,
        countryFlag = countryFlag,
        type = type.toUserType()
    )
}

/**
 * Unlike the DTO path, the cached course list and approved count are used without null fallbacks.
 */
fun ProfileCertificateEntity.toProfileCertificate(): ProfileCertificate {
    return ProfileCertificate(
        courses = courses.map { course ->
            course.toProfileCertificateCourse()
        },
        approvedCourses = approvedCourses
    )
}

fun ProfileCertificateCourse.toProfileCertificateCourseEntity(): ProfileCertificateCourseEntity {
    return ProfileCertificateCourseEntity(
        id = id,
        title = title,
        badgeUrl = badgeUrl,
        slug = slug,
        examUrl = examUrl,
        progress = progress,
        diploma = diploma?.toProfileCertificateDiplomaEntity()
    )
}

fun ProfileCertificateDiploma.toProfileCertificateDiplomaEntity(): ProfileCertificateDiplomaEntity {
    return ProfileCertificateDiplomaEntity(
        diplomaUrl = diplomaUrl,
        diplomaImage = diplomaImage,
        approvedDate = approvedDate,
        isPaywallEnabled = isPaywallEnabled
    )
}

fun ProfileCertificate.toProfileCertificateEntity(): ProfileCertificateEntity {
    return ProfileCertificateEntity(
        courses = courses.map { course ->
            course.toProfileCertificateCourseEntity()
        },
        approvedCourses = approvedCourses
    )
}

/**
 * Names are re-cased again when stored. The casing gives the same result when applied twice, so an
 * already cased name is unchanged.
 */
fun ProfileStudentRaking.toProfileStudentRankingEntity(): ProfileStudentRankingEntity {
    return ProfileStudentRankingEntity(
        rank = rank,
        userId = userId,
        firstName = firstName.toCamelCase(),
        lastName = lastName.toCamelCase(),
        avatar = avatar,
        badge = badge,
        userName = userName,
        companyId = companyId,
        renmefenRank = renmefenRank,
        ownerProfile = ownerProfile,
        lastStudent = lastStudent
    )
}

/**
 * Always writes id 1, and basicUserId falls back to 0 when there is no basic profile. Each absent
 * section is stored as null rather than as an empty value.
 */
fun CombinedProfileInformation.toProfileUserEntity(): YouProfileEntity {
    return YouProfileEntity(
        id = 1,
        profileUserInfo = this.basicUserProfile?.toProfileUserInfoEntity(),
        profileCertificate = this.profileCertificate?.toProfileCertificateEntity(),
        profileChartStreaks = this.profileChartStreaks?.toProfileChartStreaksEntity(),
        profileStudentRanking = this.profileStudentRanking?.map {
            it.toProfileStudentRankingEntity()
        },
        basicUserId = this.basicUserProfile?.id ?: 0
    )
}

/**
 * Every stored user type gets id 1, whatever its code.
 */
fun UserType.toUserTypeEntity(): UserTypeEntity {
    return UserTypeEntity(
        id = 1,
        code = code,
        name = name
    )
}

fun BasicUserProfile.toProfileUserInfoEntity(): ProfileUserInfoEntity {
    return ProfileUserInfoEntity(
        id = id,
        email = email,
        firstName = firstName,
        lastName = lastName,
        username = username,
        badge = badge,
        avatar = avatar,
        countryName = countryName,
        countryFlag = countryFlag,
        type = type.toUserTypeEntity()
    )
}

fun ProgressEntryEntity.toProgressEntry(): ProgressEntry {
    return ProgressEntry(
        date = date,
        materialCount = materialCount
    )
}

/**
 * Rebuilds domain streaks from the cache, mapping each progress entry in stored order.
 */
fun ProfileChartStreaksEntity.toProfileStreaks(): ProfileChartStreaks {
    return ProfileChartStreaks(
        progressData = progressData.map { it.toProgressEntry() },
        progressAverage = progressAverage,
        streak = streak
    )
}

fun ProgressEntry.toProgressEntryEntity(): ProgressEntryEntity {
    return ProgressEntryEntity(
        date = date,
        materialCount = materialCount
    )
}

/**
 * Inverse of toProfileStreaks; progress entries keep their order, so the chart bars come out in
 * the same sequence.
 */
fun ProfileChartStreaks.toProfileChartStreaksEntity(): ProfileChartStreaksEntity {
    return ProfileChartStreaksEntity(
        progressData = progressData.map { it.toProgressEntryEntity() },
        progressAverage = progressAverage,
        streak = streak
    )
}

/**
 * Reverse of toProfileUserEntity. The entity's id and basicUserId are not carried into the domain
 * model. The user id stays available inside basicUserProfile.
 */
fun YouProfileEntity.toBasicUserProfile(): CombinedProfileInformation {
    return CombinedProfileInformation(
        basicUserProfile = this.profileUserInfo?.toBasicUserProfile(),
        profileChartStreaks = this.profileChartStreaks?.toProfileStreaks(),
        profileCertificate = this.profileCertificate?.toProfileCertificate(),
        profileStudentRanking = this.profileStudentRanking?.map {
            it.toProfileStudentRanking()
        }
    )
}

/**
 * Applies the same defaults and name casing as the remote ranking mapper, so cached and freshly
 * fetched rankings look alike.
 */
fun ProfileStudentRankingEntity.toProfileStudentRanking(): ProfileStudentRaking {
    return ProfileStudentRaking(
        rank = rank ?: 0,
        userId = userId ?: 0,
        firstName = firstName?.toCamelCase() ?: "",
        lastName = lastName?.toCamelCase() ?: "",
        avatar = avatar ?: "",
        badge = badge ?: "",
        userName = userName ?: "",
        companyId = companyId ?: 0,
        renmefenRank = renmefenRank ?: 0,
        ownerProfile = ownerProfile ?: false,
        lastStudent = lastStudent ?: false
    )
}
