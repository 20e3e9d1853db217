/*
 * Builds the AppSettings query for one shop and reads the reply into a single MobileAppSettings
 * record reached through appState. That record mixes three domain strings, ten optional Boolean
 * switches, an Int soldOutType, a list of ServiceTypeList objects and a list of CMS module type
 * strings. The query class only supplies shopId, the document, name and id, and sends every parse
 * and compose overload to Apollo's shared helpers. Parsing flows from responseFieldMapper to Data,
 * AppState and MobileAppSettings. MobileAppSettings reads its seventeen fields by index and builds
 * ServiceTypeList entries for the nested list. Each class's marshaller writes the same shape back.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Settings of the shop's mobile app: domains, feature switches, service types and the CMS module
 * types it may show.
 */
data class AppSettingsQuery(
    val shopId: Int
) : Query<AppSettingsQuery.Data, AppSettingsQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match $shopId in QUERY_DOCUMENT; AppSettingsQuery(3) yields {shopId=3}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@AppSettingsQuery.shopId
        }

        // Serializes shopId as an Int, agreeing with the Int! declaration.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@AppSettingsQuery.shopId)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * No wrapping step: raw and wrapped data are the same Data type, and null passes through.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Apollo's parser calls this with a reader on the top-level data object; from here the read
     * descends through appState into mobileAppSettings.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The actual parsing entry; the ByteString and default-adapter overloads below all end up
     * here. This query selects only built-in String, Boolean and Int scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The defaults send the full query text and no persisted-query hash (autoPersistQueries false,
     * withQueryDocument true).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose, for example autoPersistQueries = true with withQueryDocument = false
     * to send only OPERATION_ID.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(
        val appState: AppState?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.appState?.marshaller())
        }

        companion object {
            /**
             * appState binds its shopId argument to the $shopId variable, and true marks it
             * optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("appState", "appState", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // If appState is null the lambda is skipped and Data carries null.
                val appState = readObject<AppState>(RESPONSE_FIELDS[0]) { reader ->
                    AppState(reader)
                }
                Data(
                    appState = appState
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * One entry of serviceTypeList, a text and type pair; both strings may be null.
     */
    data class ServiceTypeList(
        val __typename: String = "ServiceType",
        val text: String?,
        val type: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ServiceTypeList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ServiceTypeList.text)
            writer.writeString(RESPONSE_FIELDS[2], this@ServiceTypeList.type)
        }

        companion object {
            /**
             * Order here is __typename, text, type; marshaller and invoke refer to these entries
             * by index 0, 1 and 2.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("text", "text", null, true, null),
                ResponseField.forString("type", "type", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ServiceTypeList = reader.run {
                // !! throws NullPointerException when an entry lacks __typename, which fails the
                // parse of the whole settings reply, not just this entry.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val text = readString(RESPONSE_FIELDS[1])
                val type = readString(RESPONSE_FIELDS[2])
                ServiceTypeList(
                    __typename = __typename,
                    text = text,
                    type = type
                )
            }

            fun Mapper(): ResponseFieldMapper<ServiceTypeList> = ResponseFieldMapper.invoke { ServiceTypeList(it) }
        }
    }

    /**
     * Flat settings record in which every field except __typename is nullable, so a reply that
     * omits a switch yields null rather than false, and each caller must pick its own default.
     */
    data class MobileAppSettings(
        val __typename: String = "MobileAppSettings",
        val cdnDomain: String?,
        val officialShopAvailable: Boolean?,
        val isForcedOfficialDomain: Boolean?,
        val officialShopDomain: String?,
        val mobileDomain: String?,
        val isFBFanPageWebView: Boolean?,
        val isAntiFraud: Boolean?,
        val isEnabledCartPreview: Boolean?,
        val soldOutType: Int?,
        val serviceTypeList: List<ServiceTypeList?>?,
        val isEnabledDefaultRetailStorePage: Boolean?,
        val isEnableAddMultipleQuantities: Boolean?,
        val isPassOuterMemberCode: Boolean?,
        val isEnabledBackInStockAlert: Boolean?,
        val isEnabledMultiLayerCategory: Boolean?,
        val enableCmsModuleTypes: List<String>?
    ) {
        /**
         * Writes all seventeen fields with the same RESPONSE_FIELDS indices that invoke reads;
         * inserting a field means shifting every later index in RESPONSE_FIELDS, marshaller and
         * invoke together.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@MobileAppSettings.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@MobileAppSettings.cdnDomain)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@MobileAppSettings.officialShopAvailable)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@MobileAppSettings.isForcedOfficialDomain)
            writer.writeString(RESPONSE_FIELDS[4], this@MobileAppSettings.officialShopDomain)
            writer.writeString(RESPONSE_FIELDS[5], this@MobileAppSettings.mobileDomain)
            writer.writeBoolean(RESPONSE_FIELDS[6], this@MobileAppSettings.isFBFanPageWebView)
            writer.writeBoolean(RESPONSE_FIELDS[7], this@MobileAppSettings.isAntiFraud)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@MobileAppSettings.isEnabledCartPreview)
            // soldOutType is the only Int field and is written as a nullable Int.
            writer.writeInt(RESPONSE_FIELDS[9], this@MobileAppSettings.soldOutType)
            // A null list writes nothing per item; null elements are written as null objects
            // through value?.marshaller().
            writer.writeList(RESPONSE_FIELDS[10], this@MobileAppSettings.serviceTypeList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            writer.writeBoolean(RESPONSE_FIELDS[11], this@MobileAppSettings.isEnabledDefaultRetailStorePage)
            writer.writeBoolean(RESPONSE_FIELDS[12], this@MobileAppSettings.isEnableAddMultipleQuantities)
            writer.writeBoolean(RESPONSE_FIELDS[13], this@MobileAppSettings.isPassOuterMemberCode)
            writer.writeBoolean(RESPONSE_FIELDS[14], this@MobileAppSettings.isEnabledBackInStockAlert)
            writer.writeBoolean(RESPONSE_FIELDS[15], this@MobileAppSettings.isEnabledMultiLayerCategory)
            // CMS module types are plain strings, so each item goes through writeString rather
            // than an object marshaller.
            writer.writeList(RESPONSE_FIELDS[16], this@MobileAppSettings.enableCmsModuleTypes) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value)
                }
            }
        }

        companion object {
            /**
             * Seventeen entries, index 0 to 16, in the same order as the selection in
             * QUERY_DOCUMENT; only __typename is marked required (false).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("cdnDomain", "cdnDomain", null, true, null),
                ResponseField.forBoolean("officialShopAvailable", "officialShopAvailable", null, true, null),
                ResponseField.forBoolean("isForcedOfficialDomain", "isForcedOfficialDomain", null, true, null),
                ResponseField.forString("officialShopDomain", "officialShopDomain", null, true, null),
                ResponseField.forString("mobileDomain", "mobileDomain", null, true, null),
                ResponseField.forBoolean("isFBFanPageWebView", "isFBFanPageWebView", null, true, null),
                ResponseField.forBoolean("isAntiFraud", "isAntiFraud", null, true, null),
                ResponseField.forBoolean("isEnabledCartPreview", "isEnabledCartPreview", null, true, null),
                ResponseField.forInt("soldOutType", "soldOutType", null, true, null),
                ResponseField.forList("serviceTypeList", "serviceTypeList", null, true, null),
                ResponseField.forBoolean("isEnabledDefaultRetailStorePage", "isEnabledDefaultRetailStorePage", null, true, null),
                ResponseField.forBoolean("isEnableAddMultipleQuantities", "isEnableAddMultipleQuantities", null, true, null),
                ResponseField.forBoolean("isPassOuterMemberCode", "isPassOuterMemberCode", null, true, null),
                ResponseField.forBoolean("isEnabledBackInStockAlert", "isEnabledBackInStockAlert", null, true, null),
                ResponseField.forBoolean("isEnabledMultiLayerCategory", "isEnabledMultiLayerCategory", null, true, null),
                ResponseField.forList("enableCmsModuleTypes", "enableCmsModuleTypes", null, true, null)
            )

            /**
             * Reads each field by its RESPONSE_FIELDS index and passes the values by name, so a
             * wrong index would put one field's value under another name of the same type without
             * any error.
             */
            operator fun invoke(reader: ResponseReader): MobileAppSettings = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val cdnDomain = readString(RESPONSE_FIELDS[1])
                val officialShopAvailable = readBoolean(RESPONSE_FIELDS[2])
                val isForcedOfficialDomain = readBoolean(RESPONSE_FIELDS[3])
                val officialShopDomain = readString(RESPONSE_FIELDS[4])
                val mobileDomain = readString(RESPONSE_FIELDS[5])
                val isFBFanPageWebView = readBoolean(RESPONSE_FIELDS[6])
                val isAntiFraud = readBoolean(RESPONSE_FIELDS[7])
                val isEnabledCartPreview = readBoolean(RESPONSE_FIELDS[8])
                // readInt returns null when soldOutType is absent or null.
                val soldOutType = readInt(RESPONSE_FIELDS[9])
                // Each element is read as a ServiceTypeList object; null elements stay null, which
                // is why the type is List<ServiceTypeList?>?.
                val serviceTypeList = readList<ServiceTypeList>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<ServiceTypeList> { reader -> ServiceTypeList(reader) }
                }
                val isEnabledDefaultRetailStorePage = readBoolean(RESPONSE_FIELDS[11])
                val isEnableAddMultipleQuantities = readBoolean(RESPONSE_FIELDS[12])
                val isPassOuterMemberCode = readBoolean(RESPONSE_FIELDS[13])
                val isEnabledBackInStockAlert = readBoolean(RESPONSE_FIELDS[14])
                val isEnabledMultiLayerCategory = readBoolean(RESPONSE_FIELDS[15])
                // A null list stays null, but map { it!! } throws NullPointerException on any null
                // element: ["A", null] fails the whole parse, while ["A", "B"] becomes a
                // List<String> with non-null items.
                val enableCmsModuleTypes = readList<String>(RESPONSE_FIELDS[16]) { listItemReader ->
                    listItemReader.readString()
                }?.map { it!! }
                MobileAppSettings(
                    __typename = __typename,
                    cdnDomain = cdnDomain,
                    officialShopAvailable = officialShopAvailable,
                    isForcedOfficialDomain = isForcedOfficialDomain,
                    officialShopDomain = officialShopDomain,
                    mobileDomain = mobileDomain,
                    isFBFanPageWebView = isFBFanPageWebView,
                    isAntiFraud = isAntiFraud,
                    isEnabledCartPreview = isEnabledCartPreview,
                    soldOutType = soldOutType,
                    serviceTypeList = serviceTypeList,
                    isEnabledDefaultRetailStorePage = isEnabledDefaultRetailStorePage,
                    isEnableAddMultipleQuantities = isEnableAddMultipleQuantities,
                    isPassOuterMemberCode = isPassOuterMemberCode,
                    isEnabledBackInStockAlert = isEnabledBackInStockAlert,
                    isEnabledMultiLayerCategory = isEnabledMultiLayerCategory,
                    enableCmsModuleTypes = enableCmsModuleTypes
                )
            }

            /**
             * Returns a mapper that builds MobileAppSettings through invoke, for code that needs a
             * ResponseFieldMapper rather than a direct call.
             */
            fun Mapper(): ResponseFieldMapper<MobileAppSettings> = ResponseFieldMapper.invoke { MobileAppSettings(it) }
        }
    }

    /**
     * Wrapper level between Data and MobileAppSettings, carrying its own __typename.
     */
    data class AppState(
        val __typename: String = "AppState",
        val mobileAppSettings: MobileAppSettings?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppState.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AppState.mobileAppSettings?.marshaller())
        }

        companion object {
            /**
             * mobileAppSettings takes no arguments (null map) and may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("mobileAppSettings", "mobileAppSettings", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AppState = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The lambda runs only when mobileAppSettings is present; otherwise AppState holds
                // null.
                val mobileAppSettings = readObject<MobileAppSettings>(RESPONSE_FIELDS[1]) { reader ->
                    MobileAppSettings(reader)
                }
                AppState(
                    __typename = __typename,
                    mobileAppSettings = mobileAppSettings
                )
            }

            fun Mapper(): ResponseFieldMapper<AppState> = ResponseFieldMapper.invoke { AppState(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(); sent as the persisted-query hash when composeRequestBody runs
         * with autoPersistQueries = true, so it must stay paired with this QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "3d61758f70cda556ede897fcbef968d27a47971f5369280ae14fa3ccda6ba351"

        /**
         * Minified once when the companion initializes. The field names and order here match
         * MobileAppSettings.RESPONSE_FIELDS, and every nested selection requests __typename
         * because the readers require it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query AppSettings(\$shopId: Int!) {\n" +
            "  appState(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    mobileAppSettings {\n" +
            "      __typename\n" +
            "      cdnDomain\n" +
            "      officialShopAvailable\n" +
            "      isForcedOfficialDomain\n" +
            "      officialShopDomain\n" +
            "      mobileDomain\n" +
            "      isFBFanPageWebView\n" +
            "      isAntiFraud\n" +
            "      isEnabledCartPreview\n" +
            "      soldOutType\n" +
            "      serviceTypeList {\n" +
            "        __typename\n" +
            "        text\n" +
            "        type\n" +
            "      }\n" +
            "      isEnabledDefaultRetailStorePage\n" +
            "      isEnableAddMultipleQuantities\n" +
            "      isPassOuterMemberCode\n" +
            "      isEnabledBackInStockAlert\n" +
            "      isEnabledMultiLayerCategory\n" +
            "      enableCmsModuleTypes\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must equal the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AppSettings"
        }
    }
}
