// Stands in for kotlinx.serialization's ContextDescriptor (package-private in the served artifact):
// a descriptor that carries the class of its context; it hands every member on to the real one
// that SerialDescriptor.withContext builds.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class ContextDescriptor implements SerialDescriptor {
    private final SerialDescriptor real;

    public ContextDescriptor(SerialDescriptor original, KClass<?> kClass) {
        real = ContextAwareKt.withContext(original, kClass);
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
    /**
     * Equal only to another wrapper whose wrapped descriptors are equal, so the library's own
     * descriptor for the same original and class is never equal to this one, though both give the
     * same hash.
     */
    @Override public boolean equals(Object other) { return other instanceof ContextDescriptor && real.equals(((ContextDescriptor) other).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
