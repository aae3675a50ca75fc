/*
 * Defines the app's one Room database. The annotation names every entity class that becomes a
 * table, fixes the schema at version 21, and chains twenty automatic migrations, each going from
 * one version to the next. A database left at an older version is therefore upgraded step by step
 * when it is opened: a device at version 18 runs 18 to 19, 19 to 20 and 20 to 21 in that order,
 * and one at version 1 runs all twenty. Room generates the concrete subclass at compile time, and
 * callers reach tables only through the abstract DAO accessors that this subclass implements.
 */
package com.renmefen.data.local.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.renmefen.data.local.cache.algolia.recentsearches.SearchItemDao
import com.renmefen.data.local.cache.algolia.recentsearches.SearchItemEntity
import com.renmefen.data.local.cache.billing.BillingDao
import com.renmefen.data.local.cache.billing.LatestTransactionEntity
import com.renmefen.data.local.cache.chatai.ChatAdaDao
import com.renmefen.data.local.cache.chatai.ChatAiMessageEntity
import com.renmefen.data.local.cache.chatbot.ChatMessageEntity
import com.renmefen.data.local.cache.chatbot.CourseChatEntity
import com.renmefen.data.local.cache.chatbot.MaterialChatEntity
import com.renmefen.data.local.cache.chatbot.RecommendedDataEntity
import com.renmefen.data.local.cache.concept.ConceptEntity
import com.renmefen.data.local.cache.course.CourseEntity
import com.renmefen.data.local.cache.course.CoursePreviousEntity
import com.renmefen.data.local.cache.course.CourseProgressEntity
import com.renmefen.data.local.cache.course.CoursesLearningPathEntity
import com.renmefen.data.local.cache.course.ExpiredDownloadEntity
import com.renmefen.data.local.cache.cta.CtaEntity
import com.renmefen.data.local.cache.home.ItemHomeEntity
import com.renmefen.data.local.cache.home.ItemHomeObjectsDao
import com.renmefen.data.local.cache.home.categories.CategoryEntity
import com.renmefen.data.local.cache.home.categories.SchoolCategoryEntity
import com.renmefen.data.local.cache.home.courses.CourseCardEntity
import com.renmefen.data.local.cache.home.courses.SchoolCourseCardEntity
import com.renmefen.data.local.cache.home.dynamic.DynamicCardEntity
import com.renmefen.data.local.cache.home.learningpath.LearningPathsCardEntity
import com.renmefen.data.local.cache.home.live.LiveEntity
import com.renmefen.data.local.cache.home.material.MaterialHomeCardEntity
import com.renmefen.data.local.cache.home.shorts.ShortsEntity
import com.renmefen.data.local.cache.home.tips.TipsCardEntity
import com.renmefen.data.local.cache.learningpath.LearningPathEntity
import com.renmefen.data.local.cache.learningpath.LearningPathsEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDao
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailDao
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathDetailEntity
import com.renmefen.data.local.cache.learningpath.user.UserLearningPathEntity
import com.renmefen.data.local.cache.level.LevelEntity
import com.renmefen.data.local.cache.material.MaterialCardEntity
import com.renmefen.data.local.cache.material.MaterialCourseEntity
import com.renmefen.data.local.cache.material.MaterialEntity
import com.renmefen.data.local.cache.material.MaterialSubtitleDao
import com.renmefen.data.local.cache.material.MaterialSubtitleEntity
import com.renmefen.data.local.cache.material.VideosMaterialEntity
import com.renmefen.data.local.cache.materialmetadata.MaterialMetadataEntity
import com.renmefen.data.local.cache.newhome.currentlp.CurrentLpDao
import com.renmefen.data.local.cache.newhome.currentlp.CurrentLpEntity
import com.renmefen.data.local.cache.newhome.currentmaterials.NewCurrentMaterialDao
import com.renmefen.data.local.cache.newhome.currentmaterials.NewCurrentMaterialEntity
import com.renmefen.data.local.cache.newhome.explore.ExploreHomeDao
import com.renmefen.data.local.cache.newhome.explore.ExploreHomeEntity
import com.renmefen.data.local.cache.newhome.exploreschool.ExploreHomeSchoolDao
import com.renmefen.data.local.cache.newhome.exploreschool.ExploreHomeSchoolEntity
import com.renmefen.data.local.cache.newhome.schools.NewSchoolDao
import com.renmefen.data.local.cache.newhome.schools.NewSchoolEntity
import com.renmefen.data.local.cache.newhome.schools.detail.SchoolDetailEntity
import com.renmefen.data.local.cache.newhome.shorts.NewHomeShortDao
import com.renmefen.data.local.cache.newhome.shorts.NewHomeShortEntity
import com.renmefen.data.local.cache.newhome.tips.NewHomeTipsDao
import com.renmefen.data.local.cache.newhome.tips.NewHomeTipsEntity
import com.renmefen.data.local.cache.post.PostEntity
import com.renmefen.data.local.cache.profile.ProfileEntity
import com.renmefen.data.local.cache.profile.ProfileUserDao
import com.renmefen.data.local.cache.profile.YouProfileEntity
import com.renmefen.data.local.cache.progress.ProgressEntity
import com.renmefen.data.local.cache.progressoffline.ProgressOfflineDao
import com.renmefen.data.local.cache.progressoffline.ProgressOfflineEntity
import com.renmefen.data.local.cache.project.ProjectEntity
import com.renmefen.data.local.cache.quiz.QuizEntity
import com.renmefen.data.local.cache.recommendedcourses.RecommendedCoursesDao
import com.renmefen.data.local.cache.recommendedcourses.RecommendedCoursesEntity
import com.renmefen.data.local.cache.school.SchoolEntity
import com.renmefen.data.local.cache.seo.SeoEntity
import com.renmefen.data.local.cache.step.StepsEntity
import com.renmefen.data.local.cache.streaks.LocalAlarmDao
import com.renmefen.data.local.cache.streaks.LocalAlarmEntity
import com.renmefen.data.local.cache.streaks.StreaksDao
import com.renmefen.data.local.cache.streaks.StreaksEntity
import com.renmefen.data.local.cache.teacher.TeacherEntity
import com.renmefen.data.local.cache.user.UserDao
import com.renmefen.data.local.cache.user.UserEntity
import com.renmefen.data.local.cache.video.ServersEntity
import com.renmefen.data.local.cache.video.SubtitlesEntity
import com.renmefen.data.local.cache.video.VideosEntity
import com.renmefen.data.local.cache.you.CertificateEntity
import com.renmefen.data.local.cache.you.MaterialProgressDao
import com.renmefen.data.local.cache.you.MaterialProgressEntity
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
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadStatusMaterialEntity
import com.renmefen.data.local.downloads.downloadmodels.material.DownloadSubtitlesEntity

