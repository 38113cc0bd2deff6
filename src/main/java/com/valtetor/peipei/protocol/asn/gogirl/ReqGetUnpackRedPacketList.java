/*
 * Holds four ASN.1 INTEGER values, selfuid, uid, start and num, which encode and decode move
 * through the codec as one SEQUENCE in exactly that order; print and toString render the same
 * values as indented text. The field order is the wire layout and must stay the same in both
 * methods. Each field must be set to a non-null BigInteger before printing, or print throws
 * NullPointerException.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetUnpackRedPacketList {
    public BigInteger selfuid;
    public BigInteger uid;
    public BigInteger start;
    public BigInteger num;

    public ReqGetUnpackRedPacketList() {
    }

    /**
     * Copies references only. BigInteger values cannot change, so sharing them between the two
     * objects is harmless.
     */
    public ReqGetUnpackRedPacketList(final ReqGetUnpackRedPacketList that) {
        this.selfuid = that.selfuid;
        this.uid = that.uid;
        this.start = that.start;
        this.num = that.num;
    }

    /**
     * Writes the four integers between beginSequence and endSequence, passing the value from
     * beginSequence back to endSequence.
     */
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        _len += _enc.beginSequence();
        _enc.encodeInteger(this.selfuid);
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.start);
        _enc.encodeInteger(this.num);
        _enc.endSequence(_len);
    }

    /**
     * Reads the fields in the order encode wrote them. Swapping selfuid and uid here would
     * silently exchange their values.
     */
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        this.selfuid = _dec.decodeInteger();
        this.uid = _dec.decodeInteger();
        this.start = _dec.decodeInteger();
        this.num = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * With _indentLevel 0, selfuid 1, uid 2, start 0 and num 20 the output is "{ -- SEQUENCE --",
     * "  selfuid = 1,", "  uid = 2,", "  start = 0,", "  num = 20", then "}" with no newline after
     * it.
     */
    public void print(final PrintStream _out, final int _indentLevel) {
        int _i = 0;
        _out.println("{ -- SEQUENCE --");

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("selfuid = ");
        _out.print(this.selfuid.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("start = ");
        _out.print(this.start.toString());
        _out.println(',');

        for (_i = 0; _i < _indentLevel+2; _i++) {
            _out.print(' ');
        }
        _out.print("num = ");
        _out.print(this.num.toString());
        // num is the last field, so its line ends without a comma.
        _out.println();

        for (_i = 0; _i < _indentLevel; _i++) {
            _out.print(' ');
        }
        _out.print('}');
    }

    public void print(final PrintStream _out) {
        print(_out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream _baos = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_baos);
        print(_out);
        // The stream must be closed, which also flushes it, before _baos is read.
        _out.close();
        return _baos.toString();
    }
}
