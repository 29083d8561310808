// Stands in for enumserial.EnumTypeSerializer, kotlinx.serialization's internal EnumSerializer under R8's name; it holds the real serializer and reads its private values and overridden descriptor
package enumserial;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class EnumTypeSerializer {
    public final EnumSerializer real;

    public EnumTypeSerializer(String serialName, Enum[] values) {
        real = new EnumSerializer(serialName, values);
    }

    /** The descriptor given at construction, or null. */
    public SerialDescriptor getCustomDescriptor() {
        return (SerialDescriptor) read("overriddenDescriptor");
    }

    public Enum[] getValues() {
        return (Enum[]) read("values");
    }

    private Object read(String name) {
        try {
            java.lang.reflect.Field field = EnumSerializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
