package com.torlanix.o2oshop.newlocation

/**
 * What the title above the store list shows: the nearby header, the city and area of the listed
 * stores, the city alone, or the oversea label.
 */
enum class LeftTitle {
    Header,
    Footer,
    City,
    Oversea,
}

typealias LeftTitleType = LeftTitle

/**
 * The lists the store page loads, each with the title it shows.
 */
object LocationListType {
    @JvmField
    val AllLocation = LeftTitle.Header

    @JvmField
    val OverSea = LeftTitle.Oversea

    @JvmField
    val Area = LeftTitle.Footer

    @JvmField
    val City = LeftTitle.City
}
