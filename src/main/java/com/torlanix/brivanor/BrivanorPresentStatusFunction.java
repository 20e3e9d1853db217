/*
 * Maps an API return code to a stream of present status for RxJava chains. Each call first sets
 * the global enabled flag to false. It then yields an empty PresentStatus when the code is not
 * API0001, or when the stored registration setting enables third-party member binding. Otherwise
 * it asks the web API for the non-VIP open-card present status.
 */
package com.torlanix.brivanor;

import app.config.AppConfig;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import app.util2.CommonUtils2;
import app.lanbetro.BrivaNorSettings;
import app.rx.FlowableWrapper;
import api.ApiReturnCode;

public class BrivanorPresentStatusFunction implements Function<ReturnCode, Flowable<? extends PresentStatus>> {

    public BrivanorPresentStatusFunction(BrivanorSettingFragment brivanorSettingFragment) {

    }

    @Override
    public Flowable<? extends PresentStatus> apply(ReturnCode returnCode) throws Exception {
        BrivaNorSettings.isBrivaNorEnabled = false;
        if (!returnCode.ReturnCode.equals(ApiReturnCode.API0001.toString())) {
            return Flowable.just(new PresentStatus());
        }

        RegistrationSettingMember r = BrivaNorSettings.registrationSetting;

        if (r != null && r.getRegistrationSettingEntity() != null && r.getRegistrationSettingEntity()
                .isEnableThirdPartyBindMember()) {
            return Flowable.just(new PresentStatus());
        }

        // The request uses AppConfig's max count as the shop id and the app's version name as the
        // device string.
        int shopId = AppConfig.INSTANCE.getMaxCount();
        String mobileDevice = CommonUtils2.getAppVersionName();
        return FlowableWrapper.wrap(TorlaNixApiClient.instance
                .webApiService
                .getNonVIPOpenCardPresentStatus(shopId, mobileDevice));
    }
}
