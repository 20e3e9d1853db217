package metadata

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

// The Kotlin metadata protobuf messages, under the names the metadata readers use.
typealias ProtoClass = ProtoBuf.Class
typealias ProtoLibrary = ProtoBuf.PackageFragment
typealias ProtoFunction = ProtoBuf.Function
typealias ProtoProperty = ProtoBuf.Property
typealias ProtoType = ProtoBuf.Type
typealias ProtoValueParameter = ProtoBuf.ValueParameter
