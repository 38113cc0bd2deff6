/*
 * Stores retcode, retmsg and skillid and maps them to one ASN.1 SEQUENCE. encode writes and decode
 * reads them as integer, octet string, integer, in that order. print and toString produce an
 * indented listing of the same fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddSkillDeal
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger skillid;
    
    public RspAddSkillDeal()
    {
    }
    
    /**
     * Requires a non-null value.retmsg, copied byte for byte into a new array of equal length. The
     * two BigIntegers are immutable and shared.
     */
    public RspAddSkillDeal(final RspAddSkillDeal value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
        this.skillid = value.skillid;
    }
    
    /**
     * Encodes retcode and skillid as INTEGERs and retmsg as an OCTET STRING. The handle from
     * beginSequence must reach endSequence so the SEQUENCE is closed.
     */
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.skillid);
        encoder.endSequence(sequence);
    }
    
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        this.skillid = asnDecoder.decodeInteger();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * All fields must be non-null, since each is turned into text. With n = 3, the three field
     * lines start after 5 spaces and the brace after 3. Only the last field line has no comma.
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
        printStream.print("skillid = ");
        printStream.print(this.skillid.toString());
        printStream.println();
        for (int l = 0; l < n; ++l) {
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
