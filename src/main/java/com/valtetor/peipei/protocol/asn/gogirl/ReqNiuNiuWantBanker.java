/*
 * Carries four integers, uid, roomid, gameid and want, as one ASN sequence message. encode writes
 * the fields in a fixed order and decode reads them back in that same order, so the two methods
 * must stay in step. print renders the fields as an indented text block, and toString captures
 * that block as a string. All four fields are public and start out null, so each must be set
 * before encode, print or toString is called.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqNiuNiuWantBanker {
    
    public BigInteger uid;
    public BigInteger roomid;
    public BigInteger gameid;
    public BigInteger want;
    
    public ReqNiuNiuWantBanker() {
    }
    
    /**
     * Copies the four references. BigInteger is immutable, so the copy and the source cannot
     * change each other through these values.
     */
    public ReqNiuNiuWantBanker(final ReqNiuNiuWantBanker that) {
        this.uid = that.uid;
        this.roomid = that.roomid;
        this.gameid = that.gameid;
        this.want = that.want;
    }
    
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        // The position returned by beginSequence must be handed back to endSequence, which closes
        // the sequence opened here.
        start = _enc.beginSequence();
        _enc.encodeInteger(this.uid);
        _enc.encodeInteger(this.roomid);
        _enc.encodeInteger(this.gameid);
        _enc.encodeInteger(this.want);
        _enc.endSequence(start);
    }
    
    /**
     * Each field is assigned as soon as it is read. If decoding fails partway, the earlier fields
     * are already replaced and the later ones keep their old values.
     */
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.uid = _dec.decodeInteger();
        this.roomid = _dec.decodeInteger();
        this.gameid = _dec.decodeInteger();
        this.want = _dec.decodeInteger();
        _dec.endSequence(start);
    }
    
    /**
     * Writes the header line, then one line per field indented by indent + 2 spaces. Every line
     * but the last ends in a comma. The closing brace gets only indent spaces and no newline. With
     * indent 0 and uid 5, the first two lines are "{ -- SEQUENCE --" and "  uid = 5,".
     */
    public void print(final PrintStream _out, final int indent) {
        int i = 0;
        _out.println("{ -- SEQUENCE --");
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("uid = ");
        _out.print(this.uid.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("roomid = ");
        _out.print(this.roomid.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("gameid = ");
        _out.print(this.gameid.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("want = ");
        _out.print(this.want.toString());
        _out.println();
        i = 0;
        while (i < indent) {
            _out.print(' ');
            ++i;
        }
        _out.print('}');
    }
    
    public void print(final PrintStream _out) {
        this.print(_out, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final PrintStream pout = new PrintStream(bout);
        this.print(pout);
        pout.close();
        return bout.toString();
    }
}
