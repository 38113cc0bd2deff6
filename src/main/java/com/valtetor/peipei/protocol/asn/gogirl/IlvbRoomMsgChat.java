/*
 * Holds one chat message sent in a room (room, sender and receiver IDs, each side's sex and
 * nickname, and the text bytes) and moves it through the ASN codec. encode writes the eight fields
 * as one sequence in a fixed order and decode reads them back in that same order, so the two
 * methods together define the wire layout and must change together. print renders the fields as an
 * indented block, and toString captures that block as a string.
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
 * 聊天信息
 */
public class IlvbRoomMsgChat{
	
    public BigInteger roomId;//房间ID
    
    public BigInteger from;//用户ID
    
    public BigInteger fromSex;//用户性别
    
    public byte[] fromNick;//用户昵称
    
    public BigInteger to;//接受用户ID
    
    public BigInteger toSex;//接受用户性别
    
    public byte[] toNick;//接受用户昵称
    
    public byte[] chatStr;//聊天文本
    
    public IlvbRoomMsgChat() {
    }
    
    /**
     * The BigInteger fields share references, which is harmless because BigInteger is immutable.
     * Each byte array is copied into a new array, so later changes to the source's bytes do not
     * reach the copy. Every array in o must be non-null, because its length is read first.
     */
    public IlvbRoomMsgChat(IlvbRoomMsgChat o){
		roomId = o.roomId;
		from = o.from;
		fromSex = o.fromSex;
		fromNick = new byte[o.fromNick.length];
		System.arraycopy(o.fromNick, 0, this.fromNick, 0, o.fromNick.length );
		to = o.to;
		toSex = o.toSex;
		toNick = new byte[o.toNick.length];
		System.arraycopy(o.toNick, 0, this.toNick, 0, o.toNick.length );
		chatStr = new byte[o.chatStr.length];
		System.arraycopy(o.chatStr, 0, this.chatStr, 0, o.chatStr.length );
	}
    
    public void encode(AsnEncoder enc) throws AsnCodecException {
		// The value returned by beginSequence is passed back to endSequence after the last field,
		// which closes the sequence. A new field must go between these calls, at the same position
		// here and in decode.
		int objDataLen = enc.beginSequence();
		
		enc.encodeInteger(roomId);
		enc.encodeInteger(from);
		enc.encodeInteger(fromSex);
		enc.encodeOctetString(fromNick);
		enc.encodeInteger(to);
		enc.encodeInteger(toSex);
		enc.encodeOctetString(toNick);
		enc.encodeOctetString(chatStr);
		enc.endSequence(objDataLen);
	}
	
	public void decode(AsnDecoder dec) throws AsnCodecException {
		// Each decode call takes the next element from the stream and overwrites the field in
		// place, so the order must mirror encode exactly.
		int objDataLen = dec.beginSequence();
		
		roomId = dec.decodeInteger();
		from = dec.decodeInteger();
		fromSex = dec.decodeInteger();
		fromNick = dec.decodeOctetString();
		to = dec.decodeInteger();
		toSex = dec.decodeInteger();
		toNick = dec.decodeOctetString();
		chatStr = dec.decodeOctetString();
		dec.endSequence(objDataLen);
	}
	
	/**
	 * The opening line has no indent because the caller has already printed a label on that line.
	 * Field lines get indent+2 spaces and the closing brace gets indent spaces: with indent 0,
	 * fields start at column 2 and the brace sits at column 0. Every BigInteger field must be
	 * non-null, because print calls toString on each one.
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
            stream.print("from = ");
            stream.print(this.from.toString());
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
            stream.print("to = ");
            stream.print(this.to.toString());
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
            stream.print("chatStr = ");
        	stream.print(ByteArrayFormatter.format(this.chatStr));
            // The last field ends its line without a comma.
            stream.println();
        }
        for (int i = 0; i < indent; i++)
            stream.print(' ');
        // No newline follows the brace, so an enclosing print can add a comma or end the line
        // itself.
        stream.print('}');
    }

    public void print(PrintStream paramPrintStream) {
        print(paramPrintStream, 0);
    }

    @Override
    public String toString()
    {
        // print writes into an in-memory buffer. Closing the PrintStream flushes it before the
        // bytes are turned into a String using the platform default charset.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        PrintStream localPrintStream = new PrintStream(localByteArrayOutputStream);
        print(localPrintStream);
        localPrintStream.close();
        return localByteArrayOutputStream.toString();
    }
}
