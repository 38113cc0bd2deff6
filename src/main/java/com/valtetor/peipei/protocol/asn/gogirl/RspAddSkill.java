/*
 * Holds a BigInteger retcode, a byte-array retmsg and a BigInteger skillid, and encodes or decodes
 * them as a single ASN.1 SEQUENCE in that order through the codec passed in. The indented text
 * from print is what toString returns.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddSkill
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger skillid;
    
    public RspAddSkill()
    {
    }
    
    /**
     * Makes an independent copy of retmsg, which must be non-null in value. retcode and skillid
     * are immutable, so sharing them is enough.
     */
    public RspAddSkill(final RspAddSkill value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
        this.skillid = value.skillid;
    }
    
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.skillid);
        encoder.endSequence(sequence);
    }
    
    /**
     * Fields are assigned as they are read, so an AsnCodecException raised at skillid leaves
     * retcode and retmsg already replaced.
     */
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        this.skillid = asnDecoder.decodeInteger();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * Indentation is n + 2 spaces for each field line and n for the brace, so a caller can print
     * this inside another structure at a deeper n. For n = 0 the last field line is "  skillid = "
     * followed by the decimal value.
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
    
    /**
     * Same text as print(stream), captured into a String.
     */
    @Override
    public String toString() {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final PrintStream printStream = new PrintStream(byteArrayOutputStream);
        this.print(printStream);
        printStream.close();
        return byteArrayOutputStream.toString();
    }
}
