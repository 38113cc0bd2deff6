package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Holds three ASN.1 INTEGER values, selfuid, uid and taskid, sent and received as one SEQUENCE in
 * that fixed order, with print and toString giving an indented text form. encode and decode must
 * list the fields in the same order, and every field must be non-null before printing.
 */
public class ReqGetUserActCounter {
    public BigInteger selfuid;
    public BigInteger uid;
    public BigInteger taskid;

    public ReqGetUserActCounter() {
    }

    /**
     * Shares the three BigInteger references. They are immutable, so neither object can alter the
     * other's values.
     */
    public ReqGetUserActCounter(final ReqGetUserActCounter that) {
        this.selfuid = that.selfuid;
        this.uid = that.uid;
        this.taskid = that.taskid;
    }

    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int _len = 0;
        // _len carries beginSequence's result to endSequence and so pairs the two calls around the
        // fields.
        _len += _enc.beginSequence();
        // Wire order is selfuid, uid, taskid, and decode reads in the same order.
        _enc.encodeInteger(this.selfuid);
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.taskid);
        _enc.endSequence(_len);
    }

    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        int _len = 0;
        _len += _dec.beginSequence();
        // All three fields are integers, so a change of order is not detected here. The values
        // would just land in the wrong fields.
        this.selfuid = _dec.decodeInteger();
        this.uid = _dec.decodeInteger();
        this.taskid = _dec.decodeInteger();
        _dec.endSequence(_len);
    }

    /**
     * With _indentLevel 0, selfuid 1, uid 2 and taskid 30 the output is "{ -- SEQUENCE --", "
     * selfuid = 1,", "  uid = 2,", "  taskid = 30", then "}" with no final newline.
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
        _out.print("taskid = ");
        _out.print(this.taskid.toString());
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
        // Closing flushes the stream so that _baos holds the complete text.
        _out.close();
        return _baos.toString();
    }
}
