/*
 * Device section; the recognition verdict is a nullable list of strings, empty by default.
 */
package com.renmefen.domain.model.deviceintegrity

data class DeviceIntegrityRoot(
    val deviceRecognitionVerdict: List<String>? = listOf()
)
