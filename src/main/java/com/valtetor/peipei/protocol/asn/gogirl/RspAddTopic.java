/*
 * Holds a retcode, a byte-array retmsg, a usertopicid and a nested GoGirlDataInfoList, and encodes
 * or decodes them as one ASN.1 SEQUENCE in that order. The list encodes and decodes itself through
 * the same encoder or decoder, so its items sit inside this SEQUENCE. Because decode fills the
 * existing list rather than assigning a new one, both constructors create the list up front.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddTopic
{
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger usertopicid;
    public GoGirlDataInfoList todocontentlist;
    
    public RspAddTopic()
    {
        this.todocontentlist = new GoGirlDataInfoList();
    }
    
    /**
     * value.retmsg must be non-null and is copied into a new array. The list is rebuilt through
     * GoGirlDataInfoList's copy constructor, and the BigIntegers are shared.
     */
    public RspAddTopic(final RspAddTopic value)
    {
        this.todocontentlist = new GoGirlDataInfoList();
        this.retcode = value.retcode;
        System.arraycopy(value.retmsg, 0, this.retmsg = new byte[value.retmsg.length], 0, value.retmsg.length);
        this.usertopicid = value.usertopicid;
        this.todocontentlist = new GoGirlDataInfoList(value.todocontentlist);
    }
    
    public void encode(final AsnEncoder encoder) throws AsnCodecException {
        final int sequence = encoder.beginSequence();
        encoder.encodeInteger(this.retcode);
        encoder.encodeOctetString(this.retmsg);
        encoder.encodeInteger(this.usertopicid);
        this.todocontentlist.encode(encoder);
        encoder.endSequence(sequence);
    }
    
    public void decode(final AsnDecoder asnDecoder) throws AsnCodecException {
        final int sequence = asnDecoder.beginSequence();
        this.retcode = asnDecoder.decodeInteger();
        this.retmsg = asnDecoder.decodeOctetString();
        this.usertopicid = asnDecoder.decodeInteger();
        this.todocontentlist.decode(asnDecoder);
        asnDecoder.endSequence(sequence);
    }
    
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
        printStream.print("usertopicid = ");
        printStream.print(this.usertopicid.toString());
        printStream.println(',');
        for (int l = 0; l < n + 2; ++l) {
            printStream.print(' ');
        }
        printStream.print("todocontentlist = ");
        this.todocontentlist.print(printStream, n + 2);
        // Ends the list's printout line before the closing brace.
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
