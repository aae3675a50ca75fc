/*
 * Fetches the podcast feed as XML from the network source, converts it to JSON and parses it with
 * Gson into a Podcast, keeping the channel's items in podcastList. The list is returned in
 * Result.Success, or Result.Error is returned after logging if any step throws.
 */
package com.renmefen.renmefen.podcast.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.podcast.models.ItemPodcast
import com.renmefen.renmefen.podcast.models.Podcast
import fr.arnaudguyon.xmltojsonlib.XmlToJson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PodcastRepository(private val remoteDataSource: Network) {

    lateinit var podcastList : List<ItemPodcast>
    private val ioDisPatcher : CoroutineDispatcher = Dispatchers.Default


    suspend fun getPodcastRemote():Result< List<ItemPodcast>>{
        return try {
            // withContext waits for the launched child, so podcastList is set before it returns
            withContext(ioDisPatcher){
                launch {
                    val response = remoteDataSource.getXmlPodcast()
                    // A null response or body becomes an empty string instead of ending the fetch
                    // early.
                    val responseXML = response?.body?.string()?:""
                    val xmlToJson = XmlToJson.Builder(responseXML).build().toString()
                    val podcast = Gson().fromJson<Podcast>(xmlToJson,Podcast::class.java)
                    podcastList = podcast.rss.channel.item

                }

            }

            return Result.Success(podcastList)

        }catch (e:Exception){
            // Exceptions thrown inside the launched child are rethrown by withContext and caught
            // here as well.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error("Error")

        }

    }
}
