/*
 * Saves courses and recommended courses to the local database and reads them back. saveCourse maps
 * a domain Course into a graph of download entities: the course row, SEO, project, learning path,
 * progress, concepts with their materials and subtitles, teachers and school. Only when that
 * mapping succeeds does it pass the graph to insertCourseWithRelations, which inserts everything
 * for a course not yet stored, or updates a stored one while keeping locally held fields of known
 * materials. Recommended courses are replaced as a whole list, and getCourseLocal reads one stored
 * course back as a domain Course.
 */
package com.renmefen.data.local.cache.recommendedcourses.datasource

import android.util.Log
import com.renmefen.data.local.cache.recommendedcourses.RecommendedCoursesDao
import com.renmefen.data.local.downloads.downloadmodels.DownloadCourseDao
import com.renmefen.data.local.downloads.downloadmodels.concept.DownloadConceptEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseAndTeacherCrossRef
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadCourseSchoolCrossRef
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadLearningPathEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadProgressEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadProjectEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadSchoolCourseEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadSeoEntity
import com.renmefen.data.local.downloads.downloadmodels.course.DownloadTeacherCourseEntity
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadMaterialEntity
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadSubtitlesEntity
import courserelations.ConceptWithMaterials
import courserelations.CourseWithRelations
import materialrelations.MaterialWithSubtitles
import coursemappers.toDomain
import com.renmefen.domain.models.course.Course
import com.renmefen.domain.models.course.RecommendedCourse
import com.renmefen.domain.models.videos.Format

/**
 * The two DAOs are the only state. Recommended courses go through recommendedCoursesDao, and
 * everything about a single course, including its concepts, materials and subtitles, goes through
 * courseDao.
 */
