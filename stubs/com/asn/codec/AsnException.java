// Stand-in for the outside ASN runtime: a small BER codec (definite lengths) for the protocol classes.
// The base error of that codec; unchecked, as message classes declaring it nest those declaring AsnCodecException.
package com.asn.codec;

public class AsnException extends RuntimeException {
	public AsnException(String message) {
		super(message);
	}
}
