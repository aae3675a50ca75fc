/*
 * Converts the home-screen network DTOs, and one conference talk model, into domain models through
 * stateless extension functions. Missing values become 0, empty strings, false or empty lists,
 * while nested DTOs stay null when absent or are converted by the matching mapper here. Lists are
 * converted element by element in their original order. Only the current-materials mapper takes
 * extra input, an index that the caller supplies as the order.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.remote.models.home.banner.MessagesDto
import com.renmefen.data.remote.models.home.banner.PricingDto
import com.renmefen.data.remote.models.home.banner.PromoDetailsDto
import com.renmefen.data.remote.models.home.currentlp.CurrentLpDto
import com.renmefen.data.remote.models.home.currentlp.ProgressLpHomeDto
import com.renmefen.data.remote.models.home.currentmaterials.CurrentMaterialCourseDto
import com.renmefen.data.remote.models.home.currentmaterials.CurrentMaterialsHomeSectionDto
import com.renmefen.data.remote.models.home.explore.ExploreHomeSectionDto
import com.renmefen.data.remote.models.home.explore.FirstMaterialDto
import com.renmefen.data.remote.models.home.explore.HomeExploreCoursesDto
import com.renmefen.data.remote.models.home.exploreschool.ExploreSchoolCourseDto
import com.renmefen.data.remote.models.home.exploreschool.ExploreSchoolDto
import com.renmefen.data.remote.models.home.live.LiveHomeDto
import com.renmefen.data.remote.models.home.live.LiveSpeakerDto
import com.renmefen.data.remote.models.home.schools.SchoolInfoItemDto
import com.renmefen.data.remote.models.home.tips.CourseTipDto
import com.renmefen.data.remote.models.home.tips.TipsImagesDto
import com.renmefen.data.remote.models.home.tips.TipsItemDto
import com.renmefen.domain.models.home.CourseStatus
import com.renmefen.domain.models.home.banner.Messages
import com.renmefen.domain.models.home.banner.Pricing
import com.renmefen.domain.models.home.banner.PromoDetails
import com.renmefen.domain.models.home.currentlp.CurrentLp
import com.renmefen.domain.models.home.currentlp.LPType
import com.renmefen.domain.models.home.currentlp.ProgressLpHome
import com.renmefen.domain.models.home.currentmaterial.CurrentMaterialCourse
import com.renmefen.domain.models.home.currentmaterial.CurrentMaterialsHomeSection
import com.renmefen.domain.models.home.explore.ExploreHomeSection
import com.renmefen.domain.models.home.explore.FirstMaterial
import com.renmefen.domain.models.home.explore.HomeExploreCourses
import com.renmefen.domain.models.home.exploreschool.ExploreSchool
import com.renmefen.domain.models.home.exploreschool.ExploreSchoolCourse
import com.renmefen.domain.models.home.live.LiveHome
import com.renmefen.domain.models.home.live.LiveSpeaker
import com.renmefen.domain.models.home.schools.SchoolHomeItem
import com.renmefen.domain.models.home.tips.CourseTip
import com.renmefen.domain.models.home.tips.TipsImages
import com.renmefen.domain.models.home.tips.TipsItem
import com.renmefen.domain.models.live.LiveConfOverviewLive
import com.renmefen.domain.models.live.LiveConfOverviewSpeaker
import com.renmefen.domain.models.live.LiveConfOverviewSponsor
import com.renmefen.domain.models.live.LiveConfOverviewTalk
import com.renmefen.domain.models.sections.enums.TypeEventLive
import java.util.regex.Pattern

/**
 * Two mappers share this name, and Kotlin picks between them by the receiver type, either the
 * explore DTO or the exploreschool DTO.
 */
fun FirstMaterialDto.toFirstMaterial()=
    FirstMaterial(id = id?:0, name = name?:"", slug = slug?:"", materialType = materialType?:"", thumbnailUrl = thumbnailUrl?:"")

/**
 * The id is passed through unchanged, with no zero default. A missing status reaches
 * CourseStatus.from as an empty string, and an absent first material stays null.
 */
fun HomeExploreCoursesDto.toHomeExploreCourses() =
    HomeExploreCourses(id,slug?:"",title?:"",badgeUrl?:"", materialsCount?:0, starsQuantity?:0f, studentsReview?:0, status = CourseStatus.from(status?:""),
        teachers?: emptyList(), firstMaterial?.toFirstMaterial())

/**
 * A missing course list becomes empty, and each course present is converted in order by the mapper
 * above.
 */
fun ExploreHomeSectionDto.toHomeExploreCourse()=
    ExploreHomeSection(title = title?:"", courses = courses?.map {
        it.toHomeExploreCourses()
    }?: emptyList())

