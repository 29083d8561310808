// Stand-in for vu.c_2, Timber's Forest under R8's names (the logger the app reaches as c_2.a):
// i(tag) = tag, a(message) = d, f(throwable) = e; everything hands on to Timber.
package vu;

import timber.log.Timber;

public final class c_2 {
    public static final Log a = new Log();

    public static final class Log extends Timber.Tree {
        public void i(String tag) {
            Timber.Forest.tag(tag);
        }

        public void a(String message) {
            d(message);
        }

        public void f(Throwable t) {
            e(t);
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            Timber.Forest.log(priority, "%s", message);
        }
    }
}
