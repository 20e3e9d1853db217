/*
 * Wraps remote coupon calls in Flowables through FlowableWrapper, using the shared
 * TorlaNixApiClient.instance for every request. All calls except getLocationDetails attach
 * doOnError(errorHandler), so their failures reach ErrorHandler.handleError before reaching the
 * subscriber. The memberId given to the constructor is read only by exchangePointCoupon. The other
 * calls take member identifiers as arguments. The only state is that field and the handler, so the
 * calls need no particular order.
 */
package com.torlanix.module.coupon.service;

import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoFirstDownloadByCyteRoId;
import com.torlanix.data.model.cytero.CyteRoIncludeDetail;
import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.cytero.CyteRoStatusListBody;
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode;
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData;
import com.torlanix.data.model.newo2o.LocationDetailListRequest;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;
import com.torlanix.retrofit.TorlaNixApiClient;

import coupon.ticket.store.ErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.List;

import app.rx.FlowableWrapper;

public class CouponService {

    /**
     * Runs as a side effect through doOnError. The error still travels on to the subscriber, so
     * subscribers must handle it as well.
     */
    public final Consumer<Throwable> errorHandler = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            ErrorHandler.handleError(throwable);
        }
    };

    /**
     * Fixed at construction. Only exchangePointCoupon reads it, so a different member needs a new
     * instance or one of the methods that take the id as an argument.
     */
    public final String memberId;

    public CouponService(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Uses the memberId field, while claimCyteRo takes its own memberId argument; the nullable
     * login fields are passed through unchanged.
     */
    public Flowable<ExchangePointCouponReturnCode> exchangePointCoupon(int shopId, long couponId, @Nullable Integer memberType, @Nullable String loginType, @Nullable String loginToken, @Nullable String channel) {
        return FlowableWrapper.wrap(TorlaNixApiClient.instance.cyteRoService.exchangePointCoupon(shopId, couponId, memberId, memberType, loginType, loginToken, channel))
                .doOnError(errorHandler);
    }

    /**
     * Packs shopId and locationIds into one request object. There is no doOnError here, so errors
     * go straight to the subscriber without ErrorHandler.
     */
    public Flowable<LocationDetailListResponse> getLocationDetails(int shopId, List<Integer> locationIds) {
        return FlowableWrapper.wrap(TorlaNixApiClient.instance.webApiService.getLocationDetailList(
                new LocationDetailListRequest(shopId, locationIds)));
    }

    /**
     * lastCyteRoId is sent in the request body along with the other filters.
     */
    public Flowable<CyteRoStatusList> getCyteRoStatusList(String memberGuid, long cyteRoType, String cyteRoStatus, int shopId, String language, long lastCyteRoId) {
        final CyteRoStatusListBody body =
                new CyteRoStatusListBody(memberGuid, cyteRoType, cyteRoStatus, shopId, language, lastCyteRoId);

        return FlowableWrapper.wrap(TorlaNixApiClient.instance.cyteRoService
                .getMemberCyteRoStatusList(body))
                .doOnError(errorHandler);
    }

    /**
     * This memberId parameter hides the field, so the claim goes to whatever id the caller passes,
     * not the one given to the constructor.
     */
    public Flowable<MemberCouponSetupReturnData> claimCyteRo(long cyteRoId, String memberId, int memberType, String loginType) {
        return FlowableWrapper.wrap(TorlaNixApiClient.instance.cyteRoService
                .setMemberCyteRoByCyteRoId(cyteRoId, memberId, memberType, loginType))
                .doOnError(errorHandler);
    }

    public Flowable<CyteRoIncludeDetail> getCyteRoDetail(long couponId, long slaveId, int supportVersion) {
        return FlowableWrapper.wrap(TorlaNixApiClient.instance.cyteRoService
                .getCyteRoDetail(couponId, slaveId, supportVersion))
                .doOnError(errorHandler);
    }

    /**
     * Calls the service's setMemberFirstDownloadCyteRoByCyteRoId endpoint, keyed by the member
     * guid passed in.
     */
    public Flowable<CyteRoFirstDownloadByCyteRoId> getMemberFirstDownloadCyteRoByCyteRoId(long cyteRoId, String memberGuid) {
        return FlowableWrapper.wrap(TorlaNixApiClient.instance.cyteRoService
                .setMemberFirstDownloadCyteRoByCyteRoId(cyteRoId, memberGuid))
                .doOnError(errorHandler);
    }

    /**
     * cyteRoType is a String here, while getCyteRoStatusList takes its type as a long, so callers
     * must convert between the two forms.
     */
    public Flowable<MemberCouponSetupReturnData> takeCyteRoByCode(int shopId, String code, String memberGuid, String cyteRoType, int supportVersion) {
        return FlowableWrapper.wrap(TorlaNixApiClient.instance.cyteRoService
                .setMemberCyteRoByCodeWithType(shopId, code, memberGuid, cyteRoType, supportVersion))
                .doOnError(errorHandler);
    }
}
