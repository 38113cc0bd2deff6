/*
 * Holds the state of one seat in a room: its ID, the holder's user info as a nested
 * GoGirlUserInfo, a role, a status, and sit and enter times. encode writes the ID, has the holder
 * encode itself, and then writes the four remaining integers as one sequence. decode reads them in
 * the same order, and print nests the holder's block inside this one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Seat class
 */
public class IlvbRoomSeat{

	public BigInteger id;//座位ID
	
	/**
	 * This is created when the field is declared, so decode can fill the holder in place.
	 */
	public GoGirlUserInfo holder = new GoGirlUserInfo();//用户信息
	
	public BigInteger role;//角色类型
	
	public BigInteger status;//座位状态
	
	public BigInteger sitTime;//坐下时间
	
	public BigInteger enterTime;//进入时间

    public IlvbRoomSeat() {
    }
    
    public IlvbRoomSeat(IlvbRoomSeat o){
		id = o.id;
		// The holder is rebuilt through GoGirlUserInfo's copy constructor instead of sharing the
		// reference. The BigInteger fields are immutable and are shared.
		holder = new GoGirlUserInfo(o.holder);
		role = o.role;
		status = o.status;
		sitTime = o.sitTime;
		enterTime = o.enterTime;
	}
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
		// The holder's encoding sits between id and role, and decode must read it at that same
		// position. The int from beginSequence is passed back to endSequence to close the
		// sequence.
		int objDataLen = enc.beginSequence();
		
		enc.encodeInteger(id);
		holder.encode(enc);
		enc.encodeInteger(role);
		enc.encodeInteger(status);
		enc.encodeInteger(sitTime);
		enc.encodeInteger(enterTime);
		enc.endSequence(objDataLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int objDataLen = dec.beginSequence();
		
		id = dec.decodeInteger();
		// The holder is decoded into the existing object rather than replaced with a new one.
		holder.decode(dec);
		role = dec.decodeInteger();
		status = dec.decodeInteger();
		sitTime = dec.decodeInteger();
		enterTime = dec.decodeInteger();
		dec.endSequence(objDataLen);
	}
	
	/**
	 * Field lines use indent+2 spaces, and the holder is printed at indent+2 as well. With indent
	 * 2 (as when nested in IlvbRoomMsgSeat), fields start at column 4 and the holder's fields
	 * start at column 6. Each BigInteger field must be non-null, because print calls its toString.
	 */
	public void print(PrintStream stream, int indent) {
        stream.println("{ -- SEQUENCE --");
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("id = ");
            stream.print(this.id.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("holder = ");
            this.holder.print(stream, indent + 2);
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("role = ");
            stream.print(this.role.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("status = ");
            stream.print(this.status.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("sitTime = ");
            stream.print(this.sitTime.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("enterTime = ");
            stream.print(this.enterTime.toString());
            // enterTime ends the block, so no comma follows it.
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
        // print runs into an in-memory buffer; closing the stream flushes it before the String is
        // built with the default charset.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream localPrintStream = new PrintStream(localByteArrayOutputStream);
        print(localPrintStream);
        localPrintStream.close();
        return localByteArrayOutputStream.toString();
    }
}
