/*
 * Holds one on-show room as an ASN.1 SEQUENCE of eight values, and converts it to and from an
 * ASN.1 encoder or decoder or to a readable dump. encode and decode walk the fields in the same
 * fixed order and hand the nested host and tag list to their own encode and decode methods, so the
 * two sides stay symmetric. print builds the dump, and toString returns print's output as a
 * string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * This class represents a room that is on show, encoded as an ASN.1 SEQUENCE.
 */
public class IlvbRoomInfoOnShow {
    /**
     * After the no-argument constructor, this and the other integer and byte-array fields are
     * null. print calls toString on each integer field, so they must be set, by decode or
     * directly, before printing.
     */
    public BigInteger roomId;
    public byte[] roomName;
    public byte[] roomTopic;
    public GoGirlUserInfoLe roomHost;
    public TagInfoList roomTagList;
    public BigInteger curOnlineMaleNum;
    public BigInteger curOnlineFemaleNum;
    public BigInteger roomShowTime;

    /**
     * Creates an instance with default field values.
     */
    public IlvbRoomInfoOnShow() {
        // Only the nested objects are created here, because decode fills roomHost and roomTagList
        // in place instead of assigning them.
        roomHost=new GoGirlUserInfoLe();
        roomTagList=new TagInfoList();
    }

    /**
     * Creates an instance from another object of the same type.
     *
     * @param that the object to copy. Must not be null.
     */
    public IlvbRoomInfoOnShow(IlvbRoomInfoOnShow that) {
        // BigInteger is immutable, so sharing the reference is enough. Each byte array below gets
        // a fresh copy, and its length is read first, so a null array in the source throws
        // NullPointerException.
        this.roomId=that.roomId;
        this.roomName=new byte[that.roomName.length];
        System.arraycopy(
                that.roomName, 0, this.roomName, 0, that.roomName.length);
        this.roomTopic=new byte[that.roomTopic.length];
        System.arraycopy(
                that.roomTopic, 0, this.roomTopic, 0, that.roomTopic.length);
        this.roomHost=new GoGirlUserInfoLe(that.roomHost);
        this.roomTagList=new TagInfoList(that.roomTagList);
        this.curOnlineMaleNum=that.curOnlineMaleNum;
        this.curOnlineFemaleNum=that.curOnlineFemaleNum;
        this.roomShowTime=that.roomShowTime;

    }

    /**
     * Serializes this type using the specified encoder.
     *
     * @param xEncoder the encoder to use. Must not be null.
     * @throws AsnCodecException if encoding fails for some reason.
     */
    public void encode(AsnEncoder xEncoder) throws AsnCodecException {
        // The value returned by beginSequence is passed back to endSequence to close this
        // SEQUENCE. The calls between them fix the wire order, which decode must read back in the
        // same sequence.
        int xTotal$ = xEncoder.beginSequence();
        xEncoder.encodeInteger(this.roomId);
        xEncoder.encodeOctetString(this.roomName);
        xEncoder.encodeOctetString(this.roomTopic);
        this.roomHost.encode(xEncoder);
        this.roomTagList.encode(xEncoder);
        xEncoder.encodeInteger(this.curOnlineMaleNum);
        xEncoder.encodeInteger(this.curOnlineFemaleNum);
        xEncoder.encodeInteger(this.roomShowTime);
        xEncoder.endSequence(xTotal$);

    }

    /**
     * Parses this type using the specified decoder.
     *
     * @param xDecoder the decoder to use. Must not be null.
     * @throws AsnCodecException if decoding fails for some reason.
     */
    public void decode(AsnDecoder xDecoder) throws AsnCodecException {
        int xEndPos$ = xDecoder.beginSequence();
        roomId=xDecoder.decodeInteger();
        roomName=xDecoder.decodeOctetString();
        roomTopic=xDecoder.decodeOctetString();
        // Decodes into the objects made by the constructor, so a null roomHost or roomTagList
        // fails here.
        this.roomHost.decode(xDecoder);
        this.roomTagList.decode(xDecoder);
        curOnlineMaleNum=xDecoder.decodeInteger();
        curOnlineFemaleNum=xDecoder.decodeInteger();
        roomShowTime=xDecoder.decodeInteger();
        xDecoder.endSequence(xEndPos$);

    }

    /**
     * With indentLevel 0, the output is a header line, then one line per field indented by 2, such
     * as roomId = 5 followed by a comma. The last field has no comma, and a closing brace at
     * column 0 ends the output with no trailing newline.
     */
    public void print(PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomId = ");
        out.print(roomId.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomName = ");
        out.print(ByteArrayFormatter.format(roomName));
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomTopic = ");
        out.print(ByteArrayFormatter.format(roomTopic));
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomHost = ");
        // The nested value receives indentLevel + 2, the indent of this object's field lines. It
        // writes right after the label, and the comma follows its output.
        this.roomHost.print(out,indentLevel + 2);
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomTagList = ");
        this.roomTagList.print(out,indentLevel + 2);
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("curOnlineMaleNum = ");
        out.print(curOnlineMaleNum.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("curOnlineFemaleNum = ");
        out.print(curOnlineFemaleNum.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomShowTime = ");
        out.print(roomShowTime.toString());
        out.println();
        for(int i$=0; i$<indentLevel; i$++) out.print(' ');
        out.print('}');

    }
    public void print(PrintStream out) {
        this.print(out, 0);

    }
    /**
     * Prints into an in-memory stream, and closing the PrintStream flushes it before the bytes are
     * turned into a String with the platform default charset.
     */
    public String toString() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return(baos.toString());

    }

}
