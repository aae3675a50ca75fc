/*
 * Declares three parameterless operations, none of which returns a value.
 */
package com.renmefen.downloads.migration

interface DownloadsMigrate {

    fun migrateCourses()

    fun getCourses()

    fun getMaterials()

}
