/*
 * Builds the user's profile screen: a header showing avatar, badge, name and points from
 * ProfileViewModel, above a vertical list of shortcut rows built from ProfileItem values. Setup
 * runs in onActivityCreated once the view exists. It styles the status bar and action bar, fills
 * the list, then requests profile data and observes the result. Each row carries its own click
 * lambda, which leads to a navigation action, a payment callback or another activity. The notes
 * row decides from the last value the view model published, so its behaviour depends on whether
 * profile data has loaded.
 */
package com.renmefen.renmefen.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserTypes
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.profile.ui.BottomSheetMenuProfile
import com.renmefen.renmefen.profile.ui.ProfileItemsAdapter
import com.renmefen.referrals.ReferralsActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {

    /**
     * Resolved through Koin's viewModel(), so the instance is scoped to this fragment and survives
     * configuration changes.
     */
    private val profileViewModel: ProfileViewModel by viewModel()
    private val profileItemsAdapter: ProfileItemsAdapter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            SetStatusBarColor.setStatusBarColor(it, ContextCompat.getColor(it, R.color.night_15))
        }
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        // The list does not depend on profile data, so it is shown before the data request starts.
        setUpRecycler(getItemsProfile())
        getDataProfile()
    }

    private fun getItemsProfile(): List<ProfileItem> {
        val prefs = requireContext().getSharedPreferences("com.renmefen.renmefen.PREFERENCES_APP", Context.MODE_PRIVATE)
        // A missing key reads as false. With the flag set the list has five rows; otherwise it has
        // four.
        val resultIsReferralActive = prefs.getBoolean("PrefCanRefer", false)

        val listItems = mutableListOf(
            ProfileItem(R.string.progress, R.drawable.ic_speedometer) { goToProgress() },
            ProfileItem(R.string.favorites, R.drawable.ic_favorites) { goToFavorites() },
            ProfileItem(R.string.my_notes, R.drawable.ic_clip) { goToNotes() },
            ProfileItem(R.string.certificates, R.drawable.ic_judge_cap) { goToCertificates() }
        )
        if (resultIsReferralActive) {
            listItems.add(
                ProfileItem(R.string.referrals, R.drawable.ic_giftcard) { goToReferrals() }
            )
        }

        return listItems
    }

    /**
     * Needs the view to exist, because requireView throws before onCreateView or after the view is
     * destroyed. It replaces the adapter's whole list and forces a full redraw.
     */
    fun setUpRecycler(itemsProfile: List<ProfileItem>) {
        requireView().findViewById<RecyclerView>(R.id.rv_items_profile).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = profileItemsAdapter
        }

        profileItemsAdapter.itemsProfile = itemsProfile
        profileItemsAdapter.notifyDataSetChanged()
    }

    private fun getDataProfile() {
        profileViewModel.getDataProfile()
        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        // A success result fills the header, and an error shows a toast.
        profileViewModel.getUserDataProfile.observe(viewLifecycleOwner, { result ->
            result.handleState(
                { data -> setDataUser(data) },
                { showStateError() }
            )
        })
    }

    fun showStateError() {
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Both images are loaded by Coil with a crossfade and cropped to circles. Points are inserted
     * into the label_user_points format string.
     */
    fun setDataUser(data: ProfileUser?) {
        requireView().findViewById<ImageView>(R.id.img_user_profile).load(data?.avatar) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        requireView().findViewById<ImageView>(R.id.img_user_badge).load(data?.badge) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        requireView().findViewById<TextView>(R.id.txt_name_user_profile).text =
            "${data?.first_name} ${data?.last_name}"
        requireView().findViewById<TextView>(R.id.txt_points_profile).text =
            resources.getString(R.string.label_user_points, data?.stats?.points)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_go_to_config) {
            val bottomSheetMenuProfileFragment = BottomSheetMenuProfile()
            // When fragmentManager is null the sheet is not shown. The method still returns the
            // superclass result for every item.
            fragmentManager?.let { bottomSheetMenuProfileFragment.show(it, bottomSheetMenuProfileFragment.tag) }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun goToProgress() {
        // Passes the profile destination id along with the action id and no arguments.
        Navigation.safeNavigate(
            this,
            R.id.navigation_profile,
            R.id.action_navigation_profile_to_navigation_progress,
            null
        )
    }

    private fun goToCertificates() {
        Navigation.safeNavigate(
            this,
            R.id.navigation_profile,
            R.id.action_navigation_profile_to_navigation_certificates,
            null
        )
    }

    private fun goToFavorites() {
        Navigation.safeNavigate(
            this,
            R.id.navigation_profile,
            R.id.action_navigation_profile_to_navigation_favorites,
            null
        )
    }

    private fun goToNotes() {
        // Uses the cached LiveData value rather than fetching. Anything other than a Success, such
        // as no value yet or an error, triggers a new data request instead of navigating.
        val result = profileViewModel.getUserDataProfile.value
        val data = (result as? RenmefenResult.Success)?.data

        when {
            data == null -> {
                getDataProfile()
            }
            // For example, a type containing the FREE or BASIC marker opens payment through the
            // static callback with a null argument. Any other type navigates to notes.
            data.type.contains(UserTypes.FREE.type) ||
                    data.type.contains(UserTypes.BASIC.type) -> {
                MainActivity.onClickGoToPayment?.invoke(null)
            }
            else -> {
                Navigation.safeNavigate(
                    this,
                    R.id.navigation_profile,
                    R.id.action_navigation_profile_to_navigation_notes,
                    null
                )
            }
        }
    }

    private fun goToReferrals() {
        // Referrals open as a separate activity, outside the navigation graph used by the other
        // rows.
        startActivity(ReferralsActivity.newInstance(requireContext()))
    }
}
