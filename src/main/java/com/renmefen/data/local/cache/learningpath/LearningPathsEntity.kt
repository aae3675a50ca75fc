/*
 * Defines the Room row for one cached learning path, storing nested course, teacher, step, post,
 * material, progress and school data as columns of that row. The type converters listed on the
 * class turn those nested objects and lists into column values on write and rebuild them on read.
 * The mapper in this package builds these rows from the domain model.
 */
package com.renmefen.data.local.cache.learningpath

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.CoursePreviousEntityTypeConverter
import com.renmefen.data.local.cache.CourseProgressEntityListTypeConverter
import com.renmefen.data.local.cache.CoursesLearningPathEntityTypeConverter
import com.renmefen.data.local.cache.MaterialEntityListTypeConverter
import com.renmefen.data.local.cache.PostEntityListTypeConverter
import com.renmefen.data.local.cache.SchoolEntityTypeConverter
import com.renmefen.data.local.cache.StepsEntityListTypeConverter
import com.renmefen.data.local.cache.TeacherEntityListTypeConverter
import com.renmefen.data.local.cache.course.CoursePreviousEntity
import com.renmefen.data.local.cache.course.CourseProgressEntity
import com.renmefen.data.local.cache.course.CoursesLearningPathEntity
import com.renmefen.data.local.cache.material.MaterialEntity
import com.renmefen.data.local.cache.post.PostEntity
import com.renmefen.data.local.cache.school.SchoolEntity
import com.renmefen.data.local.cache.step.StepsEntity
import com.renmefen.data.local.cache.teacher.TeacherEntity

/**
 * Every non-primitive field type needs a matching converter in this list, or Room cannot store
 * that column.
 */
@Entity(tableName = "learning_paths")
@TypeConverters(
    CoursesLearningPathEntityTypeConverter::class,
    TeacherEntityListTypeConverter::class,
    StepsEntityListTypeConverter::class,
    PostEntityListTypeConverter::class,
    MaterialEntityListTypeConverter::class,
    CourseProgressEntityListTypeConverter::class,
    CoursePreviousEntityTypeConverter::class,
    SchoolEntityTypeConverter::class
)
data class LearningPathsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val title: String?,
    val description: String?,
    val url: String?,
    val courses: CoursesLearningPathEntity?,
    val teachers: List<TeacherEntity>?,
    val steps: List<StepsEntity>?,
    val totalCourses: Int?,
    val projectTotal: Int?,
    val isProfessional: Boolean?,
    val post: List<PostEntity>?,
    val currentMaterial: List<MaterialEntity>?,
    val courseProgress: List<CourseProgressEntity>?,
    val previousCourse: CoursePreviousEntity?,
    val school: SchoolEntity?
)
