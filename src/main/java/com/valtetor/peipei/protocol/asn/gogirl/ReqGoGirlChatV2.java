/*
 * Carries a one-to-one chat request with an extra chattype integer, followed by a nested
 * GoGirlChatData, as one ASN sequence. On the wire chattype comes third, between fromtype and
 * touid, giving fromuid, fromtype, chattype, touid, totype, chatdata. encode and decode must keep
 * that exact order in step. print and toString give the same fields as indented text in wire
 * order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlChatV2 {
    /**
     * Built eagerly because decode fills this object in place through chatdata.decode instead of
     * replacing it.
     */
    public GoGirlChatData chatdata = new GoGirlChatData();
    public BigInteger chattype;
    public BigInteger fromtype;
    public BigInteger fromuid;
    public BigInteger totype;
    public BigInteger touid;

    public ReqGoGirlChatV2() {}

    /**
     * The five integers are shared references, which is sound because BigInteger is immutable.
     * chatdata is rebuilt through its own copy constructor so the two requests do not share one
     * chat data object.
     */
    public ReqGoGirlChatV2(ReqGoGirlChatV2 value) {
        this.fromuid = value.fromuid;
        this.fromtype = value.fromtype;
        this.chattype = value.chattype;
        this.touid = value.touid;
        this.totype = value.totype;
        this.chatdata = new GoGirlChatData(value.chatdata);
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // beginSequence and endSequence bracket the fields, with the int from the first passed to
        // the second. Any field added must go between them, in the same slot in decode.
        int seqLen = out.beginSequence();
        out.encodeInteger(this.fromuid);
        out.encodeInteger(this.fromtype);
        out.encodeInteger(this.chattype);
        out.encodeInteger(this.touid);
        out.encodeInteger(this.totype);
        this.chatdata.encode(out);
        out.endSequence(seqLen);
    }

    public void decode(AsnDecoder in) throws AsnCodecException {
        int seqLen = in.beginSequence();
        this.fromuid = in.decodeInteger();
        this.fromtype = in.decodeInteger();
        // chattype is read third. Reading it in any other slot would shift every later integer
        // into the wrong field.
        this.chattype = in.decodeInteger();
        this.touid = in.decodeInteger();
        this.totype = in.decodeInteger();
        this.chatdata.decode(in);
        in.endSequence(seqLen);
    }

    /**
     * Each field line is indented level + 2 spaces, and the closing brace gets level spaces. With
     * level 4, the fields start at column 6 and the brace at column 4. Every integer must be
     * non-null, or its toString call throws NullPointerException.
     */
    public void print(PrintStream out, int level) {
        out.println("{ -- SEQUENCE --");
        int n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("fromuid = ");
        out.print(this.fromuid.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("fromtype = ");
        out.print(this.fromtype.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("chattype = ");
        out.print(this.chattype.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("touid = ");
        out.print(this.touid.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("totype = ");
        out.print(this.totype.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("chatdata = ");
        // Passing level + 2 nests the chat data's fields two spaces under this sequence's fields.
        // The println afterwards ends the line, since the nested print stops right after its
        // closing brace.
        this.chatdata.print(out, level + 2);
        out.println();
        n = 0;
        while (n < level) {
            out.print(' ');
            n++;
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        // The stream is closed first so everything written is flushed into the buffer before it is
        // converted to a String.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
