/*
 * Holds four fields (a retcode, a byte-array retmsg, and the BigIntegers memberid and owneruid)
 * and encodes or decodes them as one ASN.1 SEQUENCE. Both encode and decode use the order retcode,
 * retmsg, memberid, owneruid, so adding or moving a field means changing both methods alike. print
 * gives an indented text form that toString captures.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddGroupMember
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger memberid;
    public BigInteger owneruid;
    
    public RspAddGroupMember()
    {
    }
    
    /**
     * value.retmsg must be non-null and is copied into a fresh array. The three BigIntegers are
     * immutable and simply shared.
     */
    public RspAddGroupMember(final RspAddGroupMember value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
        this.memberid = value.memberid;
        this.owneruid = value.owneruid;
    }
    
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.memberid);
        encoder.encodeInteger(this.owneruid);
        encoder.endSequence(sequence);
    }
    
    /**
     * Overwrites all four fields in wire order. An AsnCodecException from the decoder propagates
     * and can leave earlier fields already replaced.
     */
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        this.memberid = asnDecoder.decodeInteger();
        this.owneruid = asnDecoder.decodeInteger();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * Every field must be non-null. Each field line is indented n + 2 spaces and ends with a
     * comma, except the last one, owneruid. For n = 4, fields start after 6 spaces and the brace
     * after 4.
     */
    public void print(final PrintStream printStream, final int n) {
        printStream.println("{ -- SEQUENCE --");
        for (int i = 0; i < n + 2; ++i) {
            printStream.print(' ');
        }
        printStream.print("retcode = ");
        printStream.print(this.retcode.toString());
        printStream.println(',');
        for (int j = 0; j < n + 2; ++j) {
            printStream.print(' ');
        }
        printStream.print("retmsg = ");
        printStream.print(ByteArrayFormatter.format(this.retmsg));
        printStream.println(',');
        for (int k = 0; k < n + 2; ++k) {
            printStream.print(' ');
        }
        printStream.print("memberid = ");
        printStream.print(this.memberid.toString());
        printStream.println(',');
        for (int l = 0; l < n + 2; ++l) {
            printStream.print(' ');
        }
        printStream.print("owneruid = ");
        printStream.print(this.owneruid.toString());
        printStream.println();
        for (int n2 = 0; n2 < n; ++n2) {
            printStream.print(' ');
        }
        printStream.print('}');
    }
    
    public void print(final PrintStream printStream) {
        this.print(printStream, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final PrintStream printStream = new PrintStream(byteArrayOutputStream);
        this.print(printStream);
        printStream.close();
        return byteArrayOutputStream.toString();
    }
}
