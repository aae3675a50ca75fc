package com.renmefen.downloads.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.IListItem
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialSeen
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.downloads.R
import com.renmefen.downloads.databinding.ItemRowDownloadedClassesBinding
import com.renmefen.downloads.databinding.ItemRowDownloadedConceptBinding
import com.renmefen.downloads.viewmodels.DownloadClassesViewModel
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.extensions.transformSecondsToMinutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterialDownloadedAdapter(
    private val downloadClassesViewModel: DownloadClassesViewModel,
    private val onItemClickConceptMenu: (concept: Concept) -> Unit,
    private val onItemClickMaterialMenu: (material: Material) -> Unit,
    private val onItemClickMaterialItem: (material: Material) -> Unit,
    private val onDownloadConceptItem: (concept: Concept) -> Unit,
    private val onDownloadMaterialItem: (material: Material) -> Unit,
    private val onCancelDownloadConcept: (concept: Concept) -> Unit,
    private val onCancelDownloadMaterial: (material: Material) -> Unit
) : ListAdapter<DownloadedMaterialClass, RecyclerView.ViewHolder>(DiffUtilDownloadedMaterial()) {

    private val adapterScope = CoroutineScope(Dispatchers.Default)

    /**
     * The when is exhaustive over the sealed class, so adding a subclass stops compilation here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DownloadedMaterialClass.HeaderConcept -> ITEM_VIEW_TYPE_HEADER
            is DownloadedMaterialClass.MaterialDownloaded -> ITEM_VIEW_TYPE_ITEM
        }
    }

    class HeaderViewHolder private constructor(private val itemHeaderBinding: ItemRowDownloadedConceptBinding) : RecyclerView.ViewHolder(itemHeaderBinding.root) {

        /**
         * Binds the menu click, the download icon state, the seen flag and the title for one
         * concept header.
         */
        fun bind(headerConcept: DownloadedMaterialClass.HeaderConcept, onItemClickConcept: (concept: Concept) -> Unit, onDownloadConceptItem: (concept: Concept) -> Unit, onCancelDownloadConcept: (concept: Concept) -> Unit) {
            val concept = headerConcept.concept

            itemHeaderBinding.imgDotMenuOption.setOnClickListener {
                onItemClickConcept(concept)
            }

            when {
                // Branch order matters because a downloading concept also counts as available.
                // Example: with one material DOWNLOADING and one WAITING, both flags are true, so
                // this branch is skipped and the next one shows the cancel icon.
                headerConcept.isAvailableForDownload && !headerConcept.isDownloading -> {
                    itemHeaderBinding.imgDownload.toggleVisibility(true)
                    itemHeaderBinding.imgDownload.load(com.renmefen.downloads.R.drawable.ic_download)
                    itemHeaderBinding.progressDownloadMaterial.toggleVisibility(false)
                    itemHeaderBinding.imgDownload.setOnClickListener {
                        onDownloadConceptItem(concept)
                    }
                }
                headerConcept.isDownloading -> {
                    itemHeaderBinding.imgDownload.toggleVisibility(true)
                    itemHeaderBinding.progressDownloadMaterial.toggleVisibility(true)
                    itemHeaderBinding.imgDownload.load(com.renmefen.downloads.R.drawable.ic_progress_downloads)
                    itemHeaderBinding.imgDownload.setOnClickListener {
                        onCancelDownloadConcept(concept)
                    }
                }
                // One of the three branches always matches. If every material is IDLE, both counts
                // in isDownloaded are 0, so the concept counts as downloaded and both icons are
                // hidden.
                headerConcept.isDownloaded -> {
                    itemHeaderBinding.progressDownloadMaterial.toggleVisibility(false)
                    itemHeaderBinding.imgDownload.toggleVisibility(false)
                }
            }
            // The flag turns green once any downloaded material of the concept has been seen
            val materialWithDownload = concept.materials.filter { material -> material.downloadStatus != DownloadStatus.IDLE }
            // find returns the first seen material or null, so only whether such a material exists
            // matters.
            val isConceptWithOneMaterialSeen = materialWithDownload.find { material -> material.materialSeen == MaterialSeen.HasBeenSeen }

            if(isConceptWithOneMaterialSeen != null) {
                itemHeaderBinding.imgFlagConcept.load(com.renmefen.resources.R.drawable.ic_flag_green)
            } else {
                itemHeaderBinding.imgFlagConcept.load(com.renmefen.shared.R.drawable.ic_flag)
            }

            itemHeaderBinding.tvConceptTitle.text = concept.title
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return HeaderViewHolder(ItemRowDownloadedConceptBinding.inflate(layoutInflater, parent, false))
            }
        }
    }

    /**
     * Binds one material row. Its download controls, seen styling, duration label and clicks all
     * depend on the wrapper's status flags.
     */
    class MaterialViewHolder private constructor(
        private val itemCertificateBinding: ItemRowDownloadedClassesBinding
    ) : RecyclerView.ViewHolder(itemCertificateBinding.root) {
        fun bind(
            materialItem: DownloadedMaterialClass.MaterialDownloaded,
            onItemClickMaterial: (material: Material) -> Unit,
            onItemClickMaterialItem: (material: Material) -> Unit,
            onDownloadMaterialItem: (material: Material) -> Unit,
            onCancelDownloadMaterial: (material: Material) -> Unit
        ) {
            val material = materialItem.material
            itemCertificateBinding.tvMaterialTitle.text = material.name
            // Durations under 60 seconds use label_seconds and all others use label_minutes, while
            // the formatted value always comes from transformSecondsToMinutes. For example, 45
            // picks the seconds label and 90 picks the minutes label.
            val amountOfTimeToShow =
                if (material.duration < SECONDS_LABEL) com.renmefen.downloads.R.string.label_seconds else com.renmefen.downloads.R.string.label_minutes

            when {
                // WAITING leads to this branch, DOWNLOADING to the next and DOWNLOADED to the
                // last. IDLE matches none, so this bind leaves the download icon, the progress bar
                // and the text colours unchanged.
                materialItem.isAvailableForDownload && !materialItem.isDownloading -> {
                    setMigrationVisibility(onDownloadMaterialItem, material)
                }
                materialItem.isDownloading -> {
                    itemCertificateBinding.imgDownload.toggleVisibility(true)
                    itemCertificateBinding.progressDownloadMaterial.toggleVisibility(true)

                    // Reads the progress stored in the wrapper when it was created from
                    // material.progress.
                    itemCertificateBinding.progressDownloadMaterial.progress = materialItem.percentageValue
                    itemCertificateBinding.imgDownload.load(com.renmefen.downloads.R.drawable.ic_progress_downloads)
                    itemCertificateBinding.imgDownload.setOnClickListener {
                        onCancelDownloadMaterial(material)
                    }
                }
                materialItem.isDownloaded -> {
                    setNormalVisibility()
                    itemCertificateBinding.progressDownloadMaterial.toggleVisibility(false)
                    itemCertificateBinding.imgDownload.toggleVisibility(false)
                }
            }

            // Seen materials get the brand-coloured top strip and a checked icon; all others get
            // the muted strip and a play icon.
            if (material.materialSeen == MaterialSeen.HasBeenSeen) {
                itemCertificateBinding.topView.setBackgroundColor(
                    ContextCompat.getColor(itemCertificateBinding.topView.context, R.color.renmefen)
                )
                itemCertificateBinding.imgPlayIcon.load(com.renmefen.resources.R.drawable.ic_seen_checked)
            } else {
                itemCertificateBinding.topView.setBackgroundColor(
                    ContextCompat.getColor(itemCertificateBinding.topView.context, R.color.night_25)
                )
                itemCertificateBinding.imgPlayIcon.load(com.renmefen.downloads.R.drawable.ic_play_circle)
            }

            // The chosen label resource receives the converted duration as its format argument.
            itemCertificateBinding.tvClassesAmount.text =
                itemCertificateBinding.root.resources.getString(
                    amountOfTimeToShow,
                    material.duration.transformSecondsToMinutes()
                )

            // A tap on the row opens the material only once it is downloaded; in any other state
            // the tap is ignored.
            itemCertificateBinding.root.setOnClickListener {
                if (materialItem.isDownloaded) onItemClickMaterialItem(material)
            }

            itemCertificateBinding.imgDotMenuOption.setOnClickListener {
                onItemClickMaterial(material)
            }

        }

        companion object {
            fun from(parent: ViewGroup): MaterialViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRowDownloadedClassesBinding.inflate(layoutInflater, parent, false)
                return MaterialViewHolder(binding)
            }
        }

        /**
         * Shows the download icon, hides the progress bar and dims the title and duration text.
         * The click forwards the material only when its status is not DOWNLOADING.
         */
        private fun setMigrationVisibility(
            onDownloadMaterialItem: (material: Material) -> Unit,
            material: Material
        ) {
            itemCertificateBinding.imgDownload.toggleVisibility(true)
            itemCertificateBinding.imgDownload.load(com.renmefen.downloads.R.drawable.ic_download)
            itemCertificateBinding.progressDownloadMaterial.toggleVisibility(false)
            itemCertificateBinding.imgDownload.setOnClickListener {
                if (material.downloadStatus != DownloadStatus.DOWNLOADING) onDownloadMaterialItem(material)
            }
            itemCertificateBinding.tvMaterialTitle.setTextColor(
                ContextCompat.getColor(itemCertificateBinding.tvMaterialTitle.context, R.color.nepal)
            )
            itemCertificateBinding.tvClassesAmount.setTextColor(
                ContextCompat.getColor(itemCertificateBinding.tvClassesAmount.context, R.color.nepal)
            )
        }

        /**
         * Hides the download icon and restores the text colours used for downloaded rows, undoing
         * the dimming applied by setMigrationVisibility on a recycled holder.
         */
        private fun setNormalVisibility() {
            itemCertificateBinding.imgDownload.toggleVisibility(false)
            itemCertificateBinding.tvMaterialTitle.setTextColor(
                ContextCompat.getColor(itemCertificateBinding.tvMaterialTitle.context, R.color.white)
            )
            itemCertificateBinding.tvClassesAmount.setTextColor(
                ContextCompat.getColor(itemCertificateBinding.tvClassesAmount.context, R.color.mist_65)
            )
        }
    }

    /**
     * The view type comes from getItemViewType; any value other than the two known ones throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> MaterialViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }


    /**
     * The casts hold because getItemViewType and onCreateViewHolder pair each item kind with its
     * own holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(
                item as DownloadedMaterialClass.HeaderConcept,
                onItemClickConceptMenu,
                onDownloadConceptItem,
                onCancelDownloadConcept
            )
            is MaterialViewHolder -> holder.bind(
                item as DownloadedMaterialClass.MaterialDownloaded,
                onItemClickMaterialMenu,
                onItemClickMaterialItem,
                onDownloadMaterialItem,
                onCancelDownloadMaterial
            )
        }

    }

    class DiffUtilDownloadedMaterial : DiffUtil.ItemCallback<DownloadedMaterialClass>() {
        /**
         * Items of different kinds are never the same. Within one kind the prefixed id decides, so
         * material 5 ("item-5") and concept 5 ("header-5") never match.
         */
        override fun areItemsTheSame(
            oldItem: DownloadedMaterialClass,
            newItem: DownloadedMaterialClass
        ): Boolean {
            return when {
                oldItem is DownloadedMaterialClass.MaterialDownloaded && newItem is DownloadedMaterialClass.MaterialDownloaded -> {
                    oldItem.id == newItem.id
                }
                oldItem is DownloadedMaterialClass.HeaderConcept && newItem is DownloadedMaterialClass.HeaderConcept -> {
                    oldItem.id == newItem.id
                }
                else -> false
            }
        }

        /**
         * Data class equality compares only the constructor property. A change in percentageValue
         * alone therefore returns true here, and the row is not rebound.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DownloadedMaterialClass,
            newItem: DownloadedMaterialClass
        ): Boolean {
            return when {
                oldItem is DownloadedMaterialClass.MaterialDownloaded && newItem is DownloadedMaterialClass.MaterialDownloaded -> {
                    oldItem.material == newItem.material && oldItem == newItem
                }
                oldItem is DownloadedMaterialClass.HeaderConcept && newItem is DownloadedMaterialClass.HeaderConcept -> {
                    oldItem.concept == newItem.concept && oldItem == newItem
                }
                else -> false
            }
        }
    }

    /**
     * Any item that is neither a Concept nor a Material maps to null and is dropped, so it gets no
     * row. An empty input submits an empty list and clears the adapter.
     */
    fun addConceptsAndMaterials(listOfConcepts: List<IListItem>) {
        // The mapping runs on Dispatchers.Default, away from the main thread.
        adapterScope.launch {
            val convertedList = listOfConcepts.map {
                when (it) {
                    is Concept -> DownloadedMaterialClass.HeaderConcept(it)
                    is Material -> DownloadedMaterialClass.MaterialDownloaded(it)
                    else -> null
                }
            }.filterNotNull()
            // submitList runs on the main thread, as ListAdapter requires. If calls overlap, the
            // list submitted last is the one shown.
            withContext(Dispatchers.Main) {
                submitList(convertedList)
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and read back in onCreateViewHolder.
         */
        private val ITEM_VIEW_TYPE_HEADER = 0
        private val ITEM_VIEW_TYPE_ITEM = 1
        /**
         * Threshold in seconds below which the duration uses the seconds label.
         */
        private val SECONDS_LABEL = 60
    }
}
