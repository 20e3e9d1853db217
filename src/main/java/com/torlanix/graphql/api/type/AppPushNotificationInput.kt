/*
 * Serializes the app push part of a notify-settings input. When the switch list is defined, each
 * AppPushNotificationSwitchInput in it is written as a nested object by that switch's own
 * marshaller.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The app push switches of a member.
 */
data class AppPushNotificationInput(
    val notificationSwitches: Input<List<AppPushNotificationSwitchInput>> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@AppPushNotificationInput.notificationSwitches.defined) {
            // An absent list leaves the key out. A defined list holding null makes value?.let
            // yield null, so the key is sent as an explicit null.
            writer.writeList("notificationSwitches", this@AppPushNotificationInput.notificationSwitches.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            })
        }
    }
}
