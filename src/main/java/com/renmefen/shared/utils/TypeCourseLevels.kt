/*
 * Maps each course level to the Spanish label held in level.
 */
package com.renmefen.shared.utils

enum class TypeCourseLevels(val level: String) {
    Basic("básico"),
    Intermediate("intermedio"),
    Advanced("avanzado")
}
