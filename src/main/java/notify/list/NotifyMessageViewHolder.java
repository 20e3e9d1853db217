/*
 * Binds a NotifyMessage to a list row: an icon chosen from the message type, a title shown only
 * when non-empty, the content, and the date and time. The type is matched ignoring case against
 * NavigationTarget names, and each group of targets shares one drawable. Unmatched types, and
 * types without a case, leave the icon cleared.
 */
package notify.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.NotifyMessage;

import app.datetime.DateRange;
import app.mobilehome.NavigationTarget;
import app.res2.AppContextHolder;
import app.res2.DrawableIds;
import app.resources.ViewIds;
import ui.adapter.ViewHolderBase;

public class NotifyMessageViewHolder extends ViewHolderBase {

	public final TextView title;
	public final TextView content;
	public final TextView time;
	public final ImageView icon;

	public NotifyMessageViewHolder(View itemView) {
		super(itemView);

		icon = (ImageView)itemView.findViewById(ViewIds.notify_list_item_icon);
		title = (TextView)itemView.findViewById(ViewIds.notify_list_item_title);
		content = (TextView)itemView.findViewById(ViewIds.notify_list_item_content);
		time = (TextView)itemView.findViewById(ViewIds.notify_list_item_time);
	}

	@Override
	public void bind2(Object obj, int subtype) {
		NotifyMessage nm = (NotifyMessage) obj;
		// Clears the icon left from a previous bind first, since a recycled row would otherwise
		// keep its old drawable and not every type sets one.
		setIcon(0);

		// match the message type against the navigation targets, ignoring case
		NavigationTarget navigationTarget = null;
		for (NavigationTarget target : NavigationTarget.values()) {
			// A null Type throws NullPointerException here.
			if (nm.Type.equalsIgnoreCase(target.toString())) {
				navigationTarget = target;
				break;
			}
		}
		if (navigationTarget != null) {
			switch (navigationTarget) {

				case TelriNexDetail:
				case TelriNexDetailV2:
				case TelriNexList:
				case StoreCloseCancel:
				case RegularOrder:
				case PartialPickupList:
				case PartialPickupHistory:
					setIcon(DrawableIds.icon_member_trade);
					break;

				case Invoice:
				case InvoiceV2:
					setIcon(DrawableIds.icon_member_winning);
					break;

				case CustomerService:
					setIcon(DrawableIds.icon_member_customer);
					break;

				case TraceListPriceReduction:
					setIcon(DrawableIds.icon_member_pricedrop);
					break;

				case MyCyteRo:
				case CyteRo:
				case CyteroList:
				case Coupon:
					setIcon(DrawableIds.icon_member_coupon);
					break;

				case LocationRewardPoint:
					setIcon(DrawableIds.icon_member_point);
					break;

				case AllAct:
				case ShopAct:
					setIcon(DrawableIds.icon_member_news);
					break;
				case LoyaltyPoint:
					setIcon(DrawableIds.ic_icon_loyalty_point);
					break;
				default:
					break;
			}
		}

		// Hiding the title, rather than only emptying it, removes its space from the row.
		if (nm.Title != null && !nm.Title.isEmpty()) {
			title.setVisibility(View.VISIBLE);
			title.setText(nm.Title);
		} else {
			title.setVisibility(View.GONE);
		}
		content.setText(nm.Content);
		DateRange dl = new DateRange(nm.DateTime.getTimeLong());
		dl.withDateTime();
		String time = dl.toString();
		this.time.setText(time);
	}

	/**
	 * An id of zero or below clears the image; a positive id loads its drawable through the
	 * app-wide resources.
	 */
	public final void setIcon(int id) {
		if (id > 0) {
			icon.setImageDrawable(AppContextHolder.getResources().getDrawable(id));
		} else {
			icon.setImageDrawable(null);
		}
	}

}
