// Stands in for model.RecordType, an R8-renamed protobuf-lite enum of a proto not in the tree; its values are
// not known, so only UNRECOGNIZED is held and forNumber finds no number.
package model;

import com.google.protobuf.Internal;

public enum RecordType implements Internal.EnumLite {
    UNRECOGNIZED;

    public static RecordType forNumber(int number) {
        return null;
    }

    @Override
    public int getNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
