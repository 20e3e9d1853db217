/*
 * Describes a prompt for the cart and checkout pages: a main message, a flag for showing it as a
 * popup, and two optional buttons, each with a name, type and path. Every field is nullable, so
 * writeToParcel writes a presence int before the Boolean and before each button. The Parcel
 * constructor reads those flags in the same order to decide whether to read a value or use null.
 * Buttons are written inline into the same Parcel and read back through ButtonAction's companion
 * CREATOR.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 購物車與結帳頁
 * 下一步提示dialog
 */
data class NextStepAlert(
    /**
     * 主要訊息
     */
    @SerializedName("MainMessage")
    val message: String?,

    // 提示dialog顯示
    @SerializedName("IsShowPopup")
    val isShowPopup: Boolean?,

    // 左按鈕
    @SerializedName("LeftButton")
    val leftButton: ButtonAction?,

    // 右按鈕
    @SerializedName("RightButton")
    val rightButton: ButtonAction?,
) : Parcelable {

    /**
     * Example: a true isShowPopup was written as 1 then 1, so the first readInt gives 1 and the
     * second yields true. A null wrote only a 0, so only one int is consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ButtonAction.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ButtonAction.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(message)
            if (isShowPopup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isShowPopup) 1 else 0)
            }

            if (leftButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                leftButton.writeToParcel(out, flags)
            }

            if (rightButton == null) {
                writeInt(0)
            } else {
                writeInt(1)
                rightButton.writeToParcel(out, flags)
            }
        }
    }

    data class ButtonAction(
        @SerializedName("ButtonActionName")
        val name: String?,

        @SerializedName("ButtonActionType")
        val type: String?,

        @SerializedName("ButtonActionPath")
        val path: String?,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * createFromParcel reads these three strings back in this order, so the two must stay
         * aligned.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(type)
            out.writeString(path)
        }

        companion object CREATOR : Parcelable.Creator<ButtonAction> {
            override fun createFromParcel(parcel: Parcel): ButtonAction {
                return ButtonAction(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(i: Int): Array<ButtonAction?> = arrayOfNulls(i)
        }
    }

    companion object CREATOR : Parcelable.Creator<NextStepAlert> {
        override fun createFromParcel(parcel: Parcel): NextStepAlert {
            return NextStepAlert(parcel)
        }

        override fun newArray(i: Int): Array<NextStepAlert?> = arrayOfNulls(i)
    }
}
