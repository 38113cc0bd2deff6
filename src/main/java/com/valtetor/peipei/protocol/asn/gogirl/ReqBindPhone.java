/*
 * Maps a request of an integer uid and four byte strings to and from one encoded sequence. encode
 * writes the fields in declaration order, and decode reads them back in that same order into the
 * public fields, so the two methods must change together. print renders the object as indented
 * text, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqBindPhone {

    public BigInteger uid;
    public byte[] phoneno;
    public byte[] code;
    public byte[] passwd;
    public byte[] checksum;

    public ReqBindPhone() {
    }

    /**
     * Copies each byte array into a new array, so edits to one object's bytes don't reach the
     * other. uid is shared, which is harmless because BigInteger is immutable. Every array in that
     * must be non-null, or reading its length throws NullPointerException.
     */
    public ReqBindPhone(ReqBindPhone that) {
        this.uid = that.uid;
        this.phoneno = new byte[that.phoneno.length];
        System.arraycopy(that.phoneno, 0, this.phoneno, 0, that.phoneno.length);
        this.code = new byte[that.code.length];
        System.arraycopy(that.code, 0, this.code, 0, that.code.length);
        this.passwd = new byte[that.passwd.length];
        System.arraycopy(that.passwd, 0, this.passwd, 0, that.passwd.length);
        this.checksum = new byte[that.checksum.length];
        System.arraycopy(that.checksum, 0, this.checksum, 0, that.checksum.length);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        // The position from beginSequence goes back unchanged to endSequence, and all five fields
        // must be written between the two calls.
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        enc.encodeOctetString(phoneno);
        enc.encodeOctetString(code);
        enc.encodeOctetString(passwd);
        enc.encodeOctetString(checksum);
        enc.endSequence(num$Pos);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        phoneno = dec.decodeOctetString();
        code = dec.decodeOctetString();
        passwd = dec.decodeOctetString();
        checksum = dec.decodeOctetString();
        dec.endSequence(num$Pos);
    }

    /**
     * The opening brace stays on the current line. Each field goes on its own line, indented level
     * + 2 spaces, with a comma after every field but the last. The closing brace is indented level
     * spaces with no newline after it, so level 0 puts the fields at column 2.
     */
    public void print(PrintStream ps, int level) {
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("uid = ");
        ps.print(uid.toString());
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("phoneno = ");
        ps.print(ByteArrayFormatter.format(phoneno)); // ByteString
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("code = ");
        ps.print(ByteArrayFormatter.format(code)); // ByteString
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("passwd = ");
        ps.print(ByteArrayFormatter.format(passwd)); // ByteString
        ps.println(',');
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("checksum = ");
        ps.print(ByteArrayFormatter.format(checksum)); // ByteString
        ps.println();
        for (int i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(PrintStream ps) {
        print(ps, 0);
    }

    /**
     * Closing the PrintStream flushes it before the buffer is turned into a String with the
     * platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buffer);
        this.print(ps);
        ps.close();
        return buffer.toString();
    }

}
