/*
 * Packs retcode, retmsg and an AwardGiftInfoList into one ASN SEQUENCE and unpacks it in the same
 * order. The nested list is handed the encoder or decoder so its elements are framed by this
 * SEQUENCE. print lays out each field at indent + 2 and passes that indent to the list, and
 * toString returns the resulting text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetAwardGiftListV2 {

    public BigInteger retcode;
    public byte[] retmsg;
    /**
     * Exists from construction so decode can fill it in place. retcode and retmsg start null until
     * set or decoded.
     */
    public AwardGiftInfoList awardgiftlist = new AwardGiftInfoList();

    public RspGetAwardGiftListV2() {
    }

    /**
     * Throws NullPointerException if that.retmsg is null. The bytes are duplicated, retcode is
     * shared as an immutable BigInteger, and the list is copied through its own constructor.
     */
    public RspGetAwardGiftListV2(RspGetAwardGiftListV2 that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.awardgiftlist = new AwardGiftInfoList(that.awardgiftlist);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(retcode);
        encoder.encodeOctetString(retmsg);
        // Written last, before endSequence closes the SEQUENCE. decode reads it last as well.
        awardgiftlist.encode(encoder);
        encoder.endSequence(start);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int begin = decoder.beginSequence();
        retcode = decoder.decodeInteger();
        retmsg = decoder.decodeOctetString();
        // The list object already held by this response is filled by its own decode.
        awardgiftlist.decode(decoder);
        decoder.endSequence(begin);
    }

    public void print(PrintStream out, int indent) {
        out.println('{' + " -- " + "SEQUENCE" + " --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retcode = ");
        out.print(retcode.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("retmsg = ");
        out.print(ByteArrayFormatter.format(retmsg));
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("awardgiftlist = ");
        // The list gets indent + 2. At indent 0 it prints at indent 2, under its label's column.
        awardgiftlist.print(out, indent + 2);
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        // No newline follows the closing brace, so an outer printer can append a comma or line
        // break.
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        // Closing flushes into baos, whose bytes are then turned into a string with the platform
        // default charset.
        ps.close();
        return baos.toString();
    }
}
