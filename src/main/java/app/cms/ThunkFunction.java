/*
 * Packs eight parameterless callbacks into one Kotlin Function0. Each constructor pairs a target
 * type with a mode number. invoke switches on that number, casts the target back, runs one action
 * and returns Unit. The actions are: forwarding to an optional listener, dismissing a dialog
 * fragment, opening a large-picture screen by URI, showing loading on a coupon list, and reloading
 * a coupon detail layout. Both fields are final and set together by one constructor, so the cast
 * in each case matches the target that constructor received.
 */
package app.cms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.coupon.detail.CouponDetailLayout;
import app.res.StringResources;

import prilavik.PrilaVikSalePageView;

import cmsview.CmsViewHolder;

import com.torlanix.brivanor.evlalin.LineBindingEntryDialogFragment;
import com.torlanix.brivanor.evlalin.LineBindingPrivacyDialog;
import com.torlanix.brivanor.evlalin.LineBindingResultPopup;
import com.torlanix.module.coupon.ui.list.CouponListView;
import com.torlanix.ui.AddShoppingCartButton;

import navigation.AppResources;
import navigation.UriNavigator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several small actions on its target, chosen by mode.
 */
public final class ThunkFunction implements Function0 {
    /**
     * Set once by a constructor to a value from 0 to 7. Value 7, and any value not listed, falls
     * to the default branch, which treats the target as a cart button.
     */
    public final int mode;
    /**
     * The object the action works on; its runtime type is the class its mode's branch casts to.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // The adapter's listener is read when invoke runs, so a listener set after
                    // this function was built is still reached. A null listener makes the call do
                    // nothing.
                    CmsViewHolder.Listener listener = ((CmsAdapter) target).listener;
                    if (listener != null) {
                        listener.onAction();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Modes 1 to 3 differ only in the cast; each closes its dialog fragment
                    // through DialogFragment.dismiss.
                    DialogFragment popup = (LineBindingResultPopup) target;
                    popup.dismiss();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DialogFragment dialog = (LineBindingEntryDialogFragment) target;
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DialogFragment dialog = (LineBindingPrivacyDialog) target;
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Opens the large picture screen for the item's image.
                    PrilaVikSalePageView salePageView = (PrilaVikSalePageView) target;
                    // The context comes from the view itself, so navigation starts from the screen
                    // that hosts it.
                    Context context = salePageView.getContext();
                    String imageUrl = salePageView.salePage.getPicUrl();
                    Bundle bundle = new Bundle();
                    // The picture URL travels in the intent extras under this key, while the URI
                    // built below carries only the scheme.
                    bundle.putString("com.torlanix.base.utils.navigator.argument.provider.LargePictureArgumentProvider.ImageUrl",
                            imageUrl);
                    // The scheme string is filled into UriNavigator's format pattern to form the
                    // data URI of a VIEW intent with the default category. UriNavigator then
                    // navigates from the view's context.
                    String scheme = AppResources.resources.getString(StringResources.scheme_large_picture);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(String.format(UriNavigator.uriFormat, scheme)));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtras(bundle);
                    new UriNavigator(intent).navigate(context);
                    return Unit.INSTANCE;
                }
            case 5:
                ((CouponListView) target).presenter.showLoading();
                return Unit.INSTANCE;
            case 6:
                {
                    // The layout reloads its own content; no arguments are passed from here.
                    CouponDetailLayout layout = (CouponDetailLayout) target;
                    layout.reload();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // As in mode 0, the listener is fetched when invoked and skipped when null, so
                    // onEnd runs only if a cart listener is set.
                    AddShoppingCartButton.AddShoppingCartListener listener = ((AddShoppingCartButton) target).getCartListener();
                    if (listener != null) {
                        listener.onEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Each constructor fixes the mode for its target type, and the number must match a case label
     * in invoke. For example, an AddShoppingCartButton gets 7 and lands in the default branch.
     */
    public ThunkFunction(LineBindingEntryDialogFragment target) {
        mode = 2;
        this.target = target;
    }

    public ThunkFunction(LineBindingPrivacyDialog target) {
        mode = 3;
        this.target = target;
    }

    public ThunkFunction(LineBindingResultPopup target) {
        mode = 1;
        this.target = target;
    }

    public ThunkFunction(CouponListView target) {
        mode = 5;
        this.target = target;
    }

    public ThunkFunction(AddShoppingCartButton target) {
        mode = 7;
        this.target = target;
    }

    public ThunkFunction(PrilaVikSalePageView target) {
        mode = 4;
        this.target = target;
    }

    public ThunkFunction(CmsAdapter target) {
        mode = 0;
        this.target = target;
    }

    public ThunkFunction(CouponDetailLayout target) {
        mode = 6;
        this.target = target;
    }
}
