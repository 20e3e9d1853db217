/*
 * Holds the typed views of the reward location exchange layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate overloads or hand an already
 * inflated view to bind. Both paths end in bind, which looks up the nine required children in a
 * fixed order. It then either returns a binding holding them all or throws NullPointerException
 * for the first absent one. Fields are final and set once in the constructor, so a binding never
 * changes which views it refers to.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the location reward exchange page: the gift, the notice, the member code and phone, the exchange button and the barcode shown after it.
 */
public final class RewardLocationWizardBinding implements ViewBinding {

  /**
   * The layout's root, returned by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView rewardLocationWizardImg;

  @NonNull
  public final TextView rewardLocationGiftName;

  @NonNull
  public final TextView rewardLocationNotice;

  @NonNull
  public final TextView rewardMemberCode;

  @NonNull
  public final TextView rewardMemberCellPhone;

  @NonNull
  public final TextView rewardExchangeForCheck;

  /**
   * Declared as a plain View, so a view of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView rewardBarcodeImg;

  @NonNull
  public final TextView rewardBarcodeTxt;

  /**
   * Public, so a binding can also be built from views obtained elsewhere. The NonNull annotations
   * are not checked at run time here.
   */
  public RewardLocationWizardBinding(@NonNull LinearLayout root,
      @NonNull ImageView rewardLocationWizardImg,
      @NonNull TextView rewardLocationGiftName,
      @NonNull TextView rewardLocationNotice,
      @NonNull TextView rewardMemberCode,
      @NonNull TextView rewardMemberCellPhone,
      @NonNull TextView rewardExchangeForCheck,
      @NonNull View dividerLine,
      @NonNull ImageView rewardBarcodeImg,
      @NonNull TextView rewardBarcodeTxt) {
    this.root = root;
    this.rewardLocationWizardImg = rewardLocationWizardImg;
    this.rewardLocationGiftName = rewardLocationGiftName;
    this.rewardLocationNotice = rewardLocationNotice;
    this.rewardMemberCode = rewardMemberCode;
    this.rewardMemberCellPhone = rewardMemberCellPhone;
    this.rewardExchangeForCheck = rewardExchangeForCheck;
    this.dividerLine = dividerLine;
    this.rewardBarcodeImg = rewardBarcodeImg;
    this.rewardBarcodeTxt = rewardBarcodeTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RewardLocationWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardLocationWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout parameters during
    // inflation. The view is added to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(com.torlanix.R.layout.reward_location_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardLocationWizardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so break missingId leaves id naming the
    // absent view and skips past the return to the throw.
    missingId: {
      id = com.torlanix.R.id.reward_location_wizard_img;
      ImageView rewardLocationWizardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardLocationWizardImg == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reward_location_gift_name;
      TextView rewardLocationGiftName = ViewBindings.findChildViewById(rootView, id);
      if (rewardLocationGiftName == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reward_location_notice;
      TextView rewardLocationNotice = ViewBindings.findChildViewById(rootView, id);
      if (rewardLocationNotice == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reward_memberCode;
      TextView rewardMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (rewardMemberCode == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reward_memberCellPhone;
      TextView rewardMemberCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (rewardMemberCellPhone == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reward_exchange_for_check;
      TextView rewardExchangeForCheck = ViewBindings.findChildViewById(rootView, id);
      if (rewardExchangeForCheck == null) {
        break missingId;
      }

      id = com.torlanix.R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = com.torlanix.R.id.reward_barcodeimg;
      ImageView rewardBarcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardBarcodeImg == null) {
        break missingId;
      }

      id = com.torlanix.R.id.rewarde_barcodetxt;
      TextView rewardBarcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardBarcodeTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new RewardLocationWizardBinding((LinearLayout) rootView, rewardLocationWizardImg, rewardLocationGiftName, rewardLocationNotice, rewardMemberCode, rewardMemberCellPhone, rewardExchangeForCheck, dividerLine, rewardBarcodeImg, rewardBarcodeTxt);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
