/*
 * Binds the fragment_download_classes layout, resolving eleven descendant views by id: three chips
 * and their chip group, a list, a progress bar, two images, two text views and an included
 * empty-state layout that is wrapped in ItemEmptyStateBinding. inflate creates the tree and passes
 * its root to bind, which builds the instance through the private constructor only if every lookup
 * succeeds. Otherwise bind throws NullPointerException naming the first absent id. All fields are
 * final and set once, so the binding mirrors the tree as it was when bind ran.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renmefen.downloads.R;

public final class FragmentDownloadClassesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by its own id, independently of the chip group; the search covers every descendant
     * of the root, so a chip is found wherever it sits in the hierarchy.
     */
    @NonNull
    public final Chip allChip;

    /**
     * A nested binding made from the included view with this id, not the view itself.
     */
    @NonNull
    public final ItemEmptyStateBinding esEmptyState;

    @NonNull
    public final ChipGroup filters;

    @NonNull
    public final ImageView imgDotMenuOption;

    @NonNull
    public final ImageView imgLogoCourse;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final Chip notTakenChip;

    /**
     * Only the view reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvDownloadedClasses;

    @NonNull
    public final Chip takenChip;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvProfessorName;

    /**
     * Private, so the only way to build an instance is bind, which guarantees no null arguments.
     */
    private FragmentDownloadClassesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Chip allChip, @NonNull ItemEmptyStateBinding esEmptyState,
            @NonNull ChipGroup filters, @NonNull ImageView imgDotMenuOption,
            @NonNull ImageView imgLogoCourse, @NonNull ProgressBar loading,
            @NonNull Chip notTakenChip, @NonNull RecyclerView rvDownloadedClasses,
            @NonNull Chip takenChip, @NonNull TextView tvCourseTitle,
            @NonNull TextView tvProfessorName) {
        this.rootView = rootView;
        this.allChip = allChip;
        this.esEmptyState = esEmptyState;
        this.filters = filters;
        this.imgDotMenuOption = imgDotMenuOption;
        this.imgLogoCourse = imgLogoCourse;
        this.loading = loading;
        this.notTakenChip = notTakenChip;
        this.rvDownloadedClasses = rvDownloadedClasses;
        this.takenChip = takenChip;
        this.tvCourseTitle = tvCourseTitle;
        this.tvProfessorName = tvProfessorName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; addView
        // then attaches it only when attachToParent is true, and parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.fragment_download_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadClassesBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out and is reported by its id.
        int id;
        // ViewBindings.findChildViewById searches the root's children and their descendants but
        // not the root itself, so an id placed on the root would not be found. Ids are checked
        // alphabetically: if not_taken_chip and tv_course_title were both absent, id would hold
        // not_taken_chip (seventh of eleven) at the break, and that is the one reported.
        missingId: {
            id = R.id.all_chip;
            Chip allChip = ViewBindings.findChildViewById(rootView, id);
            if (allChip == null) {
                break missingId;
            }

            id = R.id.es_empty_state;
            View esEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (esEmptyState == null) {
                break missingId;
            }
            // The empty-state binding is built before the remaining ids are checked, so an
            // exception thrown inside ItemEmptyStateBinding.bind is not caught here and escapes
            // first.
            ItemEmptyStateBinding binding_esEmptyState = ItemEmptyStateBinding.bind(esEmptyState);

            id = R.id.filters;
            ChipGroup filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }

            id = R.id.img_dot_menu_option;
            ImageView imgDotMenuOption = ViewBindings.findChildViewById(rootView, id);
            if (imgDotMenuOption == null) {
                break missingId;
            }

            id = R.id.img_logo_course;
            ImageView imgLogoCourse = ViewBindings.findChildViewById(rootView, id);
            if (imgLogoCourse == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.not_taken_chip;
            Chip notTakenChip = ViewBindings.findChildViewById(rootView, id);
            if (notTakenChip == null) {
                break missingId;
            }

            id = R.id.rv_downloaded_classes;
            RecyclerView rvDownloadedClasses = ViewBindings.findChildViewById(rootView, id);
            if (rvDownloadedClasses == null) {
                break missingId;
            }

            id = R.id.taken_chip;
            Chip takenChip = ViewBindings.findChildViewById(rootView, id);
            if (takenChip == null) {
                break missingId;
            }

            id = R.id.tv_course_title;
            TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTitle == null) {
                break missingId;
            }

            id = R.id.tv_professor_name;
            TextView tvProfessorName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfessorName == null) {
                break missingId;
            }

            // All eleven lookups have passed by this point; the cast requires the layout root to
            // be a ConstraintLayout.
            return new FragmentDownloadClassesBinding((ConstraintLayout) rootView, allChip,
                    binding_esEmptyState, filters, imgDotMenuOption, imgLogoCourse, loading,
                    notTakenChip, rvDownloadedClasses, takenChip, tvCourseTitle, tvProfessorName);
        }
        // Turns the numeric id left in id by the failing step into a readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
