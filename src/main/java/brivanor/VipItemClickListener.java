/*
 * Handles a tap on a VIP member form item. If the item has a display value, it posts a
 * BrivanorSettingShowDialogEvent with the item and view on the default EventBus. Otherwise it
 * shows a short toast with the membercard_card_pick_city_first string.
 */
package brivanor;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;
import com.torlanix.membercard.MemberCardFormBuilder;

import app.res2.StringRes2;
import de.greenrobot.event.EventBus;

public class VipItemClickListener implements View.OnClickListener {

	public final VipMemberItemCommon item;
	public final MemberCardFormBuilder fragment;

	public VipItemClickListener(MemberCardFormBuilder fragment, VipMemberItemCommon item) {
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (this.item.getDisplay() != null) {
			EventBus.getDefault().post(
					new BrivanorSettingShowDialogEvent(this.item, v));
		} else {
			final Context context = this.fragment.getContext();
			Toast.makeText(
					context,
					context.getString(StringRes2.membercard_card_pick_city_first),
					Toast.LENGTH_SHORT).show();
		}
	}
}
