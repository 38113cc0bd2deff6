/*
 * Holds a reply with a result code, a byte-array message, a BigInteger uid and a nested
 * UserPropertyInfo, and converts it to and from one ASN sequence. Its fields, types and order are
 * the same as those of RspUpdateUserFakeProperty, so the two classes write the same sequence of
 * elements. encode and decode share that order, with property handling its own part inside the
 * open sequence. print nests property's output at the inner indent, and toString returns the
 * printed form.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserFakePropertyV2 {
  public BigInteger retcode;
  public byte  [] retmsg;
  public BigInteger uid;
  /**
   * Pre-built so that decode can populate it in place and a fresh object always has a property to
   * encode or print.
   */
  public UserPropertyInfo property = new UserPropertyInfo();
  
  public RspUpdateUserFakePropertyV2(){
    
  }
  
  /**
   * Gives the copy a separate retmsg array and a separate UserPropertyInfo, while the immutable
   * BigIntegers are shared.
   */
  public RspUpdateUserFakePropertyV2(RspUpdateUserFakePropertyV2 that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.uid = that.uid ;
    this.property = new UserPropertyInfo(that.property);
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException{
    int startPos = encoder.beginSequence();
    
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(uid);
    property.encode(encoder);
    
    
    encoder.endSequence(startPos);
  }
  public void decode(AsnDecoder decoder) throws AsnCodecException{
    int startPos = decoder.beginSequence();
    
    
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    uid = decoder.decodeInteger();
    // Must follow uid, mirroring encode. endSequence below then closes the sequence that
    // beginSequence opened, using the same startPos.
    property.decode(decoder);
    
    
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
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("uid = ");
    out.print(this.uid.toString());
    out.println(',');
    
    for(int i=0;i<indentLevel1;i++) out.print(' ');
    out.print("property = ");
    property.print(out, indentLevel1);
    out.println();
    
    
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
