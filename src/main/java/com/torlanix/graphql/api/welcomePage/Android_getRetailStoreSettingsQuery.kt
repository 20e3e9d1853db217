/*
 * Runs the welcomePage query for one shopId and reads back the retail store channels under
 * welcomePage.retailStoreSetting. On the request side, variables() both maps and marshals shopId,
 * and composeRequestBody sends it together with QUERY_DOCUMENT. On the response side, parse goes
 * through SimpleOperationResponseParser to responseFieldMapper, and Data, WelcomePage,
 * RetailStoreSetting and Channel each read their fields by index into their own RESPONSE_FIELDS.
 * Each marshaller writes the same fields back by the same indexes, so reading and writing agree
 * only while every array keeps the order its invoke and marshaller use.
 */
package com.torlanix.graphql.api.welcomePage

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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The retail store channels the welcome page offers.
 */
data class Android_getRetailStoreSettingsQuery(
    val shopId: Int
) : Query<Android_getRetailStoreSettingsQuery.Data, Android_getRetailStoreSettingsQuery.Data, Operation.Variables> {
    /**
     * Built once per instance and skipped by Java serialization. As a body property it takes no
     * part in the data class's equals, hashCode or toString, which look only at shopId.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Gives the variable by name. Apollo resolves the Variable argument of the welcomePage
        // field from this map, so shopId 42 gives the field the argument shopId: 42.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getRetailStoreSettingsQuery.shopId
        }

        // Writes the variables object of the request body. shopId is a non-null Int matching the
        // Int! declared in QUERY_DOCUMENT, so it is written unconditionally.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getRetailStoreSettingsQuery.shopId)
        }
    }

    /**
     * Returns OPERATION_ID, which composeRequestBody adds as a persisted-query hash only when
     * autoPersistQueries is true.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is already the result type, so nothing is wrapped and null passes straight through.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for reading a response. The parser hands over a reader on the data object, and
     * Data(it) reads from there down to each Channel.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Reads data and errors from the stream with the given adapters. An IOException from the
     * source propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so both input forms share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. This query selects no custom scalar, so every field here is
     * a plain String or Boolean.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
     * full query text and variables but no persisted-query hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose. With autoPersistQueries true and withQueryDocument false, only the
     * operation name, variables and the hash from operationId() are sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the result. welcomePage is null when the server returns null for it, because the
     * field is declared optional.
     */
    data class Data(
        val welcomePage: WelcomePage?
    ) : Operation.Data {
        // Writes welcomePage back under the same ResponseField it was read with. A null page
        // passes a null marshaller and becomes a null object.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller())
        }

        companion object {
            /**
             * The shopId argument is a Variable reference rather than a literal, so it is filled
             * from valueMap() whenever Apollo needs the field's arguments, such as for its cache
             * key.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("welcomePage", "welcomePage", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads the only root field. readObject runs the lambda only for a non-null object.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[0]) { reader ->
                    WelcomePage(reader)
                }
                Data(
                    welcomePage = welcomePage
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One channel entry, in which every field except __typename may be null. The __typename
     * default applies only when an instance is built by hand, because invoke always passes the
     * value it read.
     */
    data class Channel(
        val __typename: String = "RetailStoreChannel",
        val typeDef: String?,
        val displayText: String?,
        val pageCode: String?,
        val isShowAddress: Boolean?,
        val icon: String?,
        val actionType: String?,
        val selectedColor: String?,
        val notSelectedColor: String?
    ) {
        /**
         * Writes the nine fields in the order invoke reads them. Index 4 is the only Boolean, so
         * its writer call must move with it if the order changes.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Channel.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Channel.typeDef)
            writer.writeString(RESPONSE_FIELDS[2], this@Channel.displayText)
            writer.writeString(RESPONSE_FIELDS[3], this@Channel.pageCode)
            writer.writeBoolean(RESPONSE_FIELDS[4], this@Channel.isShowAddress)
            writer.writeString(RESPONSE_FIELDS[5], this@Channel.icon)
            writer.writeString(RESPONSE_FIELDS[6], this@Channel.actionType)
            writer.writeString(RESPONSE_FIELDS[7], this@Channel.selectedColor)
            writer.writeString(RESPONSE_FIELDS[8], this@Channel.notSelectedColor)
        }

        companion object {
            /**
             * Shared by marshaller and invoke. Index 0 is __typename, and indexes 1 to 8 follow
             * the selection order of channels in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forString("displayText", "displayText", null, true, null),
                ResponseField.forString("pageCode", "pageCode", null, true, null),
                ResponseField.forBoolean("isShowAddress", "isShowAddress", null, true, null),
                ResponseField.forString("icon", "icon", null, true, null),
                ResponseField.forString("actionType", "actionType", null, true, null),
                ResponseField.forString("selectedColor", "selectedColor", null, true, null),
                ResponseField.forString("notSelectedColor", "notSelectedColor", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Channel = reader.run {
                // __typename is declared non-optional, so a null value throws NullPointerException
                // at !! out of this reader.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val typeDef = readString(RESPONSE_FIELDS[1])
                val displayText = readString(RESPONSE_FIELDS[2])
                val pageCode = readString(RESPONSE_FIELDS[3])
                val isShowAddress = readBoolean(RESPONSE_FIELDS[4])
                val icon = readString(RESPONSE_FIELDS[5])
                val actionType = readString(RESPONSE_FIELDS[6])
                val selectedColor = readString(RESPONSE_FIELDS[7])
                val notSelectedColor = readString(RESPONSE_FIELDS[8])
                Channel(
                    __typename = __typename,
                    typeDef = typeDef,
                    displayText = displayText,
                    pageCode = pageCode,
                    isShowAddress = isShowAddress,
                    icon = icon,
                    actionType = actionType,
                    selectedColor = selectedColor,
                    notSelectedColor = notSelectedColor
                )
            }

            fun Mapper(): ResponseFieldMapper<Channel> = ResponseFieldMapper.invoke { Channel(it) }
        }
    }

    /**
     * Holds the channel list. Both the list and each entry in it may be null.
     */
    data class RetailStoreSetting(
        val __typename: String = "RetailStoreSetting",
        val channels: List<Channel?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@RetailStoreSetting.__typename)
            // A null list writes null. A null entry passes no marshaller to writeObject, so it
            // stays a null item and the positions of the other entries are kept.
            writer.writeList(RESPONSE_FIELDS[1], this@RetailStoreSetting.channels) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("channels", "channels", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RetailStoreSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each item is read as an object through Channel's own reader, and an item that is
                // JSON null stays null in the list.
                val channels = readList<Channel>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Channel> { reader -> Channel(reader) }
                }
                RetailStoreSetting(
                    __typename = __typename,
                    channels = channels
                )
            }

            fun Mapper(): ResponseFieldMapper<RetailStoreSetting> = ResponseFieldMapper.invoke { RetailStoreSetting(it) }
        }
    }

    /**
     * This query's welcomePage, holding only retailStoreSetting. It is a separate nested type from
     * the WelcomePage inside Android_welcomePageApiQuery.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val retailStoreSetting: RetailStoreSetting?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.retailStoreSetting?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the required __typename, and index 1 is the optional retailStoreSetting
             * object.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("retailStoreSetting", "retailStoreSetting", null, true, null)
            )

            /**
             * Reads __typename first and then retailStoreSetting, in the order RESPONSE_FIELDS
             * lists them.
             */
            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val retailStoreSetting = readObject<RetailStoreSetting>(RESPONSE_FIELDS[1]) { reader ->
                    RetailStoreSetting(reader)
                }
                WelcomePage(
                    __typename = __typename,
                    retailStoreSetting = retailStoreSetting
                )
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> = ResponseFieldMapper.invoke { WelcomePage(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It is not computed from QUERY_DOCUMENT at
         * runtime, so editing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "376602f388c015a38298bfe92adf568d0825150ac0ba85652443915cc4492433"

        /**
         * Minified once when the companion loads. The escaped \$ keeps Kotlin from treating
         * \$shopId as a string template, so the text carries the GraphQL variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getRetailStoreSettings(\$shopId: Int!) {\n" +
            "  welcomePage(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    retailStoreSetting {\n" +
            "      __typename\n" +
            "      channels {\n" +
            "        __typename\n" +
            "        typeDef\n" +
            "        displayText\n" +
            "        pageCode\n" +
            "        isShowAddress\n" +
            "        icon\n" +
            "        actionType\n" +
            "        selectedColor\n" +
            "        notSelectedColor\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * The name sent in the request body. It equals the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getRetailStoreSettings"
        }
    }
}
