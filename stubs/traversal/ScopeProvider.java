// Stands in for traversal.ScopeProvider, kotlin-reflect's DFS.Neighbors-style callback under R8's names: the scopes reached from a node
package traversal;

public interface ScopeProvider {
    Iterable getSupertypeScopes(Object node);
}
