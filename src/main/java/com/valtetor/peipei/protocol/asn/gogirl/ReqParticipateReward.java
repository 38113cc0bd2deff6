/*
 * Holds a two-integer request, rewardId then selfuid, and converts it to and from an ASN.1
 * SEQUENCE with AsnEncoder and AsnDecoder. encode and decode walk the fields in the same fixed
 * order, which is what lets decode put each value back into the right field. print and toString
 * give an indented text form for logging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.PrintStream;
import java.math.BigInteger;

public class ReqParticipateReward {
    public BigInteger rewardId;
    public BigInteger selfuid;

    public ReqParticipateReward() {
    }

    public ReqParticipateReward(ReqParticipateReward ___that) {
        this.rewardId = ___that.rewardId;
        this.selfuid = ___that.selfuid;
    }

    public void encode(AsnEncoder ___a) throws AsnCodecException {
        // The return value of beginSequence must reach the matching endSequence so the SEQUENCE is
        // closed around both integers.
        int ___top = ___a.beginSequence();
        ___a.encodeInteger(this.rewardId);
        ___a.encodeInteger(this.selfuid);
        ___a.endSequence(___top);
    }

    public void decode(AsnDecoder ___a) throws AsnCodecException {
        int ___top = ___a.beginSequence();
        this.rewardId = ___a.decodeInteger();
        this.selfuid = ___a.decodeInteger();
        ___a.endSequence(___top);
    }

    /**
     * With ___il = 0, rewardId 5 and selfuid 9, this prints the header line, then '  rewardId =
     * 5,', then '  selfuid = 9', then '}' with no trailing newline.
     */
    public void print(PrintStream ___s, int ___il) {
        int ___i;
        ___s.println("{ -- SEQUENCE --");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("rewardId = ");
        ___s.print(this.rewardId.toString());
        ___s.println(",");
        for (___i = 0; ___i < ___il + 2; ___i++) {
            ___s.print(' ');
        }
        ___s.print("selfuid = ");
        ___s.print(this.selfuid.toString());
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
