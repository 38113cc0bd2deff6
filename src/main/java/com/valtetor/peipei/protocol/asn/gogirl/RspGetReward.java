/*
 * Holds a response of seven fields and moves it to and from an ASN codec as one SEQUENCE: a return
 * code, a message byte string, gold and silver coin integers, and three further integers. encode
 * writes the fields in declaration order and decode reads them back in that order, so the two must
 * change together. print lays the fields out as indented lines, and toString collects that text in
 * memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetReward {

    public RspGetReward() {
    }

    /**
     * The BigInteger fields share the source's references, which is enough as BigInteger is
     * immutable. retmsg is copied into a new array so neither object's bytes change with the
     * other's. vt.retmsg must be non-null, since reading its length throws NullPointerException
     * otherwise.
     */
    public RspGetReward(RspGetReward vt) {
        retcode = vt.retcode;

        retmsg = new byte[vt.retmsg.length];
        System.arraycopy(vt.retmsg, 0, retmsg, 0, vt.retmsg.length);

        rewardgoldcoin = vt.rewardgoldcoin;

        rewardsilvercoin = vt.rewardsilvercoin;

        revint0 = vt.revint0;

        revint1 = vt.revint1;

        revint2 = vt.revint2;

    }

    public void encode(AsnEncoder coder)
        throws AsnCodecException {
        // The value returned by beginSequence is passed to endSequence, so the pair must bracket
        // every field; the call order is the wire order.
        int _seqPosn = coder.beginSequence();

        coder.encodeInteger(retcode);
        coder.encodeOctetString(retmsg);
        coder.encodeInteger(rewardgoldcoin);
        coder.encodeInteger(rewardsilvercoin);
        coder.encodeInteger(revint0);
        coder.encodeInteger(revint1);
        coder.encodeInteger(revint2);
        coder.endSequence(_seqPosn);
    }

    public void decode(AsnDecoder coder)
        throws AsnCodecException {
        int _seqPosn = coder.beginSequence();

        retcode = coder.decodeInteger();
        retmsg = coder.decodeOctetString();
        // rewardgoldcoin is read before rewardsilvercoin, as encode wrote them; swapping the two
        // lines would exchange their values without any error.
        rewardgoldcoin = coder.decodeInteger();
        rewardsilvercoin = coder.decodeInteger();
        revint0 = coder.decodeInteger();
        revint1 = coder.decodeInteger();
        revint2 = coder.decodeInteger();

        coder.endSequence(_seqPosn);
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * Writes field lines at indent + 2 spaces and the closing brace at indent spaces without a
     * trailing newline, so an enclosing printer can append a comma. At indent 0 the fields begin
     * at column 2. Each BigInteger field must be non-null because toString is called on it.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("rewardgoldcoin = ");
        out.print(rewardgoldcoin.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("rewardsilvercoin = ");
        out.print(rewardsilvercoin.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');

        for (int i = 0; i < indent + 2; i++)
            out.print(' ');
        out.print("revint2 = ");
        out.print(revint2.toString());
        // Only the last field's line ends without a comma.
        out.println();

        for (int i = 0; i < indent; i++)
            out.print(' ');
        out.print('}');
    }

    @Override
    public String toString() {
        // Closing the PrintStream flushes its buffer, so memOut holds the full text before the
        // bytes become a String in the platform default charset.
        ByteArrayOutputStream memOut = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(memOut);
        print(out);
        out.close();
        return memOut.toString();
    }

    /**
     * Left null by the default constructor until assigned or filled by decode.
     */
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger rewardgoldcoin;
    public BigInteger rewardsilvercoin;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
}
