/*
 * Supplies a new fixed thread pool on every get; a threadCount below 1 makes newFixedThreadPool
 * throw IllegalArgumentException.
 */
package util;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Makes a fixed pool of the given number of threads.
 */
public final class ThreadPoolFactory implements Supplier<Object> {
    public final int threadCount;

    public ThreadPoolFactory(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public final Object get() {
        return Executors.newFixedThreadPool(this.threadCount);
    }
}
