// Stands in for deserialization.AnnotationLoader, kotlin-reflect's AnnotationAndConstantLoader under R8's member names (loadAnnotations = loadTypeAnnotations, loadContainerAnnotations = loadEnumEntryAnnotations); it hands on to the real loader
package deserialization;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public final class AnnotationLoader {
    private final AnnotationAndConstantLoader<? extends AnnotationDescriptor, ? extends ConstantValue<?>> real;

    public AnnotationLoader(AnnotationAndConstantLoader<? extends AnnotationDescriptor, ? extends ConstantValue<?>> real) {
        this.real = real;
    }

    public List<? extends AnnotationDescriptor> loadAnnotations(ProtoBuf.Type proto, NameResolver nameResolver) {
        return real.loadTypeAnnotations(proto, nameResolver);
    }

    public List<? extends AnnotationDescriptor> loadContainerAnnotations(ProtoContainer container, ProtoBuf.EnumEntry proto) {
        return real.loadEnumEntryAnnotations(container, proto);
    }
}
