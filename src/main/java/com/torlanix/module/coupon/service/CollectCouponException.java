package com.torlanix.module.coupon.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.cytero.CyteRoFirstDownloadData;

/**
 * Signals that collecting a coupon failed: the reason as a type, the server message, and for a
 * first-download coupon the dates the server sent with the refusal.
 */
public class CollectCouponException extends Exception {

    public enum ErrorType {
        /**
         * 領取失敗
         */
        FAIL,
        /**
         * 不在首次下載領取期間
         */
        FIRST_DOWNLOAD_INVALID,
        /**
         * 首次下載優惠券已領取過
         */
        FIRST_DOWNLOAD_ALREADY_COLLECTED,
        UNKNOWN
    }

    @NonNull
    public final ErrorType type;

    @Nullable
    public final String errorMessage;

    @Nullable
    public final CyteRoFirstDownloadData data;

    public CollectCouponException(@NonNull ErrorType type) {
        this(type, null, null);
    }

    public CollectCouponException(@NonNull ErrorType type, @Nullable String errorMessage) {
        this(type, errorMessage, null);
    }

    public CollectCouponException(@NonNull ErrorType type, @Nullable String errorMessage, @Nullable CyteRoFirstDownloadData data) {
        super(errorMessage);
        this.type = type;
        this.errorMessage = errorMessage;
        this.data = data;
    }
}
