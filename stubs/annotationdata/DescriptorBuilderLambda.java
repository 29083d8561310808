// Stands in for annotationdata.DescriptorBuilderLambda, an R8 merge of kotlinx.serialization's builder lambdas; kind 25 is EnumSerializer's: one object element per enum value, named serialName.value
package annotationdata;

import java.util.Collections;

import enumserial.EnumTypeSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class DescriptorBuilderLambda implements Function1<ClassSerialDescriptorBuilder, Unit> {
    private final EnumTypeSerializer serializer;
    private final int kind;

    public DescriptorBuilderLambda(EnumTypeSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        if (kind == 25) {
            for (Enum<?> value : serializer.getValues()) {
                String name = builder.getSerialName() + "." + value.name();
                SerialDescriptor member = SerialDescriptorsKt.buildSerialDescriptor(
                        name, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
                builder.element(value.name(), member, Collections.emptyList(), false);
            }
        }
        return Unit.INSTANCE;
    }
}
