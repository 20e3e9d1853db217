/*
 * Service types whose Gson names match their string values, with fromValue mapping strings back to
 * constants case-insensitively.
 */
package product.sale

import com.google.gson.annotations.SerializedName

enum class ServiceType(val value: String) {

    @SerializedName("PartialPickup")
    PartialPickup("PartialPickup"),

    @SerializedName("RetailStore")
    RetailStore("RetailStore"),

    @SerializedName("PreOrder")
    PreOrder("PreOrder"),

    @SerializedName("Normal")
    Normal("Normal"),

    @SerializedName("HybridRetailStore")
    HybridRetailStore("HybridRetailStore"),

    @SerializedName("Unknown")
    Unknown("Unknown"),

    /**
     * Has no SerializedName, so Gson uses the constant name itself.
     */
    NoService("");

    companion object {
        infix fun fromValue(type: String?): ServiceType {
            // A null or unmatched string yields Unknown; for example, "preorder" yields PreOrder.
            return values().find { it.value.equals(type, ignoreCase = true) } ?: Unknown
        }
    }
}
