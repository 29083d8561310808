// Stands in for app.types.scope.ChannelProvider, an R8-renamed kotlin-reflect function that gives a class descriptor's scope (or null); no served artifact holds that name
package app.types.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public interface ChannelProvider {
    MemberScope getScopeFor(ClassDescriptor classDescriptor);
}
