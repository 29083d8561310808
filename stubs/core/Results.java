// Stands in for kotlin.Result's exceptionOrNull as the app's Java calls it under R8's name
// (core.Results): a result value is either the value itself or a Result.Failure.
package core;

import kotlin.Result;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
