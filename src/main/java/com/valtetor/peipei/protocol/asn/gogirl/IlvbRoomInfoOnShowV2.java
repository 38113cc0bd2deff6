package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * This class represents an {@link IlvbRoomInfoOnShow} with a room password, encoded as an ASN.1 SEQUENCE.
 */
public class IlvbRoomInfoOnShowV2 {
    public IlvbRoomInfoOnShow ilvbRoomInfoOnShow;
    public byte[] roomPasswd;

    /**
     * Creates an instance with default field values.
     */
    public IlvbRoomInfoOnShowV2() {
        // roomPasswd stays null until it is assigned or decoded. The copy constructor reads its
        // length, so it must be set before an instance is copied.
        ilvbRoomInfoOnShow=new IlvbRoomInfoOnShow();
    }

    /**
     * Creates an instance from another object of the same type.
     *
     * @param that the object to copy. Must not be null.
     */
    public IlvbRoomInfoOnShowV2(IlvbRoomInfoOnShowV2 that) {
        // The nested room info is rebuilt rather than shared, and roomPasswd gets its own array,
        // so changes to the copy do not reach that.
        this.ilvbRoomInfoOnShow=new IlvbRoomInfoOnShow(that.ilvbRoomInfoOnShow);
        this.roomPasswd=new byte[that.roomPasswd.length];
        System.arraycopy(
                that.roomPasswd, 0, this.roomPasswd, 0, that.roomPasswd.length);

    }

    /**
     * Serializes this type using the specified encoder.
     *
     * @param xEncoder the encoder to use. Must not be null.
     * @throws AsnCodecException if encoding fails for some reason.
     */
    public void encode(AsnEncoder xEncoder) throws AsnCodecException {
        // The embedded room info is written whole as a nested sequence, followed by roomPasswd.
        // decode must read them in this same order.
        int xTotal$ = xEncoder.beginSequence();
        this.ilvbRoomInfoOnShow.encode(xEncoder);
        xEncoder.encodeOctetString(this.roomPasswd);
        xEncoder.endSequence(xTotal$);

    }

    /**
     * Parses this type using the specified decoder.
     *
     * @param xDecoder the decoder to use. Must not be null.
     * @throws AsnCodecException if decoding fails for some reason.
     */
    public void decode(AsnDecoder xDecoder) throws AsnCodecException {
        // The nested sequence is decoded into the object this instance already holds, and then
        // roomPasswd is read.
        int xEndPos$ = xDecoder.beginSequence();
        this.ilvbRoomInfoOnShow.decode(xDecoder);
        this.roomPasswd=xDecoder.decodeOctetString();
        xDecoder.endSequence(xEndPos$);

    }

    public void print(PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("ilvbRoomInfoOnShow = ");
        this.ilvbRoomInfoOnShow.print(out,indentLevel + 2);
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomPasswd = ");
        out.print(ByteArrayFormatter.format(roomPasswd));
        out.println();
        for(int i$=0; i$<indentLevel; i$++) out.print(' ');
        out.print('}');

    }
    public void print(PrintStream out) {
        this.print(out, 0);

    }
    public String toString() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return(baos.toString());

    }

}
