/*
 * Converts a domain Project into a ProjectEntity and leaves idProject at 0, so Room assigns its
 * key.
 */
package com.renmefen.data.local.cache.project

import com.renmefen.domain.models.project.Project

fun Project.toEntity() = ProjectEntity(
    imageUrlProject = this.imageUrl,
    nameProject = this.name,
    descriptionProject = this.description,
    urlProject = this.url
)
