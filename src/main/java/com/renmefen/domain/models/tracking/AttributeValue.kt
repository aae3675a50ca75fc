/*
 * Sealed set of typed attribute values: int, boolean or string.
 */
package com.renmefen.domain.models.tracking

sealed interface AttributeValue {
    data class IntValue(val data: Int): AttributeValue
    /**
     * The field is typed kotlin.Boolean because this class's own name shadows Boolean here.
     */
    data class Boolean(val data: kotlin.Boolean): AttributeValue
    data class StringValue(val data: String): AttributeValue
}
