/*
 * Carries a reply holding a user list, a numeric result code and a raw byte message, and converts
 * it to and from ASN encoding. encode and decode walk the three fields in the same order inside
 * one sequence, and print backs toString with an indented text dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuHallGetUserList {


/**
 * users is built here because decode fills it in place rather than replacing it.
 */
public RspNiuNiuHallGetUserList(){
   users = new IdList();
}
public  RspNiuNiuHallGetUserList(final RspNiuNiuHallGetUserList rhs){ 
users = new IdList(rhs.users) ; 
retcode = rhs.retcode; 
// The byte array is duplicated so the copies do not share bytes; rhs.retmsg must not be null.
retmsg =  new byte[ rhs.retmsg.length]; 
System.arraycopy( rhs.retmsg , 0, retmsg, 0, rhs.retmsg.length); 
 } 

public IdList users;

public BigInteger retcode;

public byte[] retmsg;

public void encode(final AsnEncoder encoder) throws AsnCodecException {

    int begin = encoder.beginSequence();
    users.encode(encoder);
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString( retmsg);
    encoder.endSequence(begin);


}

public void decode(final AsnDecoder decoder) throws AsnCodecException {

    int begin = decoder.beginSequence();
    users.decode(decoder);
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    decoder.endSequence(begin);


}

public void print(final PrintStream out, final int level) {
    int i;
    // At level 0 the fields are indented two spaces and the closing brace not at all; users nests
    // at level+2.
    out.println('{' + " -- SEQUENCE --"); for(i=0;i<level+2;i++) out.print(' '); 
      out.print( "users = "); users.print(out,level+2); out.println(',');for(i=0;i<level+2;i++) out.print(' '); 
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
