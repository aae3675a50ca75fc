/*
 * Binds the fragment_download layout, whose root holds a progress bar and two included layouts.
 * bind finds each included root by id and immediately wraps it in its own binding with
 * ContentDownloadBinding.bind or ContentEmptyStateBinding.bind, so the resulting fields are nested
 * bindings rather than raw views. A missing id raises NullPointerException naming it, and an
 * inflate overload always ends in bind.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class FragmentDownloadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the included view, not the view itself; its children are reached
     * through this object.
     */
    @NonNull
    public final ContentDownloadBinding contentDownload;

    @NonNull
    public final ContentEmptyStateBinding emptyState;

    @NonNull
    public final ProgressBar loading;

    private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContentDownloadBinding contentDownload,
            @NonNull ContentEmptyStateBinding emptyState, @NonNull ProgressBar loading) {
        this.rootView = rootView;
        this.contentDownload = contentDownload;
        this.emptyState = emptyState;
        this.loading = loading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens in the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out and is reported by its id.
        int id;
        // Each included root is bound right after its own lookup, before later ids are checked, so
        // an exception thrown inside a nested bind is not caught here and escapes before loading
        // is searched for.
        missingId: {
            id = R.id.content_download;
            View contentDownload = ViewBindings.findChildViewById(rootView, id);
            if (contentDownload == null) {
                break missingId;
            }
            // Only the view found under content_download is handed on, so the nested bind searches
            // that subtree.
            ContentDownloadBinding binding_contentDownload = ContentDownloadBinding.bind(contentDownload);

            id = R.id.empty_state;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            ContentEmptyStateBinding binding_emptyState = ContentEmptyStateBinding.bind(emptyState);

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // Reached with all three pieces present; the root must be a ConstraintLayout for the
            // cast.
            return new FragmentDownloadBinding((ConstraintLayout) rootView, binding_contentDownload,
                    binding_emptyState, loading);
        }
        // Reports the id of the first lookup that returned null, in the order content_download,
        // empty_state, loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
