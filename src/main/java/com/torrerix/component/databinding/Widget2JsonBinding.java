/*
 * View binding for widget2_json, whose root is a JsonBannerView with no child views bound. inflate
 * inflates the layout unattached, optionally adds it to the parent, then passes it to bind, which
 * null-checks and casts the root.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.JsonBannerView;

import unnamed.StringDecoder;

public final class Widget2JsonBinding implements ViewBinding {
  @NonNull
  private final JsonBannerView rootView;

  private Widget2JsonBinding(@NonNull JsonBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JsonBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget2JsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget2JsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated JsonBannerView itself rather than the parent, so
    // the cast in bind works.
    View root = inflater.inflate(R.layout.widget2_json, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget2JsonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.huren(""));
    }

    // Throws ClassCastException if the view is not a JsonBannerView.
    return new Widget2JsonBinding((JsonBannerView) rootView);
  }
}
