/*
 * Carries a reply with a result code, message bytes, a total, a nested RedPacketInfoList and an
 * isend integer, written to and read from one ASN sequence in that order. The list is built by the
 * constructor and filled in place during decode, while the other fields are replaced by decoded
 * values. print gives the fields as indented text, and toString wraps it into a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetUnpackRedPacketList {
    public RspGetUnpackRedPacketList() {
        redpacketlist = new RedPacketInfoList();
    }
    
    /**
     * The message is duplicated into its own array and the list is duplicated by
     * RedPacketInfoList's copy constructor. retcode, total and isend are shared, which is harmless
     * because BigInteger is immutable.
     */
    public RspGetUnpackRedPacketList(RspGetUnpackRedPacketList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.redpacketlist = new RedPacketInfoList(that.redpacketlist);
        this.isend = that.isend;
    }
    
    /**
     * isend is written after the list, so decode must also read the list before isend; the
     * position from beginSequence closes this sequence once all five fields are written.
     */
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        _aectxt.encodeInteger(total);
        redpacketlist.encode(_aectxt);
        _aectxt.encodeInteger(isend);

        _aectxt.endSequence(_encpos);
    }

    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        total = _adctxt.decodeInteger();
        redpacketlist.decode(_adctxt);
        isend = _adctxt.decodeInteger();

        _adctxt.endSequence(_decpos);
    }

    /**
     * For indent 2, the header goes on the caller's line, each field line starts at column 4, the
     * list's own members start at column 6, and the closing brace lands at column 2. The comma
     * after the list is there because isend follows it.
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
        stream.print("redpacketlist = ");
        redpacketlist.print(stream, indent + 2);
        stream.println(',');
        for (int __i = 0; __i < indent + 2; __i++) {
            stream.print(' ');
        }
        stream.print("isend = ");
        stream.print(isend.toString());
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

    /**
     * print calls toString on retcode, total and isend, so these must hold values, for example
     * from decode, before printing.
     */
    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    public RedPacketInfoList redpacketlist;
    public BigInteger isend;

}
