/*
 * Fills a product row with one small icon per payment type and shows an optional free-shipping
 * line. bind2 rebuilds the icon container from scratch. It maps each type string through
 * PaymentType to a drawable and adds only the types it can draw, stopping at five added icons. The
 * free-shipping text is then shown or hidden from the item's tag.
 */
package app.product.viewholder;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import ui.adapter.ViewHolderBase;
import com.torlanix.product.ProductDeliveryLayout;
import app.config.AppConfig;
import app.config.Country;
import productitems.DeliveryItemModel;
import app.mobilehome.PaymentType;
import pricing.PriceFormatHelper;
import app.res2.DrawableIds;
import app.resources.ViewIds;
import app.theme.DisplayUtils;

import java.util.ArrayList;

public class DeliveryViewHolder extends ViewHolderBase {

    public ProductDeliveryLayout deliveryLayout;
    public TextView freeShippingTextView;

    public DeliveryViewHolder(View itemView) {
        super(itemView);
        ViewCompat.setElevation(itemView, 1);
        this.deliveryLayout = itemView
                .findViewById(ViewIds.viewholder_product_delivery_deliverylayout);
        this.freeShippingTextView = itemView
                .findViewById(ViewIds.viewholder_product_delivery_free_shipping_text_textview);
    }

    @Override
    public void bind2(Object data, int position) {
        // The data must be a DeliveryItemModel. Its deliveryType list holds raw type strings,
        // which PaymentType.from converts below.
        DeliveryItemModel deliveryItem = (DeliveryItemModel) data;
        ArrayList<String> deliveryTypes = deliveryItem.deliveryType;
        // The container is cleared first, so a null list shows no icons from a recycled row.
        this.deliveryLayout.deliveryLayout.removeAllViews();
        if (deliveryTypes != null) {
            // ProductDeliveryLayout is a wrapper; its inner deliveryLayout field is the container
            // that actually receives the icons.
            ProductDeliveryLayout layout = this.deliveryLayout;
            layout.deliveryLayout.removeAllViews();
            int size = deliveryTypes.size();
            // shownCount counts only icons that were actually added, so an unsupported type does
            // not use up one of the five slots. For example, with seven types where the second and
            // fourth are unsupported, the icons come from positions 1, 3, 5, 6 and 7. The loop
            // still walks the whole list, but it does nothing once five icons are added.
            int shownCount = 0;
            for (int index = 0; index < size; index++) {
                // at most five icons are shown
                if (shownCount < 5) {
                    String type = deliveryTypes.get(index);
                    // A new ImageView is created on every bind, because the container was emptied
                    // above; icons are never reused across binds.
                    ImageView iconView = new ImageView(layout.context);
                    DisplayMetrics metrics = layout.getResources().getDisplayMetrics();
                    // Each icon is a 19dp square with 4dp of margin on its left and right,
                    // converted to pixels for the current screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            DisplayUtils.dpToPx(19.0F, metrics),
                            DisplayUtils.dpToPx(19.0F, metrics));
                    params.setMargins(DisplayUtils.dpToPx(4.0F, metrics), 0,
                            DisplayUtils.dpToPx(4.0F, metrics), 0);
                    iconView.setLayoutParams(params);
                    iconView.setForegroundGravity(Gravity.CENTER);
                    boolean isSupported;
                    // Each supported case sets a drawable and marks the icon for adding. The
                    // default case leaves the view unused, so types not listed here, or with no
                    // icon, are silently skipped.
                    switch (PaymentType.from(type)) {
                        case Family:
                            iconView.setImageResource(DrawableIds.icon_delivery_fami);
                            isSupported = true;
                            break;
                        case GlobalPay:
                            iconView.setImageResource(DrawableIds.icon_delivery_ewallet);
                            isSupported = true;
                            break;
                        // These payment types all share the same credit-card icon.
                        case CreditCardOnce:
                        case CreditCardOnce_Razer:
                        case CheckoutDotCom:
                        case CathayPay:
                        case CreditCardOnceStripe:
                            iconView.setImageResource(DrawableIds.icon_delivery_creditcard);
                            isSupported = true;
                            break;
                        case SevenEleven:
                            iconView.setImageResource(DrawableIds.icon_delivery_711);
                            isSupported = true;
                            break;
                        case ATM:
                            iconView.setImageResource(DrawableIds.icon_delivery_atm);
                            isSupported = true;
                            break;
                        case CashOnDelivery:
                            iconView.setImageResource(DrawableIds.icon_delivery_cashondelivery);
                            isSupported = true;
                            break;
                        case LinePay:
                            iconView.setImageResource(DrawableIds.icon_pay_type_line);
                            isSupported = true;
                            break;
                        case GaldaTec:
                            iconView.setImageResource(DrawableIds.icon_pay_type_galdatec);
                            isSupported = true;
                            break;
                        case JKOPay:
                            iconView.setImageResource(DrawableIds.icon_pay_type_jkopay);
                            isSupported = true;
                            break;
                        case ICashPay:
                            iconView.setImageResource(DrawableIds.icon_pay_type_icashpay);
                            isSupported = true;
                            break;
                        case EasyWallet:
                            iconView.setImageResource(DrawableIds.icon_pay_type_easywallet);
                            isSupported = true;
                            break;
                        case PayMe:
                            iconView.setImageResource(DrawableIds.ic_icon_pay_type_payme);
                            isSupported = true;
                            break;
                        case Aftee:
                            iconView.setImageResource(DrawableIds.icon_pay_aftee);
                            isSupported = true;
                            break;
                        case Atome:
                            iconView.setImageResource(DrawableIds.icon_pay_atome);
                            isSupported = true;
                            break;
                        case CustomOfflinePayment:
                            iconView.setImageResource(DrawableIds.ic_custom_offline_payment);
                            isSupported = true;
                            break;
                        case HiLife:
                            iconView.setImageResource(DrawableIds.icon_delivery_hilife);
                            isSupported = true;
                            break;
                        case PoyaPay:
                            iconView.setImageResource(DrawableIds.icon_pay_type_poya);
                            isSupported = true;
                            break;
                        // Outside Country.Hk this type counts as unsupported, so it neither shows
                        // an icon nor uses up a slot.
                        case AliPayHK:
                            // shown only for the Hk region
                            if (Country.from(AppConfig.INSTANCE.getCountry()) == Country.Hk) {
                                iconView.setImageResource(DrawableIds.icon_pay_type_alipayhk);
                                isSupported = true;
                            } else {
                                isSupported = false;
                            }
                            break;
                        case WeChatPayHK:
                            iconView.setImageResource(DrawableIds.icon_pay_type_wechatpayhk);
                            isSupported = true;
                            break;
                        case GooglePay:
                            // Google Pay replaces the shared 19dp params with a 24dp square. The
                            // new params carry no margins, so this icon sits directly against its
                            // neighbours.
                            iconView.setLayoutParams(new LinearLayout.LayoutParams(
                                    DisplayUtils.dpToPx(24.0F, metrics),
                                    DisplayUtils.dpToPx(24.0F, metrics)));
                            iconView.setImageResource(DrawableIds.icon_pay_type_googlepay);
                            isSupported = true;
                            break;
                        case BoCPay:
                            iconView.setImageResource(DrawableIds.icon_pay_type_boc);
                            isSupported = true;
                            break;
                        case UnionPay_EftPay:
                            iconView.setImageResource(DrawableIds.icon_pay_type_unionpay);
                            isSupported = true;
                            break;
                        case GaldaTecPlus:
                            iconView.setImageResource(DrawableIds.icon_pay_type_pxpayplus);
                            isSupported = true;
                            break;
                        default:
                            isSupported = false;
                            break;
                    }
                    // Only supported icons reach the container, which keeps the five-icon limit
                    // counting drawn icons only.
                    if (isSupported) {
                        layout.deliveryLayout.addView(iconView);
                        shownCount++;
                    }
                }
            }
        }
        // The view is shown when a free-shipping tag exists and hidden otherwise, so a recycled row
        // does not keep its old text.
        if (deliveryItem.freeShippingTag != null && deliveryItem.freeShippingTag.getBestFreeShippingTypeTag() != null) {
            this.freeShippingTextView.setVisibility(View.VISIBLE);
            this.freeShippingTextView
                    .setText(PriceFormatHelper.convertCurrencySymbols(deliveryItem.freeShippingTag.getBestFreeShippingTypeTag()));
        } else {
            this.freeShippingTextView.setVisibility(View.GONE);
        }
    }
}
