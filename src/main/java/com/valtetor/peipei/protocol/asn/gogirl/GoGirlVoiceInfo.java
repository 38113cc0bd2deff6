/*
 * Carries one voice clip tied to a topic and serializes it as an ASN SEQUENCE. The clip has two
 * integer identifiers, the raw voice bytes, a length, and reserved integers and byte strings.
 * encode and decode visit the eight fields in one fixed, interleaved order. print and toString
 * render the fields as an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GoGirlVoiceInfo {

    //SEQ
    public BigInteger topicuid;                  //话题发布用户ID
    public BigInteger topicid;                   //话题ID
    public byte[] voicedata;                     //语音数据
    /**
     * voicelen is sent as its own integer; nothing in this class derives it from voicedata or
     * checks it against voicedata.length.
     */
    public BigInteger voicelen;                  //音频长度
    public BigInteger revint0;                   //预留INT0
    public BigInteger revint1;                   //预留INT1
    public byte[] revstr0;                       //预留STR0
    public byte[] revstr1;                       //预留STR1

    public GoGirlVoiceInfo() {
        super();
    }

    /**
     * The three byte arrays are copied into new arrays while the BigInteger values are shared,
     * which is harmless because BigInteger is immutable. voicedata, revstr0 and revstr1 in the
     * source must all be non-null, or reading their lengths throws NullPointerException.
     */
    public GoGirlVoiceInfo(GoGirlVoiceInfo value) {
        super();
        this.topicuid = value.topicuid;
        this.topicid = value.topicid;
        this.voicedata = new byte[value.voicedata.length];
        System.arraycopy(value.voicedata,0,this.voicedata,0,value.voicedata.length);
        this.voicelen = value.voicelen;
        this.revint0 = value.revint0;
        this.revint1 = value.revint1;
        this.revstr0 = new byte[value.revstr0.length];
        System.arraycopy(value.revstr0,0,this.revstr0,0,value.revstr0.length);
        this.revstr1 = new byte[value.revstr1.length];
        System.arraycopy(value.revstr1,0,this.revstr1,0,value.revstr1.length);
    }

    /**
     * Integers and octet strings alternate in a fixed order: topicuid, topicid, voicedata,
     * voicelen, revint0, revint1, revstr0, revstr1. decode must read them in that same order,
     * field for field.
     */
    public void encode(AsnEncoder v) throws AsnCodecException {
        int seqIdx = v.beginSequence();
        v.encodeInteger(topicuid);
        v.encodeInteger(topicid);
        v.encodeOctetString(voicedata);
        v.encodeInteger(voicelen);
        v.encodeInteger(revint0);
        v.encodeInteger(revint1);
        v.encodeOctetString(revstr0);
        v.encodeOctetString(revstr1);
        v.endSequence(seqIdx);
    }

    /**
     * Each field is overwritten as it is read; an exception from the decoder leaves the earlier
     * fields updated and the later ones as they were.
     */
    public void decode(AsnDecoder v) throws AsnCodecException {
        int seqIdx = v.beginSequence();
        topicuid = v.decodeInteger();
        topicid = v.decodeInteger();
        voicedata = v.decodeOctetString();
        voicelen = v.decodeInteger();
        revint0 = v.decodeInteger();
        revint1 = v.decodeInteger();
        revstr0 = v.decodeOctetString();
        revstr1 = v.decodeOctetString();
        v.endSequence(seqIdx);
    }

    /**
     * The whole voicedata array goes through ByteArrayFormatter, so the dump grows with the clip
     * size; every BigInteger field must be non-null because each is printed through toString.
     */
    public void print(PrintStream out, int indent) {
        int i;
        out.println("{ -- SEQUENCE --");
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("topicuid = ");
        out.print(topicuid.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("topicid = ");
        out.print(topicid.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("voicedata = ");
        out.print(ByteArrayFormatter.format(voicedata));
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("voicelen = ");
        out.print(voicelen.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(revstr0));
        out.println(',');
        for(int j=0; j<indent+2; ++j) out.print(' ');
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println();
        for(i=0; i<indent; ++i) out.print(' ');
        out.print('}');
    }

    public void print(PrintStream out) {
        print(out, 0);
    }

    /**
     * The PrintStream is closed before baos is read so that all buffered output is flushed; the
     * text uses the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(baos);
        this.print(out);
        out.close();
        return baos.toString();
    }
}
