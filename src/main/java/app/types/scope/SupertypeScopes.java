/*
 * For a class descriptor, collects the member scopes of its direct supertypes as a ScopeProvider.
 * Each supertype's type constructor is resolved to its declaration, and that declaration is mapped
 * back to its original. Only originals that are class descriptors are passed to the
 * ChannelProvider, and any null scope it returns is dropped.
 */
package app.types.scope;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import java.util.ArrayList;
import java.util.Collection;

import runtime.Intrinsics;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import traversal.ScopeProvider;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class SupertypeScopes implements ScopeProvider {
    public final ChannelProvider scopeProvider;

    public SupertypeScopes(ChannelProvider channelProvider) {
        this.scopeProvider = channelProvider;
    }

    @Override
    public final Iterable getSupertypeScopes(Object o) {
        Collection supertypes = ((ClassDescriptor) o).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Iterable<KotlinType> iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList<>();
        for (KotlinType next : iterable) {
            ClassifierDescriptor declaration = next.getConstructor().getDeclarationDescriptor();
            MemberScope scope = null;
            ClassifierDescriptor original;
            if (declaration == null) {
                original = null;
            } else {
                // getOriginal maps a substituted descriptor back to its declared form, so the
                // provider is asked about the declared class.
                original = declaration.getOriginal();
            }
            ClassDescriptor classSymbol;
            // Supertypes whose declaration is missing or is not a class, such as a type parameter,
            // are skipped without error.
            if (original instanceof ClassDescriptor) {
                classSymbol = (ClassDescriptor) original;
            } else {
                classSymbol = null;
            }
            if (classSymbol != null) {
                scope = this.scopeProvider.getScopeFor(classSymbol);
            }
            if (scope != null) {
                arrayList.add(scope);
            }
        }
        // The result follows supertype order and is empty when every supertype is skipped or gets
        // no scope.
        return arrayList;
    }
}
