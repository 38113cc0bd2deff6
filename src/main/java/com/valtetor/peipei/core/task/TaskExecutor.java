/*
 * Lazily creates one shared instance whose execute hands each Runnable to a fixed pool of three
 * threads; getInstance is synchronized so racing first calls share one instance.
 */
package com.valtetor.peipei.core.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short background work (file and http jobs) off the main thread, on a small shared pool.
 */
public class TaskExecutor {

	private static TaskExecutor instance;

	private final ExecutorService executor = Executors.newFixedThreadPool(3);

	public static synchronized TaskExecutor getInstance() {
		if (instance == null) {
			instance = new TaskExecutor();
		}
		return instance;
	}

	public void execute(Runnable task) {
		executor.execute(task);
	}
}
