package app.resources2

import em.TypeTable
import kk.FieldSquare
import metadata.ProtoFunction
import metadata.ProtoProperty
import metadata.ProtoType
import metadata.ProtoValueParameter

/**
 * out may be the same array as x or y, because each word is read before it is written.
 */
internal fun xorInto(x: LongArray, y: LongArray, out: LongArray) {
	out[0] = x[0] xor y[0]
	out[1] = x[1] xor y[1]
	out[2] = x[2] xor y[2]
	out[3] = x[3] xor y[3]
}

internal fun hasFunctionReceiver(f: ProtoFunction): Boolean {
	return f.hasReceiverType() || f.hasReceiverTypeId()
}

internal fun isPropertyFlagSet(p: ProtoProperty): Boolean {
	return p.hasReceiverType() || p.hasReceiverTypeId()
}

/**
 * Carry-less multiplication of two two-word polynomials, each split into 57-bit halves
 * (Karatsuba). The unreduced product is written to the four words of [out].
 */
internal fun multiplyMod(x: LongArray, y: LongArray, out: LongArray) {
	// Splits each operand into 57-bit halves. Two halves give 114 bits, which covers a 113-bit
	// element.
	val u1 = (x[1] shl 7) xor (x[0] ushr 57) and X57MASK
	val u0 = x[0] and X57MASK
	val v1 = (y[1] shl 7) xor (y[0] ushr 57) and X57MASK
	val v0 = y[0] and X57MASK

	val z = LongArray(6)
	multiplyChunk(u0, v0, z, 0)
	multiplyChunk(u1, v1, z, 2)
	// Karatsuba: xoring this product with the other two gives the middle term, so three chunk
	// multiplies are used instead of four.
	multiplyChunk((u0 xor u1), (v0 xor v1), z, 4)

	val l = z[1] xor z[2]
	val o0 = z[0] xor l
	val o1 = z[3] xor l
	val o2 = o0 xor z[4]
	val o3 = o1 xor z[5]
	// Terms sit at multiples of 57 bits. Bit 57 is shl 57 in word 0. Bit 114 = 64 + 50 gives shl
	// 50 and ushr 14. Bit 171 = 128 + 43 gives shl 43 and ushr 21.
	out[0] = z[0] xor (o2 shl 57)
	out[1] = (o2 ushr 7) xor (o3 shl 50)
	out[2] = (o3 ushr 14) xor (z[3] shl 43)
	out[3] = z[3] ushr 21
}

/**
 * An inline value wins over a table id. If neither is set, this throws.
 */
internal fun getPropertyReturnType(p: ProtoProperty, typeTable: TypeTable): ProtoType {
	return when {
		p.hasReturnType() -> p.returnType
		p.hasReturnTypeId() -> typeTable[p.returnTypeId]
		else -> error("No returnType in ProtoBuf.Property")
	}
}

internal fun getValueParameterType(p: ProtoValueParameter, typeTable: TypeTable): ProtoType {
	return when {
		p.hasType() -> p.type
		p.hasTypeId() -> typeTable[p.typeId]
		else -> error("No type in ProtoBuf.ValueParameter")
	}
}

/**
 * Carry-less product of the 57-bit values x1 and x0, using a 3-bit window table built from x0.
 * The two result words are written to y at [out] and [out] + 1.
 */
internal fun multiplyChunk(
		x1: Long, x0: Long, y: LongArray, out: Int
) {

	// table[k] is the carry-less product of x0 and k, for k in 0..7.
	val table = LongArray(8)
	table[1] = x0
	table[2] = x0 shl 1
	table[3] = table[2] xor x0
	table[4] = table[2] shl 1
	table[5] = table[4] xor x0
	table[6] = table[3] shl 1
	table[7] = table[6] xor x0

	// The first window takes bits 0..2 of x1. Each loop pass then takes 9 bits (three windows) at
	// i = 48, 39, ... 3, covering bits 3..56.
	var z0 = table[x1.toInt() and 7]
	var z1 = 0L

	var i = 48
	do {
		val tu = (x1 ushr i).toInt()
		val g = table[tu and 7] xor (table[tu ushr 3 and 7] shl 3) xor (table[tu ushr 6 and 7] shl 6)
		z0 = z0 xor (g shl i)
		// These are the bits of g that the shift moved past bit 63.
		z1 = z1 xor (g ushr 64 - i)
		i -= 9
	} while (i > 0)

	y[out] = z0 and X57MASK
	// The low 57 bits go to y[out] and the rest to y[out + 1]. The last term restores product bits
	// that the shl 6 in the loop pushed past bit 63. That happens only when bit 56 of x0 is set,
	// which is what the shr 63 mask selects.
	y[out + 1] = (z0 ushr 57) xor (z1 shl 7) xor (((x1 and (x0 shl 7).shr(63) and 0x100804020100800) ushr 8) shl 7)
}

