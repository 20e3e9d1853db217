/*
 * Builds an Apollo GraphQL query that fetches a shop's product brand page settings for a shop id
 * and brand tag, and maps the JSON reply into immutable Kotlin data classes. Each query instance
 * carries its two variables, and the Variables object writes them into the request body through
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data. Data holds an optional ProductBrandPage, which holds a
 * nullable list of AdList entries. Each level reads and writes through its own RESPONSE_FIELDS
 * array, so the array order, the reader calls and the marshaller writes must stay aligned index by
 * index.
 */
package com.torlanix.graphql.api.productBrand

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.BooleanFieldReader
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class Android_getProductBrandSettingQuery(val shopId:Int, val productBrandTagId:String) : Query<Android_getProductBrandSettingQuery.Data, Android_getProductBrandSettingQuery.Data, Operation.Variables> {

	/**
	 * Marks the backing field transient, so Java serialization skips it. The anonymous object
	 * reads shopId and productBrandTagId from the enclosing instance each time it is used.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun marshaller(): InputFieldMarshaller {
			// The written keys must match the $shopId and $productBrandTagId variable names in
			// QUERY_DOCUMENT. If a key is renamed here but not in the document, that variable is
			// no longer bound.
			return InputFieldMarshaller { writer ->
				writer.writeInt("shopId", shopId)
				writer.writeString("productBrandTagId", productBrandTagId)
			}
		}

		// Returns a new mutable map on each call, with the same two keys the marshaller writes.
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { 
			put("shopId", shopId)
			put("productBrandTagId", productBrandTagId)
		}
	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * The data and wrapper type parameters are both Data, so the parsed value is passed through
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return ResponseFieldMapper {
			// Delegates to Data's companion invoke, so the whole object tree is built from one
			// reader.
			Data(it)
		}
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// Copies the bytes into a new okio Buffer and reuses the BufferedSource overload, so every
		// parse path shares one parser.
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> {
		// Falls back to the default scalar adapters; this query declares no custom scalars.
		return parse(source, ScalarTypeAdapters.DEFAULT)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> {
		return parse(byteString, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		// The defaults are autoPersistQueries false and withQueryDocument true, so the body
		// carries the full query text rather than relying on a persisted hash.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
	}

	override fun composeRequestBody(): ByteString {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
	}

	/**
	 * productBrandPage is null when the server returns null for it, because its field is declared
	 * optional below.
	 */
	data class Data(val productBrandPage:ProductBrandPage?) : Operation.Data {

		override fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], productBrandPage?.marshaller())
			}
		}

		companion object {
			/**
			 * The server argument productBrandTagKey is bound to the productBrandTagId variable,
			 * mirroring "productBrandTagKey: $productBrandTagId" in QUERY_DOCUMENT.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject("productBrandPage", "productBrandPage", mapOf(
					"shopId" to mapOf("kind" to "Variable","variableName" to "shopId"),
					"productBrandTagKey" to mapOf("kind" to "Variable","variableName" to "productBrandTagId")
					), true, null)
			)

			/**
			 * readObject hands a nested reader to the lambda, which builds the page; a null field
			 * yields a null page.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
					ProductBrandPage(reader)
				})
			}

			/**
			 * Wraps invoke for callers that expect a ResponseFieldMapper instead of calling invoke
			 * directly.
			 */
			fun Mapper(): ResponseFieldMapper<Data> {
				return ResponseFieldMapper { reader: ResponseReader ->
					invoke(reader)
				}
			}
		}
	}

	/**
	 * __typename and isValid are non-null; every other property may be null, matching the optional
	 * flags in RESPONSE_FIELDS.
	 */
	data class ProductBrandPage(val __typename:String="ProductBrandPage", val isValid:Boolean, val name:String?, val logoImageUrl:String?, val bannerImageUrl:String?, val adList:List<AdList?>?, val cardEdgeScale:String?, val defaultSortMode:String?, val isAddToCartVisible:Boolean?, val isEnableShopAttribute:Boolean?, val isFavoriteVisible:Boolean?) {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeBoolean(RESPONSE_FIELDS[1], isValid)
				writer.writeString(RESPONSE_FIELDS[2], name)
				writer.writeString(RESPONSE_FIELDS[3], logoImageUrl)
				writer.writeString(RESPONSE_FIELDS[4], bannerImageUrl)
				// A null adList is written as a null list. A null entry is written as a null
				// object through item?.marshaller().
				writer.writeList(RESPONSE_FIELDS[5], adList) { value: List<AdList?>?, listItemWriter: ResponseWriter.ListItemWriter ->
					value?.forEach { item: AdList? ->
						listItemWriter.writeObject(item?.marshaller())
					}
				}
				writer.writeString(RESPONSE_FIELDS[6], cardEdgeScale)
				writer.writeString(RESPONSE_FIELDS[7], defaultSortMode)
				writer.writeBoolean(RESPONSE_FIELDS[8], isAddToCartVisible)
				writer.writeBoolean(RESPONSE_FIELDS[9], isEnableShopAttribute)
				writer.writeBoolean(RESPONSE_FIELDS[10], isFavoriteVisible)
			}
		}

		companion object {
			/**
			 * The fourth argument is the optional flag: only __typename and isValid are false.
			 * Index positions here are the ones invoke and marshaller use, so reordering entries
			 * shifts every field.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forBoolean("isValid", "isValid", null, false, null),
				ResponseField.forString("name", "name", null, true, null),
				ResponseField.forString("logoImageUrl", "logoImageUrl", null, true, null),
				ResponseField.forString("bannerImageUrl", "bannerImageUrl", null, true, null),
				ResponseField.forList("adList", "adList", null, true, null),
				ResponseField.forString("cardEdgeScale", "cardEdgeScale", null, true, null),
				ResponseField.forString("defaultSortMode", "defaultSortMode", null, true, null),
				ResponseField.forBoolean("isAddToCartVisible", "isAddToCartVisible", null, true, null),
				ResponseField.forBoolean("isEnableShopAttribute", "isEnableShopAttribute", null, true, null),
				ResponseField.forBoolean("isFavoriteVisible", "isFavoriteVisible", null, true, null)
			)

			/**
			 * Arguments follow the constructor order. The !! on __typename throws a
			 * NullPointerException if the reply lacks it. isValid goes through BooleanFieldReader
			 * to fill a non-null Boolean, while indices 8 to 10 use reader.readBoolean and keep
			 * nulls.
			 */
			operator fun invoke(reader: ResponseReader): ProductBrandPage {
				return ProductBrandPage(
					reader.readString(RESPONSE_FIELDS[0])!!,
					BooleanFieldReader.readBoolean(reader, RESPONSE_FIELDS[1]),
					reader.readString(RESPONSE_FIELDS[2]),
					reader.readString(RESPONSE_FIELDS[3]),
					reader.readString(RESPONSE_FIELDS[4]),
					reader.readList(RESPONSE_FIELDS[5]) { listItemReader: ResponseReader.ListItemReader ->
						listItemReader.readObject { reader1: ResponseReader ->
							AdList(reader1)
						}
					},
					reader.readString(RESPONSE_FIELDS[6]),
					reader.readString(RESPONSE_FIELDS[7]),
					reader.readBoolean(RESPONSE_FIELDS[8]),
					reader.readBoolean(RESPONSE_FIELDS[9]),
					reader.readBoolean(RESPONSE_FIELDS[10])
				)
			}

			fun Mapper(): ResponseFieldMapper<ProductBrandPage> {
				return ResponseFieldMapper { reader: ResponseReader ->
					invoke(reader)
				}
			}
		}
	}

	/**
	 * Holds one advertisement entry of a brand page; only __typename is required.
	 */
	data class AdList(val __typename:String="ProductBrandAd", val imageUrl:String?, val targetUrl:String?, val imageAlt:String?) {

		fun marshaller(): ResponseFieldMarshaller {
			return ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], __typename)
				writer.writeString(RESPONSE_FIELDS[1], imageUrl)
				writer.writeString(RESPONSE_FIELDS[2], targetUrl)
				writer.writeString(RESPONSE_FIELDS[3], imageAlt)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("imageUrl", "imageUrl", null, true, null),
				ResponseField.forString("targetUrl", "targetUrl", null, true, null),
				ResponseField.forString("imageAlt", "imageAlt", null, true, null)
			)

			/**
			 * As in ProductBrandPage, a missing __typename throws through !!, while the three URL
			 * and text fields may be null.
			 */
			operator fun invoke(reader: ResponseReader): AdList {
				return AdList(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readString(RESPONSE_FIELDS[1]),	// imageUrl 圖片網址	
					reader.readString(RESPONSE_FIELDS[2]),	// targetUrl 點擊網址	
					reader.readString(RESPONSE_FIELDS[3])	// imageAlt 圖片描述	
				)
			}

			fun Mapper(): ResponseFieldMapper<AdList> {
				return ResponseFieldMapper { reader: ResponseReader ->
					invoke(reader)
				}
			}
		}
	}

	companion object {
		/**
		 * Returned by operationId(); Apollo uses it to identify this query, for example for
		 * automatic persisted queries, so it is expected to stay consistent with QUERY_DOCUMENT.
		 */
		const val OPERATION_ID: String = "a1b918e243c1208df388e7e84cfad837ca97b88afe4d0f6db20b04836262a647"

		/**
		 * The \$ escapes keep Kotlin from interpolating the GraphQL variables. minify compacts the
		 * whitespace before the text is sent.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"query android_getProductBrandSetting(\$shopId: Int!, \$productBrandTagId: String!) {\n" +
				"  productBrandPage(shopId: \$shopId, productBrandTagKey: \$productBrandTagId) {\n" +
				"    __typename\n" +
				"    isValid\n" +
				"    name\n" +
				"    logoImageUrl\n" +
				"    bannerImageUrl\n" +
				"    adList {\n" +
				"      __typename\n" +
				"      imageUrl\n" +
				"      targetUrl\n" +
				"      imageAlt\n" +
				"    }\n" +
				"    cardEdgeScale\n" +
				"    defaultSortMode\n" +
				"    isAddToCartVisible\n" +
				"    isEnableShopAttribute\n" +
				"    isFavoriteVisible\n" +
				"  }\n" +
				"}")

		/**
		 * Must match the operation name declared in QUERY_DOCUMENT,
		 * "android_getProductBrandSetting".
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String {
				return "android_getProductBrandSetting"
			}
		}
	}
}
