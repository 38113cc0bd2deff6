/*
 * Holds a reply made of a result code, a message byte string, an isend integer and a nested
 * DynamicsInfoList, and converts it to and from one ASN sequence through the codec contexts.
 * encode and decode walk the four fields in the same fixed order, so that order is the wire layout
 * and the two methods must change together. print renders the same fields as an indented text
 * tree, and toString captures that text as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetSystemDynamicsReplyInfo {
    public RspGetSystemDynamicsReplyInfo() {
        dynamicsinfolist = new DynamicsInfoList();
    }
    
    /**
     * Builds a copy of another reply: the message bytes go into a fresh array of the same length,
     * the BigInteger values are shared because BigInteger is immutable, and the list goes through
     * its own copy constructor.
     */
    public RspGetSystemDynamicsReplyInfo(RspGetSystemDynamicsReplyInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.isend = that.isend;
        this.dynamicsinfolist = new DynamicsInfoList(that.dynamicsinfolist);
    }
    
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        _aectxt.encodeInteger(isend);
        dynamicsinfolist.encode(_aectxt);

        _aectxt.endSequence(_encpos);
    }

    /**
     * The scalar fields are replaced by freshly decoded values, but the list created in the
     * constructor is filled in place, so decode relies on that list already existing.
     */
    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        isend = _adctxt.decodeInteger();
        dynamicsinfolist.decode(_adctxt);

        _adctxt.endSequence(_decpos);
    }

    /**
     * With indent 0, each field line starts with two spaces and the closing brace sits at column
     * 0. The nested list is printed at indent 2, so its own fields start at column 4. The opening
     * brace gets no leading spaces because the caller has already written the label on that line.
     */
    public void print(PrintStream stream, int indent) {
        stream.println("{ -- SEQUENCE --");
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("retcode = ");
        stream.print(retcode.toString());
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("retmsg = ");
        stream.print(ByteArrayFormatter.format(retmsg));
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("isend = ");
        stream.print(isend.toString());
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("dynamicsinfolist = ");
        dynamicsinfolist.print(stream, indent + 2);
        stream.println();
        for (int __i = 0; __i < indent; __i++) {
            stream.print(' ');
        }
        stream.print('}');
    }

    public void print(PrintStream stream) {
        print(stream, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream ostr = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(ostr);
        print(stream);
        stream.close();
        return ostr.toString();
    }

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger isend;
    public DynamicsInfoList dynamicsinfolist;

}
