/*
 * Binds a scrolling store-detail page made of an address text and four included sections. Three
 * sections are bound with ShopOpenTimeBinding and the header with ToastUtils.bind. inflate
 * inflates R.layout.store_detail and calls bind. bind finds each section's root by id and hands it
 * to that section's own bind, so a section missing one of its inner views throws from the nested
 * bind, not from here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;

public final class StoreDetailBinding implements ViewBinding {

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView o2oStoreDetailAddr;

  /**
   * The hours, intro and note sections share ShopOpenTimeBinding, so each exposes the same set of
   * child views.
   */
  @NonNull
  public final ShopOpenTimeBinding o2oStoreDetailBizhoursSection;

  /**
   * Bound through ToastUtils.bind from the header section's root view.
   */
  @NonNull
  public final ToastUtils o2oStoreDetailHeader;

  @NonNull
  public final ShopOpenTimeBinding o2oStoreDetailIntroSection;

  @NonNull
  public final ShopOpenTimeBinding o2oStoreDetailNoteSection;

  /**
   * Parameters are positional and three share the ShopOpenTimeBinding type. leftSection becomes
   * the business-hours section, rightSection the intro section and footerSection the note section.
   */
  public StoreDetailBinding(
      @NonNull ScrollView scrollView,
      @NonNull TextView titleText,
      @NonNull ShopOpenTimeBinding leftSection,
      @NonNull ToastUtils centerSection,
      @NonNull ShopOpenTimeBinding rightSection,
      @NonNull ShopOpenTimeBinding footerSection
  ) {
    this.scrollView = scrollView;
    this.o2oStoreDetailAddr = titleText;
    this.o2oStoreDetailBizhoursSection = leftSection;
    this.o2oStoreDetailHeader = centerSection;
    this.o2oStoreDetailIntroSection = rightSection;
    this.o2oStoreDetailNoteSection = footerSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return scrollView;
  }

  @NonNull
  public static StoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ScrollView; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The sections are included layouts; each is bound through its own binding.
   */
  @NonNull
  public static StoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.o2o_store_detail_addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      // Section roots are looked up as plain View because only their ids are needed here; the
      // typed lookups happen inside each section's bind.
      id = R.id.o2o_store_detail_bizhours_section;
      View bizhours = ViewBindings.findChildViewById(rootView, id);
      if (bizhours == null) {
        break missingId;
      }

      id = R.id.o2o_store_detail_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.o2o_store_detail_intro_section;
      View intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.o2o_store_detail_note_section;
      View note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The nested binds run only after all five ids were found, and Java evaluates them left to
      // right: bizhours, header, intro, note. The first nested failure throws and stops the rest.
      return new StoreDetailBinding((ScrollView) rootView, addr, ShopOpenTimeBinding.bind(bizhours),
          ToastUtils.bind(header), ShopOpenTimeBinding.bind(intro), ShopOpenTimeBinding.bind(note));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
