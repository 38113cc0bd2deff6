/*
 * Maps a request of a uid and a nested GoGirlChatDataList to and from one sequence. encode writes
 * uid and then lets the list encode itself inside this sequence; decode reads uid and then has the
 * existing list decode into itself. print likewise hands the list a deeper indent level.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqClearOfflineMsg {
    public BigInteger uid;
    /**
     * Initialized at construction, so decode can call offlinemsglist.decode on it without a null
     * check.
     */
    public GoGirlChatDataList offlinemsglist = new GoGirlChatDataList();

    public ReqClearOfflineMsg() {
    }

    public ReqClearOfflineMsg(ReqClearOfflineMsg that) {
        this.uid = that.uid;
        this.offlinemsglist = new GoGirlChatDataList(that.offlinemsglist);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
        int num$Pos = enc.beginSequence();
        enc.encodeInteger(uid);
        offlinemsglist.encode(enc);
        enc.endSequence(num$Pos);
    }

    public void decode(AsnDecoder dec) throws AsnCodecException {
        int num$Pos = dec.beginSequence();
        uid = dec.decodeInteger();
        offlinemsglist.decode(dec);
        dec.endSequence(num$Pos);
    }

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
        ps.print("offlinemsglist = ");
        // Passes level + 2 so the nested list's own lines sit deeper than this object's fields;
        // the list's output is followed by a newline here.
        offlinemsglist.print(ps, level + 2);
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
