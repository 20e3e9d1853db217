/*
 * Reads, over GraphQL with the Apollo runtime, a member's notification settings for a shop: a list
 * of app push switches, and a list of email switches along with a languageType and an email
 * string. The query takes shopId and memberCode as variables. A response flows from
 * SimpleOperationResponseParser through responseFieldMapper into Data, then into NotifySetting,
 * which reads the optional AppPushNotification and EmailNotification; each of these reads a list
 * of switch objects. Push and email switches share the same three fields but use separate classes,
 * NotificationSwitch and NotificationSwitch1, whose type fields decode into different enums. In
 * each class, the reader and the marshaller share the RESPONSE_FIELDS indices, so reordering an
 * array means changing both.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.AppPushNotificationEnum
import com.torlanix.graphql.api.type.EmailNotificationEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The member's notification switches, app push and email.
 */
data class Android_notifySettingsQuery(
    val shopId: Int,
    val memberCode: String
) : Query<Android_notifySettingsQuery.Data, Android_notifySettingsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_notifySettingsQuery.shopId
            this["memberCode"] = this@Android_notifySettingsQuery.memberCode
        }

        // The query declares both variables non-null (Int! and String!), and the Kotlin properties
        // are non-null too, so each request sends both.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_notifySettingsQuery.shopId)
            writer.writeString("memberCode", this@Android_notifySettingsQuery.memberCode)
        }
    }

    /**
     * Returns the OPERATION_ID constant from the companion, so every instance shares one
     * identifier whatever its variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this to build Data from the top-level reader; each parse overload
     * below ends there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the ByteString overloads reuse the stream parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The defaults send the full query text (withQueryDocument true), with automatic persisted
     * queries off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val notifySettings: NotifySetting?
    ) : Operation.Data {
        // A null notifySettings passes a null marshaller, so a Data parsed with no settings is
        // written back with that field null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.notifySettings?.marshaller())
        }

        companion object {
            /**
             * Binds the field's shopId and memberCode arguments to the variables of the same
             * names; the true flag marks notifySettings optional, so the server may return null
             * without failing the parse.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("notifySettings", "notifySettings", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "memberCode" to mapOf("kind" to "Variable", "variableName" to "memberCode")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // readObject gives null for a null notifySettings, and otherwise passes the nested
                // reader to NotifySetting.
                val notifySettings = readObject<NotifySetting>(RESPONSE_FIELDS[0]) { reader ->
                    NotifySetting(reader)
                }
                Data(
                    notifySettings = notifySettings
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One app push switch: which push notification type it controls and whether it is on. Both
     * values may be null.
     */
    data class NotificationSwitch(
        val __typename: String = "AppPushNotificationSwitch",
        val type: AppPushNotificationEnum?,
        val isEnable: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NotificationSwitch.__typename)
            // The enum is written back as its rawValue string, the same form the reader turns into
            // an enum.
            writer.writeString(RESPONSE_FIELDS[1], this@NotificationSwitch.type?.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@NotificationSwitch.isEnable)
        }

        companion object {
            /**
             * type is declared with forEnum, yet it is read as a plain string and converted in
             * invoke below.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): NotificationSwitch = reader.run {
                // __typename is declared non-null, so the !! throws a NullPointerException if the
                // response omits it.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null type string stays null; any other string is converted by
                // AppPushNotificationEnum.safeValueOf.
                val type = readString(RESPONSE_FIELDS[1])?.let { AppPushNotificationEnum.safeValueOf(it) }
                val isEnable = readBoolean(RESPONSE_FIELDS[2])
                NotificationSwitch(
                    __typename = __typename,
                    type = type,
                    isEnable = isEnable
                )
            }

            /**
             * A standalone mapper for reading a NotificationSwitch by itself; the query's own
             * parse path calls invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<NotificationSwitch> = ResponseFieldMapper.invoke { NotificationSwitch(it) }
        }
    }

    data class AppPushNotification(
        val __typename: String = "AppPushNotification",
        val notificationSwitches: List<NotificationSwitch?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppPushNotification.__typename)
            // Each item is written through its own marshaller, and a null item is written as a
            // null object.
            writer.writeList(RESPONSE_FIELDS[1], this@AppPushNotification.notificationSwitches) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("notificationSwitches", "notificationSwitches", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AppPushNotification = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readList yields null when the list is null; each element is read through
                // NotificationSwitch's invoke, and a null element stays null, matching the
                // List<NotificationSwitch?>? type.
                val notificationSwitches = readList<NotificationSwitch>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<NotificationSwitch> { reader -> NotificationSwitch(reader) }
                }
                AppPushNotification(
                    __typename = __typename,
                    notificationSwitches = notificationSwitches
                )
            }

            fun Mapper(): ResponseFieldMapper<AppPushNotification> = ResponseFieldMapper.invoke { AppPushNotification(it) }
        }
    }

    /**
     * The email counterpart of NotificationSwitch: the same fields and layout, but type decodes
     * through EmailNotificationEnum and the default typename is EmailNotificationSwitch.
     */
    data class NotificationSwitch1(
        val __typename: String = "EmailNotificationSwitch",
        val type: EmailNotificationEnum?,
        val isEnable: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NotificationSwitch1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@NotificationSwitch1.type?.rawValue)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@NotificationSwitch1.isEnable)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("type", "type", null, true, null),
                ResponseField.forBoolean("isEnable", "isEnable", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): NotificationSwitch1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The same conversion as for push switches, but with EmailNotificationEnum: null
                // stays null, and other strings go through safeValueOf.
                val type = readString(RESPONSE_FIELDS[1])?.let { EmailNotificationEnum.safeValueOf(it) }
                val isEnable = readBoolean(RESPONSE_FIELDS[2])
                NotificationSwitch1(
                    __typename = __typename,
                    type = type,
                    isEnable = isEnable
                )
            }

            fun Mapper(): ResponseFieldMapper<NotificationSwitch1> = ResponseFieldMapper.invoke { NotificationSwitch1(it) }
        }
    }

    /**
     * Email settings: the email switches plus the languageType and email strings. Every field
     * except __typename may be null.
     */
    data class EmailNotification(
        val __typename: String = "EmailNotification",
        val notificationSwitches: List<NotificationSwitch1?>?,
        val languageType: String?,
        val email: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@EmailNotification.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@EmailNotification.notificationSwitches) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeString(RESPONSE_FIELDS[2], this@EmailNotification.languageType)
            writer.writeString(RESPONSE_FIELDS[3], this@EmailNotification.email)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("notificationSwitches", "notificationSwitches", null, true, null),
                ResponseField.forString("languageType", "languageType", null, true, null),
                ResponseField.forString("email", "email", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): EmailNotification = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each element goes through NotificationSwitch1, so email switches are typed by
                // EmailNotificationEnum and never by the push enum.
                val notificationSwitches = readList<NotificationSwitch1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<NotificationSwitch1> { reader -> NotificationSwitch1(reader) }
                }
                // languageType and email are read as plain nullable strings, with no check of
                // their format.
                val languageType = readString(RESPONSE_FIELDS[2])
                val email = readString(RESPONSE_FIELDS[3])
                EmailNotification(
                    __typename = __typename,
                    notificationSwitches = notificationSwitches,
                    languageType = languageType,
                    email = email
                )
            }

            fun Mapper(): ResponseFieldMapper<EmailNotification> = ResponseFieldMapper.invoke { EmailNotification(it) }
        }
    }

    /**
     * Either part may be null on its own; for example, a response with a push block but no email
     * block gives emailNotification = null while appPushNotification is still filled.
     */
    data class NotifySetting(
        val __typename: String = "NotifySettings",
        val appPushNotification: AppPushNotification?,
        val emailNotification: EmailNotification?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NotifySetting.__typename)
            // Null children are written as null objects, mirroring how readObject returned null
            // for them.
            writer.writeObject(RESPONSE_FIELDS[1], this@NotifySetting.appPushNotification?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@NotifySetting.emailNotification?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("appPushNotification", "appPushNotification", null, true, null),
                ResponseField.forObject("emailNotification", "emailNotification", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): NotifySetting = reader.run {
                // Fields are read in RESPONSE_FIELDS order: the typename first, then push, then
                // email.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val appPushNotification = readObject<AppPushNotification>(RESPONSE_FIELDS[1]) { reader ->
                    AppPushNotification(reader)
                }
                val emailNotification = readObject<EmailNotification>(RESPONSE_FIELDS[2]) { reader ->
                    EmailNotification(reader)
                }
                NotifySetting(
                    __typename = __typename,
                    appPushNotification = appPushNotification,
                    emailNotification = emailNotification
                )
            }

            fun Mapper(): ResponseFieldMapper<NotifySetting> = ResponseFieldMapper.invoke { NotifySetting(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "4aea116c0cbc8f552a6c4f40d8f4acb8c70c1a78fb6d60cc86d37a4570af8a37"

        /**
         * The selection set here must stay in step with the RESPONSE_FIELDS arrays, because the
         * readers look up exactly those keys in the response.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_notifySettings(\$shopId: Int!, \$memberCode: String!) {\n" +
            "  notifySettings(shopId: \$shopId, memberCode: \$memberCode) {\n" +
            "    __typename\n" +
            "    appPushNotification {\n" +
            "      __typename\n" +
            "      notificationSwitches {\n" +
            "        __typename\n" +
            "        type\n" +
            "        isEnable\n" +
            "      }\n" +
            "    }\n" +
            "    emailNotification {\n" +
            "      __typename\n" +
            "      notificationSwitches {\n" +
            "        __typename\n" +
            "        type\n" +
            "        isEnable\n" +
            "      }\n" +
            "      languageType\n" +
            "      email\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // The name returned by name(); it equals the operation name in the query text.
            override fun name(): String = "android_notifySettings"
        }
    }
}
