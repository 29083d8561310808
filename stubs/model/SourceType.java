// Stands in for model.SourceType, an R8-renamed protobuf-lite enum of a proto not in the tree; its values are
// not known, so only UNRECOGNIZED is held and forNumber finds no number.
package model;

import com.google.protobuf.Internal;

public enum SourceType implements Internal.EnumLite {
    UNRECOGNIZED;

    public static SourceType forNumber(int number) {
        return null;
    }

    @Override
    public int getNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
