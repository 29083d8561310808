// Stands in for androidx.activity.result.f_2, ActivityResultRegistry under R8's names. It wraps the
// real registry and holds its private collections, read by reflection: b rcToKey, e launchedKeys,
// f keyToCallback (each entry seen as a d_2), g parsedPendingResults, h pendingResults.
package androidx.activity.result;

import android.os.Bundle;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class f_2 {
    public final ActivityResultRegistry registry;
    public final Map<Integer, String> b;
    public final List<String> e;
    public final Map<String, d_2> f;
    public final Map<String, Object> g;
    public final Bundle h;

    public f_2(ActivityResultRegistry registry) {
        this.registry = registry;
        b = field(registry, "rcToKey");
        e = field(registry, "launchedKeys");
        g = field(registry, "parsedPendingResults");
        h = field(registry, "pendingResults");
        Map<String, Object> callbacks = field(registry, "keyToCallback");
        f = new AbstractMap<String, d_2>() {
            @Override
            public Set<Entry<String, d_2>> entrySet() {
                Map<String, d_2> entries = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : callbacks.entrySet())
                    entries.put(entry.getKey(), new d_2(entry.getValue()));
                return entries.entrySet();
            }
        };
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + owner.getClass());
    }
}
