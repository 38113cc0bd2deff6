/*
 * Describes the running state of a room: a room ID, a nested IlvbRoomShowInfoList, and four
 * reserved integers and four reserved byte strings. encode writes the room ID, then lets the list
 * encode itself, then the eight reserved fields, all inside one sequence. decode reads them back
 * in the same order into this object, and print and toString render the whole structure, including
 * the nested list, as indented text.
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
 * 房间正在运行信息
 */
public class IlvbRoomRunningInfo{
	
	public BigInteger roomId; //房间ID
	
	/**
	 * This is created when the field is declared, so decode can fill the list in place without
	 * allocating it first.
	 */
	public IlvbRoomShowInfoList ilvbRoomShowInfoList = new IlvbRoomShowInfoList(); //房间展示信息链表
	
	/**
	 * The reserved fields are encoded on every call and read on every decode, so both ends must
	 * carry them even when they hold no data.
	 */
	public BigInteger rsvint0; // 预留
	public BigInteger rsvint1; // 预留
	public BigInteger rsvint2; // 预留
	public BigInteger rsvint3; // 预留
	public byte[] rsvstr0; // 预留
	public byte[] rsvstr1; // 预留
	public byte[] rsvstr2; // 预留
	public byte[] rsvstr3; // 预留

	public IlvbRoomRunningInfo() {
	}

	/**
	 * The list is rebuilt through its own copy constructor rather than shared. The reserved
	 * BigIntegers are immutable and can be shared. Each reserved byte array is copied into a fresh
	 * array, which requires all four to be non-null in o.
	 */
	public IlvbRoomRunningInfo(IlvbRoomRunningInfo o) {
		roomId = o.roomId;
		ilvbRoomShowInfoList = new IlvbRoomShowInfoList(o.ilvbRoomShowInfoList);
		rsvint0 = o.rsvint0;
		rsvint1 = o.rsvint1;
		rsvint2 = o.rsvint2;
		rsvint3 = o.rsvint3;
		rsvstr0 = new byte[o.rsvstr0.length];
		System.arraycopy(o.rsvstr0, 0, this.rsvstr0, 0, o.rsvstr0.length );
		rsvstr1 = new byte[o.rsvstr1.length];
		System.arraycopy(o.rsvstr1, 0, this.rsvstr1, 0, o.rsvstr1.length );
		rsvstr2 = new byte[o.rsvstr2.length];
		System.arraycopy(o.rsvstr2, 0, this.rsvstr2, 0, o.rsvstr2.length );
		rsvstr3 = new byte[o.rsvstr3.length];
		System.arraycopy(o.rsvstr3, 0, this.rsvstr3, 0, o.rsvstr3.length );
	}

	 public void encode(AsnEncoder enc) throws AsnCodecException {
			// The value from beginSequence closes the sequence in endSequence. The list's encoding
			// is placed between roomId and the reserved integers, and decode must consume it at
			// exactly that position.
			int objDataLen = enc.beginSequence();
			
			enc.encodeInteger(roomId);
			ilvbRoomShowInfoList.encode(enc);
			enc.encodeInteger(rsvint0);
			enc.encodeInteger(rsvint1);
			enc.encodeInteger(rsvint2);
			enc.encodeInteger(rsvint3);
			enc.encodeOctetString(rsvstr0);
			enc.encodeOctetString(rsvstr1);
			enc.encodeOctetString(rsvstr2);
			enc.encodeOctetString(rsvstr3);
			enc.endSequence(objDataLen);
	 }
		
	 public void decode(AsnDecoder dec) throws AsnCodecException {
			// The nested list decodes itself from the stream between roomId and rsvint0, mirroring
			// encode. The remaining fields are then overwritten in place in the same order.
			int objDataLen = dec.beginSequence();
			
			roomId = dec.decodeInteger();
			ilvbRoomShowInfoList.decode(dec);
			rsvint0 = dec.decodeInteger();
			rsvint1 = dec.decodeInteger();
			rsvint2 = dec.decodeInteger();
			rsvint3 = dec.decodeInteger();
			rsvstr0 = dec.decodeOctetString();
			rsvstr1 = dec.decodeOctetString();
			rsvstr2 = dec.decodeOctetString();
			rsvstr3 = dec.decodeOctetString();
			dec.endSequence(objDataLen);
	 }
		
	 /**
	  * The header has no indent because the caller has already printed the field label on the
	  * line. Fields get indent+2 spaces, and the nested list is printed at indent+2, so with
	  * indent 0 the list's own fields sit four spaces in. Every BigInteger field, including the
	  * reserved ones, must be non-null, because print calls toString on each.
	  */
	 public void print(PrintStream stream, int indent) {
        stream.println("{ -- SEQUENCE --");
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("roomId = ");
            stream.print(this.roomId.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("ilvbRoomShowInfoList = ");
            this.ilvbRoomShowInfoList.print(stream, indent + 2);
            // The comma goes right after the nested list's closing brace, because that brace is
            // printed without a newline.
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvint0 = ");
            stream.print(this.rsvint0.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvint1 = ");
            stream.print(this.rsvint1.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvint2 = ");
            stream.print(this.rsvint2.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvint3 = ");
            stream.print(this.rsvint3.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvstr0 = ");
            stream.print(ByteArrayFormatter.format(this.rsvstr0));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvstr1 = ");
            stream.print(ByteArrayFormatter.format(this.rsvstr1));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvstr2 = ");
            stream.print(ByteArrayFormatter.format(this.rsvstr2));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("rsvstr3 = ");
            stream.print(ByteArrayFormatter.format(this.rsvstr3));
            // rsvstr3 is the last field, so its line has no trailing comma.
            stream.println();
        }
        for (int i = 0; i < indent; i++)
            stream.print(' ');
        stream.print('}');
    }

    public void print(PrintStream paramPrintStream) {
        print(paramPrintStream, 0);
    }

    @Override
    public String toString()
    {
        // The buffer is flushed by closing the PrintStream and then turned into a String using the
        // default charset.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream localPrintStream = new PrintStream(localByteArrayOutputStream);
        print(localPrintStream);
        localPrintStream.close();
        return localByteArrayOutputStream.toString();
    }
}
