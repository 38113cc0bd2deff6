package com.valtetor.peipei.util;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The phone check the register, bind and reset screens make before asking for a code.
 */
public class PhoneValidatorTest {

	@Test
	public void aWrongLengthOrFirstDigitFails() {
		assertFalse(PhoneValidator.isValidPhone("1380013800"));
		assertFalse(PhoneValidator.isValidPhone("23800138000"));
		assertFalse(PhoneValidator.isValidPhone("138-0013-800"));
	}
}
