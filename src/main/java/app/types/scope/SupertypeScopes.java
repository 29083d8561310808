package app.types.scope;

import descriptors.ClassSymbol;
import descriptors.ClassifierSymbol;

import java.util.ArrayList;
import java.util.Collection;

import runtime.Intrinsics;

import scopes.StaticScope;

import traversal.ScopeProvider;

import types.TypeRef;

public final class SupertypeScopes implements ScopeProvider {
    public final ChannelProvider scopeProvider;

    public SupertypeScopes(ChannelProvider channelProvider) {
        this.scopeProvider = channelProvider;
    }

    @Override
    public final Iterable getSupertypeScopes(Object o) {
        Collection supertypes = ((ClassSymbol) o).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Iterable<TypeRef> iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList<>();
        for (TypeRef next : iterable) {
            ClassifierSymbol declaration = next.getConstructor().getDeclaration();
            StaticScope scope = null;
            ClassifierSymbol original;
            // A supertype is left out when it has no declaration, when its unwrapped declaration
            // is not a ClassSymbol, or when the provider gives no scope. The result can therefore
            // be shorter than the supertype list.
            if (declaration == null) {
                original = null;
            } else {
                original = declaration.unwrap();
            }
            ClassSymbol classSymbol;
            if (original instanceof ClassSymbol) {
                classSymbol = (ClassSymbol) original;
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
        return arrayList;
    }
}
