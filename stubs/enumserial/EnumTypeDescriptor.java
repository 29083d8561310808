// Stands in for enumserial.EnumTypeDescriptor, kotlinx.serialization's internal EnumDescriptor under R8's name; it hands every member on to a real EnumDescriptor
package enumserial;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class EnumTypeDescriptor implements SerialDescriptor {
    private final EnumDescriptor real;

    public EnumTypeDescriptor(String serialName, int elementsCount) {
        real = new EnumDescriptor(serialName, elementsCount);
    }

    public void addElement(String name, boolean isOptional) {
        real.addElement(name, isOptional);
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
     * Only another EnumTypeDescriptor can be equal here, whereas the real EnumDescriptor counts
     * any enum-kind SerialDescriptor with the same serial name and element names as equal.
     */
    @Override public boolean equals(Object other) { return other instanceof EnumTypeDescriptor && real.equals(((EnumTypeDescriptor) other).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