import converters.DatabaseTypeConverters
import migrationspecs.Migration2To3Spec
import sharedspecs.SharedMigrationSpec

/**
 * Any change to a listed entity's table, columns, indices or names needs two edits: raise version
 * by one and append a matching AutoMigration to the chain. Without them, Room's schema identity
 * check fails when an existing database is opened. Room builds each auto migration by comparing
 * the exported schema files of its two versions, so exportSchema has to stay true and the file for
 * every past version must be kept. Room requires a spec for a step that renames or deletes a table
 * or column. Here steps 2 to 3, 4 to 5 and 15 to 16 carry one, and the last two share
 * SharedMigrationSpec.
 */
@Database(
    entities = [
        ProfileEntity::class,
        UserEntity::class,
        ItemHomeEntity::class,
        CourseCardEntity::class,
        LearningPathsCardEntity::class,
        MaterialHomeCardEntity::class,
        ShortsEntity::class,
        TipsCardEntity::class,
        SchoolCourseCardEntity::class,
        LiveEntity::class,
        DownloadCourseEntity::class,
        DownloadConceptEntity::class,
        DownloadSubtitlesEntity::class,
        DownloadMaterialEntity::class,
        DownloadStatusMaterialEntity::class,
        DownloadSeoEntity::class,
        DownloadProjectEntity::class,
        DownloadLearningPathEntity::class,
        DownloadProgressEntity::class,
        DownloadCourseAndTeacherCrossRef::class,
        DownloadTeacherCourseEntity::class,
        DownloadSchoolCourseEntity::class,
        DownloadCourseSchoolCrossRef::class,
        CtaEntity::class,
        LearningPathEntity::class,
        LevelEntity::class,
        MaterialEntity::class,
        MaterialMetadataEntity::class,
        ServersEntity::class,
        SubtitlesEntity::class,
        PostEntity::class,
        ProgressEntity::class,
        ProgressOfflineEntity::class,
        ProjectEntity::class,
        VideosEntity::class,
        QuizEntity::class,
        ConceptEntity::class,
        SchoolEntity::class,
        SeoEntity::class,
        TeacherEntity::class,
        CourseProgressEntity::class,
        CoursePreviousEntity::class,
        CourseEntity::class,
        CoursesLearningPathEntity::class,
        MaterialCardEntity::class,
        LearningPathsEntity::class,
        StepsEntity::class,
        CertificateEntity::class,
        MaterialProgressEntity::class,
        VideosMaterialEntity::class,
        MaterialCourseEntity::class,
        ChatMessageEntity::class,
        RecommendedDataEntity::class,
        CourseChatEntity::class,
        MaterialChatEntity::class,
        MaterialSubtitleEntity::class,
        ChatAiMessageEntity::class,
        CategoryEntity::class,
        SchoolCategoryEntity::class,
        UserLearningPathEntity::class,
        UserLearningPathDetailEntity::class,
        RecommendedCoursesEntity::class,
        SearchItemEntity::class,
        DynamicCardEntity::class,
        LatestTransactionEntity::class,
        StreaksEntity::class,
        LocalAlarmEntity::class,
        YouProfileEntity::class,
        NewSchoolEntity::class,
        NewCurrentMaterialEntity::class,
        CurrentLpEntity::class,
        NewHomeTipsEntity::class,
        NewHomeShortEntity::class,
        ExploreHomeEntity::class,
        ExploreHomeSchoolEntity::class,
        SchoolDetailEntity::class,
        ExpiredDownloadEntity::class
    ],
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3, spec = Migration2To3Spec::class),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5, spec = SharedMigrationSpec::class),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16, spec = SharedMigrationSpec::class),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21)
    ],
    version = 21,
    exportSchema = true
)
/**
 * Registering DatabaseTypeConverters on the database class, rather than on single entities or
 * fields, makes its conversions available to every entity column and every DAO parameter or result
 * in this database. Room stores the converter's output type as the column type. Changing that type
 * therefore alters the schema and needs the same version bump and migration as any other table
 * change.
 */
