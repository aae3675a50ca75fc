/*
 * Holds the fields of one error report that ReportsRepository turns into JSON.
 */
package com.renmefen.renmefen.Reports

data class Report (
        var phone:String,
        var connectedFrom:String,
        var courseId:Int,
        var materialId:Int,
        var error:String,
        var otherProblem:String? = "",
        var appVersion:String)
