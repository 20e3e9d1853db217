package com.torlanix.data.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.HashMap;

/**
 * One notification: a push message parsed from its bundle, or a row of the notification list.
 * TargetType names where a tap leads (a NotifyTargetType name), CustomField1 carries that
 * target's id or URL, Cbd the extra key/value data sent with the push. Any field may be null.
 */
public class NotifyMessage implements Parcelable {

    public String Type;

    public String Title;

    public String Content;

    public TorlanixDate DateTime;

    public String TargetType;

    public String TargetTypeCode;

    public String CustomField1;

    public String TraceFR;

    public HashMap<String, String> Cbd;

    /** The extras of the intent that launched the app with this message; not parcelled, not read from JSON. */
    public transient Bundle bundle;

    public NotifyMessage() {
    }

    protected NotifyMessage(Parcel in) {
        this.Type = in.readString();
        this.Title = in.readString();
        this.Content = in.readString();
        this.DateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.TargetType = in.readString();
        this.TargetTypeCode = in.readString();
        this.CustomField1 = in.readString();
        this.TraceFR = in.readString();
        //noinspection unchecked
        this.Cbd = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Type);
        dest.writeString(this.Title);
        dest.writeString(this.Content);
        dest.writeParcelable(this.DateTime, flags);
        dest.writeString(this.TargetType);
        dest.writeString(this.TargetTypeCode);
        dest.writeString(this.CustomField1);
        dest.writeString(this.TraceFR);
        dest.writeSerializable(this.Cbd);
    }

    public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
        @Override
        public NotifyMessage createFromParcel(Parcel source) {
            return new NotifyMessage(source);
        }

        @Override
        public NotifyMessage[] newArray(int size) {
            return new NotifyMessage[size];
        }
    };
}