/**
 * Matches the explore course mapping field for field, but here a missing id also defaults to 0,
 * and the arguments are named.
 */
fun ExploreSchoolCourseDto.toExploreSchoolCourseDto() =
    ExploreSchoolCourse(
        id = id ?: 0,
        slug = slug ?: "",
        title = title ?: "",
        badgeUrl = badgeUrl ?: "",
        materialsCount = materialsCount ?: 0,
        starsQuantity = starsQuantity ?: 0.0f,
        studentsReview = studentsReview ?: 0,
        status = CourseStatus.from(status ?: ""),
        teachers = teachers ?: emptyList(),
        firstMaterial = firstMaterial?.toFirstMaterial()
    )

/**
 * The DTO title and sectionTitle keep their names in the domain school. A missing course list
 * becomes empty.
 */
fun ExploreSchoolDto.toExploreSchoolCourse() =
    ExploreSchool(id = id?:0, title = title?:"", slug = slug?:"", sectionTitle = sectionTitle?:"", courses = courses?.map {
        // Each course goes through the school course mapper above, keeping the server order.
        it.toExploreSchoolCourseDto()
    }?: emptyList())

fun com.renmefen.data.remote.models.home.exploreschool.FirstMaterialDto.toFirstMaterial() =
    com.renmefen.domain.models.home.exploreschool.FirstMaterial(
        id = id?:0, name = name?:"", slug = slug?:"", materialType = materialType?:"", thumbnailUrl = thumbnailUrl?:""
    )

/**
 * A missing currentMaterial becomes 0, the same default as materialQty.
 */
fun CurrentMaterialCourseDto.toCurrentMaterialCourse() =
    CurrentMaterialCourse(id = id?:0, title = title?:"", badgeUrl = badgeUrl?:"", slug = slug?:"", materialQty = materialQty?:0, currentMaterial = currentMaterial?:0)

/**
 * The index becomes the order, so callers decide the numbering. The raw duration and position
 * are passed on still nullable, and only the remaining time uses the zero defaults.
 */
fun CurrentMaterialsHomeSectionDto.toCurrentMaterialsHomeSection(index: Int): CurrentMaterialsHomeSection {
    // A missing duration or position counts as 0. For example, 90 s watched of 360 s leaves 4.5
    // minutes; a position past the duration gives a negative value.
    val durationSeconds = materialDurationSeconds ?: 0f
    val timePositionSeconds = materialTimePositionSeconds ?: 0f

    return CurrentMaterialsHomeSection(
        id = id?:0, order = index, name = name?:"", slug = slug?:"",
        materialType = materialType?:"", thumbnailUrl = thumbnailUrl?:"", course = course?.toCurrentMaterialCourse(),
        isVertical = isVertical?:false, materialDurationSeconds = materialDurationSeconds, materialTimePositionSeconds = materialTimePositionSeconds,
        materialTimeRemainingMinutes = (durationSeconds - timePositionSeconds) / 60
        )
}

/**
 * The id is copied without a default. Only the text fields fall back to empty strings.
 */
fun CourseTipDto.toCourseTip() =
    CourseTip(id = id, title = title?:"", badgeUrl = badgeUrl?:"", slug = slug?:"")

fun TipsImagesDto.toTipsImages() =
    TipsImages(id = id, image = image?:"")

/**
 * An absent course stays null, and a missing image list becomes empty rather than null.
 */
fun TipsItemDto.toTipsItem() =
    TipsItem(id = id, title = title?:"", course = course?.toCourseTip(), images =  images?.map { it.toTipsImages()} ?: emptyList())

/**
 * The arguments are positional, so their order must follow the SchoolHomeItem constructor. Several
 * neighbours share the type Int or String, so a swap would still compile.
 */
fun SchoolInfoItemDto.toSchoolHomeItem() =
    SchoolHomeItem(
        // The badge is a path relative to the static media host
        "https://static.courses.example/media/${badge ?: ""}",
        categoryId ?: 0,
        rank ?: 0,
        schoolId ?: 0,
        schoolTitleColor ?: "",
        slug ?: "",
        title ?: ""
    )

/**
 * learningPathId and categoryId pass through without defaults, and a missing type reaches
 * LPType.from as an empty string.
 */
fun CurrentLpDto.toCurrentLp() =
    CurrentLp(
        id ?:0,
        learningPathId,
        LPType.from(type?:""),
        courses ?: emptyList(),
        categoryId = categoryId,
        badgeUrl = badgeUrl ?:"",
        title = title ?: ""
    )

/**
 * Positional arguments, in order: id, percentage and path duration, each defaulting to 0.
 */
fun ProgressLpHomeDto.toProgressLpHome() =
    ProgressLpHome(id ?: 0, percentage ?: 0, lpPathDuration ?: 0)

