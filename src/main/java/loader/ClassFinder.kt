package loader

import naming.ClassId

/**
 * Looks up compiled classes by id; a hit is either an already read class or its raw class-file
 * content.
 */
interface ClassFinder {

    fun findClassResult(classId: ClassId): Result?

    sealed class Result {
        abstract fun toBinaryClass(): BinaryClass?

        class Found(val binaryClass: BinaryClass) : Result() {
            override fun toBinaryClass(): BinaryClass = binaryClass
        }

        class ClassFileContent(val content: ByteArray) : Result() {
            override fun toBinaryClass(): BinaryClass? = null
        }
    }
}
