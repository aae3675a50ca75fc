/*
 * Defines the Room row that caches one course, storing nested objects and lists in single columns
 * via type converters. Room maps each constructor parameter to a column. Every column except the
 * key is nullable, so a course with partial data can still be saved.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.ConceptEntityTypeConverter
import com.renmefen.data.local.cache.LearningPathEntityTypeConverter
import com.renmefen.data.local.cache.ProgressEntityTypeConverter
import com.renmefen.data.local.cache.ProjectEntityTypeConverter
import com.renmefen.data.local.cache.SchoolEntityTypeConverter
import com.renmefen.data.local.cache.TeacherEntityTypeConverter
import com.renmefen.data.local.cache.concept.ConceptEntity
import com.renmefen.data.local.cache.learningpath.LearningPathEntity
import com.renmefen.data.local.cache.progress.ProgressEntity
import com.renmefen.data.local.cache.project.ProjectEntity
import com.renmefen.data.local.cache.school.SchoolEntity
import com.renmefen.data.local.cache.seo.SeoEntity
import com.renmefen.data.local.cache.seo.SeoEntityTypeConverter
import com.renmefen.data.local.cache.teacher.TeacherEntity

/**
 * Converters listed here apply only to this entity. Any field type Room cannot store natively must
 * be handled by one of them or by a converter registered on the database, or Room reports an error
 * at build time.
 */
@Entity(tableName = "courses")
@TypeConverters(
    SeoEntityTypeConverter::class,
    ProjectEntityTypeConverter::class,
    LearningPathEntityTypeConverter::class,
    ConceptEntityTypeConverter::class,
    TeacherEntityTypeConverter::class,
    ProgressEntityTypeConverter::class,
    SchoolEntityTypeConverter::class
)
/**
 * With autoGenerate, an id of 0 counts as unset, so Room assigns a new key on insert. Inserting
 * the same course twice with id 0 yields two rows, such as ids 1 and 2.
 */
data class CourseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String?,
    val seo: SeoEntity?,
    val description: String?,
    val launchDate: String?,
    val imageUrl: String?,
    val starsQuantity: Float?,
    val opinionsQuantity: Int?,
    val diplomaUrl: String?,
    val badgeUrl: String?,
    val level: String?,
    val url: String?,
    val materialsQuantity: Int?,
    val calendarUrl: String?,
    val calendarLinkUrl: String?,
    val contentDuration: Int?,
    val practiceDuration: Int?,
    val priorKnowledge: List<String>?,
    val requiredSoftware: List<String>?,
    val project: ProjectEntity?,
    val learningPath: LearningPathEntity?,
    val concepts: List<ConceptEntity>?,
    val skills: List<String>?,
    val teachers: List<TeacherEntity>?,
    val slug: String?,
    val currentMaterial: Int?,
    val materialSeen: Int?,
    val progress: ProgressEntity?,
    val thumbnailsUrl: List<String>?,
    val school: SchoolEntity?,
    val categoryId: Int?
)
