// Stands in for kq.a_2, Koin's ScopeRegistry under R8's name: e is its root scope qualifier.
package kq;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    private a_2() {
    }

    public static final Qualifier e = ScopeRegistry.Companion.getRootScopeQualifier();
}
