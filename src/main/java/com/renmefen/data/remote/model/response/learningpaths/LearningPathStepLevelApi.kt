/*
 * Step level decoded from JSON; codename and name both accept null values.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class LearningPathStepLevelApi(
    val codename: String?,
    val name: String?,
)
