/*
 * Each call makes a fresh request model and passes the caller's auth, version, uid and page
 * straight through; replies go to the caller's callback.
 */
package com.valtetor.peipei.model.biz.task;

import com.valtetor.peipei.model.gogirl.FreshTaskRequest;
import com.valtetor.peipei.model.gogirl.GetDailyTaskList;

/**
 * The user's task lists: the daily tasks and the novice (new user) tasks, one page each.
 */
public class TaskManager {

	public void requestDailyTasks(byte[] auth, int version, int uid, int start, int num, GetDailyTaskList.Callback callback) {
		// The daily tasks, num at a time from start.
		new GetDailyTaskList().sendRequest(auth, version, uid, start, num, callback);
	}

	public void requestNoviciateTasks(byte[] auth, int version, int uid, int start, int num, FreshTaskRequest.FreshTaskCallback callback) {
		// The novice tasks through FreshTaskRequest, paged the same way.
		new FreshTaskRequest().send(auth, version, uid, start, num, callback);
	}
}
