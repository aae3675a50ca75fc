/*
 * Binds a list of contributions to inflated row views for a RecyclerView, filling in the author,
 * date, counts, avatar and HTML body. Each bind also sets the like and comment icons and attaches
 * click listeners that call back to the host. The host assigns the list, the isAnswers flag and
 * both callbacks; the adapter only reads them while binding. The host must set these before
 * binding, because rows already bound keep their state.
 */
package com.renmefen.renmefen.Player

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.FormatDate
import com.renmefen.shared.utils.CoilImageGetter

class PlayerContributionsAdapter : RecyclerView.Adapter<PlayerContributionsAdapter.ViewHolder>() {

    /**
     * When true, every bound row hides its comments section. Nothing in the bind ever makes that
     * section visible again.
     */
    var isAnswers = false

    /**
     * This list is nullable. A null list gives zero rows through getItemCount, so the bind never
     * reads it.
     */
    var contributions : MutableList<Contribution>? = arrayListOf()

    /**
     * Each callback receives the bound contribution and the adapter position that was captured
     * when the row was bound. Null callbacks make the clicks do nothing.
     */
    var onItemClickOpenContributions: ((Contribution?, Int) -> Unit)? = null
    var onItemClickLikeContribution: ((Contribution?, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_contribution_material, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int = contributions?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always below getItemCount, which is the size of this same list.
        val contribution = contributions?.get(position)
        holder.itemView.apply {
            this.setInfoContribution(contribution)

            this.setResourceInContribution(contribution)

            this.findViewById<LinearLayout>(R.id.linear_layout_likes)
                .setOnClickListener {
                    onItemClickLikeContribution?.invoke(contribution, position)
                }

            this.findViewById<LinearLayout>(R.id.linear_layout_comments)
                .setOnClickListener {
                    onItemClickOpenContributions?.invoke(contribution, position)
                }

            this.handleClickLinks()

            if (isAnswers) {
                this.findViewById<LinearLayout>(R.id.linear_layout_comments).visibility = View.GONE
            }
        }
    }

    private fun View.setInfoContribution(contribution: Contribution?) {
        this.findViewById<TextView>(R.id.txv_item_username).text = contribution?.author?.username
        // The timestamp must match the ISO pattern with milliseconds and a literal Z. A null date
        // leaves the text null.
        this.findViewById<TextView>(R.id.txv_item_created_at).text = contribution?.created_at?.let {
            FormatDate.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        // Kotlin's nullable toString turns a missing contribution or count into the text "null".
        this.findViewById<TextView>(R.id.txv_item_count_likes).text =
            contribution?.n_stars.toString()
        this.findViewById<TextView>(R.id.txv_item_count_comments).text =
            contribution?.n_responses.toString()
        val imgAvatar = this.findViewById<ImageView>(R.id.img_item_avatar)
        imgAvatar.load(contribution?.author?.avatar) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        val txvContent = this.findViewById<TextView>(R.id.txv_content_contribution)
        // Content is preferred, and the title is used only when the content is null.
        // CoilImageGetter loads inline images into this TextView, and trim removes surrounding
        // whitespace such as the newlines that paragraph tags add.
        val htmlString = if (contribution?.content == null) contribution?.title else contribution.content
        txvContent.text = Html.fromHtml(htmlString, CoilImageGetter(txvContent), null).trim()
    }

    private fun View.setResourceInContribution(contribution: Contribution?) {
        val imgLike = this.findViewById<ImageView>(R.id.img_item_like)
        val imgComment = this.findViewById<ImageView>(R.id.img_item_comments)

        // The non-question icons are used only when isQuestion is exactly false. A null
        // contribution or a null isQuestion takes the question branch, and a null liked counts as
        // not liked.
        if (contribution?.isQuestion == false) {
            CommunityCourseFragment.setResourcesComments(imgLike, imgComment, contribution.liked ?: false)
        } else {
            CommunityCourseFragment.setResourcesQuestions(imgLike, imgComment, contribution?.liked?: false)
        }
    }

    private fun View.handleClickLinks() {
        val txvContent = this.findViewById<TextView>(R.id.txv_content_contribution)
        // Without this movement method, links in the parsed HTML would be shown but could not be
        // clicked.
        txvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every position becomes its own view type, so the RecyclerView never reuses a holder bound at
     * one position for a different position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