class LocalCoursesDataSource(
    private val recommendedCoursesDao: RecommendedCoursesDao,
    private val courseDao: DownloadCourseDao,
) {
    /**
     * Builds the whole entity graph inside one try, so an exception anywhere in the mapping yields
     * null and nothing is written. The database calls in insertCourseWithRelations run outside
     * that try, so their exceptions still reach the caller.
     */
    suspend fun saveCourse(data: Course) {
        val courseWithRelations = try{
            // A null title or slug becomes an empty string. categoryId is taken from the school's
            // id, or 0 when the course has no school.
            val courseEntity = DownloadCourseEntity(
                id = data.id,
                title = data.title ?: "",
                description = data.description,
                launchDate = data.launchDate,
                imageUrl = data.imageUrl,
                starsQuantity = data.starsQuantity,
                opinionsQuantity = data.opinionsQuantity,
                diplomaUrl = data.diplomaUrl,
                badgeUrl = data.badgeUrl,
                level = data.level,
                url = data.url,
                materialsQuantity = data.materialsQuantity,
                calendarUrl = data.calendarUrl,
                calendarLinkUrl = data.calendarLinkUrl,
                contentDuration = data.contentDuration,
                practiceDuration = data.practiceDuration,
                priorKnowledge = data.priorKnowledge,
                requiredSoftware = data.requiredSoftware,
                slug = data.slug ?: "",
                currentMaterial = data.currentMaterial,
                materialSeen = data.materialSeen,
                thumbnailsUrl = data.thumbnailsUrl,
                categoryId = data.school?.id ?: 0
            )

            // The SEO, project, learning path and progress rows are built even when the domain
            // course lacks that part. Missing fields become "" or 0, and each row is tied to the
            // course through data.id. For example, a course with no project still gets a project
            // row whose name, description, url and imageUrl are all "".
            val seoEntity = DownloadSeoEntity(
                title = data.seo?.title ?: "",
                description = data.seo?.description ?: "",
                courseId = data.id
            )

            val projectEntity = DownloadProjectEntity(
                imageUrl = data.project?.imageUrl ?: "",
                name = data.project?.name ?: "",
                description = data.project?.description ?: "",
                url = data.project?.url ?: "",
                courseId = data.id
            )

            val learningPathEntity = DownloadLearningPathEntity(
                id = data.learningPath?.id ?: 0,
                title = data.learningPath?.title ?: "",
                badgeUrl = data.learningPath?.badgeUrl ?: "",
                emblem = data.learningPath?.emblem ?: "",
                description = data.learningPath?.description ?: "",
                url = data.learningPath?.url ?: "",
                courseId = data.id
            )

            val progressEntity = DownloadProgressEntity(
                courseId = data.id,
                type = data.progress?.type ?: "",
                amount = data.progress?.amount ?: 0
            )

            // These vars are reassigned for every material and subtitle inside the lambdas below.
            // Each value is read right after it is assigned, so nothing carries over from one item
            // to the next.
            var downloadMaterialEntity: DownloadMaterialEntity
            var downloadSubtitlesEntity: DownloadSubtitlesEntity

            // Concepts keep their domain order value here. The update path later replaces order
            // with the concept's position in this list.
            val conceptsEntities = data.concepts.map { concept ->
                ConceptWithMaterials(
                    DownloadConceptEntity(
                        id = concept.id,
                        title = concept.title,
                        order = concept.order,
                        courseId = data.id,
                    ),
                    concept.materials.map { material ->
                        val format = when (material.format) {
                            // Each Format constant is stored as a string spelled like the
                            // constant, so Format.AUDIO is stored as "AUDIO".
                            Format.VERTICAL -> "VERTICAL"
                            Format.HORIZONTAL -> "HORIZONTAL"
                            Format.AUDIO -> "AUDIO"
                            Format.LECTURE -> "LECTURE"
                        }

                        // userWithId is "0_" followed by the material id, so material 57 gets
                        // "0_57". The row is linked to both the course and the concept that
                        // contains it.
                        downloadMaterialEntity = DownloadMaterialEntity(
                            rowId = material.id,
                            userWithId = "0_${material.id}",
                            title = material.title,
                            url = material.url,
                            materialType = material.materialType,
                            thumbnailUrl = material.thumbnailUrl,
                            duration = material.duration,
                            content = material.content,
                            datePublished = material.datePublished,
                            dateModified = material.dateModified,
                            commentsQuantity = material.commentsQuantity,
                            discussionsQuantity = material.discussionsQuantity,
                            format = format,
                            courseId = data.id,
                            conceptId = concept.id,
                            dashUrl = material.dashUrl,
                            videoUrl = material.videoUrl,
                            audioUrl = material.audioUrl,
                            audioDownloadUrl = material.audioDownloadUrl,
                            downloadUrl = material.downloadUrl,
                            isAllowToDownload = material.isAllowToDownload,
                            canAccess = material.canAcces,
                            isFinished = material.isFinished,
                            latestPosition = material.lastPosition,
                            order = material.order,
                            isMaterialCorrupted = material.isMaterialCorrupted,
                            subtitleRemoteUrl = material.subtitleRemoteUrl,
                            subtitleRemoteLocal = material.subtitleLocalUrl
                        )

                        // Each subtitle keeps the materialId from its domain object rather than
                        // taking the enclosing material's id. A missing authorId becomes 0.
                        val subtitlesEntities = material.subtitleList.map { subtitle ->
                            downloadSubtitlesEntity = DownloadSubtitlesEntity(
                                materialId = subtitle.materialId,
                                label = subtitle.label,
                                kind = subtitle.kind,
                                src = subtitle.src,
                                srcLang = subtitle.srcLang,
                                transcript = subtitle.transcript,
                                authorId = subtitle.authorId ?: 0,
                                defaultTrack = subtitle.default
                            )
                            downloadSubtitlesEntity
                        }
                        // The material is wrapped with its subtitle list, and the second
                        // constructor argument is always passed as null from this mapper.
                        MaterialWithSubtitles(downloadMaterialEntity, null, subtitlesEntities)
                    }
                )
            }

            // Teachers map one to one into rows. Their links to the course are written later as
            // cross-reference rows.
            val downloadTeacherCourseEntity = data.teachers.map { teacher ->
                DownloadTeacherCourseEntity(
                    id = teacher.id,
                    name = teacher.name,
                    imageUrl = teacher.imageUrl,
                    defaultImageUrl = teacher.defaultImageUrl,
                    profileUrl = teacher.profileUrl,
                    description = teacher.description,
                    longDescription = teacher.longDescription,
                    jobTitle = teacher.jobTitle,
                    company = teacher.company,
                    avatarUrl = teacher.avatarUrl,
                )
            }

            // This is null when the course has no school and otherwise a one-element list.
            // insertCourseWithRelations only ever uses its first element.
            val downloadSchoolCourseEntity = data.school?.let { school ->
                listOf(
                    DownloadSchoolCourseEntity(
                        learningPathsCount = school.learningPathsCount ?: 0,
                        id = school.id,
                        categoryId = school.categoryId ?: 0,
                        name = school.name ?: "",
                        title = school.title ?: "",
                        url = school.url ?: "",
                        badgeUrl = school.badgeUrl ?: ""
                    )
                )
            }

            // The arguments are positional, so their order must match the CourseWithRelations
            // constructor.
            CourseWithRelations(
                courseEntity,
                seoEntity,
                projectEntity,
                learningPathEntity,
                progressEntity,
                conceptsEntities,
                downloadTeacherCourseEntity,
                downloadSchoolCourseEntity
            )

        }catch (ex: Exception){
            // The error is logged and null is returned, so the save is skipped and the caller
            // receives no error.
            Log.e("MyApp", "An exception occurred while mapping CourseMapper", ex)
            null
        }

        // Only a graph that was mapped without an exception reaches the database.
        courseWithRelations?.let {
            insertCourseWithRelations(it)
        }
    }

    /**
     * Looks up the course by id and takes one of two paths. On the insert path the course row is
     * written before its dependents. Then the school and each teacher are written, each followed
     * by its cross-reference row, and each concept is written before its materials and their
     * subtitles.
     */
    private suspend fun insertCourseWithRelations(
        courseWithRelations: CourseWithRelations
    ) {
        val course = courseWithRelations.course
        // A course not stored yet is inserted with its relations, a stored one is updated
        courseDao.getCourseEntity(id = course.id).run {
            if(this == null){
                courseDao.insertCourse(course)

                // Optional parts are written only when present. When the graph comes from
                // saveCourse, seo, project, learningPath and progress are always set.
                courseWithRelations.seo?.let {
                    courseDao.insertSeo(it)
                }

                courseWithRelations.project?.let {
                    courseDao.insertProject(it)
                }

                courseWithRelations.learningPath?.let {
                    courseDao.insertLearningPath(it)
                }

                courseWithRelations.progress?.let {
                    courseDao.insertProgress(it)
                }

                // Only the first school is stored. A school with a null id is linked with schoolId
                // 0.
                courseWithRelations.schools?.firstOrNull()?.let {
                    courseDao.insertSchool(it)
                    courseDao.insertSchoolCrossCourse(
                        DownloadCourseSchoolCrossRef(courseId = course.id , schoolId =  it.id ?: 0))
                }

                // Each teacher row is written before its link row. A teacher with a null id is
                // linked with teacherId 0.
                courseWithRelations.teachers.forEach{
                    courseDao.insertTeacher(it)
                    courseDao.insertTeacherCrossCourse(
                        DownloadCourseAndTeacherCrossRef(courseId = course.id , teacherId = it.id ?: 0))
                }

                // The concept row is inserted before its materials, which refer to it through
                // conceptId.
                courseWithRelations.concepts.forEach{ concept ->
                    courseDao.insertConcept(concept.entity)

                    concept.materials.forEach { material ->
                        courseDao.insertMaterial(material.entity)
                        // A null subtitles list is skipped. Otherwise every subtitle row is
                        // inserted.
                        material.subtitles?.forEach { courseDao.insertSubtitlesEntity(it) }
                    }
                }

            }else{
                // The course row is rebuilt field by field from the freshly mapped entity, so
                // every course column takes the new value.
                courseDao.updateCourse(
                    DownloadCourseEntity(
                        id = course.id,
                        title = course.title,
                        description = course.description,
                        launchDate = course.launchDate,
                        imageUrl = course.imageUrl,
                        starsQuantity = course.starsQuantity,
                        opinionsQuantity = course.opinionsQuantity,
                        diplomaUrl = course.diplomaUrl,
                        badgeUrl = course.badgeUrl,
                        level = course.level,
                        url = course.url,
                        materialsQuantity = course.materialsQuantity,
                        calendarUrl = course.calendarUrl,
                        calendarLinkUrl = course.calendarLinkUrl,
                        contentDuration = course.contentDuration,
                        practiceDuration = course.practiceDuration,
                        priorKnowledge = course.priorKnowledge,
                        requiredSoftware = course.requiredSoftware,
                        slug = course.slug,
                        currentMaterial = course.currentMaterial,
                        materialSeen = course.materialSeen,
                        thumbnailsUrl = course.thumbnailsUrl,
                        categoryId = course.categoryId
                    )
                )

                // On this path the related rows go through the DAO's update methods rather than
                // its insert methods.
                courseWithRelations.seo?.let {
                    courseDao.updateSeo(it)
                }

                courseWithRelations.project?.let {
                    courseDao.updateProject(it)
                }

                courseWithRelations.learningPath?.let {
                    courseDao.updateLearningPath(it)
                }

                courseWithRelations.progress?.let {
                    courseDao.updateProgress(it)
                }

                // This keeps the same first-school-only rule and the same schoolId 0 fallback as
                // the insert path.
                courseWithRelations.schools?.firstOrNull()?.let {
                    courseDao.updateSchool(it)
                    courseDao.updateSchoolCrossCourse(
                        DownloadCourseSchoolCrossRef(courseId = course.id , schoolId =  it.id ?: 0))
                }

                // Each teacher and its cross-reference are updated. A teacher with a null id is
                // linked with teacherId 0.
                courseWithRelations.teachers.forEach{
                    courseDao.updateTeacher(it)
                    courseDao.updateTeacherCrossCourse(
                        DownloadCourseAndTeacherCrossRef(courseId = course.id , teacherId = it.id ?: 0))
                }

                // Concepts are matched by id, and a null id is looked up as 0. A matched concept
                // keeps its stored id and courseId, takes the new title, and gets its position in
                // the new list as order. For example, the third concept received gets order 2
                // whatever order the domain model gave it.
                courseWithRelations.concepts.forEachIndexed{index, concept ->
                    val localConcept = courseDao.getConcept(conceptId = concept.entity.id ?: 0)
                    if(localConcept != null){
                        courseDao.updateConcept(
                            DownloadConceptEntity(
                                id = localConcept.id,
                                title = concept.entity.title,
                                order = index,
                                courseId = localConcept.courseId
                            )
                        )
                    }else{
                        // An unknown concept is inserted as mapped, keeping the order from the
                        // domain model.
                        courseDao.insertConcept(concept.entity)
                    }

                    // Materials are matched by rowId, and a null rowId is looked up as 0. mIndex
                    // restarts at 0 for each concept, so a material's order is its position within
                    // its own concept.
                    concept.materials.forEachIndexed { mIndex, material ->
                        val localMaterial = courseDao.getMaterial(material.entity.rowId ?: 0)
                        if(localMaterial != null){
                            // Locally stored download data is kept, the rest comes from the new material
                            courseDao.updateMaterial(
                                DownloadMaterialEntity(
                                    rowId = localMaterial.rowId,
                                    userWithId = localMaterial.userWithId,
                                    title = material.entity.title,
                                    url = localMaterial.url,
                                    materialType = localMaterial.materialType,
                                    thumbnailUrl = localMaterial.thumbnailUrl,
                                    duration = localMaterial.duration,
                                    content = material.entity.content,
                                    datePublished = localMaterial.datePublished,
                                    dateModified = localMaterial.dateModified,
                                    commentsQuantity = localMaterial.commentsQuantity,
                                    discussionsQuantity = localMaterial.discussionsQuantity,
                                    format = material.entity.format,
                                    courseId = localMaterial.courseId,
                                    conceptId = localMaterial.conceptId,
                                    dashUrl = material.entity.dashUrl,
                                    videoUrl = material.entity.videoUrl,
                                    audioUrl = material.entity.audioUrl,
                                    audioDownloadUrl = localMaterial.audioDownloadUrl,
                                    downloadUrl = material.entity.downloadUrl,
                                    isAllowToDownload = material.entity.isAllowToDownload,
                                    canAccess = material.entity.canAccess,
                                    isFinished = material.entity.isFinished,
                                    latestPosition = material.entity.latestPosition,
                                    order = mIndex,
                                    isMaterialCorrupted = localMaterial.isMaterialCorrupted,
                                    subtitleRemoteUrl = localMaterial.subtitleRemoteUrl,
                                    subtitleRemoteLocal = localMaterial.subtitleRemoteLocal
                                )
                            )
                        }else{
                            // An unknown material is inserted as mapped, including its domain
                            // order and the "0_" userWithId.
                            courseDao.insertMaterial(material.entity)
                        }
                        // Subtitles go through insertSubtitlesEntity for both found and new
                        // materials. No stored subtitle is updated or deleted here, so what
                        // happens to repeated rows depends on that DAO method.
                        material.subtitles?.forEach { courseDao.insertSubtitlesEntity(it) }
                    }
                }

            }
        }


    }

    /**
     * Each stored row is mapped to a RecommendedCourse, so an empty table gives an empty list.
     */
    suspend fun getRecommendedCourses() : List<RecommendedCourse> {
        return recommendedCoursesDao.getAllRecommendedCourses().map { it.toDomain() }
    }

    /**
     * Deleting first makes this a replacement rather than a merge. Afterwards the table holds only
     * the list passed in, and an empty list leaves it empty.
     */
    suspend fun insertRecommendedCourses(recommendedCourses: List<RecommendedCourse>) {
        recommendedCoursesDao.deleteAll()
        recommendedCoursesDao.insertRecommendedCourses(recommendedCourses.map { it.toEntity() })
    }

    /**
     * This is not a suspend function, so the DAO read runs on the calling thread. It returns null
     * when no course with that id is stored.
     */
    fun getCourseLocal(courseId: Int) : Course? {
        return courseDao.getCourseLocal(courseId)?.toDomain()
    }
}
