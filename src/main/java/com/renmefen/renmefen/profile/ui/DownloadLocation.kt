/*
 * Dialog that lists the app's storage volumes as radio buttons and saves the chosen path to the
 * shared preferences. onViewCreated collects the external files directories and fills two lists:
 * display labels with free space, and paths. It then builds one radio button per label, and when
 * only one label exists it shows an explanatory title and an accept button. Picking a button
 * writes the storage type and path for its index, dismisses the dialog and clears the shared
 * download manager. onDestroyView replaces both lists so a rebuilt view starts empty.
 */
package com.renmefen.renmefen.profile.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renmefen.download.InstancesDownload
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R
import kotlinx.android.synthetic.main.fragment_download_location_dialog.view.*
import java.io.File
import java.util.ArrayList

class DownloadLocation : DialogFragment() {

    /**
     * Display labels. A radio button's id is its index here and also its index into
     * listPathStorageLocation.
     */
    private var list = ArrayList<String>()
    private var listPathStorageLocation = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_download_location_dialog, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveStorageList(getStorageListOrderBy())
        setTextDialog()
    }

    /*
    Listado de rutas de almacenamiento de interno y externo
     */
    private fun getStorageListOrderBy(): Array<File>? {
        // One entry per storage volume, primary first. An entry is null when that volume is not
        // currently available.
        val externalStorageList = context?.let { ContextCompat.getExternalFilesDirs(it, null) }
        val isStorageSpacePresent = externalStorageList?.contains(null)!!
        // Sorting happens only when every entry is non-null. sortBy is stable, so entries with
        // equal keys keep the platform order.
        if (!isStorageSpacePresent) {
            externalStorageList!!.sortBy { it.isAbsolute }
        }
        return externalStorageList
    }

    private fun saveStorageList(listStorageOrdered: Array<File>?) {
        listStorageOrdered?.indices?.forEach {
            // A null entry is replaced by the primary external files path and gets no label. If
            // that path is also unavailable, the entry is skipped entirely.
            if (isExternalStoragePresent(it, listStorageOrdered)) {
                listPathStorageLocation.add(context?.getExternalFilesDir(null)?.path ?: return@forEach)
            } else {
                saveStorageInArray(it, listStorageOrdered)
            }
        }
        setStorageList()
    }

    private fun saveStorageInArray(index: Int, listStorage: Array<File>) {
        listPathStorageLocation.add(listStorage[index].path)
        // Every volume adds its path, but only index 0, or a volume whose free space differs from
        // index 0's, adds a label. For example, two entries reporting the same free bytes give one
        // label and two paths, which leads to the single-choice texts.
        if (index == 0) list.add(resources.getString(
            R.string.label_location_intern_memory, formatSize(listStorage[index].freeSpace)))
        else if (listStorage[0].freeSpace != listStorage[index].freeSpace)
            list.add(resources.getString(
                R.string.label_location_external_memory, formatSize(listStorage[index].freeSpace)))
    }

    private fun isExternalStoragePresent(index: Int, listStorage: Array<File>) =
        listStorage.getOrNull(index) == null

    private fun setTextDialog() {
        // Exactly one label means one choice. The accept button is shown only then, and it just
        // dismisses without saving.
        if (list.size == 1) {
            requireView().txv_title_dialog_location_download.text = resources.getString(R.string.title_dialog_location_download)
            requireView().txv_description_dialog_location_download.text = resources.getString(R.string.description_dialog_location_download)

            requireView().txv_button_accept_dialog_location_download.visibility = View.VISIBLE
            requireView().txv_button_accept_dialog_location_download.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private fun setStorageList() {
        // The array is sized to the label count, so there is one radio button per label and none
        // for unlabeled paths.
        val totalListStorage = arrayOfNulls<String>(list.size)
        list.toArray(totalListStorage)

        for (item in totalListStorage.indices) {
            val radioButtonDynamic = RadioButton(requireActivity())
            setCustomRadioButtons(totalListStorage, item, radioButtonDynamic)
            onItemClickListener(radioButtonDynamic)
        }
    }

    private fun onItemClickListener(radioButtonDynamic: RadioButton) {
        radioButtonDynamic.setOnClickListener {
            // If prefs is null, every write is skipped but the dialog still closes. Index 0 is
            // stored as internal storage and any other index as external, and the path is written
            // under two keys.
            val prefs = MainApplication.prefs?.edit()
            if (it.id == 0) {
                prefs?.putInt(STORAGE_TYPE_KEY, INTERNAL_STORAGE)
                prefs?.putInt(STORAGE_TYPE_KEY_SELECTED, INTERNAL_STORAGE)
            } else {
                prefs?.putInt(STORAGE_TYPE_KEY, EXTERNAL_STORAGE)
                prefs?.putInt(STORAGE_TYPE_KEY_SELECTED, EXTERNAL_STORAGE)
            }
            prefs?.putString("locationPath",listPathStorageLocation[it.id])
            prefs?.putString(LOCATION_DOWNLOAD,listPathStorageLocation[it.id])
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs?.apply()
            dialog?.dismiss()
            // Clears the shared download manager instance after the new location is saved.
            InstancesDownload.downloadManager = null
        }
    }

    private fun setCustomRadioButtons(totalListStorage: Array<String?>, item: Int, radioButtonDynamic: RadioButton) {
        radioButtonDynamic.text = list.toArray(totalListStorage)[item]
        radioButtonDynamic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        radioButtonDynamic.setTextColor(Color.BLACK)
        // The id is the index into both lists, which onItemClickListener relies on.
        radioButtonDynamic.id = item
        requireView().rg_storage_download_video?.addView(radioButtonDynamic)
        // A button is checked when its path equals the saved locationPath or it is index 0.
        // Because the button is already in the group, a later checked button unchecks an earlier
        // one, so a saved match at index 1 wins over index 0.
        val selected = listPathStorageLocation[item] == MainApplication.prefs?.getString("locationPath", "")
        if (selected || item == INTERNAL_STORAGE) {
            radioButtonDynamic.isChecked = true
        }
    }

    /**
     * Converts bytes by integer division by 1048576, the number of bytes in a megabyte. For
     * example, 5,368,709,120 gives 5120 MB, which is over 1024, so it shows 5 GB. 1,610,612,736
     * gives 1536 MB and truncates to 1 GB, while exactly 1024 MB stays in MB.
     */
    fun formatSize(freeSpace: Long): String {
        var sizeStr = (freeSpace / 1048576).toString() + " MB"
        if (freeSpace / 1048576 > 1024)
            sizeStr = (freeSpace / 1048576 / 1024).toString() + " GB"
        return sizeStr
    }

    /**
     * Whole megabytes, truncated; for example, 1,572,864 bytes gives 1.
     */
    fun formatSizeInteger(freeSpace: Long) = (freeSpace / 1048576).toInt()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // setLayout takes pixels, so the width is 280 px at any screen density, and the height
        // follows the content.
        dialog.window?.setLayout(280, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.colorWhiteTwo)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset Values
        list = ArrayList<String>()
        listPathStorageLocation = ArrayList<String>()
    }

    companion object {

        const val DIALOG_FRAGMENT = "dialog"
        const val LOCATION_DOWNLOAD = "locationDownload"
        const val STORAGE_TYPE_KEY = "isExternal"
        const val STORAGE_TYPE_KEY_SELECTED = "isSelected"
        /**
         * INTERNAL_STORAGE equals 0, the index whose radio button is always checked and which is
         * stored as internal. EXTERNAL_STORAGE is written for every other index.
         */
        const val INTERNAL_STORAGE = 0
        const val EXTERNAL_STORAGE = 1
    }
}
