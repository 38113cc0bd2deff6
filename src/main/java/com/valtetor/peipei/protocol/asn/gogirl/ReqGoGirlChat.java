/*
 * Carries a one-to-one chat request as an ASN sequence of four integers for sender and receiver,
 * followed by a nested GoGirlChatData. encode and decode walk the same fixed order: fromuid,
 * fromtype, touid, totype, then chatdata. That order differs from the declaration order below, so
 * both methods must change together. print renders the same fields as indented text, and toString
 * captures that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlChat {
    /**
     * Created up front so decode can fill it in place, because decode calls chatdata.decode on
     * this object rather than assigning a new one.
     */
    public GoGirlChatData chatdata = new GoGirlChatData();
    public BigInteger fromtype;
    public BigInteger fromuid;
    public BigInteger totype;
    public BigInteger touid;

    public ReqGoGirlChat() {}

    /**
     * BigInteger values are immutable, so sharing them is enough. Only chatdata gets a new object,
     * so editing the copy's chat data leaves the source untouched.
     */
    public ReqGoGirlChat(ReqGoGirlChat value) {
        this.fromuid = value.fromuid;
        this.fromtype = value.fromtype;
        this.touid = value.touid;
        this.totype = value.totype;
        this.chatdata = new GoGirlChatData(value.chatdata);
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // The value from beginSequence is handed back to endSequence, so the two calls must
        // bracket every field written in between.
        int seqLen = out.beginSequence();
        out.encodeInteger(this.fromuid);
        out.encodeInteger(this.fromtype);
        out.encodeInteger(this.touid);
        out.encodeInteger(this.totype);
        this.chatdata.encode(out);
        out.endSequence(seqLen);
    }

    public void decode(AsnDecoder in) throws AsnCodecException {
        int seqLen = in.beginSequence();
        // If a read throws partway, the fields already read stay overwritten and the later ones
        // keep their old values.
        this.fromuid = in.decodeInteger();
        this.fromtype = in.decodeInteger();
        this.touid = in.decodeInteger();
        this.totype = in.decodeInteger();
        this.chatdata.decode(in);
        in.endSequence(seqLen);
    }

    /**
     * Fields are indented level + 2 spaces and the closing brace level spaces. The opening brace
     * gets no indent, since the caller has already placed the cursor. With level 0, each field
     * starts at column 2 and the brace sits at column 0. Calling toString on a null field throws
     * NullPointerException, so a new instance cannot be printed until every integer is set.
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
        // The nested sequence prints at level + 2 so its fields sit two spaces deeper. It ends
        // without a newline, so the println below closes its line.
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
        // Closing the PrintStream flushes it before the buffer is read, and the bytes become text
        // in the platform default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
