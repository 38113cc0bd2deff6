/*
 * Holds a registration request whose third field is an email byte string, and converts its twelve
 * fields to and from one encoded sequence. encode and decode share one fixed field order, which is
 * the wire layout, so a change to one method needs the same change in the other. print writes a
 * readable indented block and toString returns it as a string. The fields are public and
 * unvalidated, so every one must be set before print or the copy constructor, since both read each
 * field.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

public class ReqGoGirlRegisterByPhone {

    public byte[]   username;
    public byte[]   passwd;
    public byte[]   email;
    public byte[]   nickname;
    public byte[]   checksum;
    public BigInteger sex;
    public BigInteger from;
    public byte[]   phonebrand;
    public byte[]   osver;
    public byte[]   imei;
    public BigInteger appver;
    public BigInteger   inviteuid;

    /**
     * All fields start null and are filled either by the caller or by decode.
     */
    public ReqGoGirlRegisterByPhone() {
    }

    /**
     * Clones each byte array into a fresh array of equal length so the copy does not share buffers
     * with ori. The BigInteger fields are shared as references, which is sound because BigInteger
     * cannot change. Any null array field in ori throws NullPointerException at its .length read.
     */
    public ReqGoGirlRegisterByPhone(ReqGoGirlRegisterByPhone ori) {
        this.username = new byte[ori.username.length];
        System.arraycopy(ori.username, 0, this.username, 0, ori.username.length);
        this.passwd = new byte[ori.passwd.length];
        System.arraycopy(ori.passwd, 0, this.passwd, 0, ori.passwd.length);
        this.email = new byte[ori.email.length];
        System.arraycopy(ori.email, 0, this.email, 0, ori.email.length);
        this.nickname = new byte[ori.nickname.length];
        System.arraycopy(ori.nickname, 0, this.nickname, 0, ori.nickname.length);
        this.checksum = new byte[ori.checksum.length];
        System.arraycopy(ori.checksum, 0, this.checksum, 0, ori.checksum.length);
        this.sex = ori.sex;
        this.from = ori.from;
        this.phonebrand = new byte[ori.phonebrand.length];
        System.arraycopy(ori.phonebrand, 0, this.phonebrand, 0, ori.phonebrand.length);
        this.osver = new byte[ori.osver.length];
        System.arraycopy(ori.osver, 0, this.osver, 0, ori.osver.length);
        this.imei = new byte[ori.imei.length];
        System.arraycopy(ori.imei, 0, this.imei, 0, ori.imei.length);
        this.appver = ori.appver;
        this.inviteuid = ori.inviteuid;
    }

    /**
     * Emits octet strings for the byte arrays and integers for the numbers within a single
     * sequence. The int from beginSequence identifies that sequence to endSequence.
     */
    public void encode(AsnEncoder _enc) throws AsnCodecException {
        int sequence = _enc.beginSequence();
        _enc.encodeOctetString(username);
        _enc.encodeOctetString(passwd);
        _enc.encodeOctetString(email);
        _enc.encodeOctetString(nickname);
        _enc.encodeOctetString(checksum);
        _enc.encodeInteger(sex);
        _enc.encodeInteger(from);
        _enc.encodeOctetString(phonebrand);
        _enc.encodeOctetString(osver);
        _enc.encodeOctetString(imei);
        _enc.encodeInteger(appver);
        _enc.encodeInteger(inviteuid);
        _enc.endSequence(sequence);
    }

    /**
     * Reads back in the same order encode writes and overwrites all twelve fields. Because fields
     * are read by position, email must stay third on both sides. Codec errors propagate as
     * AsnCodecException.
     */
    public void decode(AsnDecoder _dec) throws AsnCodecException {
        int sequence = _dec.beginSequence();
        this.username = _dec.decodeOctetString();
        this.passwd = _dec.decodeOctetString();
        this.email = _dec.decodeOctetString();
        this.nickname = _dec.decodeOctetString();
        this.checksum = _dec.decodeOctetString();
        this.sex = _dec.decodeInteger();
        this.from = _dec.decodeInteger();
        this.phonebrand = _dec.decodeOctetString();
        this.osver = _dec.decodeOctetString();
        this.imei = _dec.decodeOctetString();
        this.appver = _dec.decodeInteger();
        this.inviteuid = _dec.decodeInteger();
        _dec.endSequence(sequence);
    }

    /**
     * Starts with no indentation so that the block continues the label a nesting caller has just
     * printed. Each field sits on its own line at _indent + 2 spaces, with a comma after every
     * field but inviteuid. The final brace is at _indent spaces and has no trailing newline. For
     * example, _indent 4 gives six spaces before each field name. A null BigInteger throws
     * NullPointerException at its toString call.
     */
    public void print(java.io.PrintStream _out, int _indent) {
        _out.println("{ -- SEQUENCE --");
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("username = ");
        _out.print(ByteArrayFormatter.format(username));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("passwd = ");
        _out.print(ByteArrayFormatter.format(passwd));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("email = ");
        _out.print(ByteArrayFormatter.format(email));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("nickname = ");
        _out.print(ByteArrayFormatter.format(nickname));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("checksum = ");
        _out.print(ByteArrayFormatter.format(checksum));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("sex = ");
        _out.print(this.sex.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("from = ");
        _out.print(this.from.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("phonebrand = ");
        _out.print(ByteArrayFormatter.format(phonebrand));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("osver = ");
        _out.print(ByteArrayFormatter.format(osver));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("imei = ");
        _out.print(ByteArrayFormatter.format(imei));
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("appver = ");
        _out.print(this.appver.toString());
        _out.println(',');
        for(int i = 0; i < (_indent + 2); i++) _out.print(' ');
        _out.print("inviteuid = ");
        _out.print(this.inviteuid.toString());
        _out.println();
        for(int i = 0; i < _indent; i++) _out.print(' ');
        _out.print('}');
    }

    public void print(java.io.PrintStream _out) {
        print(_out, 0);
    }

    /**
     * Prints at indent 0 into a byte buffer. Closing the stream flushes it, and the buffer is
     * decoded with the platform default charset.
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
