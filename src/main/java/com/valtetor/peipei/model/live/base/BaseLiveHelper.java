package com.valtetor.peipei.model.live.base;

/**
 * Base of the live SDK helpers.
 */
public class BaseLiveHelper {
}
