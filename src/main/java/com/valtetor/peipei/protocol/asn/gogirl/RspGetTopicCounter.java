/*
 * Wraps a result code, message bytes and a single nested TopicCounterInfo in one ASN sequence.
 * encode writes the three parts in order and decode reads them back in the same order, filling the
 * counter object made by the constructor. print and toString format the same three fields as
 * indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetTopicCounter {
    public RspGetTopicCounter() {
        topiccounter = new TopicCounterInfo();
    }
    
    /**
     * The message array is duplicated rather than shared, and the counter is copied by its own
     * copy constructor, so a later decode into either object leaves the other unchanged.
     */
    public RspGetTopicCounter(RspGetTopicCounter that) {
        this.retcode = that.retcode;
        this.retmsg = new byte[that.retmsg.length];
        System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
        this.topiccounter = new TopicCounterInfo(that.topiccounter);
    }
    
    /**
     * The sequence is opened before the first field and closed with the saved position after the
     * nested counter, so all three parts sit inside one sequence.
     */
    public void encode(AsnEncoder _aectxt) throws AsnCodecException {
        int _encpos = _aectxt.beginSequence();

        _aectxt.encodeInteger(retcode);
        _aectxt.encodeOctetString(retmsg);
        topiccounter.encode(_aectxt);

        _aectxt.endSequence(_encpos);
    }

    public void decode(AsnDecoder _adctxt) throws AsnCodecException {
        int _decpos = _adctxt.beginSequence();

        retcode = _adctxt.decodeInteger();
        retmsg = _adctxt.decodeOctetString();
        topiccounter.decode(_adctxt);

        _adctxt.endSequence(_decpos);
    }

    /**
     * Prints retcode and retmsg each with a trailing comma, then the counter at indent + 2 and a
     * bare newline, then the closing brace at the caller's indent. For example, indent 4 gives
     * field lines at column 6 and the brace at column 4.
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
        stream.print("topiccounter = ");
        topiccounter.print(stream, indent + 2);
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
     * Runs print at indent 0 into an in-memory buffer and returns the collected text; closing the
     * stream flushes it first.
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
    public TopicCounterInfo topiccounter;

}
