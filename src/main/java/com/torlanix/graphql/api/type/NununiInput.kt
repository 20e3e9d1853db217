package com.torlanix.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The page a tag request is made for: a category or a sale page; or a tag category, the products
 * carrying [tags] in the order and window of [options].
 */
data class NununiInput(
    val pageType: PageType,
    val salePage: Input<NununiSalePage> = Input.absent(),
    val category: Input<NununiCategory> = Input.absent(),
    val tags: Input<List<String>> = Input.absent(),
    val options: Input<SearchQueryOptions> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
        writer.writeString("pageType", this@NununiInput.pageType.rawValue)
        if (this@NununiInput.salePage.defined) {
            writer.writeObject("salePage", this@NununiInput.salePage.value?.marshaller())
        }
        if (this@NununiInput.category.defined) {
            writer.writeObject("category", this@NununiInput.category.value?.marshaller())
        }
        if (this@NununiInput.tags.defined) {
            writer.writeList("tags", this@NununiInput.tags.value?.let { value ->
                InputFieldWriter.ListWriter { listItemWriter -> value.forEach { listItemWriter.writeString(it) } }
            })
        }
        if (this@NununiInput.options.defined) {
            writer.writeObject("options", this@NununiInput.options.value?.marshaller())
        }
    }
}
