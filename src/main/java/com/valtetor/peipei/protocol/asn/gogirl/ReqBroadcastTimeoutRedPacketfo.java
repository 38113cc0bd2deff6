/*
 * Maps a request holding one integer, type, to and from an encoded sequence, and prints it as
 * indented text. encode and decode handle that single field between beginSequence and endSequence,
 * passing the start position from one call to the other.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqBroadcastTimeoutRedPacketfo {

    public BigInteger type;

    public ReqBroadcastTimeoutRedPacketfo() {
    }

    public ReqBroadcastTimeoutRedPacketfo(ReqBroadcastTimeoutRedPacketfo that) {
        this.type = that.type;
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(type);
        enc.endSequence(num$Pos);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        type = dec.decodeInteger();
        dec.endSequence(num$Pos);
    }

    /**
     * With level 0 this prints the brace line, then "  type = " and the value, then "}" at column
     * 0 with no trailing newline. type must be non-null, since its toString is called directly.
     */
    public void print(PrintStream ps, int level) {
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < level + 2; i++) {
            ps.print(' ');
        }
        ps.print("type = ");
        ps.print(type.toString());
        ps.println();
        for (int i = 0; i < level; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    public void print(PrintStream ps) {
        print(ps, 0);
    }

    public String toString() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(buffer);
        this.print(ps);
        ps.close();
        return buffer.toString();
    }

}
