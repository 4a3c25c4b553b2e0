package util;

import java.util.concurrent.Executors;

import y4.a_2;

/**
 * Makes a fixed pool of the given number of threads.
 */
public final class ThreadPoolFactory implements a_2 {
    public final int threadCount;

    public ThreadPoolFactory(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public final Object a() {
        return Executors.newFixedThreadPool(this.threadCount);
    }
}
