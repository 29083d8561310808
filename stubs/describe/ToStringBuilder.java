// Stands in for Guava's MoreObjects.ToStringHelper under R8's name (value before name in add); hands on to the real one.
package describe;

import com.google.common.base.MoreObjects;

public final class ToStringBuilder {
    private final MoreObjects.ToStringHelper helper;

    public ToStringBuilder(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public ToStringBuilder add(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
