/*
 * Request body holding text in plain and markdown form, with optional parentId and discussion
 * flag.
 */
package com.renmefen.domain.models.material

class RequestDiscussion(
    val objectType: String = MATERIAL_OBJECT_TYPE,
    val isDiscussion: Boolean = false,
    val content: String,
    val markdownContent: String,
    val parentId: Int? = null
){

    companion object{
        /**
         * Default objectType whenever the caller passes none.
         */
        const val MATERIAL_OBJECT_TYPE = "material"
    }
}
