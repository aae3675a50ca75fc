/*
 * Converts the nullable course API tree into domain objects from the top down. A course maps its
 * concepts, and each concept maps its materials and passes them its own id and title, so every
 * Material records its concept. Access, exam, material type and seen status go through the domain
 * types' from functions.
 */
package com.renmefen.data.remote.course

import com.renmefen.data.remote.model.response.course.ConceptApi
import com.renmefen.data.remote.model.response.course.CourseApi
import com.renmefen.data.remote.model.response.course.MaterialApi
import com.renmefen.data.remote.model.response.course.TeacherApi
import com.renmefen.domain.model.course.AccessCourse
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.ConceptQuiz
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialSeen
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.course.TakeExam
import com.renmefen.domain.model.course.Teacher
import com.renmefen.domain.model.course.VerticalVideos

/**
 * Missing fields become 0, empty strings or empty lists; the first teacher is the course's teacher.
 */
fun CourseApi.toCourse() = Course(
    badge = badge.orEmpty(),
    canAccessCourse = AccessCourse.from(canAccessCourse),
    canTakeExam = TakeExam.from(canTakeExam),
    category = category ?: 0,
    color = color.orEmpty(),
    concepts = concepts.orEmpty().map { it.toConcept() },
    courseUrl = courseUrl.orEmpty(),
    description = description.orEmpty(),
    id = id ?: 0,
    ranking = ranking.orEmpty(),
    teacher = teachers?.firstOrNull()?.toTeacher(),
    thumbnail = thumbnail.orEmpty(),
    title = title.orEmpty(),
    shortTitle = shortTitle.orEmpty()
)

/**
 * Every concept is set to HasNotQuiz whatever the API sends. A missing concept id becomes 0, both
 * for the concept and as the conceptId of each of its materials.
 */
fun ConceptApi.toConcept() = Concept(
    conceptQuiz = ConceptQuiz.HasNotQuiz,
    id = id ?: 0,
    materials = materials.orEmpty().map { it.toMaterial(id ?: 0, title.orEmpty()) },
    title = title.orEmpty()
)

/**
 * conceptId and conceptTitle come from the enclosing concept. A null verticalVideos object still
 * yields a VerticalVideos with three empty URLs, never null.
 */
fun MaterialApi.toMaterial(conceptId: Int, conceptTitle: String) = Material(
    audioUrl = audioUrl.orEmpty(),
    audioUrlMp3 = audioMp3Url.orEmpty(),
    duration = duration ?: 0,
    conceptId = conceptId,
    conceptTitle = conceptTitle,
    id = id ?: 0,
    materialType = MaterialType.from(materialType),
    mediastreamVideoUrl = mediastreamVideo.orEmpty(),
    name = name.orEmpty(),
    platzivodVideoUrl = platzivodVideo.orEmpty(),
    progressiveVideoUrl = progressiveVideo.orEmpty(),
    materialSeen = MaterialSeen.from(seen),
    thumbnail = thumbnail.orEmpty(),
    verticalVideos = VerticalVideos(
        mediastreamVideoUrl = verticalVideos?.mediastream.orEmpty(),
        platzivodVideoUrl = verticalVideos?.platzivodVideo.orEmpty(),
        progressiveVideoUrl = verticalVideos?.progressiveVideo.orEmpty()
    ),
    youtubeVideoUrl = youtubeVideo.orEmpty()
)

/**
 * Each missing teacher field becomes an empty string, so a Teacher is built whenever the API lists
 * at least one.
 */
fun TeacherApi.toTeacher() = Teacher(
    company = company.orEmpty(),
    image = image.orEmpty(),
    name = name.orEmpty(),
    position = position.orEmpty(),
    twitter = twitter.orEmpty()
)
