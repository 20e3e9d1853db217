/*
 * Turns server coupon data into CouponInfo objects and decides each coupon's CouponStatus. The
 * status depends on the coupon's type, its collect and use windows, remaining stock, member tier
 * and held-coupon status, and for point exchange on the point balance. createCoupon and
 * buildCouponInfo fill a CouponInfoBuilder and call the status deciders, which use the static type
 * predicates. The first-download path also reads the register time and a device-collected flag
 * from the two injected stores. Static helpers derive a channel tag string from IECoupon flags,
 * and the online/offline checks compare against that tag. It also builds a collect confirmation
 * dialog and the store text for offline exchange-location coupons.
 */
package com.torlanix.module.coupon.service;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;

import app.coupon5.CouponType;
import app.cytero.mapping.PromotionSharePreferenceHelper;
import app.res2.AppMigrationPrefs;
import app.resources3.CouponLayouts;
import app.resources.ViewIds;
import app.resources.StringIds;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.model.CouponInfo;
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CouponManager {
    /**
     * Supplies the member's register time in milliseconds; the first-download qualification check
     * is its only reader here.
     */
    public final AppMigrationPrefs timeProvider;
    /**
     * Reports whether this device has already collected a first-download coupon.
     */
    public final PromotionSharePreferenceHelper deviceCollectionStore;
    /**
     * A PublishSubject, so subscribers get only the lists emitted after they subscribe.
     */
    public final Subject<List<CouponUpdate>> updateSubject = PublishSubject.create();
    /**
     * Shared sentinel meaning no member status; createCoupon compares it by identity, so an equal
     * but separate instance counts as a real status list.
     */
    public static final CyteRoMemberCyteRoStatusList emptyStatusList = new CyteRoMemberCyteRoStatusList();

    @SuppressWarnings("unused")
    public static class CouponUpdate {
    }

    public CouponManager(AppMigrationPrefs timeProvider, PromotionSharePreferenceHelper deviceCollectionStore) {
        this.timeProvider = timeProvider;
        this.deviceCollectionStore = deviceCollectionStore;
    }

    /**
     * Copies the coupon detail into a builder, takes member-specific fields from statusList when a
     * real one is given, then computes the status with getCouponStatus. The detail's start and end
     * dates and the chosen using dates must be non-null, because their millisecond values are read
     * without a check; fromType matters only for point-exchange coupons.
     */
    public CouponInfo createCoupon(CyteRoDetail cyteRoDetail, CyteRoMemberCyteRoStatusList statusList, Date now, String fromType) {
        CouponInfo.CouponInfoBuilder builder = new CouponInfo.CouponInfoBuilder();
        builder.code = cyteRoDetail.Code;
        builder.imageUrl = cyteRoDetail.ImgUrl;
        builder.totalGiftLimit = cyteRoDetail.TotalGiftLimit;
        builder.qtyLimit = cyteRoDetail.QtyLimit;
        builder.discountPrice = cyteRoDetail.DiscountPrice;
        builder.typeDef = cyteRoDetail.TypeDef;
        builder.startDateTime = cyteRoDetail.StartDateTime;
        builder.endDateTime = cyteRoDetail.EndDateTime;
        builder.totalQty = cyteRoDetail.TotalQty;
        builder.couponId = cyteRoDetail.Id;
        builder.name = cyteRoDetail.Name;
        builder.description = cyteRoDetail.Description;
        builder.cyteroWording = cyteRoDetail.CyteroWording;
        builder.shopId = cyteRoDetail.ShopId;
        builder.shopName = cyteRoDetail.ShopName;
        builder.isSingleCode = cyteRoDetail.IsSingleCode;
        builder.couponTotalCount = cyteRoDetail.CouponTotalCount;
        builder.takeEndTimeWarningText = cyteRoDetail.TakeEndTimeWarningText;
        builder.maxDiscountLimit = cyteRoDetail.CyteRoMaxDiscountLimit;
        builder.usingMinPrice = cyteRoDetail.CyteRoUsingMinPrice;
        builder.hasUsingMinPrice = cyteRoDetail.HasCyteRoUsingMinPrice;
        builder.online = cyteRoDetail.IsOnline;
        builder.offline = cyteRoDetail.IsOffline;
        builder.ticketWording = cyteRoDetail.TicketDisplayText;
        builder.discountTypeDef = cyteRoDetail.DiscountTypeDef;
        builder.discountPercent = cyteRoDetail.DiscountPercent;
        builder.exchangePointCost = Double.valueOf(cyteRoDetail.ExchangePointCost);
        builder.imageUrl = cyteRoDetail.ImgUrl;
        builder.customInfo = cyteRoDetail.CustomInfo;
        builder.crmShopMemberCardName = cyteRoDetail.CrmShopMemberCardName;
        builder.useAfterDay = cyteRoDetail.UseAfterDay;
        builder.useDurationDay = cyteRoDetail.UseDurationDay;
        builder.useDurationType = cyteRoDetail.UseDurationType;
        builder.salePageId = cyteRoDetail.SalePageId;
        builder.exchangeLocationFlag = cyteRoDetail.IsExchangeLocation;
        builder.useRules = cyteRoDetail.getUseRules();
        builder.memberTierLevels = cyteRoDetail.MemberTierLevel;
        builder.pieceThreshold = cyteRoDetail.pieceThreshold;
        builder.pieceThresholdBalance = cyteRoDetail.pieceThresholdBalance;
        builder.shippingProfileTypeDefDesc = cyteRoDetail.shippingProfileTypeDefDesc;
        builder.isApplicableForSomeProducts = cyteRoDetail.isApplicableForSomeProducts;
        // Maps the verification type definition through VerificationType's companion factory.
        builder.offlineVerificationType = VerificationType.Companion.fromTypeDef(cyteRoDetail.cyteRoVerificationTypeDef);

        TorlanixDate usingStartDate, usingEndDate;
        Boolean hasMemberTierLevel, isMatchMemberTierCondition;
        // Both null and the shared empty sentinel mean the member holds no record, so the else
        // branch uses coupon-wide values.
        if (statusList != null && statusList != emptyStatusList) {
            // With a relative duration the use window comes from the member's status list; any
            // other value uses the detail's fixed window.
            if ("Relative".equals(statusList.UseDurationType)) {
                usingEndDate = statusList.UsingEndDateTime;
                builder.usingEndDateTime = usingEndDate;
                usingStartDate = statusList.UsingStartDateTime;
                builder.usingStartDateTime = usingStartDate;
            } else {
                usingEndDate = cyteRoDetail.UsingEndDateTime;
                builder.usingEndDateTime = usingEndDate;
                usingStartDate = cyteRoDetail.UsingStartDateTime;
                builder.usingStartDateTime = usingStartDate;
            }
            builder.cyteRoSlaveId = statusList.CyteRoSlaveId;
            builder.cyteRoId = statusList.CyteRoId;
            builder.hasNormalCoupon = statusList.HasNormalCoupon;
            builder.couponCode = statusList.CouponCode;
            builder.isUsing = statusList.IsUsing;

            builder.exchangeLocationId = statusList.ExchangeLocationId;
            // A null channel type becomes All.
            builder.channelType = toChannelType(statusList.CyteRoSlaveExchangeChannelType);

            hasMemberTierLevel = statusList.HasMemberTierLevel;
            isMatchMemberTierCondition = statusList.IsMatchMemberTierCondition;
        } else {
            // Without member status the coupon counts as not held and not used, and it takes the
            // coupon's own id and code.
            builder.usingEndDateTime = usingEndDate = cyteRoDetail.UsingEndDateTime;
            builder.usingStartDateTime = usingStartDate = cyteRoDetail.UsingStartDateTime;
            builder.cyteRoId = cyteRoDetail.Id;
            builder.hasNormalCoupon = false;
            builder.couponCode = cyteRoDetail.Code;
            builder.isUsing = false;

            hasMemberTierLevel = cyteRoDetail.HasMemberTierLevel;
            isMatchMemberTierCondition = cyteRoDetail.IsMatchMemberTierCondition;
        }
        builder.hasMemberTierLevel = hasMemberTierLevel;
        builder.isMatchMemberTierCondition = isMatchMemberTierCondition;
        // The tier gate passes when the coupon has no tier rule or the member meets it; e.g.
        // hasMemberTierLevel true with match false gives false, which getCollectStatus turns into
        // UNQUALIFIED.
        boolean isMatchMemberTierLevel = !hasMemberTierLevel || isMatchMemberTierCondition;

        // hasRemain is CouponTotalCount > 0, so a count of 0 inside the collect window leads to
        // NO_MORE_COUPONS; statusList is passed on as given.
        CouponInfo.CouponStatus getStatus = getCouponStatus(
                cyteRoDetail.TypeDef,
                cyteRoDetail.StartDateTime.getTimeLong(),
                cyteRoDetail.EndDateTime.getTimeLong(),
                usingStartDate.getTimeLong(),
                usingEndDate.getTimeLong(),
                cyteRoDetail.CouponTotalCount > 0,
                statusList,
                now,
                fromType,
                isMatchMemberTierLevel
        );

        builder.status = getStatus;

        return builder.build();
    }

    /**
     * Picks a localized channel tag. A held coupon bound to an exchange location comes first: a
     * location id above 0 gives the offline tag, and null or a non-positive id gives the online
     * tag, whatever the channel flags say. Otherwise both flags give the combined tag, one flag
     * gives its own tag, and neither gives an empty string; e.g. held, exchange location, id 12
     * and online only gives the offline tag.
     */
    @NonNull
    public static String getCouponTag(@NonNull Context context, @NonNull IECoupon coupon) {
        boolean isHasNormalCoupon = coupon.isHasNormalCoupon();
        boolean isOnline = coupon.isOnline();
        boolean isOffline = coupon.isOffline();
        boolean isExchangeLocation = coupon.isExchangeLocation();
        Integer exchangeLocationId = coupon.getExchangeLocationId();
        String couponTag;
        if (isHasNormalCoupon && isExchangeLocation) {
            boolean isOfflineCoupon = exchangeLocationId != null && exchangeLocationId > 0;
            if (isOfflineCoupon) {
                couponTag = context.getResources().getString(StringIds.coupon_tag_offline);
            } else {
                couponTag = context.getResources().getString(StringIds.coupon_tag_online);
            }
        } else if (isOffline && isOnline) {
            couponTag = context.getResources().getString(StringIds.coupon_tag_offline_and_online);
        } else if (isOnline) {
            couponTag = context.getResources().getString(StringIds.coupon_tag_online);
        } else if (isOffline) {
            couponTag = context.getResources().getString(StringIds.coupon_tag_offline);
        } else {
            couponTag = "";
        }
        return couponTag;
    }

    /**
     * Dispatches on the type string, which must be non-null because the first check lowercases it
     * directly. Open-card and birthday are tested before the member-event check, which also
     * matches them, so that second branch in practice handles draw-out and code coupons; types
     * that match no branch give UNKNOWN.
     */
    @VisibleForTesting
    public CouponInfo.CouponStatus getCouponStatus(String couponType,
                                                   long startTime,
                                                   long endTime,
                                                   long usingStartTime,
                                                   long usingEndTime,
                                                   boolean hasRemain,
                                                   CyteRoMemberCyteRoStatusList statusList,
                                                   Date now,
                                                   String fromType,
                                                   boolean isMatchMemberTierLevel) {
        if (isOpenCardOrBirthday(couponType)) {
            // 開卡禮與生日禮需要看 UseStatus
            return getUseStatus(usingStartTime, usingEndTime, statusList, now);
        } else if (isMemberEventType(couponType) || isCodeType(couponType)) {
            //優先看 UsedStatus
            //再考慮 CollectStatus
            CouponInfo.CouponStatus couponUsedStatus = getUseStatus(usingStartTime, usingEndTime, statusList, now);
            // getUseStatus returns UNKNOWN only when the member holds no coupon, which sends the
            // decision to collect status with the tier gate.
            if (couponUsedStatus != CouponInfo.CouponStatus.UNKNOWN) {
                return couponUsedStatus;
            }
            return getCollectStatus(startTime, endTime, hasRemain, now, isMatchMemberTierLevel);
        } else if (isPointExchangeType(couponType)) {
            //點數兌換券
            if ("arg_from_point_exchange".equals(fromType)
                    || "arg_from_point_exchange_gift_coupon".equals(fromType)) {
                // Point-exchange screens pass no cost or balance, so inside the collect window
                // with stock this yields COUPON_CANNOT_GET_POINT_INFO, and use states are not
                // considered.
                return getPointExchangeStatus(startTime, endTime, hasRemain, null, null, now);
            }

            CouponInfo.CouponStatus exchangeStatus = CouponInfo.CouponStatus.UNKNOWN;
            // Follows the same order as getUseStatus, but a held, unused coupon inside its use
            // window reads EXCHANGED instead of COLLECTED.
            if (statusList != null && statusList.HasNormalCoupon) {
                if (statusList.IsUsing) {
                    exchangeStatus = CouponInfo.CouponStatus.USED;
                } else if (now.getTime() < usingStartTime) {
                    exchangeStatus = CouponInfo.CouponStatus.BEFORE_USE_TIME;
                } else if (now.getTime() > usingEndTime) {
                    exchangeStatus = CouponInfo.CouponStatus.AFTER_USE_TIME;
                } else {
                    exchangeStatus = CouponInfo.CouponStatus.EXCHANGED;
                }
            }

            if (exchangeStatus != CouponInfo.CouponStatus.UNKNOWN) {
                return exchangeStatus;
            } else {
                // The tier gate is passed as true here, so tier rules never make a point-exchange
                // coupon UNQUALIFIED.
                return getCollectStatus(startTime, endTime, hasRemain, now, true);
            }
        } else if (isFirstDownloadType(couponType)) {
            // 首次來店禮
            CouponInfo.CouponStatus useStatus = getUseStatus(usingStartTime, usingEndTime, statusList, now);
            if (useStatus != CouponInfo.CouponStatus.UNKNOWN) {
                return useStatus;
            } else {
                // Only an AVAILABLE collect state goes on to the device and register checks; the
                // before, after and sold-out states are returned as they are.
                CouponInfo.CouponStatus nowStatus = getCollectStatus(startTime, endTime, hasRemain, now, true);
                if (nowStatus != CouponInfo.CouponStatus.AVAILABLE) {
                    return nowStatus;
                } else {
                    // A device that has already collected one gets this state even if the member
                    // would qualify.
                    if (deviceCollectionStore.isDeviceCollected()) {
                        return CouponInfo.CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED;
                    }
                    long registerDateMillisecond = timeProvider.getRegisterTimeMillis();
                    // The register time must fall inside the collect window, bounds included; e.g.
                    // with a window of 1000 to 2000, a register time of 500 gives
                    // FIRST_DOWNLOAD_NOT_QUALIFIED and 1500 gives AVAILABLE.
                    if (registerDateMillisecond < startTime || registerDateMillisecond > endTime) {
                        return CouponInfo.CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED;
                    } else {
                        return CouponInfo.CouponStatus.AVAILABLE;
                    }
                }
            }
        } else {
            return CouponInfo.CouponStatus.UNKNOWN;
        }
    }

    /**
     * Checks in order: time window, then stock, then tier. Both bounds are inclusive, so now equal
     * to startTime or endTime counts as inside; e.g. now before the start of a sold-out coupon
     * still gives BEFORE_COLLECT_TIME.
     */
    public final CouponInfo.CouponStatus getCollectStatus(long startTime, long endTime, boolean hasRemain, Date now, boolean isMatchMemberTierLevel) {
        if (now.getTime() < startTime) {
            return CouponInfo.CouponStatus.BEFORE_COLLECT_TIME;
        } else if (now.getTime() > endTime) {
            return CouponInfo.CouponStatus.AFTER_COLLECT_TIME;
        } else {
            if (hasRemain) {
                if (isMatchMemberTierLevel) {
                    return CouponInfo.CouponStatus.AVAILABLE;
                } else {
                    return CouponInfo.CouponStatus.UNQUALIFIED;
                }
            } else {
                return CouponInfo.CouponStatus.NO_MORE_COUPONS;
            }
        }
    }

    /**
     * UNKNOWN signals that the member holds no coupon, and callers treat it as a fall-through.
     * IsUsing is checked before the dates, so a used coupon stays USED after its use window ends;
     * the window bounds are inclusive.
     */
    public final CouponInfo.CouponStatus getUseStatus(long startTime, long endTime, CyteRoMemberCyteRoStatusList statusList, Date now) {
        if (statusList == null || !statusList.HasNormalCoupon) {
            return CouponInfo.CouponStatus.UNKNOWN;
        } else {
            if (statusList.IsUsing) {
                return CouponInfo.CouponStatus.USED;
            } else if (now.getTime() < startTime) {
                return CouponInfo.CouponStatus.BEFORE_USE_TIME;
            } else if (now.getTime() > endTime) {
                return CouponInfo.CouponStatus.AFTER_USE_TIME;
            } else {
                return CouponInfo.CouponStatus.COLLECTED;
            }
        }
    }

    /**
     * Null- and empty-safe; the input is lowercased before it is compared with the type definition
     * string.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean isBirthdayType(String type) {
        return !TextUtils.isEmpty(type) && type.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    /**
     * The type must be non-null; it is lowercased without a check.
     */
    public static boolean isCodeType(String type) {
        return type.toLowerCase().equals(CouponType.CODE.getTypeDef());
    }

    /**
     * Null-safe; any string that does not match simply gives false.
     */
    public static boolean isFirstDownloadType(String type) {
        return type != null && type.toLowerCase().equals(CouponType.FIRST_DOWNLOAD.getTypeDef());
    }

    public static boolean isPointExchangeType(String type) {
        return type != null && type.toLowerCase().equals(CouponType.POINT_EXCHANGE.getTypeDef());
    }

    /**
     * Matches draw-out, open-card and birthday; the type must be non-null.
     */
    public static boolean isMemberEventType(String type) {
        return type.toLowerCase().equals(CouponType.DRAW_OUT.getTypeDef())
                || type.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef())
                || type.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    /**
     * Null- and empty-safe check for open-card only.
     */
    public static boolean isOpenCardType(String type) {
        return !TextUtils.isEmpty(type) && type.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef());
    }

    /**
     * The type must be non-null; getCouponStatus relies on this check running before
     * isMemberEventType.
     */
    public static boolean isOpenCardOrBirthday(String type) {
        return type.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef())
                || type.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    /**
     * Inflates the dialog layout without a parent, puts the message in its text view and adds one
     * positive confirm button that calls listener. The dialog is created but not shown, so the
     * caller must show it.
     */
    public AlertDialog createCollectDialog(Context context, String dialogMessage, DialogInterface.OnClickListener listener) {
        View dialogView = LayoutInflater.from(context).inflate(CouponLayouts.coupon_collect_dialog, null);
        TextView couponTitle = (TextView) dialogView.findViewById(ViewIds.coupon_collect_msg);
        couponTitle.setText(dialogMessage);
        AlertDialog couponAlertDialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        couponAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(StringIds.alertdialog_confirm), listener);

        return couponAlertDialog;
    }

    /**
     * Builds a coupon of the point-exchange list; its status says whether the member's point
     * balance is enough to exchange it now.
     */
    public CouponInfo buildCouponInfo(long couponId, String typeDef, String ticketDisplayText, BigDecimal discountPrice,
                                      TorlanixDate startTime, TorlanixDate endTime, TorlanixDate usingStartDateTime,
                                      TorlanixDate usingEndDateTime, boolean isOffline, boolean isOnline,
                                      Double exchangePointCost, BigDecimal usingMinPrice, String countWarningText,
                                      boolean hasUsingMinPrice, int couponTotalCount, String discountTypeDef,
                                      double discountPercent, String ticketWording, boolean applicableForSomeProducts,
                                      @Nullable BigDecimal totalBalancePoint, Date now, String imageUrl,
                                      String crmShopMemberCardName, @Nullable Integer exchangeLocationId,
                                      boolean exchangeLocationFlag) {
        CouponInfo.CouponInfoBuilder builder = new CouponInfo.CouponInfoBuilder();
        builder.couponId = couponId;
        builder.typeDef = typeDef;
        builder.ticketDisplayText = ticketDisplayText;
        builder.discountPrice = discountPrice;
        builder.startDateTime = startTime;
        builder.endDateTime = endTime;
        builder.usingStartDateTime = usingStartDateTime;
        builder.usingEndDateTime = usingEndDateTime;
        builder.offline = isOffline;
        builder.online = isOnline;
        // The stored cost becomes 0 when null, but the status below still sees the original null
        // and gives COUPON_CANNOT_GET_POINT_INFO inside the window with stock.
        builder.exchangePointCost = exchangePointCost != null ? exchangePointCost : 0;
        builder.usingMinPrice = usingMinPrice;
        // The count warning is carried in extraText.
        builder.extraText = countWarningText;
        builder.hasUsingMinPrice = hasUsingMinPrice;
        builder.couponTotalCount = couponTotalCount;
        builder.discountTypeDef = discountTypeDef;
        builder.discountPercent = discountPercent;
        builder.ticketWording = ticketWording;
        builder.isApplicableForSomeProducts = applicableForSomeProducts;
        builder.imageUrl = imageUrl;
        builder.crmShopMemberCardName = crmShopMemberCardName;
        builder.exchangeLocationId = exchangeLocationId;
        builder.exchangeLocationFlag = exchangeLocationFlag;
        // Uses only the collect window, stock and points, not the use window; startTime and
        // endTime must be non-null. E.g. cost 300 with balance 250 gives POINT_NOT_ENOUGH, and
        // balance 300 gives CAN_POINT_EXCHANGE.
        builder.status = getPointExchangeStatus(startTime.getTimeLong(), endTime.getTimeLong(), couponTotalCount > 0,
                exchangePointCost, totalBalancePoint, now);
        return builder.build();
    }

    /**
     * Same window-then-stock order as getCollectStatus, then a points check in double arithmetic:
     * a balance at or above the cost can exchange and a lower one cannot, while a missing cost or
     * balance gives COUPON_CANNOT_GET_POINT_INFO.
     */
    @VisibleForTesting
    public CouponInfo.CouponStatus getPointExchangeStatus(long startTime, long endTime, boolean hasRemain, Double cost, BigDecimal balance, Date now) {
        if (now.getTime() < startTime) {
            return CouponInfo.CouponStatus.BEFORE_COLLECT_TIME;
        } else if (now.getTime() > endTime) {
            return CouponInfo.CouponStatus.AFTER_COLLECT_TIME;
        } else {
            if (hasRemain) {
                if (cost != null && balance != null) {
                    if (balance.doubleValue() >= cost) {
                        return CouponInfo.CouponStatus.CAN_POINT_EXCHANGE;
                    } else {
                        return CouponInfo.CouponStatus.POINT_NOT_ENOUGH;
                    }
                } else {
                    return CouponInfo.CouponStatus.COUPON_CANNOT_GET_POINT_INFO;
                }
            } else {
                return CouponInfo.CouponStatus.NO_MORE_COUPONS;
            }
        }
    }

    public enum ChannelType {
        // 全通路
        All,
        // 離線通路
        Offline,
        // 線上通路
        Online
    }

    /**
     * Matches the constant names case-insensitively; e.g. "OFFLINE" gives Offline, while null,
     * "all" or any unknown string gives All.
     */
    @NonNull
    public static ChannelType toChannelType(@Nullable String channelType) {
        if (channelType == null) {
            return ChannelType.All;
        } else if (channelType.toLowerCase().equals(ChannelType.Offline.toString().toLowerCase())) {
            return ChannelType.Offline;
        } else if (channelType.toLowerCase().equals(ChannelType.Online.toString().toLowerCase())) {
            return ChannelType.Online;
        } else {
            return ChannelType.All;
        }
    }

    /**
     * True only for the single online tag, so a held exchange-location coupon without a positive
     * location id also counts as online only; it compares localized strings, so the tag texts must
     * be distinct.
     */
    public static boolean isOnlineOnly(@NonNull Context context, @NonNull IECoupon coupon) {
        String tag = getCouponTag(context, coupon);
        if (tag.equals(context.getResources().getString(StringIds.coupon_tag_online))) {
            return true;
        }
        return false;
    }

    /**
     * Counterpart of isOnlineOnly for the offline tag, which a held exchange-location coupon also
     * gets from a positive location id.
     */
    public static boolean isOfflineOnly(@NonNull Context context, @NonNull IECoupon coupon) {
        String tag = getCouponTag(context, coupon);
        if (tag.equals(context.getResources().getString(StringIds.coupon_tag_offline))) {
            return true;
        }
        return false;
    }

    /**
     * True only when the held exchange-location rule does not apply and both channel flags are
     * set.
     */
    public static boolean isOfflineAndOnline(@NonNull Context context, @NonNull IECoupon coupon) {
        String tag = getCouponTag(context, coupon);
        if (tag.equals(context.getResources().getString(StringIds.coupon_tag_offline_and_online))) {
            return true;
        }
        return false;
    }

    /**
     * Returns an empty string unless the coupon is offline, bound to an exchange location, not
     * asked to hide the shop, and has exchangeLocationInfo set. In that case it gives the location
     * name, formatted together with the outer location code when that code is non-empty.
     */
    @NonNull
    public static String getUseStoreText(@NonNull Context context, @NonNull CouponInfo couponInfo, boolean shouldHideShopName) {
        String shopName = "";
        LocationListDataList exchangeLocationInfo = couponInfo.exchangeLocationInfo;
        if (couponInfo.offline && couponInfo.exchangeLocationFlag && !shouldHideShopName && exchangeLocationInfo != null) {
            shopName = exchangeLocationInfo.getName();
            String locationInfo = exchangeLocationInfo.getOuterLocationCode();
            if (locationInfo != null && !locationInfo.isEmpty()) {
                shopName = context.getString(StringIds.coupon_offline_dialog_confirm_use_store, shopName, locationInfo);
            }
        }
        return shopName;
    }
}
