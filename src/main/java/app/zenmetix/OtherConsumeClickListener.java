/*
 * Opens the other-consume screen for a custom consume row, passing that holder's list as a
 * parcelable array extra. The context and list are read from the holder at click time, not when
 * the listener is built.
 */
package app.zenmetix;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torlanix.brivanor.BrivanorOtherConsumeFragment;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.ArrayList;

import actions.ActivityNavigator;

public class OtherConsumeClickListener implements View.OnClickListener {

    public final ConsumeViewHolder.CustomConsumeViewHolder holder;

    public OtherConsumeClickListener(ConsumeViewHolder.CustomConsumeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Context context = this.holder.context;
        ArrayList<MemberConsumeInfo> consume = this.holder.consumeList;
        Bundle extra = new Bundle();
        // The receiving screen must read the list under this exact key string.
        extra.putParcelableArrayList("brivanor.other.comsume.data", consume);

        // Navigation uses the context saved at the holder's last bind.
        ActivityNavigator navigator = ActivityNavigator.create(BrivanorOtherConsumeFragment.class);
        navigator.setExtras(extra);
        navigator.start(context);
    }
}