/**
 * Reduces a four-word polynomial modulo x^113 + x^9 + 1.
 *
 * @param x four words to reduce
 * @param y two words for the output
 */
internal fun reduce(x: LongArray, y: LongArray) {

	val x0 = x[0]
	val x1 = x[1]
	val x2 = x[2]
	val x3 = x[3]

	// Folds using x^113 = x^9 + 1. A bit at 192+j moves to 79+j and 88+j, which is shl 15 and shl
	// 24 within word 1, with the spill into word 2 via ushr 49 and ushr 40.
	val r2 = x2 xor (x3 ushr 49) xor (x3 ushr 40)
	val r1 = x1 xor ((x3 shl 15) xor (x3 shl 24)) xor (r2 ushr 40) xor (r2 ushr 49)
	// Bits 113 and up of r1 fold back to bits 0 and 9 of word 0.
	val t0 = r1 ushr 49

	y[0] = x0 xor ((r2 shl 15) xor (r2 shl 24)) xor t0 xor (t0 shl 9)
	// The reduced result is 113 bits: 64 in word 0 and 49 in word 1.
	y[1] = r1 and X49MASK
}

private const val X49MASK = (1L shl 49) - 1L
private const val X57MASK = (1L shl 57) - 1L

internal fun getFunctionReturnType(f: ProtoFunction, typeTable: TypeTable): ProtoType {
	return when {
		f.hasReturnType() -> f.returnType
		f.hasReturnTypeId() -> typeTable[f.returnTypeId]
		else -> error("No returnType in ProtoBuf.Function")
	}
}

internal fun getExpandedType(type: ProtoType, typeTable: TypeTable): ProtoType? {
	return when {
		type.hasAbbreviatedType() -> type.abbreviatedType
		type.hasAbbreviatedTypeId() -> typeTable[type.abbreviatedTypeId]
		else -> null
	}
}

internal fun getReceiverType(f: ProtoFunction, typeTable: TypeTable): ProtoType? {
	return when {
		f.hasReceiverType() -> f.receiverType
		f.hasReceiverTypeId() -> typeTable[f.receiverTypeId]
		else -> null
	}
}

internal fun squareReduce(x: LongArray, y: LongArray) {
	val z = LongArray(4)
	squareExpand(x, z)
	reduce(z, y)
}

/**
 * Multiply and reduce.
 *
 * @param x left operand
 * @param y right operand
 * @param z one long array for the output
 */
internal fun multiplyAndReduce(x: LongArray, y: LongArray, z: LongArray) {
	val t = LongArray(4)
	multiplyMod(x, y, t)
	reduce(t, z)
}

/**
 * Multiply and accumulate.
 *
 * @param x left operand
 * @param y right operand
 * @param z one long array for output
 */
internal fun multiplyAccumulate(x: LongArray, y: LongArray, z: LongArray) {
	val t = LongArray(4)
	multiplyMod(x, y, t)
	// The sum stays unreduced, so z must hold four words.
	xorInto(z, t, z)
}

/**
 * Spreads the bits of both words of x, giving the unreduced square in four words.
 *
 * @param x two-word input
 * @param y four-word output
 */
internal fun squareExpand(x: LongArray, y: LongArray) {
	FieldSquare.expand(x[0], y, 0)
	FieldSquare.expand(x[1], y, 2)
}

/**
 * Squares x repeatedly, reducing after each step; squares at least once.
 *
 * @param x polynomial to square
 * @param __times number of squarings
 * @param output one long array for output
 */
internal fun squareRepeated(x: LongArray, __times: Int, output: LongArray) {
	val z = LongArray(4)
	squareExpand(x, z)
	reduce(z, output)
	for (i in 1 until __times) {
		squareExpand(output, z)
		reduce(z, output)
	}
}
