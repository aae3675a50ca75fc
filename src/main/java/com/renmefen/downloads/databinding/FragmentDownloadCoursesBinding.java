/*
 * Binds the fragment_download_courses layout, whose root is a FrameLayout, by resolving seven
 * descendant views by id, one of them an included empty-state layout wrapped in
 * ItemEmptyStateBinding. The inflate overloads produce the tree and call bind, which is the only
 * caller of the private constructor. bind returns an instance only when every lookup succeeds, and
 * otherwise throws NullPointerException naming the first id it could not find.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class FragmentDownloadCoursesBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so bind's cast requires this layout's root to be a FrameLayout rather
     * than a ConstraintLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A plain View reference, so the lookup accepts any view type carrying this id.
     */
    @NonNull
    public final View coverUnable;

    /**
     * A nested binding, so the empty-state widgets are reached through this object's own fields.
     */
    @NonNull
    public final ItemEmptyStateBinding emptyState;

    @NonNull
    public final FrameLayout fmMenuOptions;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView rvDownloadedCourses;

    @NonNull
    public final TextView tvRemove;

    @NonNull
    public final TextView tvSelectAll;

    /**
     * Receives only values that bind has already checked for null.
     */
    private FragmentDownloadCoursesBinding(@NonNull FrameLayout rootView, @NonNull View coverUnable,
            @NonNull ItemEmptyStateBinding emptyState, @NonNull FrameLayout fmMenuOptions,
            @NonNull ProgressBar loading, @NonNull RecyclerView rvDownloadedCourses,
            @NonNull TextView tvRemove, @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.coverUnable = coverUnable;
        this.emptyState = emptyState;
        this.fmMenuOptions = fmMenuOptions;
        this.loading = loading;
        this.rvDownloadedCourses = rvDownloadedCourses;
        this.tvRemove = tvRemove;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; addView below attaches the root when
        // attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_download_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadCoursesBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out and is reported by its id.
        int id;
        // Lookup order is cover_unable, empty_state, fm_menu_options, loading,
        // rv_downloaded_courses, tv_remove, tv_select_all. If loading is absent, the first three
        // are found, id becomes the loading id, and the break skips the last three lookups.
        missingId: {
            id = R.id.cover_unable;
            View coverUnable = ViewBindings.findChildViewById(rootView, id);
            if (coverUnable == null) {
                break missingId;
            }

            id = R.id.empty_state;
            View emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            // Runs as soon as the included view is found; an exception from
            // ItemEmptyStateBinding.bind is not caught here and leaves bind before fm_menu_options
            // is searched for.
            ItemEmptyStateBinding binding_emptyState = ItemEmptyStateBinding.bind(emptyState);

            id = R.id.fm_menu_options;
            FrameLayout fmMenuOptions = ViewBindings.findChildViewById(rootView, id);
            if (fmMenuOptions == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rv_downloaded_courses;
            RecyclerView rvDownloadedCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvDownloadedCourses == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            // Reached only with all seven values non-null; the root is cast to FrameLayout to
            // match the field type.
            return new FragmentDownloadCoursesBinding((FrameLayout) rootView, coverUnable,
                    binding_emptyState, fmMenuOptions, loading, rvDownloadedCourses, tvRemove,
                    tvSelectAll);
        }
        // getResourceName converts the id of the failing step into the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
