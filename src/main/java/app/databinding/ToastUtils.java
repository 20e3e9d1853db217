/*
 * Binds the header of a store's page to typed fields. bind takes a view already inflated
 * elsewhere, finds its five required children in order and wraps them together with the
 * LinearLayout root. If a child cannot be found, bind stops with a NullPointerException naming
 * that child's resource ID.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;
import com.torlanix.ui.StackLayout;

/**
 * Binding for the head of a store's page: its picture, name, tags and phone numbers.
 */
public final class ToastUtils implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView o2oStoreDetailHeaderPic;

  @NonNull
  public final TextView o2oStoreDetailHeaderTitle;

  @NonNull
  public final StackLayout o2oDetailTag;

  @NonNull
  public final TextView o2oStoreDetailHeaderTel;

  @NonNull
  public final TextView o2oStoreDetailHeaderMobile;

  /**
   * Public and takes the views in field order; bind fills it only after every lookup has found its
   * view.
   */
  public ToastUtils(@NonNull LinearLayout rootView, @NonNull ImageView o2oStoreDetailHeaderPic,
      @NonNull TextView o2oStoreDetailHeaderTitle, @NonNull StackLayout o2oDetailTag,
      @NonNull TextView o2oStoreDetailHeaderTel, @NonNull TextView o2oStoreDetailHeaderMobile) {
    this.rootView = rootView;
    this.o2oStoreDetailHeaderPic = o2oStoreDetailHeaderPic;
    this.o2oStoreDetailHeaderTitle = o2oStoreDetailHeaderTitle;
    this.o2oDetailTag = o2oDetailTag;
    this.o2oStoreDetailHeaderTel = o2oStoreDetailHeaderTel;
    this.o2oStoreDetailHeaderMobile = o2oStoreDetailHeaderMobile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastUtils bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first; a null result breaks out of the block, skipping the
    // return, so the throw below reports that ID.
    missingId: {
      id = R.id.o2o_store_detail_header_pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.o2o_store_detail_header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.o2o_detail_tag;
      // StackLayout is a custom view type; the assignment throws ClassCastException if the view
      // with this ID is of another type.
      StackLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.o2o_store_detail_header_tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.o2o_store_detail_header_mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // The cast requires the header's root to be a LinearLayout; getRoot returns this same view.
      return new ToastUtils((LinearLayout) rootView, pic, title, tag, tel, mobile);
    }
    // getResourceName gives the package:type/entry form of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