@TypeConverters(DatabaseTypeConverters::class)
abstract class DatabaseService : RoomDatabase() {

    // Room's generated subclass implements each abstract accessor below, and Room picks the DAO by
    // the return type, not by the method's name. Listed entities with no accessor of their own,
    // such as CourseEntity or QuizEntity, are still created as tables. They can only be read or
    // written through queries in one of these DAOs or through the database directly.
    abstract fun itemHomeObjectsDao(): ItemHomeObjectsDao

    abstract fun materialProgressDao(): MaterialProgressDao

    abstract fun materialSubtitleDao(): MaterialSubtitleDao

    abstract fun chatAdaDao(): ChatAdaDao

    abstract fun profileUserDao(): ProfileUserDao

    abstract fun userDao(): UserDao

    // Every DAO obtained from one instance of this class works on the same database. Rows written
    // through this accessor are therefore seen by reads through any other accessor that queries
    // the same table.
    abstract fun downloadCourseDao(): DownloadCourseDao

    abstract fun progressOfflineDao(): ProgressOfflineDao

    abstract fun userLearningPathDao(): UserLearningPathDao

    abstract fun userLearningPathDetailDao(): UserLearningPathDetailDao

    abstract fun recommendedCoursesDao(): RecommendedCoursesDao

    abstract fun searchItemDao(): SearchItemDao

    abstract fun streaksDao(): StreaksDao

    abstract fun localAlarmDao(): LocalAlarmDao

    abstract fun billingDao(): BillingDao

    abstract fun newSchoolDao(): NewSchoolDao

    abstract fun newCurrentMaterialDao(): NewCurrentMaterialDao

    abstract fun currentLpDao(): CurrentLpDao

    abstract fun newHomeTipsDao(): NewHomeTipsDao

    abstract fun newHomeShortDao(): NewHomeShortDao

    abstract fun exploreHomeDao(): ExploreHomeDao

    // A new DAO is added as another abstract method returning its interface. Every table its
    // queries name must be one of the entities listed above, or Room rejects the query at compile
    // time.
    abstract fun exploreHomeSchoolDao(): ExploreHomeSchoolDao
}
