package util

/**
 * The array's items in a new ArrayList, in the same order.
 */
fun <T> Array<out T>.toArrayList(): ArrayList<T> = arrayListOf(*this)
