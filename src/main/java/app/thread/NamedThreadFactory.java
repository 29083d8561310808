/*
 * Creates threads through the platform's default thread factory and renames each one to the
 * prefix, "-th-" and a per-factory counter starting at 1, so a factory built with "io" names its
 * first two threads io-th-1 and io-th-2.
 */
package app.thread;

import com.google.android.material.behavior.Tk.UUBs;

import core.ParameterChecks;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    private final String name; // Prefix for the generated thread names
    private final ThreadFactory threadFactory; // Thread factory
    private final AtomicInteger atomicInteger; // Thread's name serial number

    public NamedThreadFactory(String name) {
        ParameterChecks.checkNotNull(name, "name");
        this.name = name;
        this.threadFactory = Executors.defaultThreadFactory();
        this.atomicInteger = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        ParameterChecks.checkNotNull(runnable, UUBs.epxyeGzb);
        Thread thread = this.threadFactory.newThread(runnable);
        // The atomic increment keeps numbers unique when several threads call newThread at once.
        thread.setName(this.name + "-th-" + this.atomicInteger.incrementAndGet());
        return thread;
    }
}
