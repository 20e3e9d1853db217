package typevalue

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

/**
 * An Apollo custom scalar adapter that only decodes; a value sent back is encoded from its raw
 * form.
 */
interface TypeValueAdapter : CustomTypeAdapter<Any> {
    override fun encode(value: Any): CustomTypeValue<*> = CustomTypeValue.fromRawValue(value)
}
