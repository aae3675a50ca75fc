/*
 * Holds string key constants in one object, and each value is its constant's name in lowercase.
 */
package com.renmefen.domain.models.downloads

object MaterialDownloadsParams {
    // KEYS CONSTANTS
    const val KEY_USER_ID = "key_user_id"
    const val KEY_COURSE_ID = "key_course_id"
    const val KEY_MATERIAL_ID = "key_material_id"
    const val KEY_MATERIAL_URL = "key_material_url"
    const val KEY_MATERIAL_URI_STORED = "key_material_uri_stored"
    const val KEY_MATERIAL_TYPE = "key_material_type"
    const val KEY_MATERIAL_NAME = "key_material_name"
    const val KEY_SUBTITLE_LABEL = "key_subtitle_label"
    /**
     * Unlike the other keys, this value adds an _array suffix to its constant's name.
     */
    const val KEY_SUBTITLES = "key_subtitles_array"
}