fun PricingDto.toDomain() = Pricing(flag = flag ?: "", price = price ?: "")

fun MessagesDto.toDomain() = Messages(
    promoBannerCta = promoBannerCta ?: "",
    countdownText = countdownText ?: "",
    promoBannerDetailsPreviousSaving = promoBannerDetailsPreviousSaving ?: ""
)

/**
 * The reluctant "<.*?>" pattern ends each match at the first ">", so "<b>50%</b> off" becomes "50%
 * off". DOTALL lets a tag span line breaks. A "<" with no closing ">" is left in place, and
 * entities such as &amp; are not decoded. The pattern is compiled again on each call.
 */
fun PromoDetailsDto.toDomain(): PromoDetails {
    // Strip HTML tags from the banner text
    val cleanedBannerText = bannerText?.let { text ->
        Pattern.compile("<.*?>", Pattern.DOTALL).matcher(text).replaceAll("")
    } ?: ""

    // pricing, previousPrice, saving and messages stay null when absent, so consumers must handle
    // null for them. Every flag defaults to false.
    return PromoDetails(
        status = status ?: "",
        endDate = endDate ?: "",
        primaryLogo = primaryLogo ?: "",
        secondaryLogo = secondaryLogo ?: "",
        pricing = pricing?.toDomain(),
        previousPrice = previousPrice?.toDomain(),
        saving = saving?.toDomain(),
        url = url ?: "",
        primaryColor = primaryColor ?: "",
        secondaryColor = secondaryColor ?: "",
        tertiaryColor = tertiaryColor ?: "",
        fontColor = fontColor ?: "",
        lang = lang ?: "",
        preBannerText = preBannerText ?: "",
        bannerText = cleanedBannerText,
        promo = promo ?: "",
        useWhitePaymentMethods = useWhitePaymentMethods ?: "",
        showCounter = showCounter ?: false,
        hasPricing = hasPricing ?: false,
        registerType = registerType ?: "",
        isRenmefenDayRegistered = isRenmefenDayRegistered ?: false,
        messages = messages?.toDomain(),
        active = active ?: false
    )
}

/**
 * Every argument is positional and must follow the LiveHome constructor order. A missing type
 * reaches TypeEventLive.from as an empty string. Speaker fields are copied as-is with no defaults.
 * The last argument is always an empty string, whereas the conference mapper below fills that slot
 * with eventName.
 */
fun LiveHomeDto.toLiveHome()=
    LiveHome(id?:0, TypeEventLive.from(type ?: ""), name?:"", slug?:"", title?:"",
        socialTitle?:"",socialDescription?:"", socialImage?:"",
        start?:"", end?:"", liveUrl?:"", liveSocketUrl?:"",
        liveId?:"", speakers?.map { LiveSpeaker(it.name, it.role, it.profileUrl) }
            ?: emptyList(),sponsorImage?:"", userRole?:"", liveBadge?:"", "")

/**
 * Inside this function, name refers to the parameter, which takes precedence over any receiver
 * member with the same name. The caller supplies the event name, the display name and the socket
 * URL, since none of them come from the talk itself.
 */
fun LiveConfOverviewTalk.toLiveHome(eventName: String, name: String, socketUrl: String): LiveHome {
    // The resulting list is never empty. A panel of three gives three speakers, with occupation as
    // role and avatar as profileUrl. An empty panel falls back to the single speaker, and if that
    // speaker is null, to one speaker whose fields are all empty strings.
    val confSpeakers = speakersPanel
        .takeIf { it.isNotEmpty() }
        ?.map { LiveSpeaker(name = it.name, role = it.occupation, profileUrl = it.avatar) }
        ?: listOf(
            LiveSpeaker(
                name = speaker?.name ?: "",
                role = speaker?.occupation ?: "",
                profileUrl = speaker?.avatar ?: ""
            )
        )

    // The type is always CONF, and the title fills both title and socialTitle. The badge comes
    // from the live's name, userRole takes the ticket type, and a null live leaves slug, liveUrl,
    // liveId and liveBadge empty.
    return LiveHome(
        id = id,
        type = TypeEventLive.CONF,
        name = name,
        slug = live?.slug ?: "",
        title = title,
        socialTitle = title,
        socialDescription = description,
        socialImage = eventImage ?: "",
        start = startDate,
        end = endDate,
        liveUrl = live?.liveUrl ?: "",
        liveSocketUrl = socketUrl,
        liveId = live?.mediastreamId ?: "",
        speakers = confSpeakers,
        sponsorImage = sponsor?.avatar ?: "",
        userRole = ticketType,
        liveBadge = live?.name ?: "",
        globalEventName = eventName
    )
}
