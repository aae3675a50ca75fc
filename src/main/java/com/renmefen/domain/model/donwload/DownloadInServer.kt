/*
 * Groups course, concept and material ids; as a plain class, instances compare by identity.
 */
package com.renmefen.domain.model.donwload

class DownloadInServer(val courseId: Int, val conceptId: Int, val materialId: Int)
