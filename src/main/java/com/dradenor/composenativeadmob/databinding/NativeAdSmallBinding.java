/*
 * Binds the views of the small native-ad layout into typed, non-null fields, in the same way as
 * the medium binding but with six required views and no image or media view. inflate builds the
 * layout and passes its root to bind, which finds each view in a fixed order and throws a
 * NullPointerException naming the first missing one; a binding is created only when all six are
 * present.
 */
package com.dradenor.composenativeadmob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradenor.composenativeadmob.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adActionbutton;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LinearLayout containerText;

  @NonNull
  public final NativeAdView nativeadview;

  private NativeAdSmallBinding(@NonNull RelativeLayout rootView, @NonNull Button adActionbutton,
      @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull LinearLayout containerText, @NonNull NativeAdView nativeadview) {
    this.rootView = rootView;
    this.adActionbutton = adActionbutton;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.containerText = containerText;
    this.nativeadview = nativeadview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; parent must not
    // be null when attachToParent is true, because it is then used to add the view.
    View root = inflater.inflate(R.layout.native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A null from any lookup breaks out of this block, which skips construction and falls through
    // to the error.
    missingId: {
      id = R.id.ad_actionbutton;
      Button adActionbutton = ViewBindings.findChildViewById(rootView, id);
      if (adActionbutton == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.container_text;
      LinearLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.nativeadview;
      NativeAdView nativeadview = ViewBindings.findChildViewById(rootView, id);
      if (nativeadview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though every
      // child lookup succeeded.
      return new NativeAdSmallBinding((RelativeLayout) rootView, adActionbutton, adBody, adHeadline,
          adIcon, containerText, nativeadview);
    }
    // For example, if container_text is the first view not found, id names it and the message ends
    // in id/container_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
