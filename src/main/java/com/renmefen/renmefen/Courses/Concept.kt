/*
 * Course concept with its materials; Gson fills hasQuiz from the has_quizz key, and isDownloading
 * tracks download state.
 */
package com.renmefen.renmefen.Courses

import com.google.gson.annotations.SerializedName

data class Concept(
    var id:Int,
    var title:String,
    var materials:List<Material> = emptyList(),
    @SerializedName("has_quizz")
    var hasQuiz:Boolean = false,
    var quizAvailable:Boolean? = false,
    var isDownloading:Boolean = false
)
