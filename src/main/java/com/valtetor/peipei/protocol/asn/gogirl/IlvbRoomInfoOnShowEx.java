/*
 * Holds an extended room record as an ASN.1 SEQUENCE whose first element is a complete
 * IlvbRoomInfoOnShow, followed by a room type, byte strings, integers and a seat list. encode and
 * decode walk these twelve values in one fixed order and delegate showinfo, roomType and seatList
 * to their own methods. The copy constructor duplicates nested records through their copy
 * constructors and byte arrays with System.arraycopy. print and toString give a readable dump.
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
 * This class represents an extended {@link IlvbRoomInfoOnShow}, encoded as an ASN.1 SEQUENCE.
 */
public class IlvbRoomInfoOnShowEx {
    /**
     * Written as its own nested SEQUENCE by IlvbRoomInfoOnShow.encode, not as flattened fields.
     */
    public IlvbRoomInfoOnShow showinfo;
    public IlvbRoomType roomType;
    public byte[] roomDesc;
    public BigInteger roomFollowNum;
    public BigInteger roomCreateTime;
    public byte[] roomBgMusic;
    public BigInteger roomCreator;
    public BigInteger roomAttribute;
    public byte[] roomPasswd;
    public byte[] roomData;
    public BigInteger roomTotalGiftNum;
    public IlvbRoomSeatList seatList;
    /**
     * Creates an instance with default field values.
     */
    public IlvbRoomInfoOnShowEx() {
        // Only the three nested records are created here. The integer and byte-array fields stay
        // null until decode or the caller sets them, and print calls toString on every integer
        // field.
        showinfo=new IlvbRoomInfoOnShow();
        roomType=new IlvbRoomType();
        seatList=new IlvbRoomSeatList();
    }

    /**
     * Creates an instance from another object of the same type.
     *
     * @param that the object to copy. Must not be null.
     */
    public IlvbRoomInfoOnShowEx(IlvbRoomInfoOnShowEx that) {
        // The nested copy constructor reads its own arrays' lengths, so the source's showinfo must
        // have non-null roomName and roomTopic.
        this.showinfo=new IlvbRoomInfoOnShow(that.showinfo);
        this.roomType=new IlvbRoomType(that.roomType);
        // Each of the four byte arrays is copied after its length is read, so all of them must be
        // non-null in the source.
        this.roomDesc=new byte[that.roomDesc.length];
        System.arraycopy(
                that.roomDesc, 0, this.roomDesc, 0, that.roomDesc.length);
        // BigInteger is immutable, so the integer fields share references with the source.
        this.roomCreateTime=that.roomCreateTime;
        this.roomBgMusic=new byte[that.roomBgMusic.length];
        System.arraycopy(
                that.roomBgMusic, 0, this.roomBgMusic, 0, that.roomBgMusic.length);
        this.roomCreator=that.roomCreator;
        this.roomAttribute=that.roomAttribute;
        this.roomPasswd=new byte[that.roomPasswd.length];
        System.arraycopy(
                that.roomPasswd, 0, this.roomPasswd, 0, that.roomPasswd.length);
        this.roomData=new byte[that.roomData.length];
        System.arraycopy(
                that.roomData, 0, this.roomData, 0, that.roomData.length);
        this.roomTotalGiftNum=that.roomTotalGiftNum;
        this.seatList=new IlvbRoomSeatList(that.seatList);
        // Assigned last here but encoded fourth; the order of assignments in the copy has no
        // effect, and only the encode and decode order matters.
        this.roomFollowNum=that.roomFollowNum;

    }
    /**
     * Serializes this type using the specified encoder.
     *
     * @param xEncoder the encoder to use. Must not be null.
     * @throws AsnCodecException if encoding fails for some reason.
     */
    public void encode(AsnEncoder xEncoder) throws AsnCodecException {
        // The value from beginSequence closes the SEQUENCE at endSequence. The twelve values in
        // between form the wire order, which decode reads back one for one.
        int xTotal$ = xEncoder.beginSequence();
        this.showinfo.encode(xEncoder);
        this.roomType.encode(xEncoder);
        xEncoder.encodeOctetString(this.roomDesc);
        xEncoder.encodeInteger(this.roomFollowNum);
        xEncoder.encodeInteger(this.roomCreateTime);
        xEncoder.encodeOctetString(this.roomBgMusic);
        xEncoder.encodeInteger(this.roomCreator);
        xEncoder.encodeInteger(this.roomAttribute);
        xEncoder.encodeOctetString(this.roomPasswd);
        xEncoder.encodeOctetString(this.roomData);
        xEncoder.encodeInteger(this.roomTotalGiftNum);
        this.seatList.encode(xEncoder);
        xEncoder.endSequence(xTotal$);

    }

