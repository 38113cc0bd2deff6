/*
 * Holds a five-integer request (fromuid, touid, giftid, giftnum, sessionId) and converts it to and
 * from an ASN.1 SEQUENCE with AsnEncoder and AsnDecoder. encode writes the fields in declaration
 * order and decode assigns them in that same order. Swapping any two lines in either method would
 * put values into the wrong fields rather than fail. print writes an indented, comma-separated
 * text form, and toString captures it as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqPeiDeliverGift {
    public BigInteger fromuid;
    public BigInteger touid;
    public BigInteger giftid;
    public BigInteger giftnum;
    public BigInteger sessionId;

    public ReqPeiDeliverGift() {
    }

    /**
     * Shares each BigInteger reference with the source; that is enough for a copy because
     * BigInteger values cannot be changed in place.
     */
    public ReqPeiDeliverGift(ReqPeiDeliverGift ___that) {
        this.fromuid = ___that.fromuid;
        this.touid = ___that.touid;
        this.giftid = ___that.giftid;
        this.giftnum = ___that.giftnum;
        this.sessionId = ___that.sessionId;
    }

    public void encode(AsnEncoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.fromuid);
        ___a.encodeInteger(this.touid);
        ___a.encodeInteger(this.giftid);
        ___a.encodeInteger(this.giftnum);
        ___a.encodeInteger(this.sessionId);
        ___a.endSequence(___top);
    }

    public void decode(AsnDecoder ___a) throws AsnCodecException {
        // Reads the SEQUENCE header and keeps the returned int so endSequence can close the same
        // SEQUENCE after the fifth integer.
        int ___top = ___a.beginSequence();
        this.fromuid = ___a.decodeInteger();
        this.touid = ___a.decodeInteger();
        this.giftid = ___a.decodeInteger();
        this.giftnum = ___a.decodeInteger();
        this.sessionId = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        // Field lines use ___il + 2 spaces so a structure printed at depth ___il lines up under
        // its header; only the last field omits the trailing comma.
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("fromuid = ");
        ___s.print(this.fromuid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("touid = ");
        ___s.print(this.touid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("giftid = ");
        ___s.print(this.giftid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("giftnum = ");
        ___s.print(this.giftnum.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("sessionId = ");
        ___s.print(this.sessionId.toString());
        ___s.println();
        for (___i = 0; ___i < ___il; ___i++) {
            ___s.print(' ');
        }
        ___s.print("}");
    }

    public void print(PrintStream ___s) {
        print(___s, 0);
    }

    @Override
    public String toString() {
        // Output goes to an in-memory buffer; closing the PrintStream flushes it before the bytes
        // are turned into a String with the platform default charset.
        java.io.ByteArrayOutputStream ___os = new java.io.ByteArrayOutputStream();
        PrintStream ___ps = new PrintStream(___os);
        print(___ps);
        ___ps.close();
        return new String(___os.toByteArray());
    }
}
