/*
 * Keeps one lazily created map, shared by the whole process, from key to BurnCountDown. getMap
 * returns the live map itself, so callers add and remove entries directly.
 */
package com.valtetor.peipei.view.burn;

import java.util.HashMap;

/**
 * The burn countdowns that are running, so that a row bound again resumes its countdown.
 */
public class BurnCountDownRegistry {

	private static BurnCountDownRegistry instance = null;

	private final HashMap<String, BurnCountDown> map = new HashMap<String, BurnCountDown>();

	public static synchronized BurnCountDownRegistry getInstance() {
		if (instance == null) {
			instance = new BurnCountDownRegistry();
		}
		return instance;
	}

	public HashMap<String, BurnCountDown> getMap() {
		return map;
	}
}
