/*
 * Wraps a TypeValue's value in JsonValueHolder; a null value throws.
 */
package shop.typeadapter

import data.gson.JsonValueHolder
import typevalue.TypeValue
import typevalue.TypeValueAdapter

class ObjectValueConverter :
    TypeValueAdapter {
    override fun decode(value: TypeValue): Any = JsonValueHolder(value.value!!)
}
