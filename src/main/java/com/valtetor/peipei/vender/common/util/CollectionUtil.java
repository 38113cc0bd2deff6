/*
 * One null-tolerant emptiness check, so callers need no separate null test.
 */
package com.valtetor.peipei.vender.common.util;

import java.util.Collection;

public class CollectionUtil {

	/** True for null or a list with no items. */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
}
