/*
 * Describes a reply with a result code, message bytes, a total and two nested lists,
 * DynamicsDetailList and ColorOptList, carried as one ASN sequence. Both lists are created in the
 * constructor and filled in place by decode, while the scalar fields are replaced. encode, decode
 * and print all visit the fields in the same order, and toString returns print's output as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetTopicInfo {
    public RspGetTopicInfo() {
        dynamicsDetailList = new DynamicsDetailList();
        colorOptList = new ColorOptList();
    }
    
    /**
     * Copies the message into a fresh array, shares retcode and total as immutable BigIntegers,
     * and copies each list through its own copy constructor.
     */
    public RspGetTopicInfo(RspGetTopicInfo that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.dynamicsDetailList = new DynamicsDetailList(that.dynamicsDetailList);
        this.colorOptList = new ColorOptList(that.colorOptList);
    }
    
    /**
     * Writes the three scalar fields first and then both lists, each writing its own elements, all
     * between the beginSequence and endSequence pair that share the saved position.
     */
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        _aectxt.encodeInteger(total);
        dynamicsDetailList.encode(_aectxt);
        colorOptList.encode(_aectxt);

        _aectxt.endSequence(_encpos);
    }

    /**
     * Mirrors encode exactly: dynamicsDetailList must be read before colorOptList because that is
     * the order in which they were written.
     */
    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        total = _adctxt.decodeInteger();
        dynamicsDetailList.decode(_adctxt);
        colorOptList.decode(_adctxt);

        _adctxt.endSequence(_decpos);
    }

    /**
     * dynamicsDetailList ends with a comma because colorOptList follows it, and colorOptList, the
     * last field, ends with a bare newline. Both lists are printed two spaces deeper than this
     * level.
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
        stream.print("total = ");
        stream.print(total.toString());
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("dynamicsDetailList = ");
        dynamicsDetailList.print(stream, indent + 2);
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("colorOptList = ");
        colorOptList.print(stream, indent + 2);
        stream.println();
        for (int __i = 0; __i < indent; __i++) {
            stream.print(' ');
        }
        stream.print('}');
    }

    public void print(PrintStream stream) {
        print(stream, 0);
    }

    /**
     * Collects print's output in memory: the stream is closed to flush it, and the bytes are
     * turned into text with the platform default charset.
     */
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
    public BigInteger total;
    public DynamicsDetailList dynamicsDetailList;
    public ColorOptList colorOptList;

}
