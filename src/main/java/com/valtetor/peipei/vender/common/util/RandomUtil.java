/*
 * One shared Random for the app's integer draws.
 */
package com.valtetor.peipei.vender.common.util;

import java.util.Random;

public class RandomUtil {

	private static final Random RANDOM = new Random();

	/** A random int from min (included) to max (left out): randomInt(1, 7) is a die's 1 to 6. */
	public static int randomInt(int min, int max) {
		// max must be greater than min, or nextInt throws IllegalArgumentException for a bound of
		// zero or less.
		return min + RANDOM.nextInt(max - min);
	}
}
