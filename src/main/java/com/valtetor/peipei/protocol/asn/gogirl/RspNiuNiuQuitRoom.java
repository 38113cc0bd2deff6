/*
 * Holds just a result code and a byte message and converts them to and from one ASN sequence, with
 * an indented text form for print and toString.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuQuitRoom {


/**
 * Both fields start null, so decode or direct assignment must fill them before encode or print.
 */
public RspNiuNiuQuitRoom(){
}
public  RspNiuNiuQuitRoom(final RspNiuNiuQuitRoom rhs){ 
// A shared BigInteger reference is enough because a BigInteger cannot change.
retcode = rhs.retcode; 
retmsg =  new byte[ rhs.retmsg.length]; 
System.arraycopy( rhs.retmsg , 0, retmsg, 0, rhs.retmsg.length); 
 } 

public BigInteger retcode;

public byte[] retmsg;

public void encode(final AsnEncoder encoder) throws AsnCodecException {

    int begin = encoder.beginSequence();
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString( retmsg);
    encoder.endSequence(begin);


}

public void decode(final AsnDecoder decoder) throws AsnCodecException {

    int begin = decoder.beginSequence();
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    decoder.endSequence(begin);


}

public void print(final PrintStream out, final int level) {
    int i;
    // The char '{' joins the String to give "{ -- SEQUENCE --"; at level 0 the two fields get two
    // spaces of indent and the brace none.
    out.println('{' + " -- SEQUENCE --"); for(i=0;i<level+2;i++) out.print(' '); 
      out.print( "retcode = "); out.print( retcode.toString()); out.println(',');for(i=0;i<level+2;i++) out.print(' '); 
      out.print( "retmsg = " ); out.print( ByteArrayFormatter.format( retmsg )); out.println();for(i=0;i<level;i++) out.print(' '); 
    // No newline follows the brace, so a caller nesting this output adds its own separator.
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
