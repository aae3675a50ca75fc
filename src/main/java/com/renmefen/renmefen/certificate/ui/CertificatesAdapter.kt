/*
 * Binds a list of certificates to RecyclerView rows. Each row shows the course badge, loaded with
 * Coil, and the course title, and a tap on a row passes that row's certificate to an optional
 * callback.
 */
package com.renmefen.renmefen.certificate.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.renmefen.R
import com.renmefen.renmefen.certificate.Certificate

class CertificatesAdapter : RecyclerView.Adapter<CertificatesAdapter.ViewHolder>() {

    /**
     * The adapter keeps no copy of its own; getItemCount and onBindViewHolder both read whichever
     * list is currently assigned.
     */
    var listCertificates: List<Certificate> = ArrayList()
    var onItemClickCertificate: ((item: Certificate) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_certificate, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listCertificates.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = listCertificates[position]

        holder.itemView.apply {

            findViewById<ImageView>(R.id.img_item_certificate).apply {
                val imageLoader = Coil.imageLoader(context)
                // A new request is enqueued on each bind, with this ImageView as its target.
                val request = ImageRequest.Builder(context)
                    .data(card.course.badge_url)
                    .target(this)
                    .crossfade(true)
                    .build()
                imageLoader.enqueue(request)
            }

            findViewById<TextView>(R.id.txt_title_item_certificate).apply {
                text = card.course.title
            }

            // The listener is replaced on every bind so it captures the certificate for the
            // current position; taps do nothing while the callback is null.
            setOnClickListener { onItemClickCertificate?.invoke(card) }
        }

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
