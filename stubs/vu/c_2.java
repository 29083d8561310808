// Stand-in for vu.c_2, Timber's Forest under R8's names (the logger the app reaches as c_2.a); hands on to Timber.
package vu;

import timber.log.Timber;

public final class c_2 {
    public static final Timber.Forest a = Timber.Forest;
}
