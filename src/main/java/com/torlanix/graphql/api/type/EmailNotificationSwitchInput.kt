/*
 * Serializes one email switch. type and isEnable are each written only when defined, so an absent
 * field is omitted rather than sent as null.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * One email switch of a member.
 */
data class EmailNotificationSwitchInput(
    val type: Input<EmailNotificationEnum> = Input.absent(),
    val isEnable: Input<Boolean> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@EmailNotificationSwitchInput.type.defined) {
            // The enum is sent by rawValue; for example, EmailNotificationEnum.BACKINSTOCK becomes
            // the string BACKINSTOCK.
            writer.writeString("type", this@EmailNotificationSwitchInput.type.value?.rawValue)
        }
        if (this@EmailNotificationSwitchInput.isEnable.defined) {
            writer.writeBoolean("isEnable", this@EmailNotificationSwitchInput.isEnable.value)
        }
    }
}
