/*
 * Builds a map from class id to class proto once, at construction, by resolving each class's
 * fqName through the name resolver, then answers lookups from that map. A found proto is wrapped
 * in a new ClassData with the shared resolver, the metadata version and the source element from
 * classSource. Unknown ids give null.
 */
package classdata.lookup

import app.util.DataUtils
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassLookup
import metadata.ProtoClass
import metadata.ProtoLibrary

/**
 * Indexes the class protobuf messages of the given proto by their class id and looks them up.
 */
class ClassDataFinder(
    proto: ProtoLibrary,
    private val nameResolver: NameResolver,
    private val metadataVersion: MetadataVersion,
    private val classSource: (ClassId) -> SourceElement?
) : ClassLookup {

    /**
     * If two protos resolve to the same class id, associateBy keeps the last one in classList.
     */
    private val classProtos: Map<ClassId, ProtoClass> =
        proto.classList.associateBy { DataUtils.getClassId(nameResolver, it.fqName) }

    /**
     * classSource runs only for ids present in the map, and again on every lookup, because nothing
     * is cached.
     */
    override fun findClassData(classId: ClassId): ClassData? =
        classProtos[classId]?.let { classProto ->
            ClassData(
                nameResolver,
                classProto,
                metadataVersion,
                classSource(classId)
            )
        }
}
