/*
 * View binding for item_pic: a ConstraintLayout root holding a QMUIRadiusImageView with id
 * image_item_pic. Both inflate overloads inflate the layout unattached and pass it to bind, which
 * finds the image by id and either returns the binding or throws a NullPointerException naming the
 * missing resource.
 */
package com.torrerix.page_travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.page_travel.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import unnamed.StringDecoder;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imageItemPic;

  private ItemPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView imageItemPic) {
    this.rootView = rootView;
    this.imageItemPic = imageItemPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout itself; attaching, which needs a
    // non-null parent, happens just below.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.image_item_pic;
      // Searches the root and its descendants; the result is assigned as QMUIRadiusImageView, so a
      // view of another type under this id fails the cast.
      QMUIRadiusImageView imageItemPic = rootView.findViewById(id);
      if (imageItemPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPicBinding((ConstraintLayout) rootView, imageItemPic);
    }
    // Turns the missing id into its resource name, such as package:id/image_item_pic, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.huren("").concat(missingId));
  }
}
