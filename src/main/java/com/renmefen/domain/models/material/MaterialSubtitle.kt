/*
 * One subtitle track; materialId and default are 0 when omitted, and authorId is nullable.
 */
package com.renmefen.domain.models.material

data class MaterialSubtitle (val materialId: Int = 0, val kind: String, val src: String, val srcLang: String, val label: String, val transcript: String, val authorId: Int?, val default: Int = 0)
