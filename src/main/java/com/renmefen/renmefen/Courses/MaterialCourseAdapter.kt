/*
 * Binds a list of course materials to rows in a RecyclerView and turns taps on a row or its
 * download icons into action codes passed to the shared listener in
 * ItemDownloaded.mItemClickListener. Each bind sets the title, picks a badge, shows or hides the
 * download icons, and then applies downloaded, selected and seen styling in that order, so later
 * steps overwrite what earlier ones set. Beyond its constructor arguments, the adapter reads
 * global state from MaterialFragment, MainActivity and PlayerActivity. It also writes row views
 * into ItemDownloaded.listUris and MaterialFragment.oldItemViewSelected.
 */
package com.renmefen.renmefen.Courses

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R

/**
 * The constructor takes the rows, the id that triggers a one-time automatic click, the download
 * states keyed by material id, and the section position reported by the downloaded-file menu;
 * every argument has a default, so an empty adapter can be built.
 */
class MaterialCourseAdapter(
    materialsCourse: List<Material> = emptyList(),
    courseSelectedId: Int = 0,
    itemPositionSelected: String? = null,
    concept: Concept? = null,
    private var downloadedMaterialId: List<DownloadedIds> = emptyList(),
    private var positionSection: Int = 0,
    private var userType: String? = null,
) :
    RecyclerView.Adapter<MaterialCourseAdapter.ViewHolder>() {

    /**
     * Starts false and becomes true after the first row whose id equals courseId is bound, so the
     * automatic click fires at most once per adapter instance.
     */
    private var isMaterialViewingSelected = false

    /**
     * A new mutable copy of the list passed in; this list is what every listener call receives,
     * and validateDownloadedMaterial sets isDownloaded on its entries.
     */
    private val materialList: MutableList<Material> = materialsCourse.toMutableList()

    /**
     * Compared against material.id in onBindViewHolder to choose the row that is opened
     * automatically.
     */
    private var courseId: Int = courseSelectedId

    private val conceptMaterial: Concept? = concept

    interface ItemClickListener {
        /**
         * actionType is one of the companion codes, or 0 for an unknown material type;
         * conceptMaterial and positionSection default to null and 0 when a caller leaves them out.
         */
        fun onItemClick(
            actionType: Int, position: Int, materialList: MutableList<Material>,
            itemView: View, conceptMaterial: Concept? = null, positionSection: Int = 0
        )
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_material_course, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return materialList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = materialList[position]
        holder.itemView.findViewById<TextView>(R.id.txv_title_material_course).text =
            material.name
        // Registers this row's view under the material id, so a recycled view can end up stored
        // under more than one id.
        ItemDownloaded.listUris.put(material.id, holder.itemView)
        // Shows a lock when canAccessCourse is exactly false; null or true shows the blue type
        // badge, which later steps in this bind may replace.
        setIconPLay(holder, material, MaterialFragment.course?.canAccessCourse)

        // Only non-lecture materials with an empty youtube_video string can be downloaded. The
        // download state icons are hidden first, so a recycled view does not keep them from an
        // earlier bind.
        with(holder.itemView) {
            findViewById<ImageView>(R.id.img_download_material).visibility = View.GONE
            findViewById<ImageView>(R.id.img_file_downloaded).visibility = View.GONE
            findViewById<ImageView>(R.id.img_pause_download_material).visibility = View.GONE
            findViewById<ImageView>(R.id.img_waiting_material).visibility = View.GONE
        }
        if (MaterialFragment.userCanDownload && material.material_type != MATERIAL_TYPE_LECTURE && material.youtube_video == "")
            holder.itemView.findViewById<ImageView>(R.id.img_download_material).visibility =
                View.VISIBLE

        // Rows get a tap listener only when online and not opened from the downloads section;
        // otherwise the row is made unclickable and the download icon is greyed out.
        if (MainActivity.isOnline && !MainActivity.isFromDownloadSections) {
            with(holder.itemView.findViewById<ConstraintLayout>(R.id.layout_item_material_course)) {
                setOnClickListener {
                    ItemDownloaded.mItemClickListener?.onItemClick(
                        verifyTypeMaterial(materialList[position]),
                        position,
                        materialList,
                        holder.itemView,
                        conceptMaterial
                    )
                }
            }
        } else {
            with(holder.itemView.findViewById<ConstraintLayout>(R.id.layout_item_material_course)) {
                isClickable = false
            }
            with(holder.itemView.findViewById<ImageView>(R.id.img_download_material)) {
                isEnabled = false
                // Runs inside the ImageView scope, but it restyles the whole row and forces the
                // download icon to VISIBLE, even for lectures.
                setStyleDisabledMaterial(holder, material)
            }
        }
        // Must run after the online/offline branch: for a matching downloaded entry it sets a new
        // row listener, and setOnClickListener makes the view clickable again, so downloaded rows
        // stay tappable offline.
        validateDownloadedMaterial(holder, material, position)
        setStyleSelectedMaterial(holder, material)
        // Runs last among the styling steps, so a seen material shown while online ends with the
        // green badge, whatever lock or disabled badge was set earlier.
        wasViewMaterial(MainActivity.isOnline, holder, material)

        // Sends the same action a tap would, but without conceptMaterial, so the listener gets its
        // default of null.
        if (material.id == courseId && !isMaterialViewingSelected) {
            ItemDownloaded.mItemClickListener?.onItemClick(
                verifyTypeMaterial(material),
                position,
                materialList,
                holder.itemView
            )
            isMaterialViewingSelected = true
        }

        with(holder.itemView.findViewById<ImageView>(R.id.img_download_material)) {
            setOnClickListener {
                // The waiting icon is shown before the listener is called, so the row reflects the
                // pending download at once.
                holder.itemView.findViewById<ImageView>(R.id.img_download_material).visibility =
                    View.GONE
                holder.itemView.findViewById<ImageView>(R.id.img_waiting_material).visibility =
                    View.VISIBLE
                ItemDownloaded.mItemClickListener?.onItemClick(
                    ACTION_TYPE_DOWNLOAD_MATERIAL,
                    position,
                    materialList,
                    holder.itemView,
                    conceptMaterial
                )
            }
        }
        // The waiting, paused and downloaded icons each open a different menu code; only the
        // downloaded-file menu also passes positionSection.
        with(holder.itemView.findViewById<ImageView>(R.id.img_waiting_material)) {
            setOnClickListener {
                ItemDownloaded.mItemClickListener?.onItemClick(
                    SHOW_MENU_OPTIONS_DOWNLOAD,
                    position,
                    materialList,
                    holder.itemView,
                    conceptMaterial
                )
            }
        }
        with(holder.itemView.findViewById<ImageView>(R.id.img_pause_download_material)) {
            setOnClickListener {
                ItemDownloaded.mItemClickListener?.onItemClick(
                    SHOW_MENU_OPTIONS_PAUSED,
                    position,
                    materialList,
                    holder.itemView,
                    conceptMaterial
                )
            }
        }
        with(holder.itemView.findViewById<ImageView>(R.id.img_file_downloaded)) {
            setOnClickListener {
                ItemDownloaded.mItemClickListener?.onItemClick(
                    SHOW_MENU_FILE_DOWNLOADED,
                    position,
                    materialList,
                    holder.itemView,
                    conceptMaterial,
                    positionSection
                )
            }
        }
    }

    /**
     * Only online rows whose material is seen get the green badge; in the other case the disabled
     * badge id is computed but not applied to any view.
     */
    private fun wasViewMaterial(
        online: Boolean,
        holder: ViewHolder,
        material: Material,
    ) {
        val viewMaterial = material.seen
        if (online && viewMaterial) {
            holder.itemView.findViewById<ImageView>(R.id.img_seen_play)
                .setImageResource(setTypeBadgeMaterialSeen(material))
        } else
            setTypeBadgeMaterialDisabled(material)
    }

    private fun setIconPLay(holder: ViewHolder, material: Material, canAccessCourse: Boolean?) {
        if (canAccessCourse == false)
            holder.itemView.findViewById<ImageView>(R.id.img_seen_play)
                .setImageResource(R.drawable.ic_badge_lock)
        else
            holder.itemView.findViewById<ImageView>(R.id.img_seen_play)
                .setImageResource(setTypeBadgeMaterial(material.material_type))
    }

    /**
     * Maps "lecture", "audio" and "video" to the green badges; any other type, including null,
     * gives 0.
     */
    private fun setTypeBadgeMaterialSeen(material: Material): Int {
        return when (material.material_type) {
            MATERIAL_TYPE_LECTURE -> R.drawable.ic_badge_lecture_green
            MATERIAL_TYPE_AUDIO -> R.drawable.ic_badge_audio_green
            MATERIAL_TYPE_VIDEO -> R.drawable.ic_badge_video_green
            else -> 0
        }
    }

    private fun setTypeBadgeMaterialDisabled(material: Material): Int {
        return when (material.material_type) {
            MATERIAL_TYPE_LECTURE -> R.drawable.ic_badge_lecture_disabled
            MATERIAL_TYPE_AUDIO -> R.drawable.ic_badge_audio_disabled
            MATERIAL_TYPE_VIDEO -> R.drawable.ic_badge_video_disabled
            else -> 0
        }
    }

    /**
     * Scans every download entry for this material id, so with duplicate ids each matching entry
     * is applied in list order.
     */
    private fun validateDownloadedMaterial(
        holder: ViewHolder,
        material: Material,
        position: Int,
    ) {
        for (data in downloadedMaterialId) {
            if (data.materialId == material.id) {

                // isDownloaded takes precedence over paused, and paused over resumed; an entry
                // with none of the three set leaves the icons as onBindViewHolder set them.
                if (data.isDownloaded)
                    with(holder.itemView) {
                        findViewById<ImageView>(R.id.img_file_downloaded).visibility =
                            View.VISIBLE
                        findViewById<ImageView>(R.id.img_download_material).visibility =
                            View.GONE
                    }
                else if (data.paused)
                    with(holder.itemView) {
                        findViewById<ImageView>(R.id.img_download_material).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.img_pause_download_material).visibility =
                            View.VISIBLE
                    }
                else if (data.resumed)
                    with(holder.itemView) {
                        findViewById<ImageView>(R.id.img_download_material).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.img_pause_download_material).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.img_waiting_material).visibility =
                            View.VISIBLE
                    }

                // Every matching entry gets the night_15 background and the green badge, whatever
                // its download state.
                holder.itemView.findViewById<ConstraintLayout>(R.id.layout_item_material_course)
                    .setBackgroundResource(R.color.night_15)
                holder.itemView.findViewById<ImageView>(R.id.img_seen_play)
                    .setImageResource(setTypeBadgeMaterialSeen(material))
                // Marks the shared list entry, so the listener sees isDownloaded = true in the
                // list it is given.
                if (data.isDownloaded)
                    materialList[position].isDownloaded = true

                with(holder.itemView.findViewById<ConstraintLayout>(R.id.layout_item_material_course)) {
                    setOnClickListener {
                        ItemDownloaded.mItemClickListener?.onItemClick(
                            verifyTypeMaterial(materialList[position]),
                            position,
                            materialList,
                            holder.itemView,
                            conceptMaterial
                        )
                    }
                }
            }
        }
    }

    /**
     * Background night_6, hidden viewing tag, disabled badge, download icon tinted night_25, and
     * title in athens_gray.
     */
    private fun setStyleDisabledMaterial(holder: ViewHolder, material: Material) {
        with(holder.itemView) {
            findViewById<ConstraintLayout>(R.id.layout_item_material_course).setBackgroundResource(
                R.color.night_6
            )
            findViewById<ImageView>(R.id.img_tag_viewing_course).visibility =
                View.GONE
            findViewById<ImageView>(R.id.img_seen_play).setImageResource(
                setTypeBadgeMaterialDisabled(
                    material
                )
            )
        }
        with(holder.itemView.findViewById<ImageView>(R.id.img_download_material)) {
            visibility = View.VISIBLE
            setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.night_25))
        }
        holder.itemView.findViewById<TextView>(R.id.txv_title_material_course).setTextColor(
            ContextCompat.getColor(holder.itemView.context, R.color.athens_gray)
        )
    }

    /**
     * Highlights the row whose id equals MaterialFragment.materialIsSelected, unless
     * PlayerActivity.playerView equals 1.
     */
    private fun setStyleSelectedMaterial(
        holder: ViewHolder,
        material: Material,
    ) {
        if (MaterialFragment.materialIsSelected != null && MaterialFragment.materialIsSelected == material.id && PlayerActivity.playerView != 1)
            with(holder.itemView) {
                findViewById<ConstraintLayout>(R.id.layout_item_material_course).setBackgroundResource(
                    R.color.night_12
                )
                findViewById<ImageView>(R.id.img_tag_viewing_course).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.txv_title_material_course).setTypeface(
                    findViewById<TextView>(R.id.txv_title_material_course).typeface,
                    Typeface.BOLD
                )

                // Stores this row's view globally so other code can reach the currently
                // highlighted row.
                MaterialFragment.oldItemViewSelected = holder.itemView

                findViewById<ImageView>(R.id.img_seen_play).setImageResource(
                    setTypeBadgeMaterialSeen(material)
                )
            }
    }

    /**
     * Holds no cached child views, so each bind looks its views up again with findViewById.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Public and nullable: "lecture", "audio" and "video" give the blue badges, while null or
         * any other value gives 0.
         */
        fun setTypeBadgeMaterial(materialType: String?): Int {
            return when (materialType) {
                MATERIAL_TYPE_LECTURE -> R.drawable.ic_badge_lecture_blue
                MATERIAL_TYPE_AUDIO -> R.drawable.ic_badge_audio_blue
                MATERIAL_TYPE_VIDEO -> R.drawable.ic_badge_video_blue
                else -> 0
            }
        }

        /**
         * Turns a material type into the code for opening it; for example "audio" gives 8, and an
         * unknown type gives 0, which matches none of the constants below.
         */
        fun verifyTypeMaterial(material: Material): Int {
            return when (material.material_type) {
                MATERIAL_TYPE_LECTURE -> ACTION_TYPE_GO_TO_MATERIAL_LECTURE
                MATERIAL_TYPE_AUDIO -> ACTION_TYPE_GO_TO_MATERIAL_AUDIO
                MATERIAL_TYPE_VIDEO -> ACTION_TYPE_GO_TO_MATERIAL_VIDEO
                else -> 0
            }
        }

        /**
         * Listener action codes; each value from 1 to 8 is used once, so a listener can tell them
         * apart with a single when.
         */
        const val SHOW_MENU_OPTIONS_DOWNLOAD = 3
        const val SHOW_MENU_OPTIONS_PAUSED = 4
        const val ACTION_TYPE_GO_TO_MATERIAL_VIDEO = 1
        const val ACTION_TYPE_GO_TO_MATERIAL_LECTURE = 7
        const val ACTION_TYPE_GO_TO_MATERIAL_AUDIO = 8
        const val ACTION_TYPE_DOWNLOAD_MATERIAL = 2
        const val SHOW_MENU_FILE_DOWNLOADED = 5
        const val DELETE_DOWNLOADED_MATERIAL = 6
        const val MATERIAL_TYPE_LECTURE = "lecture"
        const val MATERIAL_TYPE_VIDEO = "video"
        const val MATERIAL_TYPE_AUDIO = "audio"
    }
}
