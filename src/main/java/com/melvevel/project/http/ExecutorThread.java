/*
 * One background thread pool that the app hands its file work to (saving, merging, uploading).
 */
package com.melvevel.project.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorThread {

    private static final ExecutorThread INSTANCE = new ExecutorThread();

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static ExecutorThread instance() {
        return INSTANCE;
    }

    public void executeThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
