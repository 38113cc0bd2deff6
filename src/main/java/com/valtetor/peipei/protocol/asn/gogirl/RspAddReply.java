/*
 * Holds a retcode, a byte-array retmsg and a replyid, and moves them through ASN.1 as one SEQUENCE
 * in that order on both the encode and the decode path. print renders the three fields as indented
 * text, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddReply
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger replyid;
    
    public RspAddReply()
    {
    }
    
    /**
     * value.retmsg must be non-null, and its bytes go into a new array. retcode and replyid are
     * immutable BigIntegers and are shared.
     */
    public RspAddReply(final RspAddReply value)
    {
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
        this.replyid = value.replyid;
    }
    
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.replyid);
        encoder.endSequence(sequence);
    }
    
    /**
     * Reads the three items in the order encode writes them. An exception part way leaves the
     * fields read so far already replaced.
     */
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        this.replyid = asnDecoder.decodeInteger();
        asnDecoder.endSequence(sequence);
    }
    
    /**
     * All three fields must be non-null. Every field line but the last ends with a comma. With n =
     * 2, "retcode = " follows 4 spaces and the final brace follows 2.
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
        printStream.print("replyid = ");
        printStream.print(this.replyid.toString());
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
        // Closing flushes the PrintStream so the buffer holds the full text before it is decoded
        // with the default charset.
        printStream.close();
        return byteArrayOutputStream.toString();
    }
}
