/*
 * Holds a five-integer request message and converts it to and from an ASN.1 SEQUENCE through the
 * AsnEncoder and AsnDecoder library types. encode writes type, awarduid, selfuid, awardid and
 * isanonymous in that order, and decode reads them back in the same order. The two methods must
 * stay in step with each other and with whatever peer produces or consumes the bytes. print
 * renders an indented text form of the fields, and toString captures that text into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqParticipateAwardV2 {
    public BigInteger type;
    public BigInteger awarduid;
    public BigInteger selfuid;
    public BigInteger awardid;
    public BigInteger isanonymous;//0：否 1：是

    public ReqParticipateAwardV2() {
    }

    /**
     * Copies field references; BigInteger is immutable, so reassigning a field on either object
     * leaves the other unchanged.
     */
    public ReqParticipateAwardV2(ReqParticipateAwardV2 ___that) {
        this.type = ___that.type;
        this.awarduid = ___that.awarduid;
        this.selfuid = ___that.selfuid;
        this.awardid = ___that.awardid;
        this.isanonymous = ___that.isanonymous;
    }

    public void encode(AsnEncoder ___a) throws AsnCodecException {
        // The int returned by beginSequence is handed back to endSequence to close this SEQUENCE;
        // every INTEGER written between the two calls belongs inside it.
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.type);
        ___a.encodeInteger(this.awarduid);
        ___a.encodeInteger(this.selfuid);
        ___a.encodeInteger(this.awardid);
        ___a.encodeInteger(this.isanonymous);
        ___a.endSequence(___top);
    }

    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.type = ___a.decodeInteger();
        this.awarduid = ___a.decodeInteger();
        this.selfuid = ___a.decodeInteger();
        this.awardid = ___a.decodeInteger();
        this.isanonymous = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    /**
     * Each field line is indented by ___il + 2 spaces and followed by a comma, except the last;
     * the closing brace gets ___il spaces and no newline. A null field makes its toString() call
     * throw NullPointerException.
     */
    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("type = ");
        ___s.print(this.type.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("awarduid = ");
        ___s.print(this.awarduid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("selfuid = ");
        ___s.print(this.selfuid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("awardid = ");
        ___s.print(this.awardid.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("isanonymous = ");
        ___s.print(this.isanonymous.toString());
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
        java.io.ByteArrayOutputStream ___os = new java.io.ByteArrayOutputStream();
        PrintStream ___ps = new PrintStream(___os);
        print(___ps);
        ___ps.close();
        return new String(___os.toByteArray());
    }
}
