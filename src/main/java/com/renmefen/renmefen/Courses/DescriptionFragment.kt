/*
 * The fragment builds itself from arguments only. newInstance stores the description, ranking and
 * teacher in a Bundle, which survives recreation, and onViewCreated reads them back to fill the
 * texts and the teacher card.
 */
package com.renmefen.renmefen.Courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.renmefen.databinding.FragmentDescriptionBinding

/**
 * The "Descripción" tab of a course: what the course teaches, its ranking and its teacher.
 */
class DescriptionFragment : Fragment() {

    private var binding: FragmentDescriptionBinding? = null

    companion object {
        /**
         * These keys are shared by newInstance and onViewCreated. Both sides must use the same
         * key, or the value reads back as null.
         */
        private const val DESCRIPTION_KEY = "description"
        private const val RANKING_KEY = "ranking"
        private const val TEACHER_KEY = "teacher"

        fun newInstance(description: String?, ranking: String?, teacher: Teacher?) =
            DescriptionFragment().apply {
                arguments = Bundle().apply {
                    putString(DESCRIPTION_KEY, description)
                    putString(RANKING_KEY, ranking)
                    putParcelable(TEACHER_KEY, teacher)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDescriptionBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The description is parsed as HTML; a null description becomes empty text through
        // orEmpty.
        binding.txvDescriptionCourse.text = HtmlCompat.fromHtml(
            arguments?.getString(DESCRIPTION_KEY).orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.txvRanking.text = arguments?.getString(RANKING_KEY).orEmpty()
        // Without a teacher the teacher card is hidden.
        val teacher = arguments?.getParcelable<Teacher>(TEACHER_KEY)
        binding.constraintLayoutTeacher.visibility = if (teacher == null) View.GONE else View.VISIBLE
        teacher?.let {
            binding.txvNameTeacher.text = it.name
            // trim drops the space when one part is empty, so position "Teacher" with an empty
            // company shows "Teacher".
            binding.txvJobTeacher.text = "${it.position} ${it.company}".trim()
            // Coil crops the avatar to a circle while loading it.
            binding.imgAvatarTeacher.load(it.image) { transformations(CircleCropTransformation()) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
