/*
 * Upgrades the local database schema from version 3 to 4 by creating six tables: podcast shows,
 * podcast episodes, courses, materials, material subtitles and concepts. Room runs migrate on the
 * handle it passes in when it opens a database stored at version 3 for code that expects version
 * 4. Only CREATE TABLE statements run, so no existing rows are copied, altered or dropped, and the
 * new tables start with whatever other code later writes.
 */
package com.renmefen.data.local;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class RenmefenDatabase_AutoMigration_3_4_Impl extends Migration {
  public RenmefenDatabase_AutoMigration_3_4_Impl() {
    // Room matches the pair (3, 4) against the stored and expected versions, so changing either
    // number makes this step run for a different upgrade or not at all.
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS lets the statement succeed when the table already exists, but that table then
    // keeps its old columns unchanged. Podcast shows and episodes use the id the caller supplies
    // as their key, with no AUTOINCREMENT.
    db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastShowEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_original_url` TEXT NOT NULL, `explicit` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `last_episode_at` TEXT NOT NULL, `site_url` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Courses, materials, subtitles and concepts get an AUTOINCREMENT row id and keep the outside
    // identifier in its own column, such as course_id, which no constraint here makes unique.
    db.execSQL("CREATE TABLE IF NOT EXISTS `CourseEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `badge` TEXT NOT NULL, `title` TEXT NOT NULL, `category` INTEGER NOT NULL, `shortTitle` TEXT NOT NULL, `description` TEXT NOT NULL, `level` TEXT NOT NULL, `ranking` TEXT NOT NULL, `reviews` INTEGER NOT NULL, `color` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `can_access_course` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `course_url` TEXT NOT NULL, `social_image_url` TEXT NOT NULL, `content_duration` INTEGER NOT NULL, `practice_duration` INTEGER NOT NULL, `project_course` TEXT NOT NULL, `is_vertical_course` INTEGER NOT NULL, `social_description` TEXT NOT NULL, `social_image` TEXT NOT NULL, `teacher_company` TEXT NOT NULL, `teacher_image` TEXT NOT NULL, `teacher_name` TEXT NOT NULL, `teacher_position` TEXT NOT NULL, `teacher_twitter` TEXT NOT NULL, `type` TEXT NOT NULL, `migrated_course` INTEGER NOT NULL)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `PodcastEpisodeEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `show_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `image_original_url` TEXT NOT NULL, `published_at` TEXT NOT NULL, `download_enabled` INTEGER NOT NULL, `playback_url` TEXT NOT NULL, `download_url` TEXT NOT NULL, `site_url` TEXT NOT NULL, `downloaded` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, `downloadAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // Every column is NOT NULL with no DEFAULT, so each insert must supply all of them. `order` is
    // quoted because ORDER is an SQL keyword.
    db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `material_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `conceptId` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `uploading` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `seen` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `content` TEXT NOT NULL, `material_type` TEXT NOT NULL, `audio_url` TEXT NOT NULL, `audio_mp3_url` TEXT NOT NULL, `mediastream_video` TEXT NOT NULL, `platzivod_video` TEXT NOT NULL, `progressive_video` TEXT NOT NULL, `vertical_video_mediastream` TEXT NOT NULL, `vertical_video_platzivod` TEXT NOT NULL, `vertical_video_progressive` TEXT NOT NULL, `youtube_video` TEXT NOT NULL, `has_subtitles` INTEGER NOT NULL, `material_url` TEXT NOT NULL, `downloadStatus` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `downloadPath` TEXT NOT NULL, `downloadAt` TEXT NOT NULL, `order` INTEGER NOT NULL, `uuid_work` TEXT NOT NULL, `migrated_material` INTEGER NOT NULL)");
    // transcript is the only column in this migration that accepts NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialSubtitleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `material_id` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `srcLocal` TEXT NOT NULL, `srclang` TEXT NOT NULL, `label` TEXT NOT NULL, `transcript` TEXT, `content` TEXT NOT NULL, `kind` TEXT NOT NULL)");
    // No FOREIGN KEY clauses appear, so SQLite does not check the course_id, material_id or
    // concept_id links between these tables.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ConceptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `concept_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `has_quiz` INTEGER NOT NULL)");
  }
}
