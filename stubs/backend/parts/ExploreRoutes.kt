// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's explore screens: the blog
// (the blog "course" of the contributions API, as the legacy BlogRepository reads it), the podcast RSS feed
// with its audio files, read from ../explore.json.
package backend

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File

internal class BlogPostData(
    val id: Int, val title: String, val slug: String, val author_id: Int, val related_course_id: Int,
    val created_at: String, val cover_image: String, val content: String
)

internal class BlogAuthorData(val id: Int, val username: String, val avatar: String)

internal class EpisodeData(val id: Int, val title: String, val duration: String, val published: String, val image: String, val seconds: Int)

internal class PodcastData(val title: String, val image: String, val episodes: List<EpisodeData>)

internal class ExploreData(val blog_posts: List<BlogPostData>, val blog_authors: List<BlogAuthorData>, val podcast: PodcastData)

/** The blog "courses" of the contributions API: the Spanish and the Brazilian blog. */
private val BLOG_COURSE_IDS = setOf(1114, 1343)

internal fun exploreData(store: BackendStore): ExploreData = store.parts.getOrPut("explore") {
    val text = listOf("stubs/backend/explore.json").map(::File).firstOrNull { it.isFile }?.readText()
        ?: BackendStore::class.java.getResourceAsStream("/backend/explore.json")?.bufferedReader()?.readText()
        ?: error("explore.json not found")
    Gson().fromJson(text, ExploreData::class.java)
} as ExploreData

internal fun BackendServer.exploreRoutes(r: BackendServer.Req): BackendServer.Reply? {
    val data = exploreData(store)
    r.at("GET", "v4/contributions")?.let {
        if (r.query["course_id"]?.toIntOrNull() !in BLOG_COURSE_IDS) return null
        val page = r.query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val size = r.query["page_size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val posts = data.blog_posts.sortedByDescending { it.created_at }
        val shown = posts.drop((page - 1) * size).take(size)
        return ok(linkedMapOf(
            "count" to posts.size,
            "next" to if (page * size < posts.size) page + 1 else null,
            "previous" to if (page > 1) page - 1 else null,
            "results" to shown.map {
                linkedMapOf(
                    "id" to it.id, "pk" to it.id, "title" to it.title, "cover_image" to it.cover_image,
                    "author_id" to it.author_id, "related_course_id" to it.related_course_id, "created_at" to it.created_at
                )
            },
            "authors" to data.blog_authors.filter { a -> shown.any { it.author_id == a.id } }
                .associate { "${it.id}" to linkedMapOf("id" to it.id, "username" to it.username, "avatar" to it.avatar) }
        ))
    }
    r.at("GET", "v4/contributions/*")?.let { (id) ->
        val post = data.blog_posts.firstOrNull { it.id == id.toIntOrNull() } ?: return null
        return ok(linkedMapOf(
            "id" to post.id, "pk" to post.id, "title" to post.title, "created_at" to post.created_at,
            "content" to post.content, "cover_image" to post.cover_image, "slug" to post.slug
        ))
    }
    r.at("GET", "v3/podcasts/rss")?.let {
        return ok(BackendServer.Raw("application/rss+xml; charset=utf-8", podcastFeed(data.podcast).toByteArray()))
    }
    r.at("GET", "v3/podcasts/*/audio.wav")?.let { (id) ->
        val episode = data.podcast.episodes.firstOrNull { it.id == id.toIntOrNull() } ?: return notFound()
        // The audio served here is generated silence lasting the episode's seconds, not a
        // recording: at 8,000 samples a second of 2 bytes, 30 s gives a 480,000-byte data chunk
        // after the 44-byte header. This matches the enclosure length of 44 + seconds × 16,000
        // that the feed announces.
        return ok(BackendServer.Raw("audio/wav", silence(episode.seconds)))
    }
    return null
}

private fun String.xml() = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun BackendServer.audioUrl(e: EpisodeData) = "$baseUrl/api/v3/podcasts/${e.id}/audio.wav"

/** The podcast as an RSS 2.0 feed with iTunes tags, newest episode first. */
private fun BackendServer.podcastFeed(p: PodcastData): String = buildString {
    append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
    append("<rss version=\"2.0\" xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel>")
    append("<title>${p.title.xml()}</title><itunes:image href=\"${p.image.xml()}\"/>")
    p.episodes.forEach { e ->
        append("<item><title>${e.title.xml()}</title><pubDate>${e.published}</pubDate>")
        append("<guid isPermaLink=\"false\">${e.id}</guid>")
        append("<enclosure url=\"${audioUrl(e).xml()}\" length=\"${44 + e.seconds * 16000}\" type=\"audio/wav\"/>")
        append("<itunes:duration>${e.duration}</itunes:duration><itunes:image href=\"${e.image.xml()}\"/></item>")
    }
    append("</channel></rss>")
}

/** [seconds] of silence as a 8 kHz 16-bit mono WAV file. */
private fun silence(seconds: Int): ByteArray {
    val rate = 8000
    val dataSize = seconds * rate * 2
    val out = ByteArrayOutputStream()
    fun int(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
    fun short(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
    out.write("RIFF".toByteArray()); int(36 + dataSize); out.write("WAVE".toByteArray())
    out.write("fmt ".toByteArray()); int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
    out.write("data".toByteArray()); int(dataSize); out.write(ByteArray(dataSize))
    return out.toByteArray()
}
