package com.selsalio.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work.
 */
public class ThreadPool {

    private static ThreadPool instance;
    private final ExecutorService globalThread = Executors.newCachedThreadPool();

    public static synchronized ThreadPool getInatance() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public ExecutorService getGlobalThread() {
        return globalThread;
    }
}
