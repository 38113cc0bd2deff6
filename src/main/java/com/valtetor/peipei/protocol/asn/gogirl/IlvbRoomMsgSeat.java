/*
 * Describes a seat change in a room: a room ID, an action code, and a nested IlvbRoomSeat carrying
 * the seat's full state. encode and decode write and read the two integers and then delegate to
 * the nested seat's encode and decode, all inside one outer sequence. The nested seat is created
 * when the field is declared, so decode always has an object to fill.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * 房间座位改变信息
 */
public class IlvbRoomMsgSeat{

	public BigInteger roomId;//房间ID
	
	public BigInteger action;//行为

	/**
	 * This is initialised here so decode can call seatInfo.decode without first creating the
	 * object.
	 */
	public IlvbRoomSeat seatInfo = new IlvbRoomSeat();//座位信息


    public IlvbRoomMsgSeat() {
    }
    
    public IlvbRoomMsgSeat(IlvbRoomMsgSeat o){
        roomId = o.roomId;
        action = o.action;
        // The nested seat is rebuilt through IlvbRoomSeat's copy constructor rather than shared,
        // so changing the copy's seat fields does not touch the source.
        seatInfo = new IlvbRoomSeat(o.seatInfo);
    }

    public void encode(AsnEncoder enc) throws AsnCodecException {
		int objDataLen = enc.beginSequence();
		
		enc.encodeInteger(roomId);
		enc.encodeInteger(action);
		// The nested seat writes its own sequence, which ends up inside this message's sequence.
		seatInfo.encode(enc);
		enc.endSequence(objDataLen);
	}
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
		int objDataLen = dec.beginSequence();
		
		roomId = dec.decodeInteger();
		action = dec.decodeInteger();
		// The decoded values go into the existing seatInfo object, replacing its fields.
		seatInfo.decode(dec);
		dec.endSequence(objDataLen);
	}
    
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
            stream.print("action = ");
            stream.print(this.action.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("seatInfo = ");
            // The nested block is printed with indent+2, so with outer indent 0 its fields sit at
            // column 4 and its closing brace at column 2.
            this.seatInfo.print(stream, indent + 2);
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
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream localPrintStream = new PrintStream(localByteArrayOutputStream);
        print(localPrintStream);
        localPrintStream.close();
        return localByteArrayOutputStream.toString();
    }
}
