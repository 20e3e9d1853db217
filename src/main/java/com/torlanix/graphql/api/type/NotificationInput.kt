/*
 * Serializes a member's notify settings by nesting the app push and email inputs, each through
 * that input's own marshaller, so the whole tree of switches is written in one pass.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The notify settings of a member, app push and email.
 */
data class NotificationInput(
    val appPushNotification: Input<AppPushNotificationInput> = Input.absent(),
    val emailNotification: Input<EmailNotificationInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@NotificationInput.appPushNotification.defined) {
            // A defined null value passes a null marshaller, which writes the key as null, while
            // an absent value leaves the key out.
            writer.writeObject("appPushNotification", this@NotificationInput.appPushNotification.value?.marshaller())
        }
        if (this@NotificationInput.emailNotification.defined) {
            writer.writeObject("emailNotification", this@NotificationInput.emailNotification.value?.marshaller())
        }
    }
}
