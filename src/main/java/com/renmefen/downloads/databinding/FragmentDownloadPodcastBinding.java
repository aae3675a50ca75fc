/*
 * Binds the fragment_download_podcast layout, whose root is a FrameLayout holding one RecyclerView
 * found by id. Either inflate overload inflates the layout and calls bind, which returns an
 * instance or throws NullPointerException naming the id when the list is absent.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class FragmentDownloadPodcastBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The layout's only bound child; no adapter is attached here.
     */
    @NonNull
    public final RecyclerView rvDownloadedPodcast;

    private FragmentDownloadPodcastBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvDownloadedPodcast) {
        this.rootView = rootView;
        this.rvDownloadedPodcast = rvDownloadedPodcast;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; a true
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_download_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadPodcastBinding bind(@NonNull View rootView) {
        // With a single lookup there is only one id that can fail, so the error is raised in place
        // without a labeled block.
        int id = R.id.rv_downloaded_podcast;
        RecyclerView rvDownloadedPodcast = ViewBindings.findChildViewById(rootView, id);
        if (rvDownloadedPodcast == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout for this cast, which runs only after the list has been
        // found.
        return new FragmentDownloadPodcastBinding((FrameLayout) rootView, rvDownloadedPodcast);
    }
}
