/*
 * Wraps the inflated fragment_dialog_downloaded_section layout and keeps direct references to its
 * ten named descendant views as public fields, so callers use them without repeated lookups. Both
 * inflate overloads inflate the layout and hand the root to bind, and bind is the only caller of
 * the private constructor. bind looks up every id in a fixed order and either returns a fully
 * populated instance or throws NullPointerException naming the first id it could not find. getRoot
 * returns the same view that was passed to bind.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class FragmentDialogDownloadedSectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is set from the view given to bind after a cast, so a root that is
     * not a ConstraintLayout fails with ClassCastException once all ten lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView goToCourseTitle;

    @NonNull
    public final ImageView iconGotToCourse;

    @NonNull
    public final ImageView iconPlay;

    @NonNull
    public final ImageView iconRemove;

    @NonNull
    public final LinearLayout optionGoToCourse;

    @NonNull
    public final LinearLayout optionPlay;

    @NonNull
    public final LinearLayout optionRemove;

    @NonNull
    public final TextView play;

    @NonNull
    public final TextView removeTextTitle;

    /**
     * Held as a plain View, so the lookup accepts a widget of any type carrying this id.
     */
    @NonNull
    public final View view2;

    private FragmentDialogDownloadedSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView goToCourseTitle, @NonNull ImageView iconGotToCourse,
            @NonNull ImageView iconPlay, @NonNull ImageView iconRemove,
            @NonNull LinearLayout optionGoToCourse, @NonNull LinearLayout optionPlay,
            @NonNull LinearLayout optionRemove, @NonNull TextView play,
            @NonNull TextView removeTextTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.goToCourseTitle = goToCourseTitle;
        this.iconGotToCourse = iconGotToCourse;
        this.iconPlay = iconPlay;
        this.iconRemove = iconRemove;
        this.optionGoToCourse = optionGoToCourse;
        this.optionPlay = optionPlay;
        this.optionRemove = optionRemove;
        this.play = play;
        this.removeTextTitle = removeTextTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogDownloadedSectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams for the root
        // from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogDownloadedSectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can still supply LayoutParams, while
        // attaching is left to the caller's flag; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_dialog_downloaded_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogDownloadedSectionBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out and is reported by its id.
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the id that
        // failed. The lookups run in alphabetical id order: if both icon_play and play were
        // absent, icon_play is reported because it is checked third and play eighth. Lookups after
        // the failing one are never run.
        missingId: {
            id = R.id.go_to_course_title;
            TextView goToCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (goToCourseTitle == null) {
                break missingId;
            }

            id = R.id.icon_got_to_course;
            ImageView iconGotToCourse = ViewBindings.findChildViewById(rootView, id);
            if (iconGotToCourse == null) {
                break missingId;
            }

            id = R.id.icon_play;
            ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
            if (iconPlay == null) {
                break missingId;
            }

            id = R.id.icon_remove;
            ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
            if (iconRemove == null) {
                break missingId;
            }

            id = R.id.option_go_to_course;
            LinearLayout optionGoToCourse = ViewBindings.findChildViewById(rootView, id);
            if (optionGoToCourse == null) {
                break missingId;
            }

            id = R.id.option_play;
            LinearLayout optionPlay = ViewBindings.findChildViewById(rootView, id);
            if (optionPlay == null) {
                break missingId;
            }

            id = R.id.option_remove;
            LinearLayout optionRemove = ViewBindings.findChildViewById(rootView, id);
            if (optionRemove == null) {
                break missingId;
            }

            id = R.id.play;
            TextView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.remove_text_title;
            TextView removeTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (removeTextTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new FragmentDialogDownloadedSectionBinding((ConstraintLayout) rootView,
                    goToCourseTitle, iconGotToCourse, iconPlay, iconRemove, optionGoToCourse,
                    optionPlay, optionRemove, play, removeTextTitle, view2);
        }
        // Runs only after a break; getResourceName turns the numeric id into a readable name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
