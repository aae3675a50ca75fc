/*
 * Shows the favorites of one type: newInstance stores the type in the arguments, onViewCreated
 * asks the view model for that type, and the observer renders each Loading, Success or Error
 * state. Success hands the list to the injected adapter. A tapped blog favorite opens
 * BlogPostActivity and any other favorite goes to the callback kept in the companion. The binding
 * exists only between onCreateView and onDestroyView, so every use goes through a null check.
 */
package com.renmefen.renmefen.favorites.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.R
import com.renmefen.renmefen.blog.ui.blog.BlogFragment
import com.renmefen.renmefen.blog.ui.blogpost.BlogPostActivity
import com.renmefen.renmefen.databinding.FragmentFavoritesContentBinding
import com.renmefen.renmefen.favorites.Favorite
import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.renmefen.favorites.ui.FavoritesFragment.Companion.TYPE_FAVORITE_BLOG
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One tab of the favorites screen: the user's favorites of one type (classes or blog posts). A
 * class is handed to FavoritesFragment through setOnItemGoToMaterial; a blog post opens its page.
 */
class FavoritesContentFragment : Fragment() {

    private val favoritesViewModel: FavoritesViewModel by viewModel()
    private val favoritesItemsAdapter: FavoritesItemsAdapter by inject()
    private var binding: FragmentFavoritesContentBinding? = null
    /**
     * The type is read lazily, once the arguments are attached; a fragment built without
     * newInstance gets an empty type instead of null.
     */
    private val type: String by lazy { arguments?.getString(TYPE_KEY).orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvFavoritesItems?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = favoritesItemsAdapter
        }
        // The callback in the companion is static, so a tap reaches whichever screen last called
        // setOnItemGoToMaterial, and a tap does nothing while none has.
        favoritesItemsAdapter.onItemClickFavorite = { favorite ->
            if (favorite.favorite_type == TYPE_FAVORITE_BLOG) goToBlogPost(favorite) else onItemGoToMaterial?.invoke(favorite)
        }
        // The request is sent before the observer is attached; LiveData still delivers its latest
        // value once observation starts.
        favoritesViewModel.getFavoritesByType(type)
        favoritesViewModel.observeFavoritesByType().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Loading -> binding?.linearLayoutLoadingFavorites?.visibility = View.VISIBLE
                is Result.Success -> @Suppress("UNCHECKED_CAST") setFavorites(state.data as? List<Favorite> ?: emptyList())
                is Result.Error -> {
                    // An error hides the spinner but leaves the list and the empty state as they
                    // were.
                    binding?.linearLayoutLoadingFavorites?.visibility = View.GONE
                    Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setFavorites(favorites: List<Favorite>) {
        // The observer can fire after the view is gone; without a binding there is nothing to
        // update.
        val binding = binding ?: return
        binding.linearLayoutLoadingFavorites.visibility = View.GONE
        // An empty list shows the empty state instead of the list; for example, zero favorites
        // show the empty state and three show the list.
        binding.linearLayoutEmptyStateFavorites.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
        binding.rvFavoritesItems.visibility = if (favorites.isEmpty()) View.GONE else View.VISIBLE
        favoritesItemsAdapter.itemsList = favorites
        favoritesItemsAdapter.notifyDataSetChanged()
    }

    private fun goToBlogPost(favorite: Favorite) {
        startActivity(Intent(activity, BlogPostActivity::class.java).putExtra(BlogFragment.BLOG_ID_KEY, favorite.object_id))
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the RecyclerView from it, so an adapter kept after
        // this view holds no reference to the old view.
        binding?.rvFavoritesItems?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val TYPE_KEY = "typeFavorite"
        private var onItemGoToMaterial: ((Favorite) -> Unit)? = null

        /**
         * Putting the type in the arguments bundle means it comes back when the system recreates
         * the fragment.
         */
        fun newInstance(type: String) = FavoritesContentFragment().apply {
            arguments = Bundle().apply { putString(TYPE_KEY, type) }
        }

        fun setOnItemGoToMaterial(onItemGoToMaterial: (Favorite) -> Unit) {
            this.onItemGoToMaterial = onItemGoToMaterial
        }
    }
}
