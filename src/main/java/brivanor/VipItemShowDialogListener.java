/*
 * On each click, posts a BrivanorSettingShowDialogEvent for its item and the clicked view on the
 * default EventBus, without checking the item's display value.
 */
package brivanor;

import android.view.View;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;
import com.torlanix.membercard.MemberCardFormBuilder;

import de.greenrobot.event.EventBus;

public class VipItemShowDialogListener implements
		View.OnClickListener {

	public final VipMemberItemCommon item;
	public VipItemShowDialogListener(MemberCardFormBuilder fragment, VipMemberItemCommon item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		EventBus.getDefault().post(
				new BrivanorSettingShowDialogEvent(this.item, v));
	}
}
