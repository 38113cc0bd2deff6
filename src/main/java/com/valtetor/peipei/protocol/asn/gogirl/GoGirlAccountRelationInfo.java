/*
 * Holds one account relation record as public fields and converts it to and from an ASN.1 SEQUENCE
 * of six members: username, uid, type, revint, revstr0 and revstr1. encode and decode visit the
 * members in that same order, which fixes the wire layout, so the two must change together. The
 * copy constructor makes an independent copy, and print and toString render the record as indented
 * text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlAccountRelationInfo {
    public byte []            username           = null;
    public BigInteger         uid                = null;
    public BigInteger         type               = null;
    public BigInteger         revint             = null;
    public byte []            revstr0            = null;
    public byte []            revstr1            = null;

    public GoGirlAccountRelationInfo () {
    }

    /**
     * The BigInteger fields are shared, which is fine because BigInteger is immutable. username,
     * revstr0 and revstr1 are copied into new arrays, and must be non-null because their lengths
     * are read first.
     */
    public GoGirlAccountRelationInfo(GoGirlAccountRelationInfo that) {
        this.username = new byte[that.username.length];
        System.arraycopy(that.username, 0, this.username, 0, that.username.length);
        this.uid = that.uid;
        this.type = that.type;
        this.revint = that.revint;
        this.revstr0 = new byte[that.revstr0.length];
        System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
        this.revstr1 = new byte[that.revstr1.length];
        System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
    }

    /**
     * Writes the members in declaration order between beginSequence and endSequence(saved):
     * integers as INTEGER and byte arrays as OCTET STRING.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int saved = enc.beginSequence();
        enc.encodeOctetString(username);
        enc.encodeInteger(uid);
        enc.encodeInteger(type);
        enc.encodeInteger(revint);
        enc.encodeOctetString(revstr0);
        enc.encodeOctetString(revstr1);
        enc.endSequence(saved);
    }

    /**
     * Overwrites every field in the order encode writes them. A decoder exception part way leaves
     * the earlier fields updated and the later ones unchanged.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int saved = dec.beginSequence();
        this.username       = dec.decodeOctetString();
        this.uid            = dec.decodeInteger();
        this.type           = dec.decodeInteger();
        this.revint         = dec.decodeInteger();
        this.revstr0        = dec.decodeOctetString();
        this.revstr1        = dec.decodeOctetString();
        dec.endSequence(saved);
    }

    /**
     * Uses the same layout as GiftInfo.print: members at indent + 2 spaces, a comma after each
     * except revstr1, and the closing brace at indent with no line break after it. uid, type and
     * revint are printed with toString, so a null one throws NullPointerException.
     */
    public void print(PrintStream out, int indent) {
        int i;

        out.println("{ -- SEQUENCE --");

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("username = ");
        out.print(ByteArrayFormatter.format(this.username));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("uid = ");
        out.print(this.uid.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("type = ");
        out.print(this.type.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revint = ");
        out.print(this.revint.toString());
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(this.revstr0));
        out.println(',');

        for(i = 0; i < indent + 2; ++i)
            out.print(' ');
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(this.revstr1));
        out.println();

        for(i = 0; i < indent; ++i)
            out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Closing the PrintStream flushes it before the buffered bytes become a String in the platform
     * default charset.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bo);
        print(out);
        out.close();
        return bo.toString();
    }

}
