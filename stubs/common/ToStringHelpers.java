// Stands in for Guava's MoreObjects.toStringHelper under R8's name; hands on to the real one.
package common;

import com.google.common.base.MoreObjects;

import describe.ToStringBuilder;

public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static ToStringBuilder toStringHelper(Object self) {
        return new ToStringBuilder(MoreObjects.toStringHelper(self));
    }
}
