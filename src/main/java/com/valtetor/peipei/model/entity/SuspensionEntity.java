/*
 * Keeps the list given to its constructor and finds an entry for a screen number with a linear
 * scan.
 */
package com.valtetor.peipei.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The floating activity entries of the app, one per screen number (the ranking pages are 4 to 7).
 */
public class SuspensionEntity implements Serializable {
	private List<SuspensionActEntity> acts = new ArrayList<SuspensionActEntity>();

	public SuspensionEntity(List<SuspensionActEntity> acts) {
		this.acts = acts;
	}

	/**
	 * The entry for the screen number, null when there is none.
	 */
	public SuspensionActEntity getActEntifyForNumber(int number) {
		// Returns the first match, so a duplicate number hides later entries; a null list passed
		// to the constructor makes this loop throw.
		for (SuspensionActEntity act : acts) {
			if (act.getNumber() == number) {
				return act;
			}
		}
		return null;
	}
}
