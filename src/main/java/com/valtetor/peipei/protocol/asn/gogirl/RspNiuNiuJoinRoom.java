/*
 * Wraps a room description with a result code and a byte message as one ASN sequence. encode
 * writes room, retcode and retmsg in that order, and decode must read them in the same order;
 * print gives an indented dump that toString captures into a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuJoinRoom {


public RspNiuNiuJoinRoom(){
   // room must exist before decode, which fills it in place.
   room = new NiuNiuRoomInfo();
}
public  RspNiuNiuJoinRoom(final RspNiuNiuJoinRoom rhs){ 
room = new NiuNiuRoomInfo(rhs.room) ; 
// Sharing the BigInteger is enough since it is immutable; only retmsg needs a fresh array.
retcode = rhs.retcode; 
retmsg =  new byte[ rhs.retmsg.length]; 
System.arraycopy( rhs.retmsg , 0, retmsg, 0, rhs.retmsg.length); 
 } 

public NiuNiuRoomInfo room;

public BigInteger retcode;

public byte[] retmsg;

public void encode(final AsnEncoder encoder) throws AsnCodecException {

    // The value beginSequence returns is handed to endSequence to close this same sequence.
    int begin = encoder.beginSequence();
    room.encode(encoder);
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString( retmsg);
    encoder.endSequence(begin);


}

public void decode(final AsnDecoder decoder) throws AsnCodecException {

    int begin = decoder.beginSequence();
    room.decode(decoder);
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    decoder.endSequence(begin);


}

public void print(final PrintStream out, final int level) {
    int i;
    out.println('{' + " -- SEQUENCE --"); for(i=0;i<level+2;i++) out.print(' '); 
      out.print( "room = "); room.print(out,level+2); out.println(',');for(i=0;i<level+2;i++) out.print(' '); 
      out.print( "retcode = "); out.print( retcode.toString()); out.println(',');for(i=0;i<level+2;i++) out.print(' '); 
      out.print( "retmsg = " ); out.print( ByteArrayFormatter.format( retmsg )); out.println();for(i=0;i<level;i++) out.print(' '); 
    out.print('}');
}

public void print(final PrintStream out) { print(out,0); }

@Override
public String toString(){
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    final PrintStream ps = new PrintStream(baos);
    print(ps);
    // Closing flushes the stream before baos is read.
    ps.close();
    final String ret = baos.toString();
    return ret;
 }
}
