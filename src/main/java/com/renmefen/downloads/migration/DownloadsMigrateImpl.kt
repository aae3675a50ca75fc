/*
 * Implements all three interface operations with empty bodies, so each call does nothing.
 */
package com.renmefen.downloads.migration

class DownloadsMigrateImpl  : DownloadsMigrate {

    override fun migrateCourses() {

    }

    override fun getCourses() {

    }

    override fun getMaterials() {

    }

}
