/*
 * Represents a reply pairing a room description with a result code and a byte message, serialized
 * as a single ASN sequence. The three fields travel in the order room, retcode, retmsg in both
 * encode and decode, and print walks them the same way for toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuReadyGame {

public RspNiuNiuReadyGame(){
   // Creating room up front lets decode call room.decode without a null check.
   room = new NiuNiuRoomInfo();
}
public  RspNiuNiuReadyGame(final RspNiuNiuReadyGame rhs){ 
room = new NiuNiuRoomInfo(rhs.room) ; 
retcode = rhs.retcode; 
// A fresh array keeps the copy's message bytes independent of rhs; the source array must be
// non-null.
retmsg =  new byte[ rhs.retmsg.length]; 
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

    int begin = decoder.beginSequence();
    room.decode(decoder);
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    decoder.endSequence(begin);


}

public void print(final PrintStream out, final int level) {
    int i;
    out.println('{' + " -- SEQUENCE --"); for(i=0;i<level+2;i++) out.print(' '); 
      // room prints itself at level+2, one step deeper than this block's own level.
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
    ps.close();
    final String ret = baos.toString();
    return ret;
 }
}
