/*
 * Small helpers: radix and index checks that throw on bad input, a character comparison that can
 * ignore case, a whitespace test, and a builder that pairs two lists element by element into a
 * map.
 */
package app.download

import jl.c_2
import ym.x0
import ym.y0

fun Int.checkRadix(): Int {
    if (this !in 2..36) {
        throw IllegalArgumentException("radix $this was not in valid range ${IntRange(2, 36)}")
    }
    return this
}

fun Int.checkBoundaries(size: Int) {
    if (this > size) throw IndexOutOfBoundsException("toIndex ($this) is greater than size ($size).")
}

fun createTypeSubstitutor(from: c_2, to: c_2): y0 {
    from.k().size
    to.k().size
    // zip stops at the shorter list, so extra entries on either side are dropped.
    return x0((from.k().map { it.g() } zip to.k().map { cn.c_2.a(it.j()) }).toMap(), false)
}

fun charsEqual(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
    if (char1 == char2) {
        return true
    }
    if (ignoreCase) {
        var u1 = Character.toUpperCase(char1)
        var u2 = Character.toUpperCase(char2)
        // Comparing only upper cases misses letters whose upper forms differ but whose lower forms
        // match, so the lower forms are compared as well.
        return u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2)
    }
    return false
}

fun Char.isWhitespaceOrSpace(): Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}
