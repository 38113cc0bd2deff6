/*
 * Holds one gift event in a room: the gift's ID, count, picture key and name, and the sender's and
 * receiver's ID, sex, nickname and role. encode writes all thirteen fields (nine integers and four
 * octet strings) as one sequence, and decode reads them back in the same order, so the field order
 * here is the wire layout. print produces an indented text block, and toString returns that block
 * as a String for logging or inspection.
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
 * 礼物信息
 */
public class IlvbRoomMsgGift{
	
    public BigInteger roomId;//房间ID

    public BigInteger giftId;//礼物ID
    
    public BigInteger giftNum;//礼物数
    
    public byte[] giftPickey;//礼物PIC
    
    public byte[] giftName;//礼物名
    
    public BigInteger fromUid;//用户ID
    
    public BigInteger fromSex;//用户性别
    
    public byte[] fromNick;//用户昵称
    
    public BigInteger fromRole;//用户角色
    
    public BigInteger toUid;//接收用户ID
    
    public BigInteger toSex;//接受用户性别
    
    public byte[] toNick;//接受用户昵称
    
    public BigInteger toRole;//接受用户角色
    
    public IlvbRoomMsgGift() {
    }
    
    /**
     * This is a copy constructor. The BigInteger references are shared safely because BigInteger
     * is immutable. The four byte arrays (giftPickey, giftName, fromNick, toNick) are each copied
     * into fresh arrays, so each instance owns its own bytes. A null array in o throws
     * NullPointerException when its length is read.
     */
    public IlvbRoomMsgGift(IlvbRoomMsgGift o){
		roomId = o.roomId;
		giftId = o.giftId;
		giftNum = o.giftNum;
		giftPickey = new byte[o.giftPickey.length];
		System.arraycopy(o.giftPickey, 0, this.giftPickey, 0, o.giftPickey.length );
		giftName = new byte[o.giftName.length];
		System.arraycopy(o.giftName, 0, this.giftName, 0, o.giftName.length );
		fromUid = o.fromUid;
		fromSex = o.fromSex;
		fromNick = new byte[o.fromNick.length];
		System.arraycopy(o.fromNick, 0, this.fromNick, 0, o.fromNick.length );
		fromRole = o.fromRole;
		toUid = o.toUid;
		toSex = o.toSex;
		toNick = new byte[o.toNick.length];
		System.arraycopy(o.toNick, 0, this.toNick, 0, o.toNick.length );
		toRole = o.toRole;
	}
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
		// The int from beginSequence must be handed back unchanged to endSequence to close this
		// sequence. Fields are written strictly in declaration order, alternating between integers
		// and octet strings exactly as decode expects them.
		int objDataLen = enc.beginSequence();
		
		enc.encodeInteger(roomId);
		enc.encodeInteger(giftId);
		enc.encodeInteger(giftNum);
		enc.encodeOctetString(giftPickey);
		enc.encodeOctetString(giftName);
		enc.encodeInteger(fromUid);
		enc.encodeInteger(fromSex);
		enc.encodeOctetString(fromNick);
		enc.encodeInteger(fromRole);
		enc.encodeInteger(toUid);
		enc.encodeInteger(toSex);
		enc.encodeOctetString(toNick);
		enc.encodeInteger(toRole);
		enc.endSequence(objDataLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int objDataLen = dec.beginSequence();
		
		// The fields are overwritten in place in the same order encode wrote them. Moving one line
		// here without moving its partner in encode would make integers and octet strings be read
		// in the wrong positions.
		roomId = dec.decodeInteger();
		giftId= dec.decodeInteger();
		giftNum = dec.decodeInteger();
		giftPickey = dec.decodeOctetString();
		giftName = dec.decodeOctetString();
		fromUid = dec.decodeInteger();
		fromSex = dec.decodeInteger();
		fromNick = dec.decodeOctetString();
		fromRole = dec.decodeInteger();
		toUid = dec.decodeInteger();
		toSex = dec.decodeInteger();
		toNick = dec.decodeOctetString();
		toRole = dec.decodeInteger();
		// Must match the beginSequence call above.
		dec.endSequence(objDataLen);
	}
	
	/**
	 * The header line is not indented because the caller has already printed the label on that
	 * line. Field lines use indent+2 spaces: with indent 4, each field starts at column 6 and the
	 * closing brace starts at column 4. Byte fields go through ByteArrayFormatter, while integer
	 * fields call toString, which needs every BigInteger field to be non-null.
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
            stream.print("giftId = ");
            stream.print(this.giftId.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("giftNum = ");
            stream.print(this.giftNum.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("giftPickey = ");
        	stream.print(ByteArrayFormatter.format(this.giftPickey));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("giftName = ");
        	stream.print(ByteArrayFormatter.format(this.giftName));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("fromUid = ");
            stream.print(this.fromUid.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("fromSex = ");
            stream.print(this.fromSex.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("fromNick = ");
        	stream.print(ByteArrayFormatter.format(this.fromNick));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("fromRole = ");
            stream.print(this.fromRole.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("toUid = ");
            stream.print(this.toUid.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("toSex = ");
            stream.print(this.toSex.toString());
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("toNick = ");
        	stream.print(ByteArrayFormatter.format(this.toNick));
            stream.println(',');
        }
        {
            for (int i = 0; i < indent + 2; i++)
                stream.print(' ');
            stream.print("toRole = ");
            stream.print(this.toRole.toString());
            // toRole is the last field, so it ends its line with no trailing comma.
            stream.println();
        }
        for (int i = 0; i < indent; i++)
            stream.print(' ');
        // The brace is printed without a newline so a containing structure can append its own
        // separator.
        stream.print('}');
    }

    /**
     * This starts the block at indent 0.
     */
    public void print(PrintStream paramPrintStream) {
        print(paramPrintStream, 0);
    }

    @Override
    public String toString()
    {
        // The PrintStream is closed before reading the buffer, which flushes any pending output.
        // The bytes are then decoded with the platform default charset.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream localPrintStream = new PrintStream(localByteArrayOutputStream);
        print(localPrintStream);
        localPrintStream.close();
        return localByteArrayOutputStream.toString();
    }
}
