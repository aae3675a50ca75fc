/*
 * Converts network DTOs into domain models through extension functions, one or more per DTO type.
 * Most mappers replace a null scalar with a fixed default (0, 0L, 0f, 0.0, false or an empty
 * string) and a null list with an empty list. Nested objects are usually left null when absent. A
 * nested DTO is converted by calling its own mapper, so one call on a top-level DTO such as
 * CourseDto or SchoolsDetailDto walks the whole tree beneath it. Some mappers take values the DTO
 * does not hold, such as an item id string, a course id or a list position, from the caller. Two
 * functions map domain values back into DTOs.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.remote.models.categories.CategoriesCardDto
import com.renmefen.data.remote.models.categories.CategoriesDto
import com.renmefen.data.remote.models.categories.SchoolCourseCardDto
import com.renmefen.data.remote.models.categories.SchoolDto
import com.renmefen.data.remote.models.chatbot.ChatBotDto
import com.renmefen.data.remote.models.chatbot.CourseChatDto
import com.renmefen.data.remote.models.chatbot.MaterialChatDto
import com.renmefen.data.remote.models.chatbot.RecommendedDataDto
import com.renmefen.data.remote.models.concept.ConceptDto
import com.renmefen.data.remote.models.course.CourseCardDto
import com.renmefen.data.remote.models.course.CourseDto
import com.renmefen.data.remote.models.course.CoursePreviousDto
import com.renmefen.data.remote.models.course.CourseProgressDto
import com.renmefen.data.remote.models.course.CoursesLearningPathDto
import com.renmefen.data.remote.models.cta.CtaDto
import com.renmefen.data.remote.models.dynamic.DynamicCardDataDto
import com.renmefen.data.remote.models.hero.HeroDto
import com.renmefen.data.remote.models.home.HomeErrorItemDto
import com.renmefen.data.remote.models.learningpaths.CourseProgressLearningPathsDto
import com.renmefen.data.remote.models.learningpaths.CurrentMaterialLearningPathsDto
import com.renmefen.data.remote.models.learningpaths.LearningPathCardCourseDto
import com.renmefen.data.remote.models.learningpaths.LearningPathCardLevelDto
import com.renmefen.data.remote.models.learningpaths.LearningPathProgressDto
import com.renmefen.data.remote.models.learningpaths.LearningPathSchoolCardDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsCardDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsCardStepsDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsDetailDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsDetailProgressDto
import com.renmefen.data.remote.models.learningpaths.LearningPathsDto
import com.renmefen.data.remote.models.learningpaths.ProgressLearningPathDto
import com.renmefen.data.remote.models.learningpaths.SchoolLearningPathsDto
import com.renmefen.data.remote.models.learningpaths.UserLearningPathAvailableDto
import com.renmefen.data.remote.models.learningpaths.UserLearningPathDto
import com.renmefen.data.remote.models.level.LevelDto
import com.renmefen.data.remote.models.live.LiveHomeCardColorDto
import com.renmefen.data.remote.models.live.LiveHomeCardDto
import com.renmefen.data.remote.models.live.LiveHomeCardSpeakersDto
import com.renmefen.data.remote.models.live.WebSocketAuthorDto
import com.renmefen.data.remote.models.live.WebSocketDataDto
import com.renmefen.data.remote.models.live.WebSocketJwtDataDto
import com.renmefen.data.remote.models.login.LoginEmailDto
import com.renmefen.data.remote.models.material.MaterialCardCourseDto
import com.renmefen.data.remote.models.material.MaterialCardDto
import com.renmefen.data.remote.models.material.MaterialCourseDto
import com.renmefen.data.remote.models.material.MaterialDto
import com.renmefen.data.remote.models.material.MaterialHomeCardDto
import com.renmefen.data.remote.models.material.MaterialMetadataDto
import com.renmefen.data.remote.models.material.MaterialProgressDto
import com.renmefen.data.remote.models.material.MaterialProgressEventDto
import com.renmefen.data.remote.models.material.MaterialResourceDataDto
import com.renmefen.data.remote.models.material.MaterialResourceDto
import com.renmefen.data.remote.models.material.MaterialResourceFileDto
import com.renmefen.data.remote.models.material.MaterialResourceLinkDto
import com.renmefen.data.remote.models.material.MaterialSubtitleDto
import com.renmefen.data.remote.models.phase.PhaseDto
import com.renmefen.data.remote.models.podcast.ChapterDto
import com.renmefen.data.remote.models.post.PostDto
import com.renmefen.data.remote.models.progress.ProgressDto
import com.renmefen.data.remote.models.project.ProjectDto
import com.renmefen.data.remote.models.quiz.AnswersDto
import com.renmefen.data.remote.models.quiz.QuestionsDto
import com.renmefen.data.remote.models.quiz.QuizCardDto
import com.renmefen.data.remote.models.quiz.QuizDto
import com.renmefen.data.remote.models.response.MetadataDto
import com.renmefen.data.remote.models.school.LearningPathDto
import com.renmefen.data.remote.models.school.SchoolsDto
import com.renmefen.data.remote.models.schools.CourseSchoolDetailDto
import com.renmefen.data.remote.models.schools.HeroSchoolDetailDto
import com.renmefen.data.remote.models.schools.MetaInfoSchoolDetailDto
import com.renmefen.data.remote.models.schools.RouteSchoolDetailDto
import com.renmefen.data.remote.models.schools.SchoolsDetailDto
import com.renmefen.data.remote.models.schools.TabLpSchoolDetailDto
import com.renmefen.data.remote.models.seo.SeoDto
import com.renmefen.data.remote.models.shorts.CourseShortDto
import com.renmefen.data.remote.models.shorts.ShortItemDto
import com.renmefen.data.remote.models.shorts.ShortsDto
import com.renmefen.data.remote.models.shorts.ShortsListDto
import com.renmefen.data.remote.models.shorts.ShortsListResultsDto
import com.renmefen.data.remote.models.steps.StepsDto
import com.renmefen.data.remote.models.teachers.TeachersDto
import com.renmefen.data.remote.models.tutorials.ImageTutorialDto
import com.renmefen.data.remote.models.user.CoursesAvailableDto
import com.renmefen.data.remote.models.user.MemberDto
import com.renmefen.data.remote.models.user.OnboardingInfoDto
import com.renmefen.data.remote.models.user.PaymentDto
import com.renmefen.data.remote.models.user.PlanDto
import com.renmefen.data.remote.models.user.SubscriptionDto
import com.renmefen.data.remote.models.user.UserCategoryDto
import com.renmefen.data.remote.models.user.UserPlacementTestDto
import com.renmefen.data.remote.models.user.UserProfileDto
import com.renmefen.data.remote.models.user.UserStatsDto
import com.renmefen.data.remote.models.user.UserTypeDto
import com.renmefen.data.remote.models.videos.MaterialsByCourseDto
import com.renmefen.data.remote.models.videos.ServersDto
import com.renmefen.data.remote.models.videos.SubtitlesDto
import com.renmefen.data.remote.models.videos.VideosDto
import com.renmefen.domain.models.categories.Categories
import com.renmefen.domain.models.categories.CategoriesCard
import com.renmefen.domain.models.categories.SchoolCategories
import com.renmefen.domain.models.categories.SchoolCourseCard
import com.renmefen.domain.models.chatbot.ChatBot
import com.renmefen.domain.models.chatbot.CourseChat
import com.renmefen.domain.models.chatbot.MaterialChat
import com.renmefen.domain.models.chatbot.RecommendedData
import com.renmefen.domain.models.concept.Concept
import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.course.CoursePrevious
import com.renmefen.domain.models.course.CourseProgress
import com.renmefen.domain.models.course.CoursesLearningPath
import com.renmefen.domain.models.cta.Cta
import com.renmefen.domain.models.hero.Hero
import com.renmefen.domain.models.home.HomeErrorItem
import com.renmefen.domain.models.home.MetadataHome
import com.renmefen.domain.models.learningpaths.CourseProgressLearningPaths
import com.renmefen.domain.models.learningpaths.CurrentMaterialLearningPaths
import com.renmefen.domain.models.learningpaths.LearningPath
import com.renmefen.domain.models.learningpaths.LearningPathCardCourse
import com.renmefen.domain.models.learningpaths.LearningPathCardLevel
import com.renmefen.domain.models.learningpaths.LearningPathProgress
import com.renmefen.domain.models.learningpaths.LearningPathSchoolCategoriesCard
import com.renmefen.domain.models.learningpaths.LearningPaths
import com.renmefen.domain.models.learningpaths.LearningPathsCardSteps
import com.renmefen.domain.models.learningpaths.LearningPathsDetail
import com.renmefen.domain.models.learningpaths.LearningPathsDetailProgress
import com.renmefen.domain.models.learningpaths.ProgressLearningPathDetail
import com.renmefen.domain.models.learningpaths.SchoolLearningPaths
import com.renmefen.domain.models.learningpaths.UserLearningPathAvailableDetail
import com.renmefen.domain.models.learningpaths.UserLearningPathDetail
import com.renmefen.domain.models.level.Level
import com.renmefen.domain.models.live.LiveHomeCardColor
import com.renmefen.domain.models.live.LiveHomeCardSpeakers
import com.renmefen.domain.models.live.WebSocketAuthor
import com.renmefen.domain.models.live.WebSocketData
import com.renmefen.domain.models.live.WebSocketJwtData
import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.material.MaterialCard
import com.renmefen.domain.models.material.MaterialCardCourse
import com.renmefen.domain.models.material.MaterialChatBot
import com.renmefen.domain.models.material.MaterialCourse
import com.renmefen.domain.models.material.MaterialMetadata
import com.renmefen.domain.models.material.MaterialProgress
import com.renmefen.domain.models.material.MaterialProgressEvent
import com.renmefen.domain.models.material.MaterialResourceLink
import com.renmefen.domain.models.material.MaterialResources
import com.renmefen.domain.models.material.MaterialResourcesFile
import com.renmefen.domain.models.material.MaterialSubtitle
import com.renmefen.domain.models.phase.Phase
import com.renmefen.domain.models.podcast.Chapter
import com.renmefen.domain.models.post.Post
import com.renmefen.domain.models.progress.Progress
import com.renmefen.domain.models.project.Project
import com.renmefen.domain.models.quiz.Answers
import com.renmefen.domain.models.quiz.Questions
import com.renmefen.domain.models.quiz.Quiz
import com.renmefen.domain.models.quiz.QuizCard
import com.renmefen.domain.models.school.Schools
import com.renmefen.domain.models.schooldetail.CourseDetail
import com.renmefen.domain.models.schooldetail.HeroDetail
import com.renmefen.domain.models.schooldetail.MetaInfoDetail
import com.renmefen.domain.models.schooldetail.RouteDetail
import com.renmefen.domain.models.schooldetail.SchoolsDetail
import com.renmefen.domain.models.schooldetail.TabLpDetail
import com.renmefen.domain.models.sections.SectionItem
import com.renmefen.domain.models.sections.enums.TagState
import com.renmefen.domain.models.sections.enums.TypeEventLive
import com.renmefen.domain.models.seo.Seo
import com.renmefen.domain.models.shorts.CourseShort
import com.renmefen.domain.models.shorts.ShortItem
import com.renmefen.domain.models.shorts.ShortList
import com.renmefen.domain.models.steps.Steps
import com.renmefen.domain.models.teachers.Teachers
import com.renmefen.domain.models.tutorials.ImageTutorial
import com.renmefen.domain.models.user.AdvancedUserProfile
import com.renmefen.domain.models.user.CoursesAvailable
import com.renmefen.domain.models.user.Member
import com.renmefen.domain.models.user.OnboardingInfo
import com.renmefen.domain.models.user.Payment
import com.renmefen.domain.models.user.Plan
import com.renmefen.domain.models.user.Subscription
import com.renmefen.domain.models.user.SubscriptionCode
import com.renmefen.domain.models.user.SubscriptionType
import com.renmefen.domain.models.user.User
import com.renmefen.domain.models.user.UserCategory
import com.renmefen.domain.models.user.UserPlacementTest
import com.renmefen.domain.models.user.UserStats
import com.renmefen.domain.models.user.UserType
import com.renmefen.domain.models.user.toSubscriptionCode
import com.renmefen.domain.models.videos.Format
import com.renmefen.domain.models.videos.MaterialsByCourse
import com.renmefen.domain.models.videos.Server
import com.renmefen.domain.models.videos.Subtitle
import com.renmefen.domain.models.videos.Video

import formatting.formatRating

fun SchoolsDto.toDomain(): Schools {
    return Schools(
        id = id ?: 0,
        hero = hero?.toDomain(),
        category = category ?: 0,
        color = color.orEmpty(),
        phases = phases?.map { it.toDomain() }.orEmpty()
    )
}

fun PhaseDto.toDomain(): Phase {
    return Phase(
        title = title.orEmpty(),
        description = description.orEmpty(),
        learningPaths = learningPaths?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Wraps the converted category list. A null list yields a card with no categories rather than a
 * null field.
 */
