/*
 * Converts project API responses into domain models, replacing each null with a default: 0 for
 * numbers, an empty string for text, and default UserProject or TimeDataProject for missing nested
 * objects.
 */
package com.renmefen.data.remote.projects

import com.renmefen.data.remote.model.response.projects.ProjectItemApi
import com.renmefen.data.remote.model.response.projects.TimeDataApi
import com.renmefen.data.remote.model.response.projects.UserItemApi
import com.renmefen.domain.model.projects.Project
import com.renmefen.domain.model.projects.TimeDataProject
import com.renmefen.domain.model.projects.UserProject

fun List<ProjectItemApi>.toProjectList() =
    this.map {
        // For an item with only id 5 set, the result has id 5, empty title, url, imageUrl and
        // creationDate, and default user and timeData.
        Project(
            id = it.id ?: 0,
            title = it.title ?: "",
            user = it.user?.toUserProject() ?: UserProject(),
            timeData = it.timeData?.toTimeDataProject() ?: TimeDataProject(),
            url = it.url ?: "",
            imageUrl = it.imageUrl ?: "",
            creationDate = it.creationDate ?: ""
        )
    }

fun UserItemApi.toUserProject() =
    UserProject(
        id = id ?: 0,
        publicName = publicName ?: "",
        avatarUrl = avatarUrl ?: ""
    )

/**
 * Takes a nullable receiver, so a null value yields time 0 and an empty timeType.
 */
fun TimeDataApi?.toTimeDataProject() =
    TimeDataProject(
        time = this?.time ?: 0,
        timeType = this?.timeType ?: ""
    )
