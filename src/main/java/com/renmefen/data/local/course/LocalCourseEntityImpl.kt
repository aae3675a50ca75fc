/*
 * Keeps downloaded courses in local tables and turns them back into domain objects. Storing
 * converts a whole Course into entities tagged with the user id. Reading queries course, concepts,
 * materials and subtitles level by level, always scoped by user id. The DAO streams are re-mapped
 * into domain lists for observers. Deleting either removes rows or only clears local file fields,
 * so a record stays but counts as not downloaded. The legacy download tables behind downloadDao
 * are read to pick courses to migrate and are purged per course.
 */
package com.renmefen.data.local.course

import com.renmefen.data.local.downloads.ConceptEntityDao
import com.renmefen.data.local.downloads.CourseEntityDao
import com.renmefen.data.local.downloads.DownloadDao
import com.renmefen.data.local.downloads.MaterialEntityDao
import com.renmefen.data.local.downloads.MaterialSubtitleEntityDao
import com.renmefen.data.local.downloads.toConcept
import com.renmefen.data.local.downloads.toCourse
import com.renmefen.data.local.downloads.toCourseEntity
import com.renmefen.data.local.downloads.toListCourse
import com.renmefen.data.local.downloads.toListMaterial
import com.renmefen.data.local.downloads.toListMaterialSubtitle
import com.renmefen.data.local.downloads.toMaterial
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle
import com.renmefen.domain.repository.course.LocalCourseEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LocalCourseEntityImpl constructor(
  private val courseEntityDao: CourseEntityDao,
  private val conceptEntityDao: ConceptEntityDao,
  private val materialEntityDao: MaterialEntityDao,
  private val materialSubtitleEntityDao: MaterialSubtitleEntityDao,
  private val downloadDao: DownloadDao,
) : LocalCourseEntity {
  /**
   * The isMigrated flag goes into the entity along with the user id, and the insert runs on the IO
   * dispatcher.
   */
  override suspend fun storeCourse(course: Course, userId: Int, isMigrated: Boolean) =
    withContext(Dispatchers.IO) {
      courseEntityDao.insertCourses(course.toCourseEntity(userId, isMigrated))
    }

  override suspend fun getStoredCourses(userId: Int): Flow<List<Course>?> =
    courseEntityDao.getCourses(userId)
      .map { it?.toListCourse(userId) }

  /**
   * If the concept query returns null, the course comes back with a null concept list. If the
   * course row is missing, the result is null even when concepts exist. There is one materials
   * query per concept and one subtitles query per material, so two concepts with three materials
   * each take eight queries.
   */
  override suspend fun getStoredCourse(id: Int, userId: Int): Course? = withContext(Dispatchers.IO) {
    val courseEntity = courseEntityDao.getCourseById(id, userId)
    val conceptListEntities =
      conceptEntityDao.getConceptsOfCourseById(id, userId) ?: return@withContext courseEntity?.toCourse(
        null,
      )
    val conceptList = conceptListEntities.map {
      // A null materials result is passed on as a null material list for that concept.
      val materialListEntities = materialEntityDao.getMaterialsByConcept(it.conceptId, userId)?.map { materialEntity ->
        val materialSubtitleListEntities = materialSubtitleEntityDao.getMaterialSubtitles(materialEntity.materialId, userId).toListMaterialSubtitle()
        materialEntity.toMaterial(materialSubtitleListEntities)
      }
      it.toConcept(materialListEntities)
    }
    courseEntity?.toCourse(conceptList)
  }

  /**
   * Only subtitles with a non-empty srcLocal, meaning a local copy, are returned. A null DAO
   * result gives an empty list.
   */
  override suspend fun getAllSubtitlesUris(courseId: Int, userId: Int): List<MaterialSubtitle> {
    return materialSubtitleEntityDao.getMaterialSubtitlesFromCourse(courseId, userId)?.toListMaterialSubtitle()
      ?.filter { it.srcLocal.isNotEmpty() } ?: listOf()
  }

  /**
   * Each emission of the concept-with-materials stream is rebuilt into domain concepts, with
   * materials taken in getOrderedMaterials order. A null emission is passed on as null.
   */
  override fun getStoredCourseObserver(id: Int, userId: Int): Flow<List<Concept>?> {
    val observerConcept = conceptEntityDao.getConceptWithMaterialsObserver(id,userId)
    return flow {
      observerConcept.collect {
        val concept = it?.map { conceptSubs ->
          val materialList = conceptSubs.getOrderedMaterials(userId).toListMaterial()
          val concept = conceptSubs.concept.toConcept(materialList)
          concept
        }
        emit(concept)
      }
    }
  }

  /**
   * All four row sets are read before any delete runs. Subtitles are then deleted before
   * materials. Missing course, concept or subtitle rows are skipped.
   */
  override suspend fun removeStoredCourse(id: Int, userId: Int) {
    withContext(Dispatchers.IO) {
      val courseEntity = courseEntityDao.getCourseById(id, userId)
      val conceptEntity = conceptEntityDao.getConceptByIdCourse(id, userId)
      val materialEntity = materialEntityDao.getAllCourseMaterials(id, userId)
      val materialSubtitleEntity = materialSubtitleEntityDao.getMaterialSubtitlesFromCourse(id, userId)
      courseEntity?.let { courseEntityDao.delete(it) }
      conceptEntity?.let { conceptEntityDao.delete(it) }
      materialSubtitleEntity?.let { materialSubtitleEntityDao.delete(it) }
      materialEntityDao.delete(materialEntity)
    }
  }

  /**
   * Unlike getObservableMaterialChanges, this method keeps duplicate subtitle labels.
   */
  override suspend fun getAllMaterialFromCourse(id: Int, userId: Int): List<Material> {
    return withContext(Dispatchers.IO){
      val materialEntities = materialEntityDao.getAllCourseMaterials(id, userId)
      materialEntities.map {
        val materialSubtitleListEntities = materialSubtitleEntityDao.getMaterialSubtitles(it.materialId, userId).toListMaterialSubtitle()
        it.toMaterial(materialSubtitleListEntities) }
    }
  }

  override fun getObservableMaterialChanges(courseId: Int, userId: Int): Flow<List<Material>> {
    val observableMaterialChanges = materialEntityDao.getObservableMaterialChanges(courseId, userId)
    return flow {
      observableMaterialChanges.collect {
        emit(it.map {
          val materialSubtitleListEntities = materialSubtitleEntityDao.getMaterialSubtitles(it.materialId, userId).toListMaterialSubtitle()
          // Subtitles are deduplicated by label, and the first one for each label is kept. For
          // example, two "en" entries become one.
          it.toMaterial(materialSubtitleListEntities.distinctBy { it.label })
        })
      }
    }
  }

  /**
   * The material row is kept. Its download path is cleared and its status is reset to IDLE. Its
   * subtitles lose their local source. A missing material returns early without touching any
   * subtitles.
   */
  override suspend fun deleteMaterial(materialId: Int, userId: Int) {
    withContext(Dispatchers.IO) {
      val materialEntity = materialEntityDao.getMaterialById(materialId, userId)
      if (materialEntity == null) {
        return@withContext
      }
      
      materialEntity.downloadPath = ""
      materialEntity.downloadStatus = DownloadStatus.IDLE.ordinal
      materialEntityDao.updateMaterials(materialEntity)

      // Only subtitles that have a local source are updated.
      val subtitleList = materialSubtitleEntityDao.getMaterialSubtitles(materialId, userId).filter{it.srcLocal.isNotEmpty()}
      subtitleList.forEach { it.srcLocal = "" }
      materialSubtitleEntityDao.updateMaterialsSubtitles(subtitleList)
    }
  }

  fun getCoursesId() = downloadDao.getCoursesId()

  fun getMaterialsId(courseId: Int) = downloadDao.getMaterialsId(courseId)

  /**
   * Legacy course ids are kept only if they have at least one material id. Each course costs one
   * extra query.
   */
  override fun getCoursesIdToMigrate(): MutableList<Int> {
    return getCoursesId().filter {
      getMaterialsId(it).isNotEmpty()
    }.toMutableList()
  }

  /**
   * Removes the legacy course row, then its concepts, then its materials, all for the same course
   * id.
   */
  override suspend fun deleteAllOldCourses(courseId: Int) {
    downloadDao.deleteDownloadedCourse(courseId)
    downloadDao.deleteAllDownloadedConcepts(courseId)
    downloadDao.deleteAllDownloadedMaterials(courseId)
  }

  /**
   * Looks up a single subtitle by its source and clears only its local path. If no subtitle
   * matches, nothing happens.
   */
  override suspend fun deleteMaterialSubtitle(src: String, userId: Int) {
    withContext(Dispatchers.IO) {
      val materialSubtitleEntity = materialSubtitleEntityDao.getMaterialSubtitlesFromCourse(src, userId)
      materialSubtitleEntity?.let {
        it.srcLocal = ""
        materialSubtitleEntityDao.updateMaterialsSubtitles(it)
      }
    }
  }

  /**
   * Clears every row of the four tables, deleting subtitles and materials before concepts and
   * courses.
   */
  override suspend fun removeStoredAllCourses(userId: Int) {
    withContext(Dispatchers.IO) {
      materialSubtitleEntityDao.deleteAll()
      materialEntityDao.deleteAll()
      conceptEntityDao.deleteAll()
      courseEntityDao.deleteAll()
    }
  }

  /**
   * A null list from either DAO counts as empty. Blank URIs are dropped, and material URIs come
   * before subtitle URIs.
   */
  override suspend fun getAllUrisDownloadedContent(): List<String> {
    val materials = (materialEntityDao.getAllMaterialUrisDownloadedContent() ?: emptyList()).filter { it.isNotEmpty() }
    val subtitles = (materialSubtitleEntityDao.getAllMaterialUrisDownloadedContent() ?: emptyList()).filter { it.isNotEmpty() }

    return materials + subtitles
  }
}
