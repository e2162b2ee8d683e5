/*
 * View binding for the tab_json layout, whose root is a ScrollView and which binds no child views.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent and hand
 * it to bind, which only checks for null and casts the root.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;

import unnamed.StringDecoder;

public final class TabJsonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private TabJsonBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabJsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabJsonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.tab_json, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the one-argument overload passes
      // false and never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabJsonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.huren(""));
    }

    // Throws ClassCastException if the given view is not a ScrollView.
    return new TabJsonBinding((ScrollView) rootView);
  }
}
