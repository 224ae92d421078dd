/*
 * Holds typed references to the views of the activity_splash_2 layout: one image, three guidelines
 * and the root ConstraintLayout. Both inflate methods inflate the layout and pass the root to
 * bind. bind looks up each child by id and builds the immutable holder, or throws as soon as any
 * child is absent.
 */
package com.beltatro.clabvoca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.beltatro.clabvoca.R;

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Guideline vCenter;

  @NonNull
  public final Guideline vLeft;

  @NonNull
  public final Guideline vRight;

  /**
   * This is the same object as rootView, because bind casts the root view once for each field.
   */
  @NonNull
  public final ConstraintLayout view;

  private ActivitySplash2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull Guideline vCenter, @NonNull Guideline vLeft,
      @NonNull Guideline vRight, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.vCenter = vCenter;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, and addView attaches the view below only when asked, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_splash_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup. A break out of this labelled block therefore
    // leaves it naming the first child that was not found, and lookups stop at that miss.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.v_center;
      Guideline vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_left;
      Guideline vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      Guideline vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      // The layout root must itself be a ConstraintLayout. Any other root type makes this cast
      // throw ClassCastException.
      ConstraintLayout view = (ConstraintLayout) rootView;

      return new ActivitySplash2Binding((ConstraintLayout) rootView, imageView6, vCenter, vLeft,
          vRight, view);
    }
    // Turns the failing id into its full resource name for the exception message, so the log shows
    // which child was missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
