/*
 * Carries a reply with a result code, a message byte string, a total and a nested TipoffInfoList,
 * and writes or reads them as one ASN sequence in that exact order. A freshly constructed object
 * already owns an empty list, which decode then fills. print and toString give a readable indented
 * dump of the same four fields.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetTipoffTopicList {
    public RspGetTipoffTopicList() {
        tipofftopiclist = new TipoffInfoList();
    }
    
    /**
     * The message array is copied byte by byte so the two objects never share it. The list is
     * copied through TipoffInfoList's own constructor, and total and retcode are shared as
     * immutable BigIntegers.
     */
    public RspGetTipoffTopicList(RspGetTipoffTopicList that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.total = that.total;
        this.tipofftopiclist = new TipoffInfoList(that.tipofftopiclist);
    }
    
    /**
     * beginSequence returns a position that must be handed back to endSequence to close the
     * sequence opened here. The nested list writes its content between those two calls, so it ends
     * up inside this sequence.
     */
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        _aectxt.encodeInteger(total);
        tipofftopiclist.encode(_aectxt);

        _aectxt.endSequence(_encpos);
    }

    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        total = _adctxt.decodeInteger();
        tipofftopiclist.decode(_adctxt);

        _adctxt.endSequence(_decpos);
    }

    /**
     * Every field line except the last ends with a comma, and the last ends with a bare newline,
     * so adding a field means moving that comma onto the line before it.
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
        stream.print("tipofftopiclist = ");
        tipofftopiclist.print(stream, indent + 2);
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
        // Closing the PrintStream flushes it before the buffer is read.
        // ByteArrayOutputStream.toString turns the bytes into text with the platform default
        // charset.
        ByteArrayOutputStream ostr = new ByteArrayOutputStream();
        PrintStream stream = new PrintStream(ostr);
        print(stream);
        stream.close();
        return ostr.toString();
    }

    public BigInteger retcode;
    public byte[] retmsg;
    public BigInteger total;
    public TipoffInfoList tipofftopiclist;

}
