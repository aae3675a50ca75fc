/*
 * Keeps download state in a single process-wide object: maps from material id to View, a
 * downloading flag and three nullable click listeners, all mutable and shared by every caller.
 */
package com.renmefen.renmefen.Downloads

import android.view.View

import com.renmefen.renmefen.Courses.MaterialCourseAdapter
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.ItemClickListenerCourseFromLearningPath

import java.util.HashMap

/**
 * Estado compartido de las descargas: vistas por id de material y listeners.
 */
 object ItemDownloaded {
    /**
     * The values are Views keyed by Int, whatever the name says; putting an existing key replaces
     * the earlier View.
     */
    var listUris: HashMap<Int, View> = HashMap()

    var listConcepts: HashMap<Int, View> = HashMap()
    var isDownloading = false
    /**
     * Each listener starts null until assigned, so every reader has to check for null.
     */
    var mItemClickListener: MaterialCourseAdapter.ItemClickListener? = null
    var mItemClickListenerCourse: ItemClickListenerCourseFromLearningPath? = null
    var clickListener: MaterialDownloadedAdapter.ItemClickListener? =null
    var listConceptsDownloading : HashMap<Int,View> = hashMapOf()
}
