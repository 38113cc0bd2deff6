/*
 * Carries a chat message between two users: sender and receiver ids and types, a nested
 * GoGirlChatData payload, and delivery details for the receiver. All of it converts to and from
 * one encoded sequence. encode writes the payload in place between totype and totoken, and decode
 * reads it back at the same position, so the field order is the wire layout. print and toString
 * give a readable dump with the payload block indented one level deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class ReqGoGirlTransChatData {

    public BigInteger fromuid;
    public BigInteger fromtype;
    public BigInteger touid;
    public BigInteger totype;
    /**
     * Created up front so decode can fill it in place. If it is set to null, encode, decode and
     * print throw NullPointerException.
     */
    public GoGirlChatData   chatdata = new GoGirlChatData();
    public byte[]   totoken;
    public BigInteger   tophoneos;
    public BigInteger   needofflinepush;

    public ReqGoGirlTransChatData() {
    }

    /**
     * Shares the BigInteger references, which are immutable, and clones totoken into a new array.
     * chatdata is built through GoGirlChatData's own copy constructor. A null totoken in ori
     * throws NullPointerException.
     */
    public ReqGoGirlTransChatData(ReqGoGirlTransChatData ori) {
        this.fromuid = ori.fromuid;
        this.fromtype = ori.fromtype;
        this.touid = ori.touid;
        this.totype = ori.totype;
        this.chatdata = new GoGirlChatData(ori.chatdata);
        this.totoken = new byte[ori.totoken.length];
        System.arraycopy(ori.totoken, 0, this.totoken, 0, ori.totoken.length);
        this.tophoneos = ori.tophoneos;
        this.needofflinepush = ori.needofflinepush;
    }

    /**
     * chatdata.encode writes its own nested sequence inside this one, so the receiver must expect
     * it as the fifth element.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int sequence = _enc.beginSequence();
        _enc.encodeInteger(fromuid);
        _enc.encodeInteger(fromtype);
        _enc.encodeInteger(touid);
        _enc.encodeInteger(totype);
        chatdata.encode(_enc);
        _enc.encodeOctetString(totoken);
        _enc.encodeInteger(tophoneos);
        _enc.encodeInteger(needofflinepush);
        _enc.endSequence(sequence);
    }

    /**
     * Decodes into the existing chatdata object instead of creating a new one, so any reference to
     * it held elsewhere sees the new payload.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int sequence = _dec.beginSequence();
        this.fromuid = _dec.decodeInteger();
        this.fromtype = _dec.decodeInteger();
        this.touid = _dec.decodeInteger();
        this.totype = _dec.decodeInteger();
        this.chatdata.decode(_dec);
        this.totoken = _dec.decodeOctetString();
        this.tophoneos = _dec.decodeInteger();
        this.needofflinepush = _dec.decodeInteger();
        _dec.endSequence(sequence);
    }

    /**
     * Each field prints on its own line at _indent + 2 spaces, with a comma after every field
     * except needofflinepush. The closing brace goes at _indent spaces with no newline.
     */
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
        // Passes _indent + 2 so the payload's fields sit two spaces deeper than this level and its
        // closing brace lines up with this level's fields. This method then adds the comma.
        this.chatdata.print(_out, _indent + 2);
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("totoken = ");
        _out.print(ByteArrayFormatter.format(totoken));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("tophoneos = ");
        _out.print(this.tophoneos.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("needofflinepush = ");
        _out.print(this.needofflinepush.toString());
        _out.println();
        for(int i = 0; i < _indent; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(java.io.PrintStream _out) {
        print(_out, 0);
    }

    /**
     * Renders print at indent 0 into memory and returns it as a string in the platform default
     * charset.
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
