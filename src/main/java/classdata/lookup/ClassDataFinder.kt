package classdata.lookup

import app.util.DataUtils
import deserialization.MetadataVersion
import deserialization.NameResolver
import descriptors.SourceElement
import metadata.ProtoClass
import metadata.ProtoLibrary
import names.ClassId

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
     * Built once at construction; if two protos resolve to the same class id, associateBy keeps
     * the later one.
     */
    private val classProtos: Map<ClassId, ProtoClass> =
        proto.classList.associateBy { DataUtils.getClassId(nameResolver, it.fqName) }

    /**
     * Unknown ids give null; each hit builds a fresh ClassData.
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
