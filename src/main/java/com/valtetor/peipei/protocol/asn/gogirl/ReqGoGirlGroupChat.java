/*
 * Carries a group chat request as an ASN sequence: the sender's fromuid, the target togroupid,
 * then a nested GoGirlChatData. encode and decode handle the fields in that same order, and print
 * nests the chat data two spaces deeper than the integers.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGoGirlGroupChat {
    /**
     * Initialised at construction because decode fills this object in place rather than assigning
     * a new one.
     */
    public GoGirlChatData chatdata = new GoGirlChatData();
    public BigInteger fromuid;
    public BigInteger togroupid;

    public ReqGoGirlGroupChat() {}

    /**
     * The integers are shared, which is sound because BigInteger is immutable. chatdata gets a new
     * object so the two requests do not share one.
     */
    public ReqGoGirlGroupChat(ReqGoGirlGroupChat value) {
        this.fromuid = value.fromuid;
        this.togroupid = value.togroupid;
        this.chatdata = new GoGirlChatData(value.chatdata);
    }

    public void encode(AsnEncoder out) throws AsnCodecException {
        // The int from beginSequence is passed to endSequence, so the nested chat data must be
        // written before the sequence is closed.
        int seqLen = out.beginSequence();
        out.encodeInteger(this.fromuid);
        out.encodeInteger(this.togroupid);
        this.chatdata.encode(out);
        out.endSequence(seqLen);
    }

    public void decode(AsnDecoder in) throws AsnCodecException {
        int seqLen = in.beginSequence();
        this.fromuid = in.decodeInteger();
        this.togroupid = in.decodeInteger();
        this.chatdata.decode(in);
        in.endSequence(seqLen);
    }

    /**
     * Integer lines sit at level + 2 spaces, while the closing brace sits at level spaces with no
     * newline after it. A null fromuid or togroupid throws NullPointerException.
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
        out.print("togroupid = ");
        out.print(this.togroupid.toString());
        out.println(',');
        n = 0;
        while (n < level + 2) {
            out.print(' ');
            n++;
        }
        out.print("chatdata = ");
        // Printing at level + 2 indents the nested fields beneath this sequence's own, and the
        // println below ends the line the nested brace leaves open.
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
        // Closing the PrintStream flushes it, and the bytes become a String in the platform
        // default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        print(out);
        out.close();
        return os.toString();
    }
}