    /**
     * Parses this type using the specified decoder.
     *
     * @param xDecoder the decoder to use. Must not be null.
     * @throws AsnCodecException if decoding fails for some reason.
     */
    public void decode(AsnDecoder xDecoder) throws AsnCodecException {
        // Mirrors encode step for step. Reordering a line here without the same change in encode
        // would misalign every later value.
        int xEndPos$ = xDecoder.beginSequence();
        this.showinfo.decode(xDecoder);
        this.roomType.decode(xDecoder);
        this.roomDesc=xDecoder.decodeOctetString();
        this.roomFollowNum=xDecoder.decodeInteger();
        this.roomCreateTime=xDecoder.decodeInteger();
        this.roomBgMusic=xDecoder.decodeOctetString();
        this.roomCreator=xDecoder.decodeInteger();
        this.roomAttribute=xDecoder.decodeInteger();
        this.roomPasswd=xDecoder.decodeOctetString();
        this.roomData=xDecoder.decodeOctetString();
        this.roomTotalGiftNum=xDecoder.decodeInteger();
        // seatList is decoded into the list made by the constructor, so that list must exist.
        this.seatList.decode(xDecoder);
        xDecoder.endSequence(xEndPos$);

    }

    /**
     * Same layout as IlvbRoomInfoOnShow.print: a header line, one indented line per field with a
     * trailing comma, seatList last without a comma, then a brace at indentLevel with no newline.
     */
    public void print(PrintStream out, int indentLevel) {
        out.println("{ -- SEQUENCE --");
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("showinfo = ");
        // showinfo prints its header on this line and takes indentLevel + 2, so its own field
        // lines sit at indentLevel + 4, deeper than these.
        this.showinfo.print(out,indentLevel + 2);
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomType = ");
        this.roomType.print(out,indentLevel + 2);
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomDesc = ");
        out.print(ByteArrayFormatter.format(roomDesc));
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomFollowNum = ");
        out.print(roomFollowNum.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomCreateTime = ");
        out.print(roomCreateTime.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomBgMusic = ");
        out.print(ByteArrayFormatter.format(roomBgMusic));
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomCreator = ");
        out.print(roomCreator.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomAttribute = ");
        out.print(roomAttribute.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomPasswd = ");
        out.print(ByteArrayFormatter.format(roomPasswd));
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomData = ");
        out.print(ByteArrayFormatter.format(roomData));
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("roomTotalGiftNum = ");
        out.print(roomTotalGiftNum.toString());
        out.println(',');
        for(int i$=0; i$<indentLevel + 2; i$++) out.print(' ');
        out.print("seatList = ");
        this.seatList.print(out,indentLevel + 2);
        out.println();
        for(int i$=0; i$<indentLevel; i$++) out.print(' ');
        out.print('}');

    }
    public void print(PrintStream out) {
        this.print(out, 0);

    }
    /**
     * Captures print's output in memory. Closing the PrintStream flushes it before the bytes are
     * converted with the platform default charset.
     */
    public String toString() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return(baos.toString());

    }

}
