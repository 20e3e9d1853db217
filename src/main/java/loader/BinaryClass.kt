package loader

import naming.ClassId

/**
 * A compiled class a [ClassFinder] found.
 */
interface BinaryClass {
    val classId: ClassId
}
