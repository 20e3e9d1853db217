/*
 * RxJava mapping step that takes fetched push notification profiles and returns either a Flowable
 * that saves them or an empty one. The from and to values choose the case. A from of zero or below
 * turns every profile on; a from below to lets MainActivity adjust the switches between the two
 * values; any other pair saves nothing.
 */
package app.res2;

import com.torlanix.MainActivity;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.notify.NotifyProfile;
import com.torlanix.data.model.notify.NotifyProfileReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class NotifyProfileSwitchFunction implements Function {
    public final MainActivity activity;
    public final int from;
    public final int to;

    public NotifyProfileSwitchFunction(MainActivity activity, int from, int to) {
        this.activity = activity;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object apply(Object returnCode) {

        Flowable<ReturnCode> setAppPushProfile;
        NotifyProfileReturnCode notifyProfileReturnCode = (NotifyProfileReturnCode) returnCode;
        // For example, from 0 and to 3 enables every profile before the profiles are sent back.
        if (from <= 0) {
            for (NotifyProfile notifyProfile : notifyProfileReturnCode.Data.APPPushProfileList) {
                notifyProfile.switchValue = true;
            }
            setAppPushProfile = TorlaNixApiClient.setAppPushProfile(notifyProfileReturnCode);
        } else if (from < to) {
            activity.updatePushProfileSwitches(from, to, notifyProfileReturnCode.Data.APPPushProfileList);
            setAppPushProfile = TorlaNixApiClient.setAppPushProfile(notifyProfileReturnCode);
        } else {
            setAppPushProfile = Flowable.empty();
        }
        return setAppPushProfile;
    }
}
