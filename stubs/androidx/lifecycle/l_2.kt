// Stands in for androidx.lifecycle.HasDefaultViewModelProviderFactory under R8's name.
package androidx.lifecycle

typealias l_2 = HasDefaultViewModelProviderFactory
