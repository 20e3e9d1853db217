package app.util3

import am.SignatureBuildingComponents
import am.TypeMappingConfigurationImpl
import am.computeInternalName
import il.JavaToKotlinClassMap
import jl.ClassDescriptor
import om.DescriptorUtils
import pm.JvmClassName
import ym.FlexibleType
import ym.FlexibleTypeWithEnhancement
import ym.KotlinType
import ym.SimpleType
import ym.SimpleTypeWithEnhancement
import ym.TypeWithEnhancement
import ym.UnwrappedType

// Type-enhancement and JVM-signature helpers as kotlin-reflect's internals write them. Moved out
// of JobUtilsKt, where they were bundled; they name shrunk internals and stay out of the build.
// Nothing in the app calls them.

fun rewrapWithOrigin(e: UnwrappedType, origin: KotlinType?): UnwrappedType {
    // An enhanced type is unwrapped to its origin first, so enhancements never nest.
    if (e is TypeWithEnhancement) return rewrapWithOrigin(e.origin, origin)
    // A null origin, or one equal to the type itself, returns the type unchanged.
    return if (origin == null || origin == e) e else when (e) {
        is SimpleType -> SimpleTypeWithEnhancement(e, origin)
        is FlexibleType -> FlexibleTypeWithEnhancement(e, origin)
    }
}

fun KotlinType.unwrapOrigin(): KotlinType? = (this as? TypeWithEnhancement)?.enhancement

internal fun UnwrappedType.withOriginFrom(origin: KotlinType) = rewrapWithOrigin(this, origin.unwrapOrigin())

/**
 * Uses the mapped Java class name when the Kotlin class has one, otherwise computes the internal
 * name from the descriptor.
 */
internal fun SignatureBuildingComponents.mapToJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    val typeName = JavaToKotlinClassMap.mapKotlinToJava(DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe())?.let {
        JvmClassName.byClassId(it).internalName
    } ?: run {
        computeInternalName(classDescriptor, TypeMappingConfigurationImpl)
    }
    return signature(typeName, jvmDescriptor )
}
