// Stands in for kotlin.jvm.internal.SlotGroups, Compose runtime's slot-table group helpers (SlotTableKt's private
// isNode and nodeCount over a group array) under a renamed class: each reaches the real one by reflection.
package kotlin.jvm.internal;

import java.lang.reflect.Method;

import androidx.compose.runtime.SlotTableKt;

public final class SlotGroups {
    private SlotGroups() {
    }

    private static Object call(String name, int[] groups, int address) {
        try {
            Method method = SlotTableKt.class.getDeclaredMethod(name, int[].class, int.class);
            method.setAccessible(true);
            return method.invoke(null, groups, address);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the group at address of groups is a node. */
    public static boolean isNode(int address, int[] groups) {
        return (Boolean) call("isNode", groups, address);
    }

    /** The number of nodes the group at address of groups holds. */
    public static int nodeCount(int address, int[] groups) {
        return (Integer) call("nodeCount", groups, address);
    }
}
