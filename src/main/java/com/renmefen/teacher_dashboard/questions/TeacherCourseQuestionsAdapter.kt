/*
 * Backs the questions list with an in-memory list of contributions and routes like and answer taps
 * to the caller's lambdas. refreshList replaces the whole list, updateList appends a page and
 * updateElement swaps one row. Each sends the matching notify call so the RecyclerView redraws
 * only what changed.
 */
package com.renmefen.teacher_dashboard.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.teacher_dashboard.databinding.TeacherCourseQuestionItemBinding

class TeacherCourseQuestionsAdapter(
    private val onLike: (Contribution, Int) -> Unit,
    private val answerQuestion: (Contribution) -> Unit,
    private val getMoreData: () -> Unit,
) : RecyclerView.Adapter<TeacherQuestionViewHolder>() {
  private var contributionList: MutableList<Contribution> = mutableListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherQuestionViewHolder {
    val view = TeacherCourseQuestionItemBinding.inflate(LayoutInflater.from(parent.context))
    return TeacherQuestionViewHolder(view)
  }

  override fun onBindViewHolder(holder: TeacherQuestionViewHolder, position: Int) {
    // The row index goes to bind along with onLike and matches the index that updateElement
    // expects.
    holder.bind(contributionList[position], position, onLike, answerQuestion)
    // Reaching the last item asks for the next page
    if (position == contributionList.size - 1) getMoreData()
  }

  /**
   * getMoreData fires each time the last row is bound, including rebinds, not only once per page.
   */
  override fun getItemCount(): Int = contributionList.size

  fun refreshList(newList: List<Contribution>) {
    contributionList.clear()
    contributionList.addAll(newList)
    notifyDataSetChanged()
  }

  fun updateList(newList: List<Contribution>) {
    // This is the index the first appended item takes, which is 0 when the list is empty.
    val startPosition = contributionList.size
    contributionList.addAll(newList)
    // For example, 10 rows plus a page of 5 notifies 5 inserts starting at position 10; an empty
    // page notifies a range of zero.
    notifyItemRangeInserted(startPosition, newList.size)
  }

  fun updateElement(newElement: Contribution, index: Int) {
    // The index must lie in 0 until size or the assignment throws; the new element is also passed
    // as the change payload.
    contributionList[index] = newElement
    notifyItemChanged(index, newElement)
  }
}
