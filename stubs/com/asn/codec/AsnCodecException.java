// Stand-in for the outside ASN runtime: a small BER codec (definite lengths) for the protocol classes.
// Thrown on input that is cut short or holds another tag than the one expected.
package com.asn.codec;

public class AsnCodecException extends AsnException {
	public AsnCodecException(String message) {
		super(message);
	}
}
