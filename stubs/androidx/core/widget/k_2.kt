// Stands in for an R8-merged interface under androidx.core.widget that app.typed.TypedHelper implements; the code calls none of its members.
package androidx.core.widget

interface k_2
