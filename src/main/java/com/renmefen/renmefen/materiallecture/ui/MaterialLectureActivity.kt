/*
 * Shows a lecture-type course material as HTML in a WebView, with a collapsible content area and
 * tabs for the course syllabus and community. onCreate reads the material and course ids from the
 * intent, asks the lecture and course view models to load them, and renders the results through
 * LiveData observers that show or hide the progress bar. The back and forward buttons find the
 * current material in the syllabus view model's list. A neighbouring lecture is reloaded in place,
 * while any other material type opens MaterialViewActivity and finishes this one. The lateinit
 * course is set only when the course observer delivers it, and opening the player reads it.
 */
package com.renmefen.renmefen.materiallecture.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.renmefen.android_core.PlayerService
import com.renmefen.materialview.MaterialViewActivity
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.SyllabusFragment
import com.renmefen.renmefen.Courses.SyllabusViewModel
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.Courses.selectTypeUriMaterial
import com.renmefen.renmefen.Courses.verifyIfIsVerticalVideo
import com.renmefen.renmefen.Player.CommunityCourseFragment
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.CreateContentWebView
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.materiallecture.MaterialLectureViewModel
import kotlinx.android.synthetic.main.activity_material_lecture.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaterialLectureActivity : AppCompatActivity() {

    private val materialLectureViewModel: MaterialLectureViewModel by viewModel()
    private val syllabusViewModel: SyllabusViewModel by viewModel()
    private val courseViewModel: CourseViewModel by viewModel()

    /**
     * True means the content area is in its tall state, so the first tap on the expand button
     * shrinks it.
     */
    private var isExpanded = true
    private var materialId: Int = 0
    private var courseId: Int = 0
    private lateinit var course : Course

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_lecture)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))
        setUpToolbar()

        // Both ids fall back to 0 when the launching intent lacks the extra.
        materialId = intent.getIntExtra("materialIdKey", 0)
        courseId = intent.getIntExtra("courseIdKey", 0)
        getMaterialLecture(materialId)
        getMaterialCourse(courseId)

        img_expand.setOnClickListener {
            toggleHeightLecture()
        }

        img_backward.setOnClickListener {
            verifyPrevMaterial()
        }

        img_forward.setOnClickListener {
            verifyNextMaterial()
        }

        // Only the ids from the launching intent are marked as seen here; lectures reached later
        // through the arrows go through getMaterialLecture, which does not call this.
        materialLectureViewModel.setMaterialSeen(materialId, courseId)
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    private fun setUpToolbar(){
        setSupportActionBar(toolbar_material_lecture)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun getMaterialLecture(materialId : Int) {

        // Keeps the field in step so setDataMaterial and the arrow handlers work against the
        // lecture now being shown.
        this.materialId = materialId
        // Loads empty HTML first so the previous lecture's text is not visible while the new one
        // is fetched.
        val content = CreateContentWebView.createContentHTML("")
        CreateContentWebView.setConfigWebView(web_view_material_lecture, content)


        materialLectureViewModel.getMaterialLectureById(materialId)

        materialLectureViewModel.observeMaterialLecture.observe(this, Observer {
            it.handleState(
                { material ->
                    setDataMaterial(material)
                }, {
                    showErrorState()
                }, {
                    toggleLoadingState(View.VISIBLE)
                })
        })

        // Tells the syllabus which material is current, including after in-place navigation.
        syllabusViewModel.setCurrentMaterialSelected(materialId)

    }

    private fun toggleHeightLecture() {

        val layoutParams = constraintLayout_content.layoutParams

        // Shrinking sets the height to a third of the display height, e.g. 1920 px gives 640 px,
        // and expanding sets it back to the full 1920 px.
        layoutParams.height = if (isExpanded){
            resources.displayMetrics.heightPixels / 3
        }else{
            resources.displayMetrics.heightPixels
        }

        isExpanded = !isExpanded
        // Must run after the flip: a now-collapsed area shows ic_expand and an expanded one shows
        // ic_compress.
        setResourceExpanded()
        // Reassigning the params makes the view lay itself out again with the new height.
        constraintLayout_content.layoutParams = layoutParams
    }

    private fun setResourceExpanded() {
        val res = if (!isExpanded) {
            R.drawable.ic_expand
        } else {
            R.drawable.ic_compress
        }
        img_expand.setImageResource(res)
    }

    private fun getMaterialCourse(course_id: Int) {

        courseViewModel.getCourse(course_id)

        courseViewModel.observeGetCourse.observe(this, Observer {
            it.handleState({ course ->
                setUpTabLayout(course)
            }, {
                showErrorState()
            }, {
                toggleLoadingState(View.VISIBLE)
            })

        })

    }

    fun toggleLoadingState(state: Int) {
        progress_bar_material_lecture.visibility = state
    }

    fun setDataMaterial(material: Material) {

        // Drops any result whose id is not the current materialId, so a late response for a
        // lecture the user already left does not overwrite the page.
        if (material.id == this@MaterialLectureActivity.materialId) {
            txv_name_material_lecture.text = material.name
            val content = CreateContentWebView.createContentHTML(material.content)

            CreateContentWebView.setConfigWebView(web_view_material_lecture, content)
            web_view_material_lecture.setBackgroundColor(
                resources.getColor(R.color.night_15)
            )

            toggleLoadingState(View.GONE)
            nested_scroll_material_lecture.visibility = View.VISIBLE
        }
    }

    fun setUpTabLayout(course: Course?){

        // A null course keeps the previously stored one, so the code below relies on course having
        // been set earlier.
        if (course != null){
            this.course = course
        }

        // Passed on to the syllabus tab.
        val isFromDownloadSection = intent.getBooleanExtra("isFromDownloadSection", false)

        val courseSyllabus = CourseSyllabus(
            this.course.id,
            this.course.title,
            this.course.badge,
            this.course.category_course,
            this.course.canAccessCourse,
            this.course.canTakeExam
        )

        val adapter = ViewPagerTabAdapter(supportFragmentManager)
        adapter.addFragment(
            SyllabusFragment.newInstance(courseSyllabus, false, isFromDownloadSection, this.materialId),
            resources.getString(R.string.temario)
        )

        adapter.addFragment(
            CommunityCourseFragment.newInstance(
                this.materialId,
                courseSyllabus,
                courseSyllabus.id
            ),
            resources.getString(R.string.title_comunity)
        )

        view_pager_material_lecture.adapter = adapter
        tab_layout_material_lecture.setupWithViewPager(view_pager_material_lecture)
        toggleLoadingState(View.GONE)

    }

    fun showErrorState(){
        Toast.makeText(
            this,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()

        toggleLoadingState(View.GONE)
    }

    private fun verifyNextMaterial(){

        // If the syllabus has not loaded yet, or the current id is not in it, currentMaterial is
        // null and the tap does nothing.
        val listSyllabus = syllabusViewModel.getListSyllabus.value
        val material = listSyllabus?.filterIsInstance<Material>()

        val currentMaterial = material?.firstOrNull {
            it.id == materialId
        }

        // A "lecture" neighbour is shown in this activity; any other non-null neighbour opens the
        // player, and a missing neighbour does nothing.
        when (currentMaterial?.nextMaterial?.material_type) {
            "lecture" -> {
                // Hides the old content until setDataMaterial shows the new lecture.
                nested_scroll_material_lecture.visibility = View.GONE
                // Falls back to id 0 if the neighbour has no id.
                getMaterialLecture(currentMaterial.nextMaterial?.id ?: 0)
            }
            else -> {
                currentMaterial?.nextMaterial?.let { goToMaterialPlayer(it) }
            }

        }
    }

    private fun verifyPrevMaterial(){

        val materialList = syllabusViewModel.getListSyllabus.value
        val listMaterial = materialList?.filterIsInstance<Material>()

        val currentMaterial = listMaterial?.firstOrNull {
            it.id == materialId
        }

        // Mirrors verifyNextMaterial, using prevMaterial instead of nextMaterial.
        when (currentMaterial?.prevMaterial?.material_type) {
            "lecture" -> {
                nested_scroll_material_lecture.visibility = View.GONE
                getMaterialLecture(currentMaterial.prevMaterial?.id ?: 0)
            }
            else -> {
                currentMaterial?.prevMaterial?.let { goToMaterialPlayer(it) }
            }


        }
    }

    private fun goToMaterialPlayer(material: Material) {

        // Chooses the material's URI using whether the device is currently online.
        val urlMaterial =  material.selectTypeUriMaterial(
            applicationContext.isOnline(),
            false
        )

        // Shared static fields on PlayerService carry the course title and badge to the player.
        // This reads the lateinit course, so it needs the course to have loaded.
        PlayerService.courseTitle = course.title
        PlayerService.courseBadge = course.badge

        val intent = Intent(applicationContext, MaterialViewActivity::class.java)
        intent.putExtra("isVerticalVideoKey", material.verifyIfIsVerticalVideo())
        intent.putExtra("materialIdKey", material.id)
        intent.putExtra("courseIdKey", course.id)
        intent.putExtra("urlMaterialKey", urlMaterial)
        intent.putExtra("materialTypeKey", material.material_type)
        intent.putExtra("isFromDownloadSection", false)
        startActivity(intent)
        // Finishes this activity so the player replaces it, and going back does not return to the
        // old lecture.
        finish()

    }


}
