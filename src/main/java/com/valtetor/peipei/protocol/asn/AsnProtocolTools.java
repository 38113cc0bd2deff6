/*
 * Finds where the HTTP headers end in a raw reply, so callers can take the body from its tail.
 */
package com.valtetor.peipei.protocol.asn;

/**
 * Helpers for the HTTP replies read by the request classes.
 */
public class AsnProtocolTools {

	/**
	 * The length of the body of an HTTP reply (what follows the blank line after the headers);
	 * the body is the last bytes of the reply. 0 when the headers do not end.
	 */
	public static int http_net_body_length(byte[] httpResponse) {
		// Scans for the first CR LF CR LF. Example: a 50-byte reply whose blank line starts at
		// index 40 gives 50 - 40 - 4 = 6 body bytes. An array under 4 bytes long returns 0.
		for (int i = 0; i + 3 < httpResponse.length; i++) {
			if (httpResponse[i] == '\r' && httpResponse[i + 1] == '\n' && httpResponse[i + 2] == '\r'
					&& httpResponse[i + 3] == '\n') {
				return httpResponse.length - i - 4;
			}
		}
		return 0;
	}
}
