/*
 * Packs a room description, a result code and a byte message into one ASN sequence and reads them
 * back. decode relies on the room object made by the constructor and overwrites the other two
 * fields; print and toString render all three as indented text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuJoinRoomSpecial {


public RspNiuNiuJoinRoomSpecial(){
   room = new NiuNiuRoomInfo();
}
public  RspNiuNiuJoinRoomSpecial(final RspNiuNiuJoinRoomSpecial rhs){ 
room = new NiuNiuRoomInfo(rhs.room) ; 
retcode = rhs.retcode; 
retmsg =  new byte[ rhs.retmsg.length]; 
// If rhs.retmsg is null this line throws NullPointerException, so copy only replies whose message
// is set.
System.arraycopy( rhs.retmsg , 0, retmsg, 0, rhs.retmsg.length); 
 } 

public NiuNiuRoomInfo room;

public BigInteger retcode;

public byte[] retmsg;

public void encode(final AsnEncoder encoder) throws AsnCodecException {

    int begin = encoder.beginSequence();
    room.encode(encoder);
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString( retmsg);
    encoder.endSequence(begin);


}

public void decode(final AsnDecoder decoder) throws AsnCodecException {

    // Reading must follow the write order in encode: room, then retcode, then retmsg.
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
      // retcode must be set before printing, since toString is called on it directly.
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
    ps.close();
    // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
    final String ret = baos.toString();
    return ret;
 }
}
