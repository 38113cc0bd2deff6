/*
 * Wraps one BatchTopicCounterInfoList in an ASN.1 sequence and hands encoding, decoding and
 * printing to that list inside this sequence's frame.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqGetTopicCounterBatch {
    /**
     * Created eagerly, so decode can fill it in place and print works on a fresh instance.
     */
    public BatchTopicCounterInfoList batchcounterlist = new BatchTopicCounterInfoList();

    public ReqGetTopicCounterBatch() {
    }

    /**
     * Builds a new list through BatchTopicCounterInfoList's copy constructor instead of sharing
     * the source's list.
     */
    public ReqGetTopicCounterBatch(ReqGetTopicCounterBatch that) {
        this.batchcounterlist = new BatchTopicCounterInfoList(that.batchcounterlist);
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int _length = _enc.beginSequence();
        this.batchcounterlist.encode(_enc);
        _enc.endSequence(_length);
    }

    /**
     * The list decodes into the existing instance, so whatever it held before depends on how its
     * decode replaces content.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int _length = _dec.beginSequence();
        this.batchcounterlist.decode(_dec);
        _dec.endSequence(_length);
    }

    /**
     * Passes _indentLevel + 2 to the nested print, so the list's own closing brace lines up under
     * the "batchcounterlist = " label. The newline after it is added here because nested dumps end
     * without one.
     */
    public void print(PrintStream _out, int _indentLevel) {
        _out.println("{ -- SEQUENCE --");
        for (int i = 0; i < _indentLevel + 2; i++) _out.print(' ');
        _out.print("batchcounterlist = ");
        this.batchcounterlist.print(_out, _indentLevel + 2);
        _out.println();
        for (int i = 0; i < _indentLevel; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(PrintStream _out) {
        this.print(_out, 0);
    }

    @Override
    public String toString() {
        // Collects print's output in memory and closes the stream before reading the bytes back as
        // a String.
        ByteArrayOutputStream _ba = new ByteArrayOutputStream();
        PrintStream _out = new PrintStream(_ba);

        this.print(_out);

        _out.close();

        return _ba.toString();
    }
}