fun CategoriesCardDto.toDomain(): CategoriesCard {
    return CategoriesCard(
        categories = categories?.map { it.toDomain() }.orEmpty()
    )
}

fun CategoriesDto.toDomain(): Categories {
    return Categories(
        id = id ?: 0,
        name = name.orEmpty(),
        logo = logo.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
        color = color.orEmpty(),
        schoolsCount = schoolsCount ?: 0,
        schools = schools?.map { it.toDomain() }.orEmpty()
    )
}

fun CategoriesDto.mapToCategories(): Categories {
    return Categories(
        id = id ?: 0,
        name = name.orEmpty(),
        logo = logo.orEmpty(),
        iconUrl = iconUrl.orEmpty(),
        color = color.orEmpty(),
        schoolsCount = schoolsCount ?: 0,
        schools = schools?.map { it.mapToSchoolCategories() }.orEmpty()
    )
}

/**
 * Stores the DTO field categoryId in the domain field category. An absent id, count or category
 * becomes 0, and each text field becomes an empty string.
 */
fun SchoolDto.toDomain(): SchoolCategories {
    return SchoolCategories(
        id = id ?: 0,
        name = name.orEmpty(),
        title = title.orEmpty(),
        url = url.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        learningPathsCount = learningPathsCount ?: 0,
        category = categoryId ?: 0
    )
}

fun SchoolDto.mapToSchoolCategories(): SchoolCategories {
    return SchoolCategories(
        id = id ?: 0,
        name = name.orEmpty(),
        title = title.orEmpty(),
        url = url.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        learningPathsCount = learningPathsCount ?: 0,
        category = categoryId ?: 0
    )
}

/**
 * Keeps only id, title, badge and category id from the school course card, with 0 or empty-string
 * defaults. categoryId fills the domain field category.
 */
fun SchoolCourseCardDto.toDomain(): SchoolCourseCard {
    return SchoolCourseCard(
        id = id ?: 0,
        title = title.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        category = categoryId ?: 0
    )
}

/**
 * Maps each text field of the hero one to one, and a missing field becomes an empty string.
 * Consumers therefore test a hero's fields for emptiness rather than for null.
 */
