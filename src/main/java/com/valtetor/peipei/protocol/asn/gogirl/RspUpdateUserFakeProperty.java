/*
 * Holds a reply that carries a result code, a byte-array message, a BigInteger uid and a nested
 * UserPropertyInfo, and maps it to one ASN sequence. encode writes retcode, retmsg and uid
 * directly, then lets property encode itself into the same open sequence. decode mirrors this
 * order exactly. print lists the plain fields and then delegates to property.print at the inner
 * indent, and toString captures that output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserFakeProperty {
  public BigInteger retcode;
  public byte  [] retmsg;
  public BigInteger uid;
  /**
   * Allocated at construction so that decode can fill it in place through property.decode without
   * a null check.
   */
  public UserPropertyInfo property = new UserPropertyInfo();
  
  public RspUpdateUserFakeProperty(){
    
  }
  
  public RspUpdateUserFakeProperty(RspUpdateUserFakeProperty that){
    this.retcode = that.retcode ;
    this.retmsg  = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.uid = that.uid ;
    // The nested property is rebuilt through UserPropertyInfo's copy constructor instead of being
    // shared. The BigInteger fields are shared, which is harmless because they are immutable.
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
    // Reading property last matches encode. Moving it ahead of uid on one side only would misalign
    // every field after it.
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
    // Throws NullPointerException if uid was never set or decoded.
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
