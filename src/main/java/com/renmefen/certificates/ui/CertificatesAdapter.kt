/*
 * Shows certificates in a RecyclerView list, with each row loading the course badge image
 * asynchronously through Coil and displaying the course title. ListAdapter diffs each submitted
 * list against the previous one using DiffUtilCertificates. onCreateViewHolder builds rows through
 * the holder's factory. onBindViewHolder hands each item and the optional click callback to bind.
 */
package com.renmefen.certificates.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.certificates.databinding.ItemCertificateBinding
import com.renmefen.domain.model.certificates.Certificate
import com.renmefen.shared.extensions.clickWithDebounce

class CertificatesAdapter(
    private var onItemClickCertificate: ((Certificate) -> Unit)? = null,
) : ListAdapter<Certificate, CertificatesAdapter.CertificateItemViewHolder>(CertificatesAdapter.DiffUtilCertificates()) {
    /**
     * The constructor is private, so holders can only be created through from(), which owns the
     * inflation.
     */
    class CertificateItemViewHolder private constructor(
        private val itemCertificateBinding: ItemCertificateBinding
    ) : RecyclerView.ViewHolder(itemCertificateBinding.root) {
        /**
         * Runs on every rebind of a recycled row, so the click handler is replaced rather than
         * added; a certificate without a course yields null image data and null title text.
         */
        fun bind(certificate: Certificate, onItemClickCertificate: ((Certificate) -> Unit)?){
            itemCertificateBinding.imgItemCertificate.apply {
                val image = certificate.course?.badgeUrl
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(this)
                    .crossfade(true)
                    .build()
                imageLoader.enqueue(request)
            }
            itemCertificateBinding.txtTitleItemCertificate.text = certificate.course?.title
            itemCertificateBinding.root.clickWithDebounce {
                onItemClickCertificate?.invoke(certificate)
            }
        }
        companion object {
            fun from(parent: ViewGroup) : CertificateItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself when
                // laying out.
                val itemCertificateBinding = ItemCertificateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CertificateItemViewHolder(itemCertificateBinding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateItemViewHolder {
        return CertificateItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CertificateItemViewHolder, position: Int) {
        val studyPlanItem = getItem(position)
        holder.bind(studyPlanItem, onItemClickCertificate)
    }

    class DiffUtilCertificates : DiffUtil.ItemCallback<Certificate>() {
        override fun areItemsTheSame(oldItem: Certificate, newItem: Certificate): Boolean {
            // Identity needs both course id and title to match; two certificates with no course
            // compare as null == null and count as the same item.
            return oldItem.course?.id == newItem.course?.id && oldItem.course?.title == newItem.course?.title
        }

        override fun areContentsTheSame(oldItem: Certificate, newItem: Certificate): Boolean {
            // Content equality uses Certificate's equals plus a separate comparison of the course.
            return oldItem == newItem && oldItem.course == newItem.course
        }
    }
}
