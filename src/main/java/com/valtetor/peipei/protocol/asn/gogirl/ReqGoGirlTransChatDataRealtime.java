/*
 * Carries a realtime chat message: sender and receiver ids and types plus a nested GoGirlChatData
 * payload. It is encoded as one sequence with the payload as the last element. encode and decode
 * share that order, and print nests the payload's block two spaces deeper, ending it with a plain
 * newline because it is the final field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

// 实时聊天传输消息协议结构
public class ReqGoGirlTransChatDataRealtime {

    public BigInteger fromuid;
    public BigInteger fromtype;
    public BigInteger touid;
    public BigInteger totype;
    /**
     * Pre-built so decode can fill it in place; a null here makes encode, decode and print throw
     * NullPointerException.
     */
    public GoGirlChatData   chatdata = new GoGirlChatData();

    public ReqGoGirlTransChatDataRealtime() {
    }

    /**
     * The four numbers are shared immutable BigIntegers, and chatdata is copied through
     * GoGirlChatData's copy constructor rather than shared.
     */
    public ReqGoGirlTransChatDataRealtime(ReqGoGirlTransChatDataRealtime ori) {
        this.fromuid = ori.fromuid;
        this.fromtype = ori.fromtype;
        this.touid = ori.touid;
        this.totype = ori.totype;
        this.chatdata = new GoGirlChatData(ori.chatdata);
    }

    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int sequence = _enc.beginSequence();
        _enc.encodeInteger(fromuid);
        _enc.encodeInteger(fromtype);
        _enc.encodeInteger(touid);
        _enc.encodeInteger(totype);
        chatdata.encode(_enc);
        _enc.endSequence(sequence);
    }

    /**
     * Reads the four ids and types, then lets the existing chatdata consume its own nested
     * sequence before this sequence is closed.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int sequence = _dec.beginSequence();
        this.fromuid = _dec.decodeInteger();
        this.fromtype = _dec.decodeInteger();
        this.touid = _dec.decodeInteger();
        this.totype = _dec.decodeInteger();
        this.chatdata.decode(_dec);
        _dec.endSequence(sequence);
    }

    public void print(java.io.PrintStream _out, int _indent) {
        _out.println("{ -- SEQUENCE --");
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("fromuid = ");
        _out.print(this.fromuid.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("fromtype = ");
        _out.print(this.fromtype.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("touid = ");
        _out.print(this.touid.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("totype = ");
        _out.print(this.totype.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("chatdata = ");
        // The nested block's closing brace aligns with this level's field lines because it
        // receives _indent + 2.
        this.chatdata.print(_out, _indent + 2);
        _out.println();
        for(int i = 0; i < _indent; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(java.io.PrintStream _out) {
        print(_out, 0);
    }

    /**
     * Captures print at indent 0 in a buffer and decodes it with the platform default charset.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        java.io.PrintStream printStream = new java.io.PrintStream(buffer);
        print(printStream);
        printStream.close();
        return buffer.toString();
    }

}
