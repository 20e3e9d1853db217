/*
 * Builds the request for, and parses the result of, an Apollo GraphQL query that reads one shop
 * category's telreMex listing. The listing is paged by a start index and count and narrowed by
 * optional location, shipping, service, tag, price and payment inputs. Constructor properties feed
 * the variables object, which always writes the required values and writes each Input only when it
 * is defined; the minified QUERY_DOCUMENT and OPERATION_ID join those variables in the bodies
 * built by OperationRequestBodyComposer. Parsing goes through SimpleOperationResponseParser into
 * responseFieldMapper, which descends Data, ShopCategory, TelreMex and Fragments, each reading by
 * index into its own RESPONSE_FIELDS. The marshaller methods walk the same chain to write a parsed
 * result back out.
 */
package com.torlanix.graphql.api.productBrand

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.torlanix.graphql.api.type.ItemTagFilter
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Required arguments are plain Ints, while every optional one is wrapped in Input and defaults to
 * absent, which leaves that variable out of the request entirely. A defined Input whose value is
 * null is still written, as an explicit null. The fourteen properties map one to one onto the
 * fourteen variables declared in QUERY_DOCUMENT, so adding one means touching the marshaller,
 * valueMap, equals, hashCode and toString together.
 */
data class Android_getBrandTelreMexQuery(
  val shopId: Int,
  val categoryId: Int,
  val telreMexOrderBy: Input<String> = Input.absent(),
  val telreMexIsCuratorable: Input<Boolean> = Input.absent(),
  val telreMexStartIndex: Int,
  val telreMexCount: Int,
  val locationId: Input<Int> = Input.absent(),
  val shippingType: Input<List<String>> = Input.absent(),
  val serviceType: Input<String> = Input.absent(),
  val tagFilters: Input<List<ItemTagFilter?>> = Input.absent(),
  val tagShowMore: Input<Boolean> = Input.absent(),
  val maxPrice: Input<Double> = Input.absent(),
  val minPrice: Input<Double> = Input.absent(),
  val payType: Input<List<String>> = Input.absent()
) : Query<Android_getBrandTelreMexQuery.Data, Android_getBrandTelreMexQuery.Data, Operation.Variables> {
  /**
   * Built once per instance as a view over the constructor properties; both of its methods read
   * the current property values each time they run rather than copying them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      // Each optional argument is guarded by defined, so an absent Input produces no key at all,
      // which the server treats differently from a key sent with null.
      return InputFieldMarshaller { writer ->
        writer.writeInt("shopId", shopId)
        writer.writeInt("categoryId", categoryId)
        if (telreMexOrderBy.defined) {
          writer.writeString("telreMexOrderBy", telreMexOrderBy.value)
        }
        if (telreMexIsCuratorable.defined) {
          writer.writeBoolean("telreMexIsCuratorable",
              telreMexIsCuratorable.value)
        }
        // Paging is mandatory: startIndex and count are always sent. For example, start 20 with
        // count 20 requests items 20 through 39, as the telreMex field binds them to
        // startIndex and maxCount.
        writer.writeInt("telreMexStartIndex", telreMexStartIndex)
        writer.writeInt("telreMexCount", telreMexCount)
        if (locationId.defined) {
          writer.writeInt("locationId", locationId.value)
        }
        if (shippingType.defined) {
          // When shippingType is defined but holds null, the let yields null and writeList sends
          // an explicit null. An empty list is written as an empty array, and each element goes
          // out as a non-null string, matching the [String!] type in the query.
          writer.writeList("shippingType", shippingType.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
                  value.forEach { shippingTypeValue -> listItemWriter.writeString(shippingTypeValue) }
            }
          })
        }
        if (serviceType.defined) {
          writer.writeString("serviceType", serviceType.value)
        }
        if (tagFilters.defined) {
          // The element type allows nulls, so a null entry reaches writeObject with a null
          // marshaller and stays a null slot in the list. This keeps positions aligned with the
          // nullable [ItemTagFilter] type in the query.
          writer.writeList("tagFilters", tagFilters.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
                  value.forEach { tagFiltersValue -> listItemWriter.writeObject(tagFiltersValue?.marshaller()) }
            }
          })
        }
        if (tagShowMore.defined) {
          writer.writeBoolean("tagShowMore", tagShowMore.value)
        }
        if (maxPrice.defined) {
          writer.writeDouble("maxPrice", maxPrice.value)
        }
        if (minPrice.defined) {
          writer.writeDouble("minPrice", minPrice.value)
        }
        if (payType.defined) {
          // Same shape as shippingType: a defined null sends null, and otherwise every string is
          // written in list order.
          writer.writeList("payType", payType.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
                  value.forEach { payTypeValue -> listItemWriter.writeString(payTypeValue) }
            }
          })
        }
      }
    }

    // Mirrors the marshaller key for key and with the same defined checks, but stores list values
    // as the raw Kotlin lists instead of marshalled entries. Any variable added to one method must
    // be added to the other as well.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("shopId", shopId)
      put("categoryId", categoryId)
      if (telreMexOrderBy.defined) {
        put("telreMexOrderBy", telreMexOrderBy.value)
      }
      if (telreMexIsCuratorable.defined) {
        put("telreMexIsCuratorable", telreMexIsCuratorable.value)
      }
      put("telreMexStartIndex", telreMexStartIndex)
      put("telreMexCount", telreMexCount)
      if (locationId.defined) {
        put("locationId", locationId.value)
      }
      if (shippingType.defined) {
        put("shippingType", shippingType.value)
      }
      if (serviceType.defined) {
        put("serviceType", serviceType.value)
      }
      if (tagFilters.defined) {
        put("tagFilters", tagFilters.value)
      }
      if (tagShowMore.defined) {
        put("tagShowMore", tagShowMore.value)
      }
      if (maxPrice.defined) {
        put("maxPrice", maxPrice.value)
      }
      if (minPrice.defined) {
        put("minPrice", minPrice.value)
      }
      if (payType.defined) {
        put("payType", payType.value)
      }
    }
  }

  /**
   * Only carried into the body when a request is composed with autoPersistQueries set to true.
   */
  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Identity, because this query's raw data type and its wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Entry point the response parser uses. It starts the Data, ShopCategory, TelreMex, Fragments
   * descent from the root reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * The other parse overloads all end here: a ByteString is first copied into an okio Buffer, and
   * the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags match the three-argument overload below: autoPersistQueries false and
   * withQueryDocument true. The full query text is therefore sent, not only the operation id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Compares every constructor property, the same set hashCode folds. The variables object is left
   * out because it is derived from them.
   */
  override fun equals(other: Any?): Boolean = (this === other) || when {
      other !is Android_getBrandTelreMexQuery -> false
      else -> this.shopId == other.shopId
        && this.categoryId == other.categoryId
        && this.telreMexOrderBy == other.telreMexOrderBy
        && this.telreMexIsCuratorable == other.telreMexIsCuratorable
        && this.telreMexStartIndex == other.telreMexStartIndex
        && this.telreMexCount == other.telreMexCount
        && this.locationId == other.locationId
        && this.shippingType == other.shippingType
        && this.serviceType == other.serviceType
        && this.tagFilters == other.tagFilters
        && this.tagShowMore == other.tagShowMore
        && this.maxPrice == other.maxPrice
        && this.minPrice == other.minPrice
        && this.payType == other.payType
  }

  /**
   * Folds each property into a 31-multiplier hash in constructor order, starting from 0. For
   * example, shopId 5 contributes 0 * 31 + 5 = 5, which is then multiplied by 31 once for each of
   * the thirteen later properties. Int overflow simply wraps, which is harmless for hashing.
   */
  override fun hashCode(): Int = ((((((((((((((0
        * 31 + shopId.hashCode())
        * 31 + categoryId.hashCode())
        * 31 + telreMexOrderBy.hashCode())
        * 31 + telreMexIsCuratorable.hashCode())
        * 31 + telreMexStartIndex.hashCode())
        * 31 + telreMexCount.hashCode())
        * 31 + locationId.hashCode())
        * 31 + shippingType.hashCode())
        * 31 + serviceType.hashCode())
        * 31 + tagFilters.hashCode())
        * 31 + tagShowMore.hashCode())
        * 31 + maxPrice.hashCode())
        * 31 + minPrice.hashCode())
        * 31 + payType.hashCode())

  /**
   * Optional arguments print through the Input wrapper's own toString rather than as their bare
   * values.
   */
  override fun toString(): String = "Android_getBrandTelreMexQuery(" +
        "shopId=$shopId, " +
        "categoryId=$categoryId, " +
        "telreMexOrderBy=$telreMexOrderBy, " +
        "telreMexIsCuratorable=$telreMexIsCuratorable, " +
        "telreMexStartIndex=$telreMexStartIndex, " +
        "telreMexCount=$telreMexCount, " +
        "locationId=$locationId, " +
        "shippingType=$shippingType, " +
        "serviceType=$serviceType, " +
        "tagFilters=$tagFilters, " +
        "tagShowMore=$tagShowMore, " +
        "maxPrice=$maxPrice, " +
        "minPrice=$minPrice, " +
        "payType=$payType)"

  /**
   * Root of the parsed response. shopCategory is nullable because its ResponseField is declared
   * optional.
   */
  data class Data(
    val shopCategory: ShopCategory?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], shopCategory?.marshaller())
    }

    companion object {
      /**
       * The arguments are recorded as references to the shopId and categoryId variables, not as
       * literal values. This lets Apollo resolve the actual values against variables() when it
       * keys this field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("shopCategory", "shopCategory", mapOf<String, Any>(
            "shopId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "shopId"
            ),
            "categoryId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "categoryId"
            )
          ), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // readObject returns null without invoking the lambda when the response holds null for
        // shopCategory.
        val shopCategory = readObject<ShopCategory>(RESPONSE_FIELDS[0]) { reader ->
          ShopCategory.invoke(reader)
        }
        Data(
          shopCategory = shopCategory
        )
      }

      /**
       * Builds the same mapper as responseFieldMapper does, but for Data used on its own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }
    }
  }

  /**
   * The __typename default only applies when the class is constructed directly; parsing always
   * passes the value read from the response.
   */
  data class ShopCategory(
    val __typename: String = "ShopCategory",
    val telreMex: TelreMex?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], telreMex?.marshaller())
    }

    companion object {
      /**
       * Order matters, because invoke and marshaller address these entries as index 0 (__typename)
       * and index 1 (telreMex). All argument entries except origin point at variables. origin is
       * the literal BrandPage, matching origin: BrandPage in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forObject("telreMex", "telreMex", mapOf<String, Any>(
            "startIndex" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "telreMexStartIndex"
            ),
            "maxCount" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "telreMexCount"
            ),
            "orderBy" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "telreMexOrderBy"
            ),
            "isCuratorable" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "telreMexIsCuratorable"
            ),
            "locationId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "locationId"
            ),
            "shippingType" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "shippingType"
            ),
            "serviceType" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "serviceType"
            ),
            "tagFilters" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "tagFilters"
            ),
            "tagShowMore" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "tagShowMore"
            ),
            "maxPrice" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "maxPrice"
            ),
            "minPrice" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "minPrice"
            ),
            "payType" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "payType"
            ),
            "origin" to "BrandPage"
          ), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): ShopCategory = reader.run {
        // __typename is declared non-optional, so a missing value fails immediately at the
        // non-null assertion.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null telreMex is allowed, because the field is declared optional with the true
        // flag above.
        val telreMex = readObject<TelreMex>(RESPONSE_FIELDS[1]) { reader ->
          TelreMex.invoke(reader)
        }
        ShopCategory(
          __typename = __typename,
          telreMex = telreMex
        )
      }

      fun Mapper(): ResponseFieldMapper<ShopCategory> = ResponseFieldMapper { ShopCategory.invoke(it) }
    }
  }

  /**
   * The fragment's fields are not stored directly on this class; they live inside fragments, which
   * reads them from the same JSON object that holds __typename.
   */
  data class TelreMex(
    val __typename: String = "TelreMexResponse",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment marshaller writes onto the same writer, so its fields land beside __typename
      // in one object instead of a nested one.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * invoke reads only index 0 for __typename; the fragment is read separately through
       * Fragments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): TelreMex = reader.run {
        // __typename is read first, and then the same reader is handed to Fragments without moving
        // into a child object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        TelreMex(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<TelreMex> = ResponseFieldMapper { TelreMex.invoke(it) }
    }

    /**
     * Holds the single TelreMexResponse fragment spread in the query's telreMex selection. It is
     * non-null because invoke asserts it.
     */
    data class Fragments(
      val telreMexResponse: TelreMexResponse
    ) {
      /**
       * writeFragment merges the fragment's own fields into the enclosing telreMex object being
       * written.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(telreMexResponse.marshaller())
      }

      companion object {
        /**
         * Describes the fragment spread itself, passed to readFragment so the reader knows which
         * fragment it is reading.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment is read on the same reader as the enclosing telreMex object, so its
          // fields come from that object rather than a nested one; the result is forced non-null,
          // so a response whose type condition does not match throws here.
          val telreMexResponse = readFragment<TelreMexResponse>(RESPONSE_FIELDS[0]) { reader
              ->
            TelreMexResponse.invoke(reader)
          }!!
          Fragments(
            telreMexResponse = telreMexResponse
          )
        }

        /**
         * Gives Fragments a standalone mapper with the same logic as invoke.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is included in a request body only when the body is composed
     * with autoPersistQueries.
     */
    const val OPERATION_ID: String =
        "64fa93643e8d33228fac3ebf260783d4bc91c2706f10678704d4b36180a0523a"

    /**
     * Minified once, when the companion initializes. The query spreads TelreMexResponse, which in
     * turn spreads SalePage and ProductTag, so all four definitions must stay in this one
     * document. The declared variable types must agree with the marshaller: Float is written with
     * writeDouble, and [String!] lists are written as non-null strings.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query android_getBrandTelreMex(\$shopId: Int!, \$categoryId: Int!, \$telreMexOrderBy: String, \$telreMexIsCuratorable: Boolean, \$telreMexStartIndex: Int!, \$telreMexCount: Int!, \$locationId: Int, \$shippingType: [String!], \$serviceType: String, \$tagFilters: [ItemTagFilter], \$tagShowMore: Boolean, \$maxPrice: Float, \$minPrice: Float, \$payType: [String!]) {\n"
          + "  shopCategory(shopId: \$shopId, categoryId: \$categoryId) {\n"
          + "    __typename\n"
          + "    telreMex(startIndex: \$telreMexStartIndex, maxCount: \$telreMexCount, orderBy: \$telreMexOrderBy, isCuratorable: \$telreMexIsCuratorable, locationId: \$locationId, shippingType: \$shippingType, serviceType: \$serviceType, tagFilters: \$tagFilters, tagShowMore: \$tagShowMore, maxPrice: \$maxPrice, minPrice: \$minPrice, payType: \$payType, origin: BrandPage) {\n"
          + "      __typename\n"
          + "      ... TelreMexResponse\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment TelreMexResponse on TelreMexResponse {\n"
          + "  __typename\n"
          + "  dataSource\n"
          + "  listModeDef\n"
          + "  orderByDef\n"
          + "  telreMex {\n"
          + "    __typename\n"
          + "    ... SalePage\n"
          + "  }\n"
          + "  shopCategoryId\n"
          + "  shopCategoryName\n"
          + "  statusDef\n"
          + "  totalSize\n"
          + "  priceRange {\n"
          + "    __typename\n"
          + "    max\n"
          + "    min\n"
          + "  }\n"
          + "  tags {\n"
          + "    __typename\n"
          + "    ...ProductTag\n"
          + "  }\n"
          + "}\n"
          + "fragment SalePage on SalePage {\n"
          + "  __typename\n"
          + "  salePageId\n"
          + "  title\n"
          + "  price\n"
          + "  isDynamicPic\n"
          + "  dynamicPicUrl\n"
          + "  picList\n"
          + "  picUrl\n"
          + "  suggestPrice\n"
          + "  sellingStartDateTime\n"
          + "  isSoldOut\n"
          + "  isComingSoon\n"
          + "  soldOutActionType\n"
          + "  sellingQty\n"
          + "}\n"
          + "fragment ProductTag on ItemTag {\n"
          + "  __typename\n"
          + "  isGroupShowMore\n"
          + "  groups {\n"
          + "    __typename\n"
          + "    groupDisplayName\n"
          + "    groupId\n"
          + "    isKeyShowMore\n"
          + "    keys {\n"
          + "      __typename\n"
          + "      keyDisplayName\n"
          + "      keyId\n"
          + "    }\n"
          + "  }\n"
          + "}"
    )

    /**
     * Must equal the operation name declared after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "android_getBrandTelreMex"
    }
  }
}
