/*
 * Serializes the email part of a notify-settings input in the order switches, languageType, email,
 * writing each key only when its Input is defined. Each EmailNotificationSwitchInput in the list
 * is written as a nested object by its own marshaller, so that type decides which fields appear
 * inside it.
 */
package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The email switches, language and address of a member.
 */
data class EmailNotificationInput(
    val notificationSwitches: Input<List<EmailNotificationSwitchInput>> = Input.absent(),
    val languageType: Input<String> = Input.absent(),
    val email: Input<String> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        if (this@EmailNotificationInput.notificationSwitches.defined) {
            // A defined list holding null makes value?.let return null, so the key is then sent as
            // an explicit null instead of being left out.
            writer.writeList("notificationSwitches", this@EmailNotificationInput.notificationSwitches.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    value.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            })
        }
        if (this@EmailNotificationInput.languageType.defined) {
            writer.writeString("languageType", this@EmailNotificationInput.languageType.value)
        }
        if (this@EmailNotificationInput.email.defined) {
            writer.writeString("email", this@EmailNotificationInput.email.value)
        }
    }
}
