/*
 * Holds a reply made of a BigInteger result code and a byte-array message, and moves it to and
 * from one ASN sequence through AsnEncoder and AsnDecoder. encode and decode both visit retcode
 * and then retmsg, so that order is the layout on both sides. print renders an indented text form,
 * and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateSndGiftStatus {
  public BigInteger retcode;
  public byte  [] retmsg;
  
  public RspUpdateSndGiftStatus(){
    
  }
  
  /**
   * Gives the copy its own message array, so later writes to one object's bytes don't show up in
   * the other. retcode can be shared because BigInteger is immutable. that.retmsg must not be
   * null, or reading its length throws NullPointerException.
   */
  public RspUpdateSndGiftStatus(RspUpdateSndGiftStatus that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    
    
    decoder.endSequence(startPos);
  }
  public void print(PrintStream out, int indentLevel){
    int indentLevel1 = indentLevel + 2;
    out.println("{ -- SEQUENCE --");
    
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retcode = ");
    out.print(this.retcode.toString());
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("retmsg = ");
    out.print(ByteArrayFormatter.format(retmsg));
    out.println();
    
    
    // The closing brace is indented to the caller's level and is not followed by a newline, so an
    // enclosing print can end the line with its own comma or line break.
    for(int i=0;i<indentLevel;i++) out.print(' ');
    out.print('}');
  }
  public void print(PrintStream out){
    print(out, 0);
  }
  @Override
  public String toString(){
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bos);
    print(ps);
    ps.close();
    return bos.toString();
  }
}
