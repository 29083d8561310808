// Stands in for kotlinx.serialization's SerialDescriptorImpl (internal in the served artifact,
// which keeps its type parameter descriptors private): a descriptor with its type parameters,
// handing every member on to the real descriptor it wraps; hashCodeOf is the served hashCodeImpl.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

public final class SerialDescriptorImpl implements SerialDescriptor {
    private final SerialDescriptor real;
    public final SerialDescriptor[] typeParameterDescriptors;

    public SerialDescriptorImpl(SerialDescriptor real, SerialDescriptor[] typeParameterDescriptors) {
        this.real = real;
        this.typeParameterDescriptors = typeParameterDescriptors;
    }

    public static int hashCodeOf(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParameters);
    }

    @Override public String getSerialName() { return real.getSerialName(); }
    @Override public SerialKind getKind() { return real.getKind(); }
    @Override public boolean isNullable() { return real.isNullable(); }
    @Override public boolean isInline() { return real.isInline(); }
    @Override public int getElementsCount() { return real.getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return real.getAnnotations(); }
    @Override public String getElementName(int index) { return real.getElementName(index); }
    @Override public int getElementIndex(String name) { return real.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return real.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return real.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return real.isElementOptional(index); }
}
