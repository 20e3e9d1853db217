/*
 * Binds a store information popup. It covers name, address, phone, hours, map, website, email,
 * social links, rating, reviews, photos and videos, several with Groups or dividers, plus a header
 * held as a ConstraintLayoutBinding. Both inflate overloads inflate
 * R.layout.quick_checkout_order_info_popup and pass the root to bind. bind resolves every child id
 * in a fixed order inside one labelled block and assembles the header binding partway through. It
 * then either constructs the binding from all found views or throws NullPointerException naming
 * the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.base.views.custom.IconTextView;

import view.binding.ConstraintLayoutBinding;

public final class StoreInfoBinding implements ViewBinding {

  /**
   * The popup's outer ConstraintLayout, cast from the view bind receives and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, and can
   * override visibility set directly on one of those views.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * This is not a view but a ConstraintLayoutBinding that bind builds from three looked-up views:
   * a header layout, a text and an image.
   */
  @NonNull
  public final ConstraintLayoutBinding headerBinding;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final IconTextView closeIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView hoursText;

  /**
   * hoursGroup, mapGroup, facebookGroup, instagramGroup and reviewGroup each switch the visibility
   * of their referenced views together, so hiding a row takes one call on its group.
   */
  @NonNull
  public final Group hoursGroup;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final View mapDivider;

  @NonNull
  public final Group mapGroup;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final View websiteDivider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final Group facebookGroup;

  @NonNull
  public final TextView instagramText;

  @NonNull
  public final Group instagramGroup;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView youtubeText;

  @NonNull
  public final TextView blogText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView videoText;

  /**
   * The constructor is positional and long, and most arguments are TextView, so the compiler
   * accepts two of them swapped. bind passes them in exactly this order, and the two must be kept
   * in step when views are added or removed.
   */
  public StoreInfoBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout extraLayout,
      @NonNull Group contentGroup,
      @NonNull ConstraintLayoutBinding headerBinding,
      @NonNull TextView nameText,
      @NonNull IconTextView closeIcon,
      @NonNull TextView addressText,
      @NonNull TextView phoneText,
      @NonNull TextView hoursText,
      @NonNull Group hoursGroup,
      @NonNull TextView extraText1,
      @NonNull TextView mapText,
      @NonNull View mapDivider,
      @NonNull Group mapGroup,
      @NonNull IconTextView extraIcon,
      @NonNull TextView extraText2,
      @NonNull NestedScrollView extraScroll,
      @NonNull TextView extraText3,
      @NonNull TextView websiteText,
      @NonNull View websiteDivider,
      @NonNull TextView extraText4,
      @NonNull TextView emailText,
      @NonNull View emailDivider,
      @NonNull TextView extraText5,
      @NonNull LinearLayout socialLayout,
      @NonNull ProgressBar loadingBar,
      @NonNull TextView facebookText,
      @NonNull Group facebookGroup,
      @NonNull TextView instagramText,
      @NonNull Group instagramGroup,
      @NonNull TextView lineText,
      @NonNull View lineDivider,
      @NonNull TextView extraText6,
      @NonNull TextView youtubeText,
      @NonNull TextView blogText,
      @NonNull TextView ratingText,
      @NonNull TextView reviewText,
      @NonNull Group reviewGroup,
      @NonNull TextView extraText7,
      @NonNull TextView extraText8,
      @NonNull TextView photoText,
      @NonNull TextView extraText9,
      @NonNull TextView videoText,
      @NonNull TextView extraText10
  ) {
    // Each field is assigned once from the argument of the same name and never changes afterwards,
    // so pointing at new views means building a new instance.
    this.rootLayout = rootLayout;
    this.contentGroup = contentGroup;
    this.headerBinding = headerBinding;
    this.nameText = nameText;
    this.closeIcon = closeIcon;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.hoursText = hoursText;
    this.hoursGroup = hoursGroup;
    this.mapText = mapText;
    this.mapDivider = mapDivider;
    this.mapGroup = mapGroup;
    this.websiteText = websiteText;
    this.websiteDivider = websiteDivider;
    this.emailText = emailText;
    this.emailDivider = emailDivider;
    this.socialLayout = socialLayout;
    this.loadingBar = loadingBar;
    this.facebookText = facebookText;
    this.facebookGroup = facebookGroup;
    this.instagramText = instagramText;
    this.instagramGroup = instagramGroup;
    this.lineText = lineText;
    this.lineDivider = lineDivider;
    this.youtubeText = youtubeText;
    this.blogText = blogText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.reviewGroup = reviewGroup;
    this.photoText = photoText;
    this.videoText = videoText;
  }

  /**
   * Returns rootLayout, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes yield no layout params and the view
   * stays detached.
   */
  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot false so inflate returns the popup's own root, which bind needs; any
    // attaching is done by addView afterwards.
    View root = inflater.inflate(com.torlanix.R.layout.quick_checkout_order_info_popup, parent, false);
    // Needs a non-null parent when attachToParent is true; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a break leaves the block it
    // identifies the view that was not found.
    int id;
    // Every successful lookup falls through to the next. The only ways out are the return at the
    // end or a break to the error code below.
    missingId: {
      // The outer layout is checked first, so if the popup's structure is wrong at the top level
      // the error names quick_checkout_extra_layout before any row id.
      id = com.torlanix.R.id.quick_checkout_extra_layout;
      ConstraintLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }
      // The content group is checked right after the outer layout and before any header view.
      id = com.torlanix.R.id.quick_checkout_content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }
      // The next three lookups gather the header's layout, text and image; all three must be
      // present before the header binding can be made.
      id = com.torlanix.R.id.quick_checkout_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      // Built mid-sequence from views found on the root, so it exists only when its three views
      // exist. If any later lookup fails, this object is dropped along with the rest.
      ConstraintLayoutBinding headerBinding = new ConstraintLayoutBinding(headerLayout, headerText, headerImage);
      // Name, close icon, address, phone and hours come next, checked in the order below, with the
      // hours text checked before its group.
      id = com.torlanix.R.id.quick_checkout_name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_close_icon;
      IconTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_hours_group;
      Group hoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (hoursGroup == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_1;
      TextView extraText1 = ViewBindings.findChildViewById(rootView, id);
      if (extraText1 == null) {
        break missingId;
      }
      // The map, website and email rows are each checked text first, then divider or group. For a
      // layout missing only quick_checkout_map_divider, the block stops there and the message
      // names that id, after mapText was already found.
      id = com.torlanix.R.id.quick_checkout_map_text;
      TextView mapText = ViewBindings.findChildViewById(rootView, id);
      if (mapText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_map_divider;
      View mapDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapDivider == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_map_group;
      Group mapGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapGroup == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_icon;
      IconTextView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_2;
      TextView extraText2 = ViewBindings.findChildViewById(rootView, id);
      if (extraText2 == null) {
        break missingId;
      }
      // A NestedScrollView is required here too; its absence stops binding like any other view.
      id = com.torlanix.R.id.quick_checkout_extra_scroll;
      NestedScrollView extraScroll = ViewBindings.findChildViewById(rootView, id);
      if (extraScroll == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_3;
      TextView extraText3 = ViewBindings.findChildViewById(rootView, id);
      if (extraText3 == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_website_text;
      TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_website_divider;
      View websiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (websiteDivider == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_4;
      TextView extraText4 = ViewBindings.findChildViewById(rootView, id);
      if (extraText4 == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_5;
      TextView extraText5 = ViewBindings.findChildViewById(rootView, id);
      if (extraText5 == null) {
        break missingId;
      }
      // The social area starts with its container and a loading bar, then each network's text and,
      // for some, a group or divider.
      id = com.torlanix.R.id.quick_checkout_social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }
      // The loading bar lookup sits between the social container and the first network text, and
      // its id is the one reported if it is absent.
      id = com.torlanix.R.id.quick_checkout_loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_facebook_text;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_facebook_group;
      Group facebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (facebookGroup == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_instagram_text;
      TextView instagramText = ViewBindings.findChildViewById(rootView, id);
      if (instagramText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_instagram_group;
      Group instagramGroup = ViewBindings.findChildViewById(rootView, id);
      if (instagramGroup == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_line_text;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_6;
      TextView extraText6 = ViewBindings.findChildViewById(rootView, id);
      if (extraText6 == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_youtube_text;
      TextView youtubeText = ViewBindings.findChildViewById(rootView, id);
      if (youtubeText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_blog_text;
      TextView blogText = ViewBindings.findChildViewById(rootView, id);
      if (blogText == null) {
        break missingId;
      }
      // Rating, review and the media texts are the last checks; reaching the final lookup means
      // every earlier one succeeded.
      id = com.torlanix.R.id.quick_checkout_rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_review_group;
      Group reviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_7;
      TextView extraText7 = ViewBindings.findChildViewById(rootView, id);
      if (extraText7 == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_8;
      TextView extraText8 = ViewBindings.findChildViewById(rootView, id);
      if (extraText8 == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_extra_text_9;
      TextView extraText9 = ViewBindings.findChildViewById(rootView, id);
      if (extraText9 == null) {
        break missingId;
      }
      id = com.torlanix.R.id.quick_checkout_video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }
      // If this last lookup fails, the message names quick_checkout_extra_text_10 even though all
      // earlier views were found, since id was updated just before it.
      id = com.torlanix.R.id.quick_checkout_extra_text_10;
      TextView extraText10 = ViewBindings.findChildViewById(rootView, id);
      if (extraText10 == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly. The root is cast to
      // ConstraintLayout, so a popup whose top element is another type fails here with
      // ClassCastException rather than the NullPointerException below.
      return new StoreInfoBinding(
          (ConstraintLayout) rootView,
          extraLayout,
          contentGroup,
          headerBinding,
          nameText,
          closeIcon,
          addressText,
          phoneText,
          hoursText,
          hoursGroup,
          extraText1,
          mapText,
          mapDivider,
          mapGroup,
          extraIcon,
          extraText2,
          extraScroll,
          extraText3,
          websiteText,
          websiteDivider,
          extraText4,
          emailText,
          emailDivider,
          extraText5,
          socialLayout,
          loadingBar,
          facebookText,
          facebookGroup,
          instagramText,
          instagramGroup,
          lineText,
          lineDivider,
          extraText6,
          youtubeText,
          blogText,
          ratingText,
          reviewText,
          reviewGroup,
          extraText7,
          extraText8,
          photoText,
          extraText9,
          videoText,
          extraText10);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, for example the full name of quick_checkout_phone_text when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half-built, since construction happens only in the return above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
