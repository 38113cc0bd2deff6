/*
 * Encodes four integers followed by a nested IlvbRoomMsg, all inside one outer ASN.1 SEQUENCE.
 * encode and decode hand msg to its own methods after the integers and before the outer sequence
 * is closed, so msg's data sits inside this sequence. print writes msg as a nested block two
 * spaces deeper, and toString captures the whole output as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ReqIlvbRoomBroadCast{
    public java.math.BigInteger roomId;    /* INTEGER */
    public java.math.BigInteger fromUid;    /* INTEGER */
    public java.math.BigInteger globalFlag;    /* INTEGER */
    public java.math.BigInteger nonBlock;    /* INTEGER */
    /**
     * Created up front so that a default-constructed object already has a msg for decode to fill
     * and for print to call.
     */
    public IlvbRoomMsg msg = new IlvbRoomMsg(); /* SEQUENCE */

    public ReqIlvbRoomBroadCast() {
    }

    public ReqIlvbRoomBroadCast(ReqIlvbRoomBroadCast origin) {
        this.roomId = origin.roomId;
        this.fromUid = origin.fromUid;
        this.globalFlag = origin.globalFlag;
        this.nonBlock = origin.nonBlock;
        // Builds a new IlvbRoomMsg from origin's msg instead of sharing it, so the two objects
        // hold separate msg instances.
        this.msg = new IlvbRoomMsg(origin.msg);
    }

    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int start = encoder.beginSequence();
        encoder.encodeInteger(this.roomId);
        encoder.encodeInteger(this.fromUid);
        encoder.encodeInteger(this.globalFlag);
        encoder.encodeInteger(this.nonBlock);
        // msg must be written after nonBlock and before endSequence, so that it nests inside this
        // sequence at the place decode expects it.
        this.msg.encode(encoder);
        encoder.endSequence(start);
        return;
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int start = decoder.beginSequence();
        this.roomId = decoder.decodeInteger();
        this.fromUid = decoder.decodeInteger();
        this.globalFlag = decoder.decodeInteger();
        this.nonBlock = decoder.decodeInteger();
        // Decodes into the existing msg object, which must therefore be non-null.
        this.msg.decode(decoder);
        decoder.endSequence(start);
        return;
    }

    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("roomId = ");
        out.print(this.roomId.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("fromUid = ");
        out.print(this.fromUid.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("globalFlag = ");
        out.print(this.globalFlag.toString());
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("nonBlock = ");
        out.print(this.nonBlock.toString());
        // nonBlock gets a comma because msg follows it.
        out.println(',');
        for (int i = 0; i < indent + 2; i++) {
            out.print(' ');
        }
        out.print("msg = ");
        // Passing indent + 2 lines up the nested closing brace with this block's field lines. The
        // nested opening line follows "msg = " on the same line, because print never indents its
        // first line.
        this.msg.print(out, indent + 2);
        // The nested print ends without a newline, so this println ends the msg line before the
        // outer closing brace.
        out.println();
        for (int i = 0; i < indent; i++) {
            out.print(' ');
        }
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bout);
        print(out);
        out.close();
        return bout.toString();
    }
}
