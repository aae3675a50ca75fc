/*
 * Turns contribution API responses into domain Contributions. Questions, comments and paged
 * questions all pass through the private toContribution. It finds each author by using the
 * authorId, as a string, as the key into the response's author map. It also replaces every missing
 * field with 0, false or an empty string. The mappers are function objects, so they can be passed
 * wherever a function from response to result is expected.
 */
package com.renmefen.data.remote.contributions

import com.renmefen.data.remote.model.response.contributions.AuthorApi
import com.renmefen.data.remote.model.response.contributions.ContributionApi
import com.renmefen.data.remote.model.response.contributions.ContributionSavedApi
import com.renmefen.data.remote.model.response.contributions.ContributionsApi
import com.renmefen.domain.model.contributions.Author
import com.renmefen.domain.model.contributions.Contribution

/**
 * The questions of a response, each with its author looked up in the response's authors.
 */
object QuestionsMapper : (ContributionsApi) -> List<Contribution> {
    /**
     * A null questions map gives an empty list, and the output follows the map's value iteration
     * order.
     */
    override fun invoke(api: ContributionsApi): List<Contribution> =
        api.questions.orEmpty().values.map { it.toContribution(api.authors, isQuestion = true) }
}

/**
 * The comments of a response, each with its author looked up in the response's authors.
 */
object CommentsMapper : (ContributionsApi) -> List<Contribution> {
    /**
     * Same as the questions mapping, except that each item is marked as not a question; null
     * comments give an empty list.
     */
    override fun invoke(api: ContributionsApi): List<Contribution> =
        api.comments.orEmpty().values.map { it.toContribution(api.authors, isQuestion = false) }
}

/**
 * A like has no content to map.
 */
object LikeMapper : (Unit) -> Unit {
    override fun invoke(unit: Unit) = unit
}

/**
 * The answer just saved, as a contribution without author data.
 */
object SaveAnswerContributionHandler : (ContributionSavedApi) -> Contribution {
    /**
     * The save reply has no title, material, author or counts, so these are fixed to empty, 0 or
     * false. A missing parentId also becomes 0, so an answer with no parent gets relatedComment 0.
     */
    override fun invoke(api: ContributionSavedApi): Contribution = Contribution(
        id = api.id ?: 0,
        author = null,
        content = api.content.orEmpty(),
        title = "",
        createdAt = api.createdAt.orEmpty(),
        liked = false,
        numberResponses = 0,
        numberStars = api.starsCount ?: 0,
        isQuestion = false,
        materialTitle = "",
        materialId = 0,
        relatedComment = api.parentId ?: 0,
    )
}

/**
 * One page of questions keyed by id, each with its author looked up in these authors. The page is
 * mapped whole; [hasNewElementsWithinCurrentPage] only tells the caller's paging that more may follow.
 */
fun Map<String, AuthorApi>.contributionMapper(
    contributions: Map<String, ContributionApi>?,
    hasNewElementsWithinCurrentPage: Boolean,
): List<Contribution> = contributions.orEmpty().values.map { it.toContribution(this, isQuestion = true) }

/**
 * The key is authorId.toString(), so authorId 42 looks up "42". An author absent from the map
 * leaves author null instead of failing.
 */
private fun ContributionApi.toContribution(authors: Map<String, AuthorApi>, isQuestion: Boolean) = Contribution(
    id = id ?: 0,
    author = authors[authorId.toString()]?.let {
        // A found author keeps every field: its missing id becomes 0 and its missing texts become
        // empty strings.
        Author(id = it.id ?: 0, avatar = it.avatar.orEmpty(), username = it.username.orEmpty())
    },
    content = content.orEmpty(),
    title = title.orEmpty(),
    createdAt = createdAt.orEmpty(),
    liked = liked ?: false,
    numberResponses = numberResponses ?: 0,
    numberStars = numberStars ?: 0,
    isQuestion = isQuestion,
    materialTitle = materialTitle.orEmpty(),
    materialId = materialId ?: 0,
    relatedComment = relatedComment ?: 0,
)
