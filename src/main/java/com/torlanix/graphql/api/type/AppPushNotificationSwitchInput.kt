/*
 * Serializes one app push switch. type and isEnable are each written only when their Input is
 * defined, so a switch can send either one alone.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * One app push switch of a member.
 */
data class AppPushNotificationSwitchInput(
    val type: Input<AppPushNotificationEnum> = Input.absent(),
    val isEnable: Input<Boolean> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@AppPushNotificationSwitchInput.type.defined) {
            // The enum goes out as its rawValue string. A defined null type sends null, and
            // UNKNOWN__ would send the text UNKNOWN__.
            writer.writeString("type", this@AppPushNotificationSwitchInput.type.value?.rawValue)
        }
        if (this@AppPushNotificationSwitchInput.isEnable.defined) {
            writer.writeBoolean("isEnable", this@AppPushNotificationSwitchInput.isEnable.value)
        }
    }
}