fun HeroDto.toDomain(): Hero {
    return Hero(
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        description = description.orEmpty(),
        videoUrl = videoUrl.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        badgeUrl = badgeUrl.orEmpty()
    )
}

fun LearningPathsDto.toDomain(): LearningPaths {
    return LearningPaths(
        id = id ?: 0,
        title = title.orEmpty(),
        courses = courses?.mapToCoursesLearningPath(),
        teachers = teachers?.map { it.toDomain() }.orEmpty(),
        steps = steps?.map { it.toDomain() }.orEmpty(),
        totalCourses = totalCourses ?: 0,
        projectTotal = projectTotal ?: 0,
        isProfessional = isProfessional ?: false,
        post = post?.map { it.toDomain() }.orEmpty(),
        description = description.orEmpty(),
        currentMaterial = currentMaterial?.map { it.toDomain(0) }.orEmpty(),
        courseProgress = courseProgress?.map { it.toDomain() }.orEmpty(),
        previousCourse = previousCourse?.toDomain(),
        school = school?.toDomain()
    )
}

/**
 * Converts the nested course list and level list, each falling back to an empty list. id falls
 * back to 0 and title to an empty string.
 */
fun CoursesLearningPathDto.mapToCoursesLearningPath(): CoursesLearningPath {
    return CoursesLearningPath(
        id = id ?: 0,
        title = title.orEmpty(),
        courses = courses?.map { it.toDomain() }.orEmpty(),
        level = level?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Maps concepts with mapIndexed, so each Concept records its position and this course's id. For
 * example, the third concept gets index 2 and courseId equal to id, or 0 if id is missing.
 * priorKnowledge and requiredSoftware are copied into new lists with map { it }. starsQuantity
 * defaults to 0f, so its type is Float. progress uses mapToProgress, and project, learningPath,
 * seo and school stay null when absent.
 */
fun CourseDto.toDomain(): Course {
    return Course(
        id = id ?: 0,
        title = title.orEmpty(),
        seo = seo?.toDomain(),
        description = description.orEmpty(),
        launchDate = launchDate.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        starsQuantity = starsQuantity ?: 0f,
        opinionsQuantity = opinionsQuantity ?: 0,
        diplomaUrl = diplomaUrl.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        level = level.orEmpty(),
        url = url.orEmpty(),
        materialsQuantity = materialsQuantity ?: 0,
        calendarUrl = calendarUrl.orEmpty(),
        calendarLinkUrl = calendarLinkUrl.orEmpty(),
        contentDuration = contentDuration ?: 0,
        practiceDuration = practiceDuration ?: 0,
        priorKnowledge = priorKnowledge?.map { it }.orEmpty(),
        requiredSoftware = requiredSoftware?.map { it }.orEmpty(),
        project = project?.toDomain(),
        learningPath = learningPath?.toDomain(),
        concepts = concepts?.mapIndexed { index, concept ->
            concept.toDomain(
                courseId = id ?: 0,
                index = index
            )
        }.orEmpty(),
        skills = skills.orEmpty(),
        teachers = teachers?.map { it.toDomain() }.orEmpty(),
        slug = slug.orEmpty(),
        currentMaterial = currentMaterial ?: 0,
        materialSeen = materialSeen ?: 0,
        progress = progress?.mapToProgress(),
        thumbnailsUrl = thumbnailsUrl.orEmpty(),
        school = school?.toDomain(),
        categoryId = categoryId ?: 0
    )
}

/**
 * Carries over only id and title of the quiz, with 0 and empty-string defaults.
 */
fun QuizDto.toDomain(): Quiz {
    return Quiz(
        id = id ?: 0,
        title = title.orEmpty()
    )
}

/**
 * Copies title and text, each defaulting to an empty string.
 */
fun PostDto.toDomain(): Post {
    return Post(
        title = title.orEmpty(),
        text = text.orEmpty()
    )
}

fun LevelDto.toDomain(): Level {
    return Level(
        codename = codename.orEmpty(),
        name = name.orEmpty()
    )
}

fun StepsDto.toDomain(): Steps {
    return Steps(
        id = id ?: 0,
        title = title.orEmpty(),
        courses = courses?.map { it.toDomain() }.orEmpty(),
        level = level?.toDomain(),
        progress = progress?.mapToProgress()
    )
}

/**
 * Many mappers in this file call mapToProgress on a progress field. A missing type becomes an
 * empty string and a missing amount becomes 0. LearningPathProgressDto has its own mapToProgress,
 * so the declared type of each progress field decides which of the two a call reaches.
 */
fun ProgressDto.mapToProgress(): Progress {
    return Progress(
        type = type.orEmpty(),
        amount = amount ?: 0
    )
}

/**
 * Copies categoryId directly into the card. A missing id or category id becomes 0, and a missing
 * title becomes an empty string.
 */
fun LearningPathSchoolCardDto.toDomain(): LearningPathSchoolCategoriesCard {
    return LearningPathSchoolCategoriesCard(
        id = id ?: 0,
        title = title.orEmpty(),
        categoryId = categoryId ?: 0
    )
}

fun LearningPathCardLevelDto.toDomain(): LearningPathCardLevel {
    return LearningPathCardLevel(
        codename = codename.orEmpty(),
        name = name.orEmpty()
    )
}

/**
 * The caller's idItem becomes slug, while the DTO's own slug goes into url. isSchool is derived
 * from whether the school object is present. For example, a card whose school is null gets school
 * null and isSchool false, and a card with a school gets both filled.
 */
fun LearningPathsCardDto.toDomain(idItem: String?): SectionItem.LearningPathsCard {
    return SectionItem.LearningPathsCard(
        id = this.id ?: 0,
        slug = idItem.orEmpty(),
        title = title.orEmpty(),
        description = description.orEmpty(),
        totalCourses = totalCourses ?: 0,
        url = this.slug.orEmpty(),
        school = this.school?.toDomain(),
        isSchool = this.school != null
    )
}

/**
 * Maps a course shown inside a learning path card. Durations and current material default to 0,
 * and progress goes through mapToProgress or stays null.
 */
fun LearningPathCardCourseDto.toDomain(): LearningPathCardCourse {
    return LearningPathCardCourse(
        id = id ?: 0,
        title = title.orEmpty(),
        url = url.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        contentDuration = contentDuration ?: 0,
        practiceDuration = practiceDuration ?: 0,
        currentMaterial = currentMaterial ?: 0,
        progress = progress?.mapToProgress()
    )
}

fun ConceptDto.toDomain(courseId: Int, index: Int): Concept {
    return Concept(
        id = id ?: 0,
        courseId = courseId,
        title = title.orEmpty(),
        quiz = quiz?.toDomain(),
        materials = materials.mapIndexed { materialIndex, material ->
            material.toDomain(
                courseId = courseId,
                index = materialIndex
            )
        },
        position = index
    )
}

/**
 * Copies the SEO title and description, each defaulting to an empty string.
 */
fun SeoDto.toDomain(): Seo {
    return Seo(
        title = title.orEmpty(),
        description = description.orEmpty()
    )
}

/**
 * Maps the project's image, name, description and url one to one, with empty-string defaults.
 */
fun ProjectDto.toDomain(): Project {
    return Project(
        imageUrl = imageUrl.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        url = url.orEmpty()
    )
}

/**
 * Builds a LearningPath whose badge, url, emblem and description each default to an empty string,
 * and whose id defaults to 0.
 */
fun LearningPathDto.toDomain(): LearningPath {
    return LearningPath(
        id = id ?: 0,
        title = title.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        url = url.orEmpty(),
        emblem = emblem.orEmpty(),
        description = description.orEmpty()
    )
}

/**
 * Maps all ten teacher fields one to one. id becomes 0 and every text field becomes an empty
 * string when missing.
 */
fun TeachersDto.toDomain(): Teachers {
    return Teachers(
        id = id ?: 0,
        name = name.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        defaultImageUrl = defaultImageUrl.orEmpty(),
        profileUrl = profileUrl.orEmpty(),
        description = description.orEmpty(),
        longDescription = longDescription.orEmpty(),
        jobTitle = jobTitle.orEmpty(),
        company = company.orEmpty(),
        avatarUrl = avatarUrl.orEmpty()
    )
}

/**
 * Maps navigation metadata for a material. The counters default to 0 and every boolean flag
 * defaults to false. When the server omits isFirst and isLast, both therefore read false.
 */
fun MaterialMetadataDto.toDomain(): MaterialMetadata {
    return MaterialMetadata(
        totalMaterial = totalMaterial ?: 0,
        actualMaterial = actualMaterial ?: 0,
        nextMaterialUrl = nextMaterialUrl.orEmpty(),
        nextMaterialName = nextMaterialName.orEmpty(),
        previousMaterialUrl = previousMaterialUrl.orEmpty(),
        previousMaterialName = previousMaterialName.orEmpty(),
        isFirst = isFirst ?: false,
        isLast = isLast ?: false,
        nextIsQuiz = nextIsQuiz ?: false,
        prevIsQuiz = prevIsQuiz ?: false,
        isNextMaterialPaid = isNextMaterialPaid ?: false
    )
}

/**
 * Copies the call-to-action payload and type as strings, each empty when absent.
 */
fun CtaDto.toDomain(): Cta {
    return Cta(
        payload = payload.orEmpty(),
        type = type.orEmpty()
    )
}

/**
 * Takes the numeric id from parsing idItem, not from the DTO. For example, "42" gives 42, while
 * null, an empty string or "abc" all give 0 through toIntOrNull. The background colors and other
 * text fields default to empty strings.
 */
fun DynamicCardDataDto.toDomain(idItem: String?): SectionItem.DynamicCardData {
    return SectionItem.DynamicCardData(
        id = idItem.orEmpty().toIntOrNull() ?: 0,
        title = this.title.orEmpty(),
        contractType = this.contractType.orEmpty(),
        description = this.description.orEmpty(),
        url = this.url.orEmpty(),
        backgroundStartColor = backgroundStartColor.orEmpty(),
        backgroundEndColor = backgroundEndColor.orEmpty(),
        imageUrl = this.imageUrl.orEmpty()
    )
}

/**
 * Produces rating as a string. A present starsQuantity goes through formatRating, while a missing
 * one gives an empty string rather than a formatted zero. The tag is passed to TagState.from, as
 * an empty string when absent. materialsQuantity fills materialQuantity, and idItem becomes slug.
 */
fun CourseCardDto.toDomain(idItem: String?): SectionItem.CourseCard {
    return SectionItem.CourseCard(
        id = id ?: 0,
        title = this.title.orEmpty(),
        slug = idItem.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        materialQuantity = materialsQuantity ?: 0,
        rating = starsQuantity?.formatRating() ?: "",
        reviewCount = reviewCount ?: 0,
        state = TagState.from(tag.orEmpty())
    )
}

/**
 * Converts servers and subtitles with their own mappers, so a video with no servers or subtitles
 * gets empty lists.
 */
fun VideosDto.toDomain(): Video {
    return Video(
        servers = servers?.map { it.toDomain() }.orEmpty(),
        subtitles = subtitles?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Maps a subtitle track's source, type, language and label, each defaulting to an empty string.
 */
fun SubtitlesDto.toDomain(): Subtitle {
    return Subtitle(
        sourceUrl = sourceUrl.orEmpty(),
        type = type.orEmpty(),
        language = language.orEmpty(),
        label = label.orEmpty()
    )
}

/**
 * Treats the server id as text, so it defaults to an empty string rather than 0. Each streaming
 * URL also defaults to an empty string.
 */
fun ServersDto.toDomain(): Server {
    return Server(
        id = id.orEmpty(),
        downloadUrl = downloadUrl.orEmpty(),
        hlsUrl = hlsUrl.orEmpty(),
        dashUrl = dashUrl.orEmpty(),
        videoId = videoId.orEmpty()
    )
}

/**
 * Keeps duration and progressTime as strings, each defaulting to empty. Only id is numeric and
 * defaults to 0.
 */
fun ChapterDto.toDomain(): Chapter {
    return Chapter(
        id = id ?: 0,
        name = name.orEmpty(),
        duration = duration.orEmpty(),
        url = url.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        progressTime = progressTime.orEmpty()
    )
}

fun MaterialCardDto.toDomain(): MaterialCard {
    return MaterialCard(
        id = id ?: 0,
        title = title.orEmpty(),
        content = content.orEmpty(),
        duration = duration ?: 0,
        slug = slug.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        materialType = materialType.orEmpty(),
        discussionsQuantity = discussionsQuantity ?: 0,
        commentsQuantity = commentsQuantity ?: 0,
        datePublished = datePublished.orEmpty(),
        dateModified = dateModified.orEmpty(),
        audioUrl = audioUrl.orEmpty(),
        audioMp3Url = audioMp3Url.orEmpty(),
        videos = videos?.map { it.toDomain() }.orEmpty(),
        course = course?.toDomain(),
        metadata = metadata?.toDomain(),
        url = url.orEmpty(),
        type = type.orEmpty(),
        isVertical = isVertical ?: false
    )
}

/**
 * Passes every argument by position, so their order has to match the MaterialCardCourse
 * constructor. Swapping two Int values such as materialAmount and currentMaterial would still
 * compile.
 */
fun MaterialCardCourseDto.toDomain(): MaterialCardCourse {
    return MaterialCardCourse(
        id ?: 0,
        title.orEmpty(),
        badgeUrl.orEmpty(),
        slug.orEmpty(),
        materialAmount ?: 0,
        currentMaterial ?: 0
    )
}

/**
 * Maps pagination values, each defaulting to 0. next becomes an empty string when no next page is
 * given.
 */
fun MetadataDto.toDomain(): MetadataHome {
    return MetadataHome(
        limit = limit ?: 0,
        offset = offset ?: 0,
        total = total ?: 0,
        page = page ?: 0,
        next = next.orEmpty()
    )
}

/**
 * Sets course to null regardless of the DTO. idItem fills slug, and the URLs default to empty
 * strings.
 */
fun ShortsDto.toDomain(idItem: String?): SectionItem.Shorts {
    return SectionItem.Shorts(
        id = id ?: 0,
        title = title.orEmpty(),
        slug = idItem.orEmpty(),
        course = null,
        previewUrl = previewUrl.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        url = url.orEmpty()
    )
}

/**
 * Takes the items from data, whereas the ShortsListResultsDto version below reads results. Both
 * produce a ShortList. count passes through unchanged, and data is mapped without a null check.
 */
fun ShortsListDto.mapToShortsListDto(): ShortList {
    return ShortList(
        count = count,
        next = next.orEmpty(),
        previous = previous.orEmpty(),
        results = data.map { it.mapToShorts() }
    )
}

/**
 * Builds the same ShortList shape as the function above, but from the results field. next and
 * previous default to empty strings.
 */
fun ShortsListResultsDto.mapToShortsListDto(): ShortList {
    return ShortList(
        count = count,
        next = next.orEmpty(),
        previous = previous.orEmpty(),
        results = results.map { it.mapToShorts() }
    )
}

/**
 * Copies id without a default, so it keeps the DTO's type and nullability. course goes through
 * mapToCourseShort or stays null.
 */
fun ShortItemDto.mapToShorts(): ShortItem {
    return ShortItem(
        id = id,
        title = title.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        mediastreamUrl = mediastreamUrl.orEmpty(),
        course = course?.mapToCourseShort(),
        previewUrl = previewUrl.orEmpty()
    )
}

/**
 * Copies id as it is, and turns a missing title or badge into an empty string.
 */
fun CourseShortDto.mapToCourseShort(): CourseShort {
    return CourseShort(
        id = id,
        title = title.orEmpty(),
        badgeUrl = badgeUrl.orEmpty()
    )
}

/**
 * Converts the quiz card's courses and questions with their own mappers, each as an empty list
 * when absent.
 */
fun QuizCardDto.toDomain(): QuizCard {
    return QuizCard(
        title = title.orEmpty(),
        courses = courses?.map { it.toDomain() }.orEmpty(),
        questions = questions?.map { it.toDomain() }.orEmpty()
    )
}

fun QuestionsDto.toDomain(): Questions {
    return Questions(
        id = id ?: 0,
        title = title.orEmpty(),
        content = content.orEmpty(),
        contentType = contentType.orEmpty(),
        questionType = questionType.orEmpty(),
        materials = material?.toDomain(0),
        imageUrl = imageUrl.orEmpty(),
        explanation = explanation.orEmpty(),
        hint = hint.orEmpty(),
        answers = answers?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Gives correct a default of false, so an answer without the flag is mapped as not correct.
 */
fun AnswersDto.toDomain(): Answers {
    return Answers(
        id = id ?: 0,
        content = content.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        correct = correct ?: false
    )
}

/**
 * Puts the DTO's errorMessage into the domain field title. id and type stay strings.
 */
fun HomeErrorItemDto.toDomain(): HomeErrorItem {
    return HomeErrorItem(
        id = id.orEmpty(),
        type = type.orEmpty(),
        title = errorMessage.orEmpty(),
    )
}

/**
 * Takes title and description from the nested hero, not from top-level fields, so a missing hero
 * gives empty strings for both. shareUrl is built by appending id to a fixed prefix. Schools go
 * through mapToSchoolCategories, and posts fill relatedLearningPaths.
 */
fun LearningPathsDetailDto.toLearningPathsDetail(): LearningPathsDetail {
    return LearningPathsDetail(
        id = id ?: 0,
        title = hero?.title.orEmpty(),
        description = hero?.description.orEmpty(),
        shareUrl = "https://courses.example/ruta/${id}",
        diplomaUrl = diplomaUrl.orEmpty(),
        totalCourses = totalCourses ?: 0,
        projectsTotal = projectsTotal ?: 0,
        isProfessional = isProfessional ?: false,
        schools = schools?.map { it.mapToSchoolCategories() }.orEmpty(),
        teachers = teachers?.map { it.toDomain() }.orEmpty(),
        steps = steps?.map { it.toDomain() }.orEmpty(),
        relatedLearningPaths = post?.map { it.toDomain() }.orEmpty()
    )
}

/**
 * Keeps the id, title, thumbnail and url of a current material.
 * LearningPathsDetailProgressDto.toLearningPathsDetailProgress maps its currentMaterial list
 * through this function.
 */
fun CurrentMaterialLearningPathsDto.mapTiCurrentMaterialLearning(): CurrentMaterialLearningPaths {
    return CurrentMaterialLearningPaths(
        id = id ?: 0,
        title = title.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        url = url.orEmpty()
    )
}

/**
 * Maps per-course progress inside a learning path. Counters default to 0, and progress goes
 * through mapToProgress or stays null.
 */
fun CourseProgressLearningPathsDto.mapToCourseProgressLearningPaths(): CourseProgressLearningPaths {
    return CourseProgressLearningPaths(
        courseId = courseId ?: 0,
        materialSeen = materialSeen ?: 0,
        currentMaterial = currentMaterial ?: 0,
        progress = progress?.mapToProgress()
    )
}

/**
 * Maps the previous course. Durations and actualMaterial default to 0, and the text fields default
 * to empty strings.
 */
fun CoursePreviousDto.toDomain(): CoursePrevious {
    return CoursePrevious(
        id = id ?: 0,
        title = title.orEmpty(),
        url = url.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        contentDuration = contentDuration ?: 0,
        practiceDuration = practiceDuration ?: 0,
        actualMaterial = actualMaterial ?: 0
    )
}

fun LearningPathsCardStepsDto.toDomain(): LearningPathsCardSteps {
    return LearningPathsCardSteps(
        id = id ?: 0,
        title = title.orEmpty(),
        courses = courses?.map { it.toDomain() }.orEmpty(),
        level = level?.toDomain(),
        progress = progress?.mapToProgress()
    )
}

/**
 * Passes every constructor argument by position. Format is always LECTURE, and one slot is always
 * 0 whatever the DTO holds. The course title, badge and id are read through a safe call and stay
 * null without a course. thumbnailUrl is passed as it is.
 */
fun MaterialHomeCardDto.toDomain(idItem: String?): SectionItem.MaterialHomeCard {
    return SectionItem.MaterialHomeCard(
        id ?: 0,
        idItem.orEmpty(),
        title.orEmpty(),
        slug.orEmpty(),
        course?.title,
        Format.LECTURE,
        thumbnailUrl,
        course?.badgeUrl,
        0,
        course?.id
    )
}

/**
 * Passes 23 arguments by position, with the second and twenty-second fixed to empty strings. type
 * is used twice: as text with an empty default, and raw for TypeEventLive.from. Speakers go
 * through toLiveConfDetailsSpeaker. The school's title, its presence as a boolean and its id (0
 * when absent) all come from the optional school.
 */
fun LiveHomeCardDto.toDomain(): SectionItem.LiveHomeCard {
    return SectionItem.LiveHomeCard(
        id ?: 0,
        "",
        title.orEmpty(),
        name.orEmpty(),
        slug.orEmpty(),
        type.orEmpty(),
        TypeEventLive.from(type),
        socialTitle.orEmpty(),
        socialDescription.orEmpty(),
        socialImage.orEmpty(),
        start.orEmpty(),
        end.orEmpty(),
        liveSocketUrl.orEmpty(),
        liveId.orEmpty(),
        speakers?.map { it.toLiveConfDetailsSpeaker() }.orEmpty(),
        userRole.orEmpty(),
        liveBadge.orEmpty(),
        liveUrl.orEmpty(),
        sponsorImage.orEmpty(),
        school?.title.orEmpty(),
        school != null,
        "",
        school?.id ?: 0
    )
}

/**
 * Passes every author field through orEmpty, so none of them is null in WebSocketAuthor.
 */
fun WebSocketAuthorDto.toLiveSocketAuthor(): WebSocketAuthor{
    return WebSocketAuthor(
        avatar = avatar.orEmpty(),
        likes = likes.orEmpty(),
        badge = badge.orEmpty(),
        name = name.orEmpty(),
        username = username.orEmpty(),
        userId = userId.orEmpty()
    )
}

/**
 * Passes userId and parentId through unconverted, so they keep their nullability. options map
 * through toWebSocketPoll, or become an empty list when absent. liked and voted default to false
 * and likesAmount to 0.
 */
fun WebSocketDataDto.toLiveSocketData(): WebSocketData{
    return WebSocketData(
        createdAt = createdAt.orEmpty(),
        id = id.orEmpty(),
        liked = liked ?: false,
        likesAmount = likesAmount ?: 0,
        url = url.orEmpty(),
        message = message.orEmpty(),
        nonce = nonce.orEmpty(),
        author = author?.toLiveSocketAuthor(),
        userId = userId,
        parentId = parentId,
        messageType = messageType.orEmpty(),
        type = type.orEmpty(),
        title = title.orEmpty(),
        status = status.orEmpty(),
        options = options?.map { it.toWebSocketPoll() } ?: emptyList(),
        voted = this.voted ?: false,
    )
}

/**
 * Copies both JWT fields directly, with no defaults.
 */
fun WebSocketJwtDataDto.toLiveSocketJwt(): WebSocketJwtData {
    return WebSocketJwtData(
        userRole = userRole,
        userId = userId
    )
}

/**
 * Keeps the snake_case color names on both sides, with empty-string defaults.
 */
fun LiveHomeCardColorDto.toLiveColor(): LiveHomeCardColor {
    return LiveHomeCardColor(
        color_light = color_light.orEmpty(),
        color_dark = color_dark.orEmpty()
    )
}

fun LiveHomeCardSpeakersDto.toLiveConfDetailsSpeaker(): LiveHomeCardSpeakers {
    return LiveHomeCardSpeakers(
        name = name.orEmpty(),
        profileUrl = profileUrl.orEmpty()
    )
}

/**
 * Flattens the nested materialProgress object into one event, reading every progress field through
 * a safe call. A missing materialProgress therefore gives lastPosition 0, empty dates and every
 * flag false. materialId comes from the top level.
 */
fun MaterialProgressEventDto.mapToMaterialProgressEvent(): MaterialProgressEvent {
    return MaterialProgressEvent(
        materialId = materialId ?: 0,
        lastPosition = this.materialProgress?.lastPosition ?: 0,
        lastPositionDate = this.materialProgress?.lastPositionDate.orEmpty(),
        started = this.materialProgress?.started ?: false,
        startedDate = this.materialProgress?.startedDate.orEmpty(),
        finished = this.materialProgress?.finished ?: false,
        finishedDate = this.materialProgress?.finishedDate.orEmpty(),
        isSeen = this.materialProgress?.isSeen ?: false,
        isSeenDate = this.materialProgress?.isSeenDate.orEmpty()
    )
}

/**
 * Takes materialId from the caller. kind, src, srcLang, label and authorId pass through unchanged,
 * transcript defaults to an empty string and default defaults to 0.
 */
fun MaterialSubtitleDto.mapToMaterialSubtitle(materialId: Int): MaterialSubtitle {
    return MaterialSubtitle(
        materialId = materialId,
        kind = kind,
        src = src,
        srcLang = srcLang,
        label = label,
        transcript = transcript.orEmpty(),
        authorId = authorId,
        default = default ?: 0
    )
}

/**
 * Wraps the converted plan, reading planDto without a null check.
 */
fun SubscriptionDto.toDomain(): Subscription {
    return Subscription(
        userSubscription = planDto.toDomain()
    )

}

/**
 * Converts the nested parts into locals first, then passes them by position to Plan. isBeneficiary
 * == true turns a null value into false, while isB2B passes through unchanged.
 */
fun PlanDto.toDomain(): Plan {

    // Treats sponsoredBy as optional, so it stays null when missing.
    val sponsoredBy = this.sponsoredBy?.toDomain()
    val coursesAvailable = this.coursesAvailable.map { it.toDomain() }
    val payment = this.payment.toDomain()
    val members = this.members.map { it.toDomain() }

    return Plan(
        this.name.orEmpty(),
        this.code.orEmpty(),
        this.type.orEmpty(),
        this.status.orEmpty(),
        this.isBeneficiary == true,
        this.isB2B,
        sponsoredBy,
        coursesAvailable,
        payment,
        members
    )
}

/**
 * Puts limitDate into date and mobileSubscription into method. amount defaults to 0f.
 */
fun PaymentDto.toDomain(): Payment {
    return Payment(
        amount = amount ?: 0f,
        date = limitDate.orEmpty(),
        currency = currency.orEmpty(),
        method = mobileSubscription.orEmpty()
    )
}

/**
 * Maps a member by position: name, date, avatar and admin flag. isAdmin defaults to false.
 */
fun MemberDto.toDomain(): Member {
    return Member(
        this.name.orEmpty(),
        this.date.orEmpty(),
        this.avatarUrl.orEmpty(),
        this.isAdmin ?: false
    )
}

/**
 * Keeps only the course name and badge URL, each empty when absent.
 */
fun CoursesAvailableDto.toDomain(): CoursesAvailable {
    return CoursesAvailable(
        this.name.orEmpty(),
        badgeUrl.orEmpty()
    )
}

/**
 * Builds the display name by interpolating the first and last names with one space between them.
 * userData is read without a null check. userExists defaults to false, and loginMethods passes
 * through unchanged.
 */
fun OnboardingInfoDto.toDomain(): OnboardingInfo {
    return OnboardingInfo(
        userExists ?: false,
        "${userData.firstName} ${userData.lastName}",
        userData.loginMethods
    )
}

/**
 * Copies code and name by position, with no defaults.
 */
fun UserTypeDto.toDomain(): UserType {
    return UserType(code, name)
}

/**
 * Copies points, questions and answers by position, unchanged.
 */
fun UserStatsDto.toDomain(): UserStats {
    return UserStats(points, questions, answers)
}

/**
 * Copies the category id and name unchanged.
 */
fun UserCategoryDto.toDomain(): UserCategory {
    return UserCategory(id, name)
}

/**
 * Copies the placement test id and the hasAlreadyDone flag unchanged.
 */
fun UserPlacementTestDto.toDomain(): UserPlacementTest {
    return UserPlacementTest(id, hasAlreadyDone)
}

/**
 * Is declared on a nullable receiver, so callers can use it on a missing type. If the chain yields
 * null at any step (receiver, code or the result of toSubscriptionCode), the subscription falls
 * back to SubscriptionCode.BASIC.
 */
fun UserTypeDto?.mapToSubscriptionType(): SubscriptionType {
    return SubscriptionType(this?.code?.toSubscriptionCode() ?: SubscriptionCode.BASIC)
}

/**
 * Passes userId twice, at the first and sixteenth positions, each defaulting to 0. The four slots
 * after username are null, and three later slots are fixed to an empty string and two false
 * values. type goes through mapToSubscriptionType, so a missing type becomes BASIC.
 */
fun LoginEmailDto.mapToUser(): User {
    return User(
        userId ?: 0,
        token.orEmpty(),
        username.orEmpty(),
        null,
        null,
        null,
        null,
        type.mapToSubscriptionType(),
        avatarUrl.orEmpty(),
        hasBundle ?: false,
        newQualityScoreTest.orEmpty(),
        badgeUrl.orEmpty(),
        "",
        false,
        false,
        userId ?: 0,
        accountLess ?: false,
        isNewUser ?: false
    )
}

/**
 * Gives defaults only to id (0L, a Long), accountLess, email, emailStatus and firstName. Every
 * later argument is passed as it is, except type, stats, favoriteCategory and placementTest, which
 * are converted only when present. The arguments are positional, so their order has to track the
 * AdvancedUserProfile constructor.
 */
fun UserProfileDto.toAdvancedUserProfile(): AdvancedUserProfile {
    return AdvancedUserProfile(
        id ?: 0L,
        accountLess ?: false,
        email.orEmpty(),
        emailStatus.orEmpty(),
        firstName.orEmpty(),
        lastName,
        username,
        badge,
        avatar,
        flag,
        bio,
        url,
        hasFacebookAccount,
        hasTwitterAccount,
        type?.toDomain(),
        subtype,
        stats?.toDomain(),
        isBf,
        canDownload,
        hasBundle,
        favoriteCategory?.toDomain(),
        isPromo,
        newQualityScoreTest,
        renmefenDayEmailsSent,
        showInvitationModal,
        isTeacher,
        canRefer,
        hasRewindData,
        placementTest?.toDomain(),
        contactUrl,
        termsUrl,
        policyUrl,
        isRegisteredConf
    )
}

fun MaterialProgressDto.mapToMaterialProgress(): MaterialProgress {
    return MaterialProgress(
        courseId = courseId ?: 0,
        courseCategoryId = courseCategoryId ?: 0,
        courseTitle = title.orEmpty(),
        courseBadge = badge.orEmpty(),
        thumbnail = thumbnail.orEmpty(),
        color = color.orEmpty(),
        watchedAt = watchedAt.orEmpty(),
        material = material?.toDomain(courseId = courseId ?: 0),
        materialId = material?.id ?: 0,
        resourceCount = 0
    )
}

/**
 * Maps the courseProgress and currentMaterial lists without null checks. progress stays null when
 * absent.
 */
fun LearningPathsDetailProgressDto.toLearningPathsDetailProgress(): LearningPathsDetailProgress {
    return LearningPathsDetailProgress(
        id = id ?: 0,
        progress = progress?.mapToProgress(),
        courseProgress = courseProgress.map { it.mapToCourseProgressLearningPaths() },
        currentMaterial = currentMaterial.map { it.mapTiCurrentMaterialLearning() }
    )
}

/**
 * Converts both lists without filtering, and each absent list becomes empty. The
 * MaterialResourceDto version below also drops files that lack a name or an archive.
 */
fun MaterialResourceDataDto.toMaterialResources(): MaterialResources {
    return MaterialResources(
        files = this.files?.map { it.toMaterialResourcesFile() } ?: emptyList(),
        links = this.links?.map { it.toMaterialResourcesLink() } ?: emptyList()
    )
}

/**
 * Unwraps the nested data object. A missing data object, or a missing list within it, gives an
 * empty list for that part.
 */
fun MaterialResourceDto.toMaterialResources(): MaterialResources {
    return MaterialResources(
        // Only files that have both a name and an archive are kept
        files = if(this.data != null && this.data.files != null) {
            // Relies on the null checks in the same if condition, which let the compiler treat
            // data and files as non-null here. For example, of three files (one complete, one with
            // an empty name and one with a null archive), only the first is mapped.
            this.data.files.filter {
                !it.name.isNullOrEmpty() && !it.archive.isNullOrEmpty()
            }.map {
                it.toMaterialResourcesFile()
            }
        } else {
            emptyList()
        },
        links = if(this.data != null && this.data.links != null) {
            // Keeps every link without filtering, so a link with an empty title or URL survives.
            this.data.links.map {
                it.toMaterialResourcesLink()
            }
        } else {
            emptyList()
        }
    )
}

/**
 * Maps a resource file, with id 0 and empty-string text fields when absent.
 */
fun MaterialResourceFileDto.toMaterialResourcesFile(): MaterialResourcesFile {
    return MaterialResourcesFile(
        id = id ?: 0,
        name = name.orEmpty(),
        archive = archive.orEmpty(),
        createdAt = createdAt.orEmpty()
    )
}

/**
 * Maps a resource link's url, title, favicon and creation date, each defaulting to an empty
 * string.
 */
fun MaterialResourceLinkDto.toMaterialResourcesLink(): MaterialResourceLink  {
    return MaterialResourceLink(
        id = id ?: 0,
        link = link.orEmpty(),
        title = title.orEmpty(),
        favicon = favicon.orEmpty(),
        created = created.orEmpty()
    )
}

/**
 * Shares its name with ProgressDto.mapToProgress but returns LearningPathProgress. The receiver
 * type selects which of the two runs.
 */
fun LearningPathProgressDto.mapToProgress(): LearningPathProgress {
    return LearningPathProgress(
        type = type.orEmpty(),
        amount = amount ?: 0
    )
}

/**
 * Puts amount into courseCount and maps courses without a null check. isProfessional defaults to
 * false.
 */
fun SchoolLearningPathsDto.toDomain(): SchoolLearningPaths {
    return SchoolLearningPaths(
        id = id ?: 0,
        title = title.orEmpty(),
        description = description.orEmpty(),
        isProfessional = isProfessional?: false,
        duration = duration ?: 0,
        url = url.orEmpty(),
        courses = courses.map { it.toDomain() },
        courseCount = amount ?: 0
    )
}

/**
 * Puts the DTO's available flag into status, with false when missing.
 */
fun UserLearningPathAvailableDto.mapToUserLearningPathAvailableDetail(): UserLearningPathAvailableDetail {
    return UserLearningPathAvailableDetail(
        id = id ?: 0,
        title = title.orEmpty(),
        status = available ?: false
    )
}

/**
 * Passes progress even when null, because mapToProgressDetail is declared on a nullable receiver.
 * isSchool and isCustomizable fill school and customizable, each false when missing. steps and
 * schoolImages fall back to empty lists.
 */
fun UserLearningPathDto.mapToUserLearningPathDetail(): UserLearningPathDetail {
    return UserLearningPathDetail(
        id = id ?: 0,
        learningPathId = learningPathId ?: 0,
        title = title.orEmpty(),
        level = level.orEmpty(),
        learningPathType = learningPathType.orEmpty(),
        categoryId = categoryId ?: 0,
        current = current ?: false,
        removable = removable ?: false,
        draggable = draggable ?: false,
        image = image.orEmpty(),
        badgeUrl = badgeUrl.orEmpty(),
        coursesCount = coursesCount ?: 0,
        progress = progress.mapToProgressDetail(),
        color = color.orEmpty(),
        darkColor = darkColor.orEmpty(),
        schoolUrl = schoolUrl.orEmpty(),
        url = url.orEmpty(),
        schoolGhost = schoolGhost.orEmpty(),
        steps = steps ?: emptyList(),
        school = isSchool ?: false,
        customizable = isCustomizable ?: false,
        schoolImages = schoolImages ?: emptyList()
    )
}

/**
 * Reverses mapToUserLearningPathDetail, copying each field back without defaults. progress goes
 * through mapToProgressDto, and isSchool and isCustomizable fill school and customizable.
 */
fun UserLearningPathDetail.mapToUserLearningPathDto(): UserLearningPathDto {
    return UserLearningPathDto(
        id = this.id,
        learningPathId = this.learningPathId,
        title = this.title,
        level = this.level,
        learningPathType = this.learningPathType,
        categoryId = this.categoryId,
        current = this.current,
        removable = this.removable,
        draggable = this.draggable,
        image = this.image,
        badgeUrl = this.badgeUrl,
        coursesCount = this.coursesCount,
        progress = this.progress.mapToProgressDto(),
        color = this.color,
        darkColor = this.darkColor,
        schoolUrl = this.schoolUrl,
        url = this.url,
        schoolGhost = this.schoolGhost,
        steps = this.steps,
        school = this.isSchool,
        customizable = this.isCustomizable,
        schoolImages = this.schoolImages
    )
}

/**
 * Is declared on a nullable receiver, so a missing progress still yields a detail with 0 approved
 * courses, a percentage of 0.0 and approved false.
 */
fun ProgressLearningPathDto?.mapToProgressDetail(): ProgressLearningPathDetail {
    return ProgressLearningPathDetail(
        approvedCoursesCount = this?.approvedCoursesCount ?: 0,
        percentage = this?.percentage ?: 0.0,
        approved = this?.approved ?: false
    )
}

/**
 * Copies the three progress values back into a DTO unchanged.
 */
fun ProgressLearningPathDetail.mapToProgressDto() : ProgressLearningPathDto {
    return ProgressLearningPathDto(
        approvedCoursesCount = approvedCoursesCount,
        percentage = percentage,
        approved = approved
    )
}

/**
 * Always sets question to an empty string, and puts the DTO's response into message.
 * recommendedData stays null when absent, and tags default to an empty list.
 */
fun ChatBotDto.mapToChatBot(): ChatBot {
    return ChatBot(
        question = "",
        message = response.orEmpty(),
        recommendedData = recommendedData?.mapToRecommendedData(),
        tags = tags ?: emptyList()
    )
}

/**
 * Maps a recommended material, with 0 for a missing id or course id.
 */
fun MaterialChatDto.mapToMaterialChat(): MaterialChat {
    return MaterialChat(
        id = id ?: 0,
        title = title.orEmpty(),
        url = url.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        courseId = courseId ?: 0
    )
}

/**
 * Maps a recommended course's id, badge, description, title and url, with 0 or empty defaults.
 */
fun CourseChatDto.mapToCourseChat(): CourseChat {
    return CourseChat(
        id = id ?: 0,
        badgeUrl = badgeUrl.orEmpty(),
        description = description.orEmpty(),
        title = title.orEmpty(),
        url = url.orEmpty()
    )
}

fun RecommendedDataDto.mapToRecommendedData(): RecommendedData {
    return RecommendedData(
        materials = materials?.map { it.mapToMaterialChat() } ?: emptyList(),
        courses = courses?.map { it.mapToCourseChat() } ?: emptyList(),
        learningPaths = learningPath?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * Maps a course's progress. courseId, materialsSeen and percentage each default to 0.
 */
fun CourseProgressDto.toDomain(): CourseProgress {
    return CourseProgress(
        courseId = courseId ?: 0,
        materialsSeen = materialsSeen ?: 0,
        percentage = percentage ?: 0
    )
}

fun MaterialDto.toDomain(courseId: Int, index: Int = 0): Material {
    return Material(
        id = id ?: 0,
        courseId = courseId,
        title = title.orEmpty(),
        url = url.orEmpty(),
        materialType = materialType.orEmpty(),
        thumbnailUrl = thumbnailUrl.orEmpty(),
        duration = duration ?: 0,
        content = content.orEmpty(),
        datePublished = datePublished.orEmpty(),
        dateModified = dateModified.orEmpty(),
        commentsQuantity = commentsQuantity ?: 0,
        discussionsQuantity = discussionsQuantity ?: 0,
        position = index
    )
}

fun MaterialDto.toMaterialChatBot(): MaterialChatBot {
    return MaterialChatBot(
        id ?: 0,
        title.orEmpty(),
        url.orEmpty(),
        materialType.orEmpty(),
        thumbnailUrl.orEmpty(),
        duration ?: 0,
        content.orEmpty(),
        datePublished.orEmpty(),
        dateModified.orEmpty(),
        commentsQuantity ?: 0,
        discussionsQuantity ?: 0,
        isVertical ?: false,
        courseId ?: 0,
        categoryId ?: 0
    )
}

/**
 * Maps materials only when present and leaves them null otherwise. toMaterialCourse below instead
 * turns a missing list into an empty one. Both default canDownload to false.
 */
fun MaterialCourseDto.mapToMaterialCourse(): MaterialCourse {
    return MaterialCourse(
        canDownload ?: false,
        materials?.map { it.mapToVideosMaterial() }
    )
}

/**
 * Builds the same MaterialCourse as mapToMaterialCourse, except that an absent materials list
 * becomes empty instead of null.
 */
fun MaterialCourseDto.toMaterialCourse(): MaterialCourse {
    return MaterialCourse(
        canDownload ?: false,
        materials?.map { it.mapToVideosMaterial() }.orEmpty()
    )
}

/**
 * Resolves the format string with Format.fromString. A missing format, or a value for which it
 * returns null, falls back to Format.HORIZONTAL. canAccessMaterial defaults to false.
 */
fun MaterialsByCourseDto.mapToVideosMaterial(): MaterialsByCourse {
    return MaterialsByCourse(
        materialId ?: 0,
        Format.fromString(format.orEmpty()) ?: Format.HORIZONTAL,
        content.orEmpty(),
        downloadUrl.orEmpty(),
        dashUrl.orEmpty(),
        hlsUrl.orEmpty(),
        subtitle.orEmpty(),
        audioUrl.orEmpty(),
        audioMp3Url.orEmpty(),
        canAccessMaterial ?: false
    )
}

/**
 * Maps a tutorial image's id and image URL, with 0 and empty defaults.
 */
fun ImageTutorialDto.toImageTutorial(): ImageTutorial {
    return ImageTutorial(
        id ?: 0,
        image.orEmpty()
    )
}

/**
 * Maps a school detail course's id, title and image by position.
 */
fun CourseSchoolDetailDto.mapToDomainCourse(): CourseDetail {
    return CourseDetail(
        id ?: 0,
        title.orEmpty(),
        image.orEmpty()
    )
}

/**
 * Passes arguments by position, so the order type, title, subtitle, description, video, image,
 * badge has to match the HeroDetail constructor.
 */
fun HeroSchoolDetailDto.mapToDomainHero(): HeroDetail {
    return HeroDetail(
        type.orEmpty(),
        title.orEmpty(),
        subtitle.orEmpty(),
        description.orEmpty(),
        video.orEmpty(),
        image.orEmpty(),
        badge.orEmpty()
    )
}

/**
 * Maps the meta title, meta description and image, each empty when absent.
 */
fun MetaInfoSchoolDetailDto.mapToDomainMetaInfo(): MetaInfoDetail {
    return MetaInfoDetail(
        metaTitle.orEmpty(),
        metaDescription.orEmpty(),
        image.orEmpty()
    )
}

/**
 * Converts the route's courses through mapToDomainCourse. totalOfCourses and duration default to
 * 0, and isProfessional defaults to false.
 */
fun RouteSchoolDetailDto.mapToDomainRoute(): RouteDetail {
    return RouteDetail(
        id ?: 0,
        title.orEmpty(),
        description.orEmpty(),
        totalOfCourses ?: 0,
        isProfessional ?: false,
        duration ?: 0,
        courses?.map { it.mapToDomainCourse() }.orEmpty(),
        url.orEmpty()
    )
}

/**
 * Sits at the top of the school detail tree. The hero goes through mapToDomainHero, and each tab
 * goes through mapToDomainTabLp, which maps its routes and their courses in turn. hero and
 * metaInfo stay null when absent, and lpsIds and communityOrder use orEmpty.
 */
fun SchoolsDetailDto.mapToDomainSchool(): SchoolsDetail {
    return SchoolsDetail(
        id ?: 0,
        hero?.mapToDomainHero(),
        schoolCategory ?: 0,
        colorDark.orEmpty(),
        tabLp?.map { it.mapToDomainTabLp() }.orEmpty(),
        metaInfo?.mapToDomainMetaInfo(),
        lpsIds.orEmpty(),
        communityOrder.orEmpty()
    )
}

/**
 * Maps a tab's title and description, and converts each route through mapToDomainRoute, with an
 * empty list when routes are absent.
 */
fun TabLpSchoolDetailDto.mapToDomainTabLp(): TabLpDetail {
    return TabLpDetail(
        title.orEmpty(),
        description.orEmpty(),
        routes?.map { it.mapToDomainRoute() }.orEmpty()
    )
}
