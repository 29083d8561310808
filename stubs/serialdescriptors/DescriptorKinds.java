// Stands in for serialdescriptors.DescriptorKinds, kotlinx.serialization's SerialKind constants under R8's name
package serialdescriptors;

import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorKinds {
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private DescriptorKinds() {
    }
}
