/*
 * Carries one in-room game message: the room, the game type, a seat, and a game payload that is
 * sent as both an integer and a byte string. encode writes four integers and then the octet string
 * as one sequence, and decode reads them back in that order. print and toString render the same
 * fields as an indented text block.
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
 * 房间游戏消息
 */
public class IlvbRoomMsgPlay{
	
    public BigInteger roomId;//房间ID
    
    public BigInteger playType;//游戏类型
    
    public BigInteger seatId;//座位ID
    
    public BigInteger playDataInt;//游戏数据
    
    public byte[] playDataStr;//游戏数据
    
    public IlvbRoomMsgPlay() {
    }
    
    /**
     * This copy constructor shares the immutable BigInteger values and copies playDataStr into a
     * new array. o.playDataStr must be non-null, because its length is read.
     */
    public IlvbRoomMsgPlay(IlvbRoomMsgPlay o){
		roomId = o.roomId;
		playType = o.playType;
		seatId = o.seatId;
		playDataInt = o.playDataInt;
		playDataStr = new byte[o.playDataStr.length];
		System.arraycopy(o.playDataStr, 0, this.playDataStr, 0, o.playDataStr.length );
	}
	
    public void encode(AsnEncoder enc) throws AsnCodecException {
		// The int from beginSequence is returned to endSequence to close the sequence. The order
		// here (roomId, playType, seatId, playDataInt, playDataStr) must match decode exactly.
		int objDataLen = enc.beginSequence();
		
		enc.encodeInteger(roomId);
		enc.encodeInteger(playType);
		enc.encodeInteger(seatId);
		enc.encodeInteger(playDataInt);
		enc.encodeOctetString(playDataStr);
		enc.endSequence(objDataLen);
	}
    
    public void decode(AsnDecoder dec) throws AsnCodecException {
		// Each call consumes the next element and overwrites the field in place, so this order
		// mirrors encode.
		int objDataLen = dec.beginSequence();
		
		roomId = dec.decodeInteger();
		playType = dec.decodeInteger();
		seatId = dec.decodeInteger();
		playDataInt = dec.decodeInteger();
		playDataStr = dec.decodeOctetString();
		dec.endSequence(objDataLen);
	}
	
	/**
	 * Field lines are indented by indent+2 spaces and the closing brace by indent spaces. With
	 * indent 0 this gives two spaces before each field. Each BigInteger field must be non-null,
	 * because print calls its toString.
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
            stream.print("playType = ");
            stream.print(this.playType.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("seatId = ");
            stream.print(this.seatId.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("playDataInt = ");
            stream.print(this.playDataInt.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("playDataStr = ");
        	stream.print(ByteArrayFormatter.format(this.playDataStr));
            // The last field, playDataStr, ends its line without a comma.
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
        // print fills an in-memory buffer; closing the stream flushes it before the String is
        // built with the default charset.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream localPrintStream = new PrintStream(localByteArrayOutputStream);
        print(localPrintStream);
        localPrintStream.close();
        return localByteArrayOutputStream.toString();
    }

}
