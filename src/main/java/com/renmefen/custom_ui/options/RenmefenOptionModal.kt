/*
 * Bottom sheet listing string options with one marked selected; tapping a different one moves the
 * mark and passes its index to onItemClick. Options become Option entries in onViewCreated, with
 * ids equal to indices, so the lookups return 0 before then. Each tap rebuilds optionsList and
 * hands it to the shared OptionAdapter.
 */
package com.renmefen.custom_ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.custom_ui.R
import com.renmefen.custom_ui.databinding.OptionModalBinding

class RenmefenOptionModal(
    onItemClick: (Int) -> Unit = {},
    private val title: String = "",
    private val options: List<String> = emptyList(),
    private var selectedPosition: Int? = null
) : BottomSheetDialogFragment() {
    private var binding: OptionModalBinding? = null
    private var optionsList = mutableListOf<Option>()
    // Name of the last tapped option, set only by notifyOptionChanged and not from the initial
    // selectedPosition.
    private var currentNameSelectedOption = ""
    private val optionAdapter = OptionAdapter { option ->
        if (currentNameSelectedOption != option.name) {
            notifyOptionChanged(option)
            onItemClick.invoke(option.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    fun getSelectedPositionId() = selectedPosition

    // Index of the entry with this id: -1 if none matches, 0 while optionsList is empty. For
    // options A, B, C, id 2 gives 2 and id 7 gives -1.
    fun getSelectedPosition(optionSelected: Int): Int {
        if (optionsList.isNotEmpty()) {
            for ((i, option) in optionsList.withIndex()) {
                if (option.id == optionSelected) return i
            }
            return -1
        }
        return 0
    }

    // Same lookup as getSelectedPosition, matched on name; the first match wins.
    fun getSelectedPositionByText(optionSelected: String): Int {
        if (optionsList.isNotEmpty()) {
            for ((i, option) in optionsList.withIndex()) {
                if (option.name == optionSelected) return i
            }
            return -1
        }
        return 0
    }

    fun getCurrentSelectedOption() = currentNameSelectedOption

    private fun notifyOptionChanged(selectedOption: Option) {
        currentNameSelectedOption = selectedOption.name

        // Entries are replaced rather than edited, and every entry with the tapped name is marked,
        // so with duplicate names several rows show selected and selectedPosition ends on the last
        // one.
        optionsList.forEachIndexed { index, option ->
            if (option.name == selectedOption.name) {
                selectedPosition = index
                optionsList[index] = Option(
                    id = option.id,
                    name = option.name,
                    isSelected = true
                )
            } else {
                optionsList[index] = Option(
                    id = option.id,
                    name = option.name,
                    isSelected = false
                )
            }
        }

        optionAdapter.setOptionsList(optionsList)
        optionAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OptionModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            modalTitle.text = title
            optionList.run {
                layoutManager = LinearLayoutManager(this.context)
                adapter = optionAdapter
            }
            closeBottomSheet.setOnClickListener {
                dismiss()
            }
        }
        // Built here, after the adapter is attached, so selectedPosition from the constructor
        // decides the initial mark.
        initOptions()
        optionAdapter.setOptionsList(optionsList)
    }

    private fun initOptions() {
        optionsList = options.mapIndexed { i, value ->
            Option(name = value, isSelected = i == selectedPosition, id = i)
        }.toMutableList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter and drops the binding, since the fragment can outlive its view.
        binding?.optionList?.adapter = null
        binding = null
    }
}
