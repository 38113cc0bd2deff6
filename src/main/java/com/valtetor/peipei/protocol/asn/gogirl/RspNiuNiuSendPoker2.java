/*
 * Carries a result code and a byte message, writing them as one ASN sequence in encode and reading
 * them back in the same order in decode; print and toString give a readable dump.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspNiuNiuSendPoker2 {


public RspNiuNiuSendPoker2(){
}
/**
 * The copy shares retcode, which is immutable, but clones retmsg, so rhs.retmsg must not be null.
 */
public  RspNiuNiuSendPoker2(final RspNiuNiuSendPoker2 rhs){ 
retcode = rhs.retcode; 
retmsg =  new byte[ rhs.retmsg.length]; 
System.arraycopy( rhs.retmsg , 0, retmsg, 0, rhs.retmsg.length); 
 } 

public BigInteger retcode;

public byte[] retmsg;

public void encode(final AsnEncoder encoder) throws AsnCodecException {

    // beginSequence is matched by endSequence with the value it returned, closing the sequence
    // around both fields.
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
    out.println('{' + " -- SEQUENCE --"); for(i=0;i<level+2;i++) out.print(' '); 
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
    // The PrintStream is closed so its buffered output reaches baos before the text is taken.
    ps.close();
    final String ret = baos.toString();
    return ret;
 }
}
