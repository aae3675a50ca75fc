/*
 * Keeps the home screen's sections in the local cache and converts between domain models and
 * stored entities with the mapper extension functions. Each read asks one DAO for its rows and
 * maps every entity to a domain model. Each write maps the domain list to entities and passes the
 * whole list to one DAO call. The class holds no state of its own beyond the injected DAOs, so no
 * call order is required. Explore-school, shorts and tips data are scoped by a school id, and the
 * same id is used when reading and writing them.
 */
package com.renmefen.data.local.cache.newhome.datasources

import com.renmefen.data.local.cache.newhome.currentlp.CurrentLpDao
import com.renmefen.data.local.cache.newhome.currentmaterials.NewCurrentMaterialDao
import com.renmefen.data.local.cache.newhome.explore.ExploreHomeDao
import com.renmefen.data.local.cache.newhome.exploreschool.ExploreHomeSchoolDao
import com.renmefen.data.local.cache.newhome.mappers.toCurrentLp
import com.renmefen.data.local.cache.newhome.mappers.toCurrentLpEntity
import com.renmefen.data.local.cache.newhome.mappers.toCurrentMaterialsHomeSection
import com.renmefen.data.local.cache.newhome.mappers.toExploreHomeSection
import com.renmefen.data.local.cache.newhome.mappers.toExploreHomeSectionEntity
import com.renmefen.data.local.cache.newhome.mappers.toExploreHomeSchoolEntity
import com.renmefen.data.local.cache.newhome.mappers.toExploreSchool
import com.renmefen.data.local.cache.newhome.mappers.toNewCurrentMaterialEntity
import com.renmefen.data.local.cache.newhome.mappers.toNewHomeShortEntity
import com.renmefen.data.local.cache.newhome.mappers.toNewHomeTipsEntity
import com.renmefen.data.local.cache.newhome.mappers.toSchoolHomeItem
import com.renmefen.data.local.cache.newhome.mappers.toSchoolHomeItemEntity
import com.renmefen.data.local.cache.newhome.mappers.toShortItem
import com.renmefen.data.local.cache.newhome.mappers.toTipsItem
import com.renmefen.data.local.cache.newhome.schools.NewSchoolDao
import com.renmefen.data.local.cache.newhome.shorts.NewHomeShortDao
import com.renmefen.data.local.cache.newhome.tips.NewHomeTipsDao
import com.renmefen.domain.models.home.currentlp.CurrentLp
import com.renmefen.domain.models.home.currentmaterial.CurrentMaterialsHomeSection
import com.renmefen.domain.models.home.explore.ExploreHomeSection
import com.renmefen.domain.models.home.exploreschool.ExploreSchool
import com.renmefen.domain.models.home.schools.SchoolHomeItem
import com.renmefen.domain.models.home.tips.TipsItem
import com.renmefen.domain.models.shorts.ShortItem

class LocalHomeDataSource(
  // School
  private val newSchoolDao: NewSchoolDao,
  // CurrentMaterial
  private val newCurrentMaterialDao: NewCurrentMaterialDao,
  // CurrentLp
  private val newCurrentLpDao: CurrentLpDao,
  // Tips
  private val newTips: NewHomeTipsDao,
  private val newShortDao: NewHomeShortDao,
  private val newExploreHomeDao: ExploreHomeDao,
  private val exploreSchoolDao: ExploreHomeSchoolDao
) {

  /**
   * Looks up the stored entity first so that the delete call receives the stored row; if no row
   * has this id, the lookup gives null and nothing is deleted.
   */
  suspend fun deleteCurrentMaterial(materialId: Int) {
    newCurrentMaterialDao.getSingleCurrentMaterial(materialId)?.let {
      newCurrentMaterialDao.deleteMaterial(it)
    }
  }

  suspend fun getCurrentLp(): List<CurrentLp> {
    return newCurrentLpDao.getCurrentLP().map { it.toCurrentLp() }
  }

  /**
   * Sorting happens after mapping and uses each section's order value, so orders 3, 1, 2 come back
   * as 1, 2, 3; sortedBy is stable, so sections with equal order keep the DAO's order.
   */
  suspend fun getCurrentMaterial(): List<CurrentMaterialsHomeSection> {
    return newCurrentMaterialDao.getCurrentMaterial()
      .map { it.toCurrentMaterialsHomeSection() }
      .sortedBy { it.order }
  }

  suspend fun getExploreHome(): List<ExploreHomeSection> {
    return newExploreHomeDao.getExploreHome().map { it.toExploreHomeSection() }
  }

  /**
   * Returns only the rows stored under this school id, which insertExploreSchoolHome writes with
   * the same id.
   */
  suspend fun getExploreSchoolHome(schoolId: Int): List<ExploreSchool> {
    return exploreSchoolDao.getExploreSchoolHome(schoolId).map { it.toExploreSchool() }
  }

  suspend fun getSchools(): List<SchoolHomeItem> {
    return newSchoolDao.getSchools().map { it.toSchoolHomeItem() }
  }

  /**
   * A null school id is passed to the DAO unchanged, and the DAO query decides which rows match
   * it.
   */
  suspend fun getShorts(schoolId: Int? = null): List<ShortItem> {
    return newShortDao.getShorts(schoolId).map { it.toShortItem() }
  }

  suspend fun getTips(schoolId: Int? = null): List<TipsItem> {
    return newTips.getTips(schoolId).map { it.toTipsItem() }
  }

  suspend fun insertCurrentLp(currentLps: List<CurrentLp>) {
    val entities = currentLps.map { it.toCurrentLpEntity() }
    // The return only passes on the DAO call's result, and that result must be Unit to match this
    // function's return type.
    return newCurrentLpDao.replaceCurrentLps(entities)
  }

  suspend fun insertCurrentMaterial(currentMaterials: List<CurrentMaterialsHomeSection>) {
    val entities = currentMaterials.map { it.toNewCurrentMaterialEntity() }
    newCurrentMaterialDao.replaceCurrentMaterials(entities)
  }

  suspend fun insertExploreHome(exploreHome: List<ExploreHomeSection>) {
    val entities = exploreHome.map { it.toExploreHomeSectionEntity() }
    newExploreHomeDao.updateExploreHome(entities)
  }

  suspend fun insertExploreSchoolHome(exploreSchoolHome: List<ExploreSchool>, schoolId: Int) {
    // The school id is written onto every entity and is also given to the DAO call, so the stored
    // rows and the scope of the update match.
    val entities = exploreSchoolHome.map { it.toExploreHomeSchoolEntity(schoolId) }
    exploreSchoolDao.updateExploreSchoolHome(entities, schoolId)
  }

  suspend fun insertSchools(schools: List<SchoolHomeItem>) {
    val entities = schools.map { it.toSchoolHomeItemEntity() }
    // Calls the DAO's plain insert instead of a replace method, so the DAO decides what happens to
    // existing schools.
    newSchoolDao.insert(entities)
  }

  suspend fun insertShorts(shorts: List<ShortItem>, schoolId: Int? = null) {
    // Each short gets the same school id, which may be null, and that id is also given to the
    // replace call.
    val entities = shorts.map { it.toNewHomeShortEntity(schoolId) }
    newShortDao.replaceShorts(entities, schoolId)
  }

  suspend fun insertTips(tips: List<TipsItem>, schoolId: Int? = null) {
    // The same school id stamps every tip and scopes the replace call, which matches the id that
    // getTips reads with.
    val entities = tips.map { it.toNewHomeTipsEntity(schoolId) }
    newTips.replaceTips(entities, schoolId)
  }
}
