// Stand-in for the outside ASN runtime: a small BER codec (definite lengths) for the protocol classes.
// A decoder reading the given bytes.
package com.asn.codec;

public class AsnInputStream extends AsnDecoder {
	public AsnInputStream(byte[] data) {
		super(data);
	}
}
